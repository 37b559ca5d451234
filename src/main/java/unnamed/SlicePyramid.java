/*
 * Draws a stack of slices whose radius changes linearly from the lower to the upper radius, after
 * applying the material, light and attenuation held in the property map. Each slice goes to a
 * slice renderer with its own radius and height offset.
 */
package unnamed;

import javax.media.opengl.GL;

/**
 * Draws a pyramid.
 * 
 */
public final class SlicePyramid extends GLShape
{
    @Override
    public final void draw(final GL gl, final PropertyMap properties)
    {
        properties.require("slices", "sides", "height", "upperRadius", "lowerRadius");
        // The casts assume sides and slices hold Integers and the other values Floats; another
        // type throws a ClassCastException.
        int sides = (Integer) properties.get("sides");
        if (sides < 3) throw new IllegalArgumentException("A GLSlicePyramid has to have at least 3 sides");
        int slices = (Integer) properties.get("slices");
        if (slices < 1) throw new IllegalArgumentException("A GLSlicePyramid has to have at least one slice");
        float height = (Float) properties.get("height");
        float upperRadius = (Float) properties.get("upperRadius");
        float lowerRadius = (Float) properties.get("lowerRadius");
        float radiusDifference = lowerRadius - upperRadius;
        // Example: lower radius 2, upper radius 1 and three slices give step 0.5 and radii 2, 1.5,
        // 1; height 3 gives each slice height 1 at offsets 0, 1, 2. A single slice uses only the
        // lower radius.
        float step = slices > 1 ? radiusDifference / (slices - 1) : 0f;
        float heightStep = height / slices;

        // apply all properties
        properties.applyMaterial(gl);
        properties.applyLight(gl);
        properties.applyAttenuation(gl);

        // render each slice with its own radius and offset
        GLSliceRenderer renderer = new GLSliceRenderer();
        PropertyMap sliceProperties = new PropertyMap();
        sliceProperties.put("sides", sides);
        sliceProperties.put("height", heightStep);
        int i = 0;
        while (i < slices)
        {
            // Push and pop keep any matrix change made while drawing one slice from reaching the
            // next slice or the caller.
            gl.glPushMatrix();
            sliceProperties.put("radius", lowerRadius - i * step);
            sliceProperties.setOffset(0, i * heightStep, 0);
            renderer.draw(gl, sliceProperties);
            gl.glPopMatrix();
            i++;
        }
    }
}
