/*
 * A URL stream handler for the "dhis:" scheme. Paths are handled with "|" as the separator and
 * turned back into "/" when stored in the URL. parseURL resolves a relative spec against the
 * folder of the context URL, which it looks up in the resource tree. urlFor turns a tree node's
 * path into such a URL, using a shared handler that is created on first use.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public final class DhisUrlHandler extends URLStreamHandler
{
    /**
     * Set lazily by getInstance the first time toUrl builds a URL.
     */
    public static DhisUrlHandler instance;

    private DhisUrlHandler()
    {
    }

    private static DhisUrlHandler getInstance()
    {
        if (instance != null)
        {
            return instance;
        }
        instance = new DhisUrlHandler();
        return instance;
    }

    @Override
    public final URLConnection openConnection(URL url) throws IOException
    {
        // Each call returns a new connection object for the given URL.
        return new DhisUrlConnection(url);
    }

    @Override
    public final void parseURL(URL url, String spec, int start, int limit)
    {
        String path;
        String specPath;
        // Reads the URL being filled in. When it was built with a context, it still holds the
        // context's values at this point.
        path = pathFromUrl(url);

        // For example, "./textures/a.png" becomes ".|textures|a.png", and the two strips below
        // reduce it to "textures|a.png".
        specPath = encodePath(spec).replace("%20", " ");
        if (specPath.startsWith("."))
        {
            specPath = specPath.substring(1);
        }
        if (specPath.startsWith("|"))
        {
            specPath = specPath.substring(1);
        }
        StringBuilder builder;
        (builder = new StringBuilder()).append("///");
        if (path != null)
        {
            try
            {
                PathNode node;
                PathNode parent;
                // relative specs are resolved against the folder of the context URL
                if ((node = ResourceProviders.getProvider().getResources().find(path)) != null && (parent = node.parent) != null)
                {
                    builder.append(parent.path);
                }
            }
            catch (Throwable throwable)
            {
                // If the lookup throws, the error is printed and the spec alone is appended with
                // no folder in front.
                throwable.printStackTrace();
            }
        }
        builder.append(specPath);
        super.setURL(url, null, null, -1, null, null, builder.toString().replace("|", "/"), null, null);
    }

    private static String pathFromUrl(URL url)
    {
        return encodePath(url.toExternalForm());
    }

    private static String encodePath(String s)
    {
        if (s.startsWith("dhis:"))
        {
            s = s.substring("dhis:".length());
        }
        if (s.startsWith("///"))
        {
            s = s.substring("///".length());
        }
        return s.replace("/", "|");
    }

    /**
     * Returns null after printing the error if the URL cannot be built.
     */
    private static URL toUrl(String s)
    {
        System.out.format("Convert regex to URL: %s%n", s);
        URL url = null;

        String path = s.replace("|", "/");
        StringBuilder builder = new StringBuilder();

        builder.append("dhis:");
        builder.append("///");
        builder.append(path);
        String string = builder.toString();

        try
        {
            System.out.format("regex = %s%n", string);
            url = new URL(null, string, getInstance());
        }
        catch (MalformedURLException exception)
        {
            exception.printStackTrace();
        }
        catch (NullPointerException nullPointerException)
        {
            nullPointerException.printStackTrace();
        }
        return url;
    }

    public static URL urlFor(PathNode r)
    {
        return toUrl(r.path);
    }
}
