/*
 * Renders an HTML resource to an image. The resource path is looked up through ResourceProviders
 * and turned into a URL by DhisUrlHandler. The page is then loaded into a read-only JEditorPane
 * whose documents load synchronously, and the pane is painted at its preferred size into an ABGR
 * BufferedImage. showInFrame and main display such an image in a scrolling 800 by 600 frame. The
 * private constructor leaves only the static methods.
 */
package jjdh.opengl.core.texture;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.text.AbstractDocument;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLEditorKit;

import unnamed.ResourceProviders;
import unnamed.PathNode;
import unnamed.DhisUrlHandler;

public class HTMLTools {
  
  private HTMLTools() {
  }
  
  public static BufferedImage renderHtmlResource(final String resource) {
    // Resource names, like those in main, separate path segments with '|'.
    final PathNode ref = ResourceProviders.getProvider().getResources().find(resource);
    final URL url = DhisUrlHandler.urlFor(ref);
    final JEditorPane pane = new JEditorPane();
    pane.setEditorKit(new HTMLEditorKit() {
      @Override
      public final Document createDefaultDocument() {
        final AbstractDocument result = (AbstractDocument) super.createDefaultDocument();
        // load synchronously so the page is complete before rendering
        result.setAsynchronousLoadPriority(-1);
        return result;
      }
    });
    pane.setEditable(false);
    try {
      // Because the document's load priority is -1, setPage loads the page on this thread. The
      // pane's preferred size therefore already covers the whole page when renderComponent reads
      // it.
      pane.setPage(url);
    } catch (final IOException e) {
      // a page that cannot be loaded would only paint as an empty pane
      throw new RuntimeException(e);
    }
    pane.setVisible(true);
    final BufferedImage result = renderComponent(pane);
    pane.setEnabled(false);
    return result;
  }
  
  public static BufferedImage renderComponent(final Component c) {
    final Dimension d = c.getPreferredSize();
    // The preferred size is truncated to int; a width or height of 0 makes the BufferedImage
    // constructor throw IllegalArgumentException.
    return renderComponentSized(c, (int) d.getWidth(), (int) d.getHeight());
  }
  
  public static BufferedImage renderComponentSized(final Component c, final int maxWidth, final int maxHeight) {
    System.out.format("Try to render as %d * %d...%n", maxWidth, maxHeight);
    final BufferedImage result = new BufferedImage(maxWidth, maxHeight, BufferedImage.TYPE_4BYTE_ABGR);
    final Graphics2D g2 = result.createGraphics();
    g2.setClip(0, 0, maxWidth, maxHeight);
    // paintComponent places c in the throwaway Container, so the pane can be painted without being
    // shown in any window.
    SwingUtilities.paintComponent(g2, c, new Container(), 0, 0, maxWidth, maxHeight);
    g2.dispose();
    result.flush();
    return result;
  }
  
  public static void main(final String... args) {
    final String res = "jjdh|opengl|data|html|Muppets characters with Thumbernails.html";
    System.out.format("This is the basic Resource we want to deal with:%n%s%n", res);
    final BufferedImage image = renderHtmlResource(res);
    System.out.format("This is our image :%n%s%n", image);
    showInFrame(new JScrollPane(new JLabel(new ImageIcon(image))), "Demo for: ResourceReference => URL => HTML JEditorPane => BufferedImage");
  }
  
  public static void showInFrame(final Component c, final String title) {
    final JFrame jf = new JFrame();
    jf.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    jf.setTitle(title);
    jf.add(c);
    // The frame size is fixed, so an image larger than 800 by 600 is reached by scrolling the
    // JScrollPane that main passes in.
    jf.setSize(800, 600);
    jf.setVisible(true);
  }
  
}
