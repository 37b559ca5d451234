/*
 * Builds 3D text from a font. The font is resized so that the string's height is about one unit.
 * Each glyph outline is flattened into a PathAdapter, scaled by unitLength and given a half turn.
 * A final half turn of the whole group and an appearance with culling complete the shape.
 */
package unnamed;

import java.awt.Font;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;

import javax.media.opengl.GL;

/**
 * The Class TextShape.
 */
public final class TextShape extends Geometry2 {

    /** The shapes. */
    public NodeGroup glyphs;

    /**
     * Instantiates a new text shape.
     * 
     * @param font
     *            the font
     * @param unitLength
     *            the scale of each glyph
     * @param text
     *            the text
     */
    public TextShape(Font font, float unitLength, String text) {
        FontRenderContext frc = new FontRenderContext(null, false, true);
        Rectangle2D bounds = font.getStringBounds(text, frc);
        // Height grows in step with font size. For example, a 12-point font whose string measures
        // 14 high gets a new size of 12/14, about 0.857, and the string then measures about 1 unit
        // high.
        double ratio = font.getSize2D() / bounds.getHeight();
        font = font.deriveFont((float) ratio);

        // Measure text
        bounds = font.getStringBounds(text, frc);

        // Create glyphs
        this.glyphs = new NodeGroup();
        GlyphVector vector = font.createGlyphVector(frc, text);
        PathAdapter adapter;
        PathIterator iterator;

        for (int i = 0; i < vector.getNumGlyphs(); i++) {
            Shape shape = vector.getGlyphOutline(i);
            // Flattens curves into line segments that stay within 0.01 of the outline.
            iterator = shape.getPathIterator(null, 0.01);
            adapter = new PathAdapter(iterator);
            adapter.setScale(unitLength, unitLength, unitLength);

            adapter.rotate(180, 0, 0, 1);

            // Add to group
            glyphs.add(adapter);
        }

        glyphs.rotate(180, 0, 1, 0);

        Appearance app = new Appearance();
        app.state = new CullState(true, true);
        glyphs.material = app;
    }

    @Override
    public final void drawContent(GL gl) {
        glyphs.draw(gl);
    }
}
