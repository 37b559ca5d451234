/*
 * Plain stand-in for JOGL 1.1.1's com.sun.opengl.cg.CgGL. NVIDIA's Cg runtime is served by no registry and
 * JOGL 2.6 has none, so this keeps contexts, programs and parameter values in Java only: it loads, binds and
 * enables nothing on the GPU, and the fixed-function pipeline goes on drawing.
 */
package com.sun.opengl.cg;

import java.util.regex.Pattern;

public class CgGL {

    public static final int CG_SOURCE = 4112;
    public static final int CG_PROFILE_ARBVP1 = 6150;
    public static final int CG_PROFILE_ARBFP1 = 7000;
    public static final int CG_GL_MATRIX_IDENTITY = 0;
    public static final int CG_GL_MODELVIEW_PROJECTION_MATRIX = 7;

    public static CGcontext cgCreateContext() {
        return new CGcontext();
    }

    public static CGprogram cgCreateProgram(CGcontext context, int type, String source, int profile, String entry,
            String[] args) {
        return new CGprogram(context, source, profile, entry == null ? "main" : entry);
    }

    /** The program's named parameter, or null when its source declares no such name. */
    public static CGparameter cgGetNamedParameter(CGprogram program, String name) {
        // Any whole-word match in the source counts, unlike Cg, which finds only declared
        // parameters.
        if (!Pattern.compile("\\b" + Pattern.quote(name) + "\\b").matcher(program.source).find()) {
            return null;
        }
        return program.parameters.computeIfAbsent(name, CGparameter::new);
    }

    public static void cgGLLoadProgram(CGprogram program) {
        program.loaded = true;
    }

    public static void cgGLBindProgram(CGprogram program) {
        program.context.bound = program;
    }

    public static void cgGLEnableProfile(int profile) {
    }

    public static void cgGLDisableProfile(int profile) {
    }

    public static void cgGLSetStateMatrixParameter(CGparameter parameter, int matrix, int transform) {
        parameter.matrix = matrix;
    }

    public static void cgSetParameter1f(CGparameter parameter, float x) {
        parameter.values = new float[] { x };
    }

    public static void cgSetParameter4f(CGparameter parameter, float x, float y, float z, float w) {
        parameter.values = new float[] { x, y, z, w };
    }
}
