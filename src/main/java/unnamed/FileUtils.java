package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * File system manipulation.
 * 
 */
public final class FileUtils {

    /**
     * System file separator.
     */
    public static final String fileSeparator = System.getProperty("file.separator");

    /**
     * System path separator.
     */
    public static final String pathSeparator = System.getProperty("path.separator");

    /**
     * Checks if the given file has the given suffix.
     * 
     * @param file
     *            The file to check.
     * @param suffixes
     *            The suffixes to check for.
     * @return True if the the file has one of the given suffixes
     */
    public static final boolean hasSuffix(final File file, final String... suffixes)
    {
        // The match ignores case on both sides, so "IMG.PNG" matches ".png". A suffix without a
        // dot also matches the end of a longer name.
        final String name = file.getName().toLowerCase();
        for (final String suffix : suffixes) {
            if (name.endsWith(suffix.toLowerCase())) {
                return true;
            }
        }
        // With no suffixes given, nothing matches.
        return false;
    }

    /**
     * Returns the set of files that are under the given directory, searching
     * its subdirectories recursively.
     * <p>
     * This does not include directories.
     * 
     * @param file
     *            The directory to list the files of.
     * @return The set of files under the given directory.
     */
    public static final Set listFiles(final File file)
    {
        return listFilesMatching(file, new FileFilter() {

            @Override
            public final boolean accept(final File file)
            {
                // Directories are rejected here; they are walked separately by collectFiles.
                if (file.isFile() && file.exists()) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Returns a set of child files that are under the given directory and have
     * a given suffix.
     * 
     * @see #listFiles(File)
     * 
     * @param file
     *            The directory to list the files of.
     * @param suffixes
     *            The set of file suffixes to include.
     * @return The list of child files.
     */
    public static final Set listFilesWithSuffix(final File file, final String... suffixes)
    {
        return listFilesMatching(file, new FileFilter() {

            @Override
            public final boolean accept(final File file)
            {
                if (file.isFile() && file.exists() && hasSuffix(file, suffixes)) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Returns all files that match a file filter given a dir.
     * 
     * @param file
     *            The dir to recursively check.
     * @param filter
     *            The filter to check with.
     * @return All files that match the filter.
     */
    private static Set listFilesMatching(final File file, final FileFilter filter)
    {
        // A TreeSet keeps the files sorted by path and drops duplicates. File is Comparable, so no
        // comparator is needed.
        final Set set = new TreeSet();
        // Two filters are used so that subdirectories are walked even when they would not pass the
        // file filter.
        collectFiles(set, file, new FileFilter() {

            @Override
            public boolean accept(final File file)
            {
                return file.isDirectory();
            }
        }, filter);
        return set;
    }

    /**
     * Recursively collects the files matching the file filter by continuing to
     * check child directories until there are no more directories.
     */
    private static void collectFiles(final Set set, final File file,
            final FileFilter dirFilter, final FileFilter fileFilter)
    {
        // listFiles returns null when the path is not a readable directory, which then adds
        // nothing.
        final File[] dirs = file.listFiles(dirFilter);
        if (dirs == null) {
            return;
        }
        for (final File dir : dirs) {
            collectFiles(set, dir, dirFilter, fileFilter);
        }
        // Files in the deeper directories are added first, but the set puts them in sorted order
        // anyway.
        Collections.addAll(set, file.listFiles(fileFilter));
    }

    /**
     * A list of directory paths extracted from the Java classpath.
     * 
     * @return The directory classpaths.
     */
    public static List getClassPathDirs()
    {
        final String classPath = System.getProperty("java.class.path");

        // split takes a regular expression. The path separator is ":" or ";", which are not
        // special in a regex, so this works as a plain split.
        final String[] paths = classPath.split(pathSeparator);
        final List dirs = new ArrayList(paths.length);

        for (int i = 0; i < paths.length; i++) {

            try {
                String dirPath = paths[i];

                // Strips a leading "." and the separator after it, so "./lib" becomes "lib".
                if (dirPath.startsWith("." + fileSeparator)) {
                    dirPath = dirPath.substring(1 + fileSeparator.length(),
                            dirPath.length());
                }

                String dirAbsolutePath = new File(dirPath).getAbsolutePath();

                // The absolute path of "." ends in "/.", and cutting off the dot leaves the
                // directory with a trailing separator; ".." or "lib." keep their dots.
                if (dirAbsolutePath.endsWith(fileSeparator + ".")) {
                    // Cut off last .
                    dirAbsolutePath = dirAbsolutePath.substring(0, dirAbsolutePath.length() - 1);
                }

                final File dir = new File(dirAbsolutePath);
                dirs.add(dir);
            }
            catch (final Throwable e) {
                // Entries that fail are printed and skipped, so the returned list can be shorter
                // than the classpath.
                e.printStackTrace();
            }
        }
        return dirs;
    }

}
