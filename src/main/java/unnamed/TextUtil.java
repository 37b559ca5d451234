package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * Draws a text on an image.
 */
public final class TextUtil
{
	public static void drawText(Graphics2D g, String text, Font font, Color color, float size)
	{
		drawTextAt(g, text, font, color, 0, 0, size);
	}

	/**
	 * Draws the text near the top left corner, moved by dx and dy.
	 */
	public static void drawTextAt(Graphics2D g, String text, Font font, Color color, int dx, int dy, float size)
	{
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		// The font, colour and hint stay set on g after the call.
		g.setFont(font.deriveFont(size));
		g.setColor(color);
		// The left margin is a fixed 20 pixels.
		float x = 20 + dx;
		// The baseline sits at the ascent so glyph tops start at dy instead of above the image.
		float y = g.getFontMetrics().getAscent() + dy;
		g.drawString(text, x, y);
	}
}
