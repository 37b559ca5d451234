/*
 * Renders a bundled HTML page to an image and checks it for dark text pixels and grey thumbnail
 * pixels, rendering again until the images have loaded.
 */
package jjdh.opengl.core.texture;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class HTMLToolsTest {

    /**
     * Thumbnail pixels are exact 0x808080 grey; text pixels are those whose packed RGB value is
     * below 0x404040. Alpha is masked off first.
     */
    private static int count(BufferedImage image, boolean thumbnail) {
        int n = 0;
        for (int y = 0; y < image.getHeight(); y++)
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y) & 0xFFFFFF;
                if (thumbnail ? rgb == 0x808080 : rgb < 0x404040)
                    n++;
            }
        return n;
    }

    @Test
    void rendersTheShippedPageWithTextAndThumbnails() throws Exception {
        String page = "jjdh|opengl|data|html|Muppets characters with Thumbernails.html";
        BufferedImage image = HTMLTools.renderHtmlResource(page);
        assertTrue(image.getWidth() > 100 && image.getHeight() > 100);
        assertTrue(count(image, false) > 100, "no text drawn");
        // the pane loads images in the background: the relative thumbnails show once loaded
        for (int i = 0; i < 100 && count(image, true) < 3 * 64 * 64; i++) {
            Thread.sleep(100);
            image = HTMLTools.renderHtmlResource(page);
        }
        assertTrue(count(image, true) >= 3 * 64 * 64, "thumbnails missing");
    }
}
