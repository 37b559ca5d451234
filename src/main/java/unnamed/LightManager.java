/*
 * Assigns render nodes to the eight OpenGL light slots, kept by slot number in a sorted map.
 * enable, also reached through addLight, picks the lowest free slot and enables the node there.
 * initAll calls each light's render to set its parameters, and renderAll, also reached through
 * applyLights, calls preRender on each.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.media.opengl.GL;

public final class LightManager {

    private Map<Integer, RenderNode> lights = new TreeMap<>();


    public final void enable(GL gl, RenderNode light) {
        Set<Integer> ids = lights.keySet();
        // Fixed-function OpenGL guarantees lights GL_LIGHT0 to GL_LIGHT7, so a ninth enable is
        // refused.
        if (ids.size() >= 8) {
            throw new IllegalArgumentException("Ne free GL Light left, overwrite an other.");
        }
        // Lowest unused id: with slots 0, 1 and 3 taken, id becomes 2.
        int id = 0;
        while (ids.contains(id)) {
            ++id;
        }
        attach(gl, light, id);
    }


    private void attach(GL gl, RenderNode light, int id) {
        RenderNode possibleLight = get(id);
        if (possibleLight != null) {
            possibleLight.disable(gl);
        }
        light.setSlot(id);
        light.enable(gl);
        lights.put(id, light);
    }


    private RenderNode get(int id) {
        return lights.get(id);
    }


    private void detach(GL gl, int id) {
        RenderNode light = get(id);
        light.disable(gl);
        lights.remove(id);
    }


    public final void detachAll(GL gl) {
        // iterate over a copy, detach() removes from the map
        for (int id : new ArrayList<>(lights.keySet())) {
            detach(gl, id);
        }
    }


    public final void initAll(GL gl) {
        // A TreeMap, so lights are visited in ascending slot order.
        for (RenderNode light : lights.values()) {
            light.render(gl);
        }
    }


    public final void renderAll(GL gl) {
        for (RenderNode light : lights.values()) {
            light.preRender(gl);
        }
    }

    public final void enableLighting(GL gl) {
        gl.glEnable(GL.GL_LIGHTING);
    }


    public final void addLight(GL gl, RenderNode light) {
        enable(gl, light);
    }


    public final void applyLights(GL gl) {
        renderAll(gl);
    }

    @Override
    public final String toString() {
        return lights.toString();
    }
}
