/*
 * Outlines text in the bundled font at 100 points and checks how PathAdapter turns the flattened
 * glyph path into closed contour arrays and a winding rule.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.PathIterator;

import org.junit.jupiter.api.Test;

import javax.media.opengl.glu.GLU;

class PathAdapterTest {

    private static PathAdapter outline(String text) throws Exception {
        Font font = Font.createFont(Font.TRUETYPE_FONT,
                PathAdapterTest.class.getResourceAsStream("/jjdh/opengl/data/fonts/johnnie.ttf")).deriveFont(100f);
        // A flatness of 0.01 turns curves into short line segments, so a straight-edged L yields
        // only its corners.
        PathIterator it = font.createGlyphVector(new FontRenderContext(null, false, true), text).getOutline()
                .getPathIterator(null, 0.01);
        return new PathAdapter(it);
    }

    @Test
    void keepsOneClosedPolygonPerContour() throws Exception {
        PathAdapter l = outline("L");
        assertEquals(1, l.contours.size());
        float[] c = l.contours.get(0);
        assertEquals(14, c.length); // the six corners of an L as x,y pairs, back to the first
        // The last pair repeats the first point, closing the polygon.
        assertEquals(c[0], c[12]);
        assertEquals(c[1], c[13]);
        float minY = 0, maxX = 0;
        for (int i = 0; i < c.length; i += 2) {
            maxX = Math.max(maxX, c[i]);
            minY = Math.min(minY, c[i + 1]);
        }
        // Java2D y grows downward, so points above the baseline have negative y.
        assertTrue(minY < -60 && maxX > 40, "glyph above the baseline (y down), wider than 40");
        assertEquals(GLU.GLU_TESS_WINDING_NONZERO, l.windingRule);
    }

    @Test
    void keepsHolesAsContoursOfTheirOwn() throws Exception {
        // o has an outer contour and a hole, and Lo adds the L's one, giving three.
        assertEquals(2, outline("o").contours.size());
        assertEquals(3, outline("Lo").contours.size());
    }
}
