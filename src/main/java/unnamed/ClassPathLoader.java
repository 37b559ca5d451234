/*
 * Builds a URL class loader from class-path entries, each a directory or a zip file, that are
 * registered through addHandlers. The add methods must run before prepareResources, which turns
 * each registered handler into one URL, in iteration order, and replaces the class loader with a
 * new one.
 */
package unnamed;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ClassPathLoader extends Engine
{
    @Override
    public final void prepareResources()
    {
        URL[] urls = new URL[handlers.size()];
        int i = 0;
        // The raw cast assumes every handler is a ClassPathEntry; another handler type makes
        // next() fail with a ClassCastException.
        Iterator<ClassPathEntry> handlersIt = (Iterator) handlers.iterator();
        while (i < urls.length)
        {
            urls[i] = handlersIt.next().toUrl();
            i++;
        }
        this.classLoader = new URLClassLoader(urls);
    }

    public final void addDirectories(final Collection<File> files)
    {
        List<ClassPathEntry> entries = new ArrayList<ClassPathEntry>(files.size());
        // A file whose entry cannot be built is dropped without notice, so fewer entries than
        // files.size() can be added.
        for (File file : files)
            try
            {
                entries.add(new DirectoryResources(file));
            }
            catch (Throwable throwable)
            {}
        this.addHandlers(entries);
    }

    public final void addZipFiles(final Collection<File> files)
    {
        List<ClassPathEntry> entries = new ArrayList<ClassPathEntry>(files.size());
        for (File file : files)
            try
            {
                entries.add(new ZipFileEntry(file));
            }
            catch (Throwable throwable)
            {}
        this.addHandlers(entries);
    }
}
