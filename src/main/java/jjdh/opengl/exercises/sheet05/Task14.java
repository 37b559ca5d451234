/*
 * Lights the animated sphere scene of Task05 with three sources. After the parent's init has built
 * the graph, it enables lighting. It then adds a grey light set by a three-component position, a
 * green light at (-8, 0, 0) with an attenuation, and a red light at (8, 0, 0) with direction -x
 * and spot settings.
 */
package jjdh.opengl.exercises.sheet05;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

import jjdh.opengl.exercises.sheet03.Task05;

import unnamed.Attenuation;
import unnamed.Light;
import unnamed.LightSource;
import unnamed.Material;
import unnamed.Light2;

public class Task14 extends Task05 {
    @Override
    public void init(GLAutoDrawable drawable) {
        super.init(drawable);

        GL gl = drawable.getGL();

        lights.enableLighting(gl);

        LightSource sun = new LightSource();
        Material mat = new Material();
        mat.setAll(0.6f, 0.6f, 0.6f, 1f);
        sun.material = mat;
        sun.setPosition(0f, -1f, 0f);
        lights.addLight(gl, sun);

        Light greenLight = new Light();
        mat = new Material();
        mat.setAll(0f, 0.9f, 0.15f, 1f);
        greenLight.material = mat;
        greenLight.setPosition(-8f, 0f, 0f, 1f);
        greenLight.effect = new Attenuation(1f, 0f, 0f);
        lights.addLight(gl, greenLight);

        Light2 lightBeam = new Light2();
        mat = new Material();
        mat.setAll(0.8f, 0f, 0f, 1f);
        lightBeam.material = mat;
        lightBeam.setPosition(8f, 0f, 0f, 0f);
        lightBeam.setDirection(-1f, 0f, 0f);
        lightBeam.setSpot(2f, 0f);
        lights.addLight(gl, lightBeam);

        // Called only after every light has been added, so all three are applied together.
        lights.applyLights(gl);
    }
}
