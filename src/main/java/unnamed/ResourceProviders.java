/*
 * Builds the class-path provider lazily on the first call and keeps it in a static field, so later
 * calls get the same instance. The method is synchronized, so two first calls cannot build two
 * loaders.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Gives the one resource provider of the program: the class path, as directories and zip files.
 */
public final class ResourceProviders
{
    private static Engine provider;

    private ResourceProviders()
    {
    }

    public static synchronized Engine getProvider()
    {
        if (provider == null)
        {
            ClassPathLoader loader = new ClassPathLoader();
            List<File> dirs = new ArrayList<File>();
            List<File> zips = new ArrayList<File>();
            for (Object entry : FileUtils.getClassPathDirs())
            {
                File file = (File) entry;
                // Entries that are neither a directory nor a regular file, such as paths that do
                // not exist, go into neither list and are dropped.
                if (file.isDirectory())
                    dirs.add(file);
                else if (file.isFile())
                    zips.add(file);
            }
            loader.addDirectories(dirs);
            loader.addZipFiles(zips);
            loader.refresh();
            provider = loader;
        }
        return provider;
    }
}
