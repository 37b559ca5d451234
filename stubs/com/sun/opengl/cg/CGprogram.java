/* Part of the Cg stand-in (see CgGL): a program's source, profile, entry and parameters; never compiled. */
package com.sun.opengl.cg;

import java.util.HashMap;
import java.util.Map;

public class CGprogram {

    final CGcontext context;
    final String source;
    final int profile;
    final String entry;
    final Map<String, CGparameter> parameters = new HashMap<>();
    boolean loaded;

    CGprogram(CGcontext context, String source, int profile, String entry) {
        this.context = context;
        this.source = source;
        this.profile = profile;
        this.entry = entry;
    }
}
