package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * Draws a text centred on an image.
 */
public final class TextUtil
{
	public static void drawText(Graphics2D g, String text, Font font, Color color, float size)
	{
		drawTextAt(g, text, font, color, 0, 0, size);
	}

	/**
	 * Draws the text at the centre of the clip, moved by dx and dy.
	 */
	public static void drawTextAt(Graphics2D g, String text, Font font, Color color, int dx, int dy, float size)
	{
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setFont(font.deriveFont(size));
		g.setColor(color);
		java.awt.Rectangle area = g.getDeviceConfiguration().getBounds();
		java.awt.geom.Rectangle2D bounds = g.getFontMetrics().getStringBounds(text, g);
		float x = (float) (area.getCenterX() - bounds.getWidth() / 2) + dx;
		float y = (float) (area.getCenterY() + g.getFontMetrics().getAscent() / 2) + dy;
		g.drawString(text, x, y);
	}
}
