package unnamed;

import java.io.InputStream;

/**
 * Loads classes by name through a ByteCodeClassLoader.
 */
public final class ClassFileLoader extends ResourceLoader {

    /**
     * The field initializer runs after the superclass constructor, so manager is already set when
     * this loader is built.
     */
    public ByteCodeClassLoader classLoader = new ByteCodeClassLoader(manager, getClass().getClassLoader());


    @Override
    public final Class load(String className) {
        return classLoader.loadByName(className);
    }


    private static Class failLoad() throws Exception {
        throw new RuntimeException("Fatal ClassObjectLoader Error, should never occur !");
    }


    // class files are never parsed from a stream by this loader
    @Override
    public final Object parse(InputStream classFile) throws Exception {
        return failLoad();
    }
}
