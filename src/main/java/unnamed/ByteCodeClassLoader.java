/*
 * Loads classes whose bytecode comes from an Engine's resource store. loadByName turns a resource
 * name into a class name and calls loadClass. That call goes through ClassLoader.loadClass, which
 * asks the parent loader first. Only when the parent cannot find the class does findClass map the
 * name back to a resource name, read the whole stream and define the class from those bytes.
 * Resource names use "|" where class names use ".", and the two private converters translate
 * between the forms. findResource prints every request and returns null.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class ByteCodeClassLoader extends ClassLoader {

    public Engine store;

    public ByteCodeClassLoader(Engine store, ClassLoader parent) {
        super(parent);
        this.store = store;
    }

    @Override
    public final Class findClass(String name) {
        // Example: "a.b.C" becomes "a|b|C.class", which is the key passed to openResourceByName.
        String resourceclasspath = toResourceName(name);
        final InputStream resource = store.openResourceByName(resourceclasspath);

        final byte raw[] = readAll(resource);

        // An I/O failure while reading leaves readAll as a RuntimeException, not a
        // ClassNotFoundException.
        return defineClass(name, raw, 0, raw.length);
    }

    @Override
    public final Class loadClass(final String name, boolean resolve) throws ClassNotFoundException {
        Class clazz;
        try {
            // On failure the stack trace is printed and the same exception is rethrown to the
            // caller.
            clazz = super.loadClass(name, resolve);
        } catch (ClassNotFoundException ex) {
            System.out.format("Fatal Class Loading error occured:%n");
            ex.printStackTrace();
            throw ex;
        }
        return clazz;
    }

    @Override
    public final URL findResource(String name) {
        System.out.format("findResource(%s)%n", name);
        return null;
    }

    public final Class loadByName(String name) {
        Class clazz = null;
        String className = toClassName(name);
        try {
            // Example: "a|b|C.class" becomes "a.b.C". A ClassNotFoundException is printed and null
            // is returned.
            clazz = loadClass(className);
        } catch (ClassNotFoundException ex) {
            ex.printStackTrace();
        }
        return clazz;
    }

    /**
     * Reads all bytes from an inputstream into a generated
     * <code>byte[]</code>.
     *
     * @param is the inputstream to read all bytes from
     * @return the contents of the inputstream expressed as a <code>byte</code>
     * -array
     */
    private static byte[] readAll(final InputStream is) {
        byte[] raw;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        byte[] buffer = new byte[4096];
        int bytesRead = 0;

        try (is) {
            // Reads until read returns -1, then closes the stream; an IOException reaches the
            // caller.
            while (bytesRead >= 0) {
                bytesRead = is.read(buffer, 0, buffer.length);
                if (bytesRead >= 0) {
                    baos.write(buffer, 0, bytesRead);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        raw = baos.toByteArray();  // "raw" contains file contents

        return raw;

    }

    private static String toClassName(final String resourceName){
        String name = resourceName.replace("|", ".");
        // 6 is the length of ".class"; a name without that suffix is returned unchanged after the
        // replacement.
        return name.endsWith(".class") ? name.substring(0, name.length() - 6) : name;
    }

    private static String toResourceName(final String className){
        String name = className.replace(".", "|");
        return String.format("%s.class", name);
    }
}
