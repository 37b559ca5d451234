/*
 * Tests name lookup and loading in ResourceLoader, and two FileUtils helpers. The loader here is
 * rooted at a prefix ending in "|", and its parse returns a stream's byte count. So load gives a
 * resource's size, and loadAll gives one size per resource under a folder.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import org.junit.jupiter.api.Test;

class ResourceLoaderTest {

    private final ResourceLoader<Integer> sizes = new ResourceLoader<Integer>("jjdh|opengl|data|html|") {
        @Override
        public Integer parse(InputStream in) throws Exception {
            return in.readAllBytes().length;
        }
    };

    @Test
    void findsNamesUnderTheLoaderPrefixAndAsFullPaths() {
        // A name is found both relative to the prefix and as a full path, and either way the
        // node's path is the full one.
        assertEquals("jjdh|opengl|data|html|muppets|kermit.png", sizes.find("muppets|kermit.png").path);
        assertEquals("jjdh|opengl|data|html|muppets|kermit.png", sizes.find("jjdh|opengl|data|html|muppets|kermit.png").path);
        assertTrue(sizes.find("muppets|").folder);
        // A missing name gives null, not an exception.
        assertNull(sizes.find("muppets|nobody.png"));
        assertTrue(sizes.load("muppets|kermit.png") > 0);
        List<Integer> all = sizes.loadAll("muppets|");
        assertEquals(3, all.size());
    }

    @Test
    void fileUtilsTakePlainPaths() throws Exception {
        // A plain file, which is not a directory, lists as empty.
        assertTrue(FileUtils.listFiles(new File("pom.xml")).isEmpty());
        String classPath = System.getProperty("java.class.path");
        // The class path property is swapped for ".." and put back in finally; the assertion needs
        // getClassPathDirs to read the property at the time it is called.
        System.setProperty("java.class.path", "..");
        try {
            File dir = (File) FileUtils.getClassPathDirs().get(0);
            assertEquals(new File("..").getCanonicalFile(), dir.getCanonicalFile());
        } finally {
            System.setProperty("java.class.path", classPath);
        }
    }
}
