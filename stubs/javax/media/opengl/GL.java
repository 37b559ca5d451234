/*
 * Stand-in for the JOGL 1.1.1 interface javax.media.opengl.GL, whose native libraries no registry serves: the GL
 * calls and constants this project uses, each handed on to JOGL 2.6's GL2 (compatibility profile) of the context
 * current on the calling thread; the constants are JOGL 2.6's. The *EXT and *ARB names are the core calls.
 * Made from the sources' use by a generator; add a member in the same form when new code calls one.
 */
package javax.media.opengl;

public interface GL {

    /**
     * JOGL 1.1.1's GL has no such field. This instance holds no context: like every method here,
     * its calls go to whichever context is current on the calling thread.
     */
    GL INSTANCE = new GL() {
    };

    int GL_ALPHA_TEST = com.jogamp.opengl.GL2.GL_ALPHA_TEST;
    int GL_AMBIENT = com.jogamp.opengl.GL2.GL_AMBIENT;
    int GL_AMBIENT_AND_DIFFUSE = com.jogamp.opengl.GL2.GL_AMBIENT_AND_DIFFUSE;
    int GL_ARRAY_BUFFER = com.jogamp.opengl.GL2.GL_ARRAY_BUFFER;
    int GL_ARRAY_BUFFER_ARB = com.jogamp.opengl.GL2.GL_ARRAY_BUFFER;
    int GL_BACK = com.jogamp.opengl.GL2.GL_BACK;
    int GL_BLEND = com.jogamp.opengl.GL2.GL_BLEND;
    int GL_CCW = com.jogamp.opengl.GL2.GL_CCW;
    int GL_CLIP_PLANE0 = com.jogamp.opengl.GL2.GL_CLIP_PLANE0;
    int GL_COLOR_ARRAY = com.jogamp.opengl.GL2.GL_COLOR_ARRAY;
    int GL_COLOR_ATTACHMENT0_EXT = com.jogamp.opengl.GL2.GL_COLOR_ATTACHMENT0;
    int GL_COLOR_BUFFER_BIT = com.jogamp.opengl.GL2.GL_COLOR_BUFFER_BIT;
    int GL_COLOR_INDEXES = com.jogamp.opengl.GL2.GL_COLOR_INDEXES;
    int GL_COLOR_MATERIAL = com.jogamp.opengl.GL2.GL_COLOR_MATERIAL;
    int GL_COMPILE = com.jogamp.opengl.GL2.GL_COMPILE;
    int GL_CONSTANT_ATTENUATION = com.jogamp.opengl.GL2.GL_CONSTANT_ATTENUATION;
    int GL_CULL_FACE = com.jogamp.opengl.GL2.GL_CULL_FACE;
    int GL_CURRENT_BIT = com.jogamp.opengl.GL2.GL_CURRENT_BIT;
    int GL_CW = com.jogamp.opengl.GL2.GL_CW;
    int GL_DEPTH_BUFFER_BIT = com.jogamp.opengl.GL2.GL_DEPTH_BUFFER_BIT;
    int GL_DEPTH_TEST = com.jogamp.opengl.GL2.GL_DEPTH_TEST;
    int GL_DIFFUSE = com.jogamp.opengl.GL2.GL_DIFFUSE;
    int GL_DONT_CARE = com.jogamp.opengl.GL2.GL_DONT_CARE;
    int GL_ELEMENT_ARRAY_BUFFER_ARB = com.jogamp.opengl.GL2.GL_ELEMENT_ARRAY_BUFFER;
    int GL_EMISSION = com.jogamp.opengl.GL2.GL_EMISSION;
    int GL_EXP = com.jogamp.opengl.GL2.GL_EXP;
    int GL_EXP2 = com.jogamp.opengl.GL2.GL_EXP2;
    int GL_EXTENSIONS = com.jogamp.opengl.GL2.GL_EXTENSIONS;
    int GL_FILL = com.jogamp.opengl.GL2.GL_FILL;
    int GL_FLOAT = com.jogamp.opengl.GL2.GL_FLOAT;
    int GL_FOG = com.jogamp.opengl.GL2.GL_FOG;
    int GL_FOG_COLOR = com.jogamp.opengl.GL2.GL_FOG_COLOR;
    int GL_FOG_DENSITY = com.jogamp.opengl.GL2.GL_FOG_DENSITY;
    int GL_FOG_END = com.jogamp.opengl.GL2.GL_FOG_END;
    int GL_FOG_HINT = com.jogamp.opengl.GL2.GL_FOG_HINT;
    int GL_FOG_MODE = com.jogamp.opengl.GL2.GL_FOG_MODE;
    int GL_FOG_START = com.jogamp.opengl.GL2.GL_FOG_START;
    int GL_FRAMEBUFFER_BINDING_EXT = com.jogamp.opengl.GL2.GL_FRAMEBUFFER_BINDING;
    int GL_FRAMEBUFFER_EXT = com.jogamp.opengl.GL2.GL_FRAMEBUFFER;
    int GL_FRONT = com.jogamp.opengl.GL2.GL_FRONT;
    int GL_FRONT_AND_BACK = com.jogamp.opengl.GL2.GL_FRONT_AND_BACK;
    int GL_GREATER = com.jogamp.opengl.GL2.GL_GREATER;
    int GL_LIGHT0 = com.jogamp.opengl.GL2.GL_LIGHT0;
    int GL_LIGHT1 = com.jogamp.opengl.GL2.GL_LIGHT1;
    int GL_LIGHT7 = com.jogamp.opengl.GL2.GL_LIGHT7;
    int GL_LIGHTING = com.jogamp.opengl.GL2.GL_LIGHTING;
    int GL_LIGHTING_BIT = com.jogamp.opengl.GL2.GL_LIGHTING_BIT;
    int GL_LIGHT_MODEL_AMBIENT = com.jogamp.opengl.GL2.GL_LIGHT_MODEL_AMBIENT;
    int GL_LINE = com.jogamp.opengl.GL2.GL_LINE;
    int GL_LINEAR = com.jogamp.opengl.GL2.GL_LINEAR;
    int GL_LINEAR_ATTENUATION = com.jogamp.opengl.GL2.GL_LINEAR_ATTENUATION;
    int GL_MODELVIEW = com.jogamp.opengl.GL2.GL_MODELVIEW;
    int GL_MODELVIEW_MATRIX = com.jogamp.opengl.GL2.GL_MODELVIEW_MATRIX;
    int GL_NICEST = com.jogamp.opengl.GL2.GL_NICEST;
    int GL_NORMAL_ARRAY = com.jogamp.opengl.GL2.GL_NORMAL_ARRAY;
    int GL_ONE = com.jogamp.opengl.GL2.GL_ONE;
    int GL_ONE_MINUS_SRC_ALPHA = com.jogamp.opengl.GL2.GL_ONE_MINUS_SRC_ALPHA;
    int GL_POLYGON = com.jogamp.opengl.GL2.GL_POLYGON;
    int GL_POSITION = com.jogamp.opengl.GL2.GL_POSITION;
    int GL_PROJECTION = com.jogamp.opengl.GL2.GL_PROJECTION;
    int GL_QUADRATIC_ATTENUATION = com.jogamp.opengl.GL2.GL_QUADRATIC_ATTENUATION;
    int GL_QUADS = com.jogamp.opengl.GL2.GL_QUADS;
    int GL_QUAD_STRIP = com.jogamp.opengl.GL2.GL_QUAD_STRIP;
    int GL_RENDERER = com.jogamp.opengl.GL2.GL_RENDERER;
    int GL_REPEAT = com.jogamp.opengl.GL2.GL_REPEAT;
    int GL_RGB = com.jogamp.opengl.GL2.GL_RGB;
    int GL_SHININESS = com.jogamp.opengl.GL2.GL_SHININESS;
    int GL_SPECULAR = com.jogamp.opengl.GL2.GL_SPECULAR;
    int GL_SPOT_CUTOFF = com.jogamp.opengl.GL2.GL_SPOT_CUTOFF;
    int GL_SPOT_DIRECTION = com.jogamp.opengl.GL2.GL_SPOT_DIRECTION;
    int GL_SPOT_EXPONENT = com.jogamp.opengl.GL2.GL_SPOT_EXPONENT;
    int GL_SRC_ALPHA = com.jogamp.opengl.GL2.GL_SRC_ALPHA;
    int GL_TEXTURE_1D = com.jogamp.opengl.GL2.GL_TEXTURE_1D;
    int GL_TEXTURE_2D = com.jogamp.opengl.GL2.GL_TEXTURE_2D;
    int GL_TEXTURE_3D = com.jogamp.opengl.GL2.GL_TEXTURE_3D;
    int GL_TEXTURE_COORD_ARRAY = com.jogamp.opengl.GL2.GL_TEXTURE_COORD_ARRAY;
    int GL_TEXTURE_CUBE_MAP_POSITIVE_X = com.jogamp.opengl.GL2.GL_TEXTURE_CUBE_MAP_POSITIVE_X;
    int GL_TEXTURE_MAG_FILTER = com.jogamp.opengl.GL2.GL_TEXTURE_MAG_FILTER;
    int GL_TEXTURE_MIN_FILTER = com.jogamp.opengl.GL2.GL_TEXTURE_MIN_FILTER;
    int GL_TEXTURE_WRAP_S = com.jogamp.opengl.GL2.GL_TEXTURE_WRAP_S;
    int GL_TEXTURE_WRAP_T = com.jogamp.opengl.GL2.GL_TEXTURE_WRAP_T;
    int GL_TRIANGLES = com.jogamp.opengl.GL2.GL_TRIANGLES;
    int GL_TRIANGLE_FAN = com.jogamp.opengl.GL2.GL_TRIANGLE_FAN;
    int GL_TRIANGLE_STRIP = com.jogamp.opengl.GL2.GL_TRIANGLE_STRIP;
    int GL_UNSIGNED_BYTE = com.jogamp.opengl.GL2.GL_UNSIGNED_BYTE;
    int GL_UNSIGNED_INT = com.jogamp.opengl.GL2.GL_UNSIGNED_INT;
    int GL_VENDOR = com.jogamp.opengl.GL2.GL_VENDOR;
    int GL_VERSION = com.jogamp.opengl.GL2.GL_VERSION;
    int GL_VERTEX_ARRAY = com.jogamp.opengl.GL2.GL_VERTEX_ARRAY;

    /**
     * The context is looked up on each call. A thread with no current context gets the GLException
     * that GLContext.getCurrentGL throws, and a context that is not GL2 makes getGL2 throw. In
     * JOGL 1.1.1, a GL belongs to the context it came from.
     */
    private static com.jogamp.opengl.GL2 gl() {
        return com.jogamp.opengl.GLContext.getCurrentGL().getGL2();
    }

    default void glAlphaFunc(int p0, float p1) {
        gl().glAlphaFunc(p0, p1);
    }

    default void glBegin(int p0) {
        gl().glBegin(p0);
    }

    default void glBindBufferARB(int p0, int p1) {
        gl().glBindBuffer(p0, p1);
    }

    default void glBindFramebufferEXT(int p0, int p1) {
        gl().glBindFramebuffer(p0, p1);
    }

    default void glBlendFunc(int p0, int p1) {
        gl().glBlendFunc(p0, p1);
    }

    default void glCallList(int p0) {
        gl().glCallList(p0);
    }

    default void glClear(int p0) {
        gl().glClear(p0);
    }

    default void glClearColor(float p0, float p1, float p2, float p3) {
        gl().glClearColor(p0, p1, p2, p3);
    }

    default void glClipPlane(int p0, double[] p1, int p2) {
        gl().glClipPlane(p0, p1, p2);
    }

    default void glClipPlane(int p0, java.nio.DoubleBuffer p1) {
        gl().glClipPlane(p0, p1);
    }

    default void glColor3f(float p0, float p1, float p2) {
        gl().glColor3f(p0, p1, p2);
    }

    default void glColor4f(float p0, float p1, float p2, float p3) {
        gl().glColor4f(p0, p1, p2, p3);
    }

    default void glColor4fv(float[] p0, int p1) {
        gl().glColor4fv(p0, p1);
    }

    default void glColor4fv(java.nio.FloatBuffer p0) {
        gl().glColor4fv(p0);
    }

    /**
     * This overload and the other GLArrayData overloads take a JOGL 2 type that JOGL 1.1.1's GL
     * does not have.
     */
    default void glColorPointer(com.jogamp.opengl.GLArrayData p0) {
        gl().glColorPointer(p0);
    }

    default void glColorPointer(int p0, int p1, int p2, java.nio.Buffer p3) {
        gl().glColorPointer(p0, p1, p2, p3);
    }

    default void glColorPointer(int p0, int p1, int p2, long p3) {
        gl().glColorPointer(p0, p1, p2, p3);
    }

    default void glCullFace(int p0) {
        gl().glCullFace(p0);
    }

    default void glDepthMask(boolean p0) {
        gl().glDepthMask(p0);
    }

    default void glDisable(int p0) {
        gl().glDisable(p0);
    }

    default void glDisableClientState(int p0) {
        gl().glDisableClientState(p0);
    }

    default void glDrawArrays(int p0, int p1, int p2) {
        gl().glDrawArrays(p0, p1, p2);
    }

    default void glDrawElements(int p0, int p1, int p2, long p3) {
        gl().glDrawElements(p0, p1, p2, p3);
    }

    default void glDrawElements(int p0, int p1, int p2, java.nio.Buffer p3) {
        gl().glDrawElements(p0, p1, p2, p3);
    }

    default void glEnable(int p0) {
        gl().glEnable(p0);
    }

    default void glEnableClientState(int p0) {
        gl().glEnableClientState(p0);
    }

    default void glEnd() {
        gl().glEnd();
    }

    default void glEndList() {
        gl().glEndList();
    }

    default void glFogf(int p0, float p1) {
        gl().glFogf(p0, p1);
    }

    default void glFogfv(int p0, float[] p1, int p2) {
        gl().glFogfv(p0, p1, p2);
    }

    default void glFogfv(int p0, java.nio.FloatBuffer p1) {
        gl().glFogfv(p0, p1);
    }

    default void glFogi(int p0, int p1) {
        gl().glFogi(p0, p1);
    }

    default void glFramebufferTexture1DEXT(int p0, int p1, int p2, int p3, int p4) {
        gl().glFramebufferTexture1D(p0, p1, p2, p3, p4);
    }

    default void glFramebufferTexture2DEXT(int p0, int p1, int p2, int p3, int p4) {
        gl().glFramebufferTexture2D(p0, p1, p2, p3, p4);
    }

    default void glFramebufferTexture3DEXT(int p0, int p1, int p2, int p3, int p4, int p5) {
        gl().glFramebufferTexture3D(p0, p1, p2, p3, p4, p5);
    }

    default void glFrontFace(int p0) {
        gl().glFrontFace(p0);
    }

    default void glGenFramebuffersEXT(int p0, int[] p1, int p2) {
        gl().glGenFramebuffers(p0, p1, p2);
    }

    default void glGenFramebuffersEXT(int p0, java.nio.IntBuffer p1) {
        gl().glGenFramebuffers(p0, p1);
    }

    default int glGenLists(int p0) {
        return gl().glGenLists(p0);
    }

    default void glGetFloatv(int p0, float[] p1, int p2) {
        gl().glGetFloatv(p0, p1, p2);
    }

    default void glGetFloatv(int p0, java.nio.FloatBuffer p1) {
        gl().glGetFloatv(p0, p1);
    }

    default void glGetIntegerv(int p0, int[] p1, int p2) {
        gl().glGetIntegerv(p0, p1, p2);
    }

    default void glGetIntegerv(int p0, java.nio.IntBuffer p1) {
        gl().glGetIntegerv(p0, p1);
    }

    default java.lang.String glGetString(int p0) {
        return gl().glGetString(p0);
    }

    default void glHint(int p0, int p1) {
        gl().glHint(p0, p1);
    }

    default void glLightModelfv(int p0, float[] p1, int p2) {
        gl().glLightModelfv(p0, p1, p2);
    }

    default void glLightModelfv(int p0, java.nio.FloatBuffer p1) {
        gl().glLightModelfv(p0, p1);
    }

    default void glLightf(int p0, int p1, float p2) {
        gl().glLightf(p0, p1, p2);
    }

    default void glLightfv(int p0, int p1, float[] p2, int p3) {
        gl().glLightfv(p0, p1, p2, p3);
    }

    default void glLightfv(int p0, int p1, java.nio.FloatBuffer p2) {
        gl().glLightfv(p0, p1, p2);
    }

    default void glLineWidth(float p0) {
        gl().glLineWidth(p0);
    }

    default void glLoadIdentity() {
        gl().glLoadIdentity();
    }

    default void glLoadMatrixf(float[] p0, int p1) {
        gl().glLoadMatrixf(p0, p1);
    }

    default void glLoadMatrixf(java.nio.FloatBuffer p0) {
        gl().glLoadMatrixf(p0);
    }

    default void glMaterialf(int p0, int p1, float p2) {
        gl().glMaterialf(p0, p1, p2);
    }

    default void glMaterialfv(int p0, int p1, float[] p2, int p3) {
        gl().glMaterialfv(p0, p1, p2, p3);
    }

    default void glMaterialfv(int p0, int p1, java.nio.FloatBuffer p2) {
        gl().glMaterialfv(p0, p1, p2);
    }

    default void glMatrixMode(int p0) {
        gl().glMatrixMode(p0);
    }

    default void glMultMatrixf(float[] p0, int p1) {
        gl().glMultMatrixf(p0, p1);
    }

    default void glMultMatrixf(java.nio.FloatBuffer p0) {
        gl().glMultMatrixf(p0);
    }

    default void glNewList(int p0, int p1) {
        gl().glNewList(p0, p1);
    }

    default void glNormal3f(float p0, float p1, float p2) {
        gl().glNormal3f(p0, p1, p2);
    }

    default void glNormalPointer(com.jogamp.opengl.GLArrayData p0) {
        gl().glNormalPointer(p0);
    }

    default void glNormalPointer(int p0, int p1, java.nio.Buffer p2) {
        gl().glNormalPointer(p0, p1, p2);
    }

    default void glNormalPointer(int p0, int p1, long p2) {
        gl().glNormalPointer(p0, p1, p2);
    }

    default void glOrtho(double p0, double p1, double p2, double p3, double p4, double p5) {
        gl().glOrtho(p0, p1, p2, p3, p4, p5);
    }

    default void glPolygonMode(int p0, int p1) {
        gl().glPolygonMode(p0, p1);
    }

    default void glPopAttrib() {
        gl().glPopAttrib();
    }

    default void glPopMatrix() {
        gl().glPopMatrix();
    }

    default void glPushAttrib(int p0) {
        gl().glPushAttrib(p0);
    }

    default void glPushMatrix() {
        gl().glPushMatrix();
    }

    default void glRasterPos2f(float p0, float p1) {
        gl().glRasterPos2f(p0, p1);
    }

    default void glRotatef(float p0, float p1, float p2, float p3) {
        gl().glRotatef(p0, p1, p2, p3);
    }

    default void glScalef(float p0, float p1, float p2) {
        gl().glScalef(p0, p1, p2);
    }

    default void glTexCoord2f(float p0, float p1) {
        gl().glTexCoord2f(p0, p1);
    }

    default void glTexCoordPointer(com.jogamp.opengl.GLArrayData p0) {
        gl().glTexCoordPointer(p0);
    }

    default void glTexCoordPointer(int p0, int p1, int p2, java.nio.Buffer p3) {
        gl().glTexCoordPointer(p0, p1, p2, p3);
    }

    default void glTexCoordPointer(int p0, int p1, int p2, long p3) {
        gl().glTexCoordPointer(p0, p1, p2, p3);
    }

    default void glTexImage2D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, java.nio.Buffer p8) {
        gl().glTexImage2D(p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    default void glTexImage2D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, long p8) {
        gl().glTexImage2D(p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    default void glTranslatef(float p0, float p1, float p2) {
        gl().glTranslatef(p0, p1, p2);
    }

    default void glVertex3dv(double[] p0, int p1) {
        gl().glVertex3dv(p0, p1);
    }

    default void glVertex3dv(java.nio.DoubleBuffer p0) {
        gl().glVertex3dv(p0);
    }

    default void glVertex3f(float p0, float p1, float p2) {
        gl().glVertex3f(p0, p1, p2);
    }

    default void glVertex3fv(float[] p0, int p1) {
        gl().glVertex3fv(p0, p1);
    }

    default void glVertex3fv(java.nio.FloatBuffer p0) {
        gl().glVertex3fv(p0);
    }

    default void glVertexPointer(com.jogamp.opengl.GLArrayData p0) {
        gl().glVertexPointer(p0);
    }

    default void glVertexPointer(int p0, int p1, int p2, java.nio.Buffer p3) {
        gl().glVertexPointer(p0, p1, p2, p3);
    }

    default void glVertexPointer(int p0, int p1, int p2, long p3) {
        gl().glVertexPointer(p0, p1, p2, p3);
    }

    default void glViewport(int p0, int p1, int p2, int p3) {
        gl().glViewport(p0, p1, p2, p3);
    }
}
