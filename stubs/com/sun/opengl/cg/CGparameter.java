/* Part of the Cg stand-in (see CgGL): a named parameter and the values last set on it. */
package com.sun.opengl.cg;

public class CGparameter {

    final String name;
    float[] values = new float[0];
    int matrix;

    CGparameter(String name) {
        this.name = name;
    }
}
