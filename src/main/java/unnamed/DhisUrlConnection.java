package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * URLConnection that loads dhis:/// URLs through the resource provider.
 */
public final class DhisUrlConnection extends URLConnection
{
    public String   resourceName;

    public DhisUrlConnection(URL url)
    {
        super(url);
        
        resourceName = url.toExternalForm();
        resourceName = resourceName.substring("dhis:///".length());
        resourceName = resourceName.replace("/", "|");
    }

    @Override
    public final void connect() throws IOException
    {
    }

    @Override
    public final InputStream getInputStream()
    {
        return new BufferedInputStream(ResourceProviders.getProvider().openResourceByName(resourceName));
    }
}
