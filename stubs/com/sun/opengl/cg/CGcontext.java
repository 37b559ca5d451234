/* Part of the Cg stand-in (see CgGL): a context, remembering the program bound last. */
package com.sun.opengl.cg;

public class CGcontext {

    CGprogram bound;
}
