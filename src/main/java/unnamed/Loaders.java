/*
 * Holds process-wide resource loaders built once in a static initializer, each given a
 * bar-separated data folder and parsing a stream into an image, font, texture, cube map, Cg
 * program, MD2 model or audio clip. The texture loaders call imageLoader.readObject to decode the
 * image first and then make the texture from it, so they share imageLoader's decoding.
 */
package unnamed;

import com.sun.opengl.cg.CgGL;
import com.sun.opengl.util.texture.Texture;
import com.sun.opengl.util.texture.TextureData;
import com.sun.opengl.util.texture.TextureIO;

import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.media.opengl.GL;

/**
 * This class contains static {@link ResourceLoader} definitions that can be
 * used central by all {@link OpenGLProgram}s.
 * 
 */
public final class Loaders
{
    public static final ClassFileLoader      rawLoader;
    public static final ResourceLoader<BufferedImage>             imageLoader;
    public static final ResourceLoader<Texture>                   textureLoader;
    public static final ResourceLoader<Font>                      fontLoader;

    public static final ResourceLoader<Texture>            cubeMapLoader;
    public static final ResourceLoader<CgProgram> vertexShaderLoader;
    public static final MD2Loader             md2Loader;
    public static final ResourceLoader<AudioClip>            audioLoader;

    private Loaders()
    {
    }

    static
    {
        rawLoader = new ClassFileLoader();
        // The imageLoader only loads BufferedImages
        imageLoader = new ResourceLoader<BufferedImage>("jjdh|opengl|data|images|")
        {
            private static BufferedImage readImage(InputStream in) throws IOException
            {
                return ImageIO.read(in);
            }

            @Override
            public final BufferedImage parse(final InputStream stream) throws Exception
            {
                return readImage(stream);
            }
        };

        // The fontLoader only loads Fonts
        fontLoader = new ResourceLoader<Font>("jjdh|opengl|data|fonts|")
        {
            private static Font readFont(InputStream in) throws FontFormatException, IOException
            {
                // Parses the stream as a TrueType font; the font returned has a size of 1 point
                // and must be derived to a usable size.
                return Font.createFont(Font.TRUETYPE_FONT, in);
            }

            @Override
            public final Font parse(final InputStream stream) throws Exception
            {
                return readFont(stream);
            }
        };

        // A TextureData loader for the images folder
        new ResourceLoader<TextureData>("jjdh|opengl|data|images|")
        {
            private static TextureData readTextureData(InputStream in) throws IOException
            {
                BufferedImage image = imageLoader.readObject(in);
                // The true argument asks TextureIO to build mipmaps.
                return TextureIO.newTextureData(image, true);
            }

            @Override
            public final TextureData parse(final InputStream stream) throws Exception
            {
                return readTextureData(stream);
            }
        };

        // The textureLoader loads Textures from the images folder
        textureLoader = new ResourceLoader<Texture>("jjdh|opengl|data|images|")
        {
            private static Texture readTexture(InputStream in) throws IOException
            {
                BufferedImage image = imageLoader.readObject(in);
                Texture tex = TextureIO.newTexture(image, true);
                // Creating and binding the texture needs a current OpenGL context on the calling
                // thread, so this loader must run where one is current.
                tex.bind();
                return tex;
            }

            @Override
            public final Texture parse(final InputStream stream) throws Exception
            {
                return readTexture(stream);
            }
        };

        // The cubeMapLoader loads six - treated as TEXTURE_CUBE_MAP
        cubeMapLoader = new ResourceLoader<Texture>("jjdh|opengl|data|images|")
        {
            // Counts the faces loaded so far, so the load order decides the cube face; loadAll
            // starts each cube map at zero.
            private int face = 0;

            private Texture readTexture(InputStream in) throws IOException
            {
                BufferedImage image = imageLoader.readObject(in);
                Texture tex = TextureIO.newTexture(image, true);
                TextureData d = new TextureData(GL.GL_RGB, GL.GL_RGB, true, image);
                // Each face image is uploaded to GL_TEXTURE_CUBE_MAP_POSITIVE_X plus the face
                // count; the six cube targets are consecutive constants, so counts 0 to 5 give +X,
                // -X, +Y, -Y, +Z, -Z in that order.
                tex.updateImage(d, GL.GL_TEXTURE_CUBE_MAP_POSITIVE_X + face++);

                return tex;
            }

            @Override
            public final java.util.List<Texture> loadAll(String name)
            {
                PathNode res = find(name);
                if (res != null && res.folder)
                {
                    Set<PathNode> children = res.children;
                    // The folder must hold exactly six children; any other count, or a name that
                    // is not a folder, gives null instead of a list.
                    if (children.size() != 6) return null;
                    java.util.List<Texture> list = new ArrayList<Texture>(children.size());
                    face = 0;
                    // The iteration order of the children set decides which image becomes which
                    // cube face.
                    for (PathNode child : children)
                    {
                        list.add(loadEntry(child));
                    }
                    return list;
                }
                return null;
            }

            @Override
            public final Texture parse(final InputStream stream) throws Exception
            {
                return readTexture(stream);
            }
        };

        // the vertexShaderLoader loads CgPrograms define to be vertexShaders
        vertexShaderLoader = new ResourceLoader<CgProgram>("jjdh|opengl|shader|vertex|")
        {
            private static CgProgram readProgram(InputStream in) throws Exception
            {
                // Compiles with the ARB vertex profile; the fragment loader below uses the ARB
                // fragment profile and the two-argument constructor.
                return new CgProgram(CgGL.CG_PROFILE_ARBVP1, in, null, null);
            }

            @Override
            public final CgProgram parse(final InputStream stream) throws Exception
            {
                return readProgram(stream);
            }
        };

        // a loader for CgPrograms define to be pixelShaders
        new ResourceLoader<CgProgram>("jjdh|opengl|shader|vertex|")
        {
            private static CgProgram readProgram(InputStream in) throws Exception
            {
                return new CgProgram(CgGL.CG_PROFILE_ARBFP1, in);
            }

            @Override
            public final CgProgram parse(final InputStream stream) throws Exception
            {
                return readProgram(stream);
            }
        };

        // the md2Loader loads MD2Models defined to be relative to the
        // md2 document folder
        md2Loader = new MD2Loader("jjdh|opengl|data|md2|");

        // the audioLoader loads AudioClips
        audioLoader = new ResourceLoader<AudioClip>("jjdh|opengl|data|audio|")
        {
            private static AudioClip readClip(InputStream in) throws Exception
            {
                // Any failure of the AudioClip constructor propagates out of parse, which is
                // declared to throw Exception.
                return new AudioClip(in);
            }

            @Override
            public final AudioClip parse(final InputStream stream) throws Exception
            {
                return readClip(stream);
            }
        };
    }
}
