package unnamed;

import java.io.File;

/**
 * Represents the resources within a directory as class path entry.
 */
public final class DirectoryResources extends ClassPathEntry
{
    public DirectoryResources(File dir)
    {
        // Checked up front, so a missing path or a plain file throws an Error rather than listing
        // nothing.
        if (!dir.isDirectory())
            throw new Error("This file represents no existing directory.");
        this.file = dir;
    }

    // add every file below the directory by its path relative to it, e.g. "a/b.png" as "a|b.png"
    @Override
    public final void readEntries(PathNode node)
    {
        for (Object f : FileUtils.listFiles(file))
            node.resolve(file.toURI().relativize(((File) f).toURI()).getPath().replace("/", "|"));
    }
}
