package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.zip.ZipFile;

/**
 * One entry of the class path (a directory or a zip file); on a refresh it adds its resources to
 * the new resource tree.
 */
public abstract class ClassPathEntry implements EventListener
{
    public File file;
    public ZipFile zip;

    /**
     * The file is recorded even when opening fails, and an IOException becomes an Error. The zip
     * field is not set here.
     */
    public final ZipFile openZip(File file)
    {
        this.file = file;
        try
        {
            return new ZipFile(file);
        }
        catch (IOException e)
        {
            throw new Error("Cant open this File.", e);
        }
    }

    public URL toUrl()
    {
        try
        {
            return file.toURI().toURL();
        }
        catch (MalformedURLException e)
        {
            throw new Error(e);
        }
    }

    /**
     * A refresh event hands the new root straight to readEntries.
     */
    public final void onEvent(PathNode root)
    {
        readEntries(root);
    }

    public abstract void readEntries(PathNode node);
}
