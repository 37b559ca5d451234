package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public final class DhisUrlHandler extends URLStreamHandler
{
    public static DhisUrlHandler instance;

    private DhisUrlHandler()
    {
    }

    /**
     * Creates the shared handler lazily on first use.
     */
    private static DhisUrlHandler getInstance()
    {
        if (instance != null)
        {
            return instance;
        }
        instance = new DhisUrlHandler();
        return instance;
    }

    /**
     * Every connection goes through DhisUrlConnection, whatever the URL.
     */
    @Override
    public final URLConnection openConnection(URL url) throws IOException
    {
        return new DhisUrlConnection(url);
    }

    @Override
    public final void parseURL(URL url, String spec, int start, int limit)
    {
        String path;
        String path2;
        path = pathFromUrl(url);

        // "%20" is turned back into a space before the lookup.
        path2 = encodePath(spec).replace("%20", " ");
        // A leading "." and then a leading separator are dropped, so "./tex.png" ends up as
        // "tex.png".
        if (path2.startsWith("."))
        {
            path2 = path2.substring(1);
        }
        if (path2.startsWith("|"))
        {
            path2 = path2.substring(1);
        }
        StringBuilder builder;
        (builder = new StringBuilder()).append("///");
        if (path != null)
        {
            try
            {
                Engine engine;
                PathNode node;
                PathNode parent;
                // relative specs are resolved against the folder of the context URL
                if ((node = (engine = ResourceProviders.getProvider()).getResources().find(path)) != null && (parent = node.parent) != null)
                {
                    builder.append(parent.path);
                }
            }
            catch (Throwable throwable)
            {
                Throwable throwable2;
                (throwable2 = throwable).printStackTrace();
            }
        }
        builder.append(path2);
        String path3;
        path3 = builder.toString();
        super.setURL(url, null, null, -1, null, null, path3.replace("|", "/"), null, null);
    }

    private static String pathFromUrl(URL url)
    {
        return encodePath(url.toExternalForm().toString());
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
        String s1;
        s1 = s.replace("/", "|");
        return s1;
    }

    private static URL toUrl(String s)
    {
        System.out.format("Convert regex to URL: %s%n", s);
        String s1;
        URL url1;
        url1 = null;

        StringBuilder s2;
        s1 = s.replace("|", "/");
        s2 = new StringBuilder();

        s2.append("dhis:");
        s2.append("///");
        s2.append(s1);
        String string = s2.toString();

        try
        {
            System.out.format("regex = %s%n", string);
            // Passing the handler directly means the URL can be built without a globally
            // registered protocol handler.
            url1 = new URL(null, string, getInstance());
        }
        catch (MalformedURLException exception)
        {
            java.net.MalformedURLException malformedURLException;
            (malformedURLException = exception).printStackTrace();
        }
        catch (NullPointerException nullPointerException)
        {
            NullPointerException nullPointerException2;
            (nullPointerException2 = nullPointerException).printStackTrace();
        }
        return url1;
    }

    public static URL urlFor(PathNode r)
    {
        return toUrl(r.path);
    }
}
