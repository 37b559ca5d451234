package unnamed;

import com.sun.opengl.util.texture.Texture;
import com.sun.opengl.util.texture.TextureIO;

import java.awt.image.BufferedImage;

/**
 * A texture made from an image, with mipmaps. The GL context must be current when it is built.
 */
public final class ImageTexture
{
	public Texture texture;

	public ImageTexture(final BufferedImage image)
	{
		// The true argument makes TextureIO build mipmaps from the image.
		texture = TextureIO.newTexture(image, true);
	}
}
