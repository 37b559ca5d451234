/*
 * The constructor turns a PathIterator into x, y contours, mapping even-odd winding to the GLU odd
 * rule and anything else to non-zero. Each draw feeds those contours to a new GLU tessellator,
 * whose callbacks emit immediate-mode GL primitives with normal +z. Quadratic and cubic segments
 * only end the current contour and add no points.
 */
package unnamed;

import java.awt.geom.PathIterator;
import java.util.ArrayList;
import java.util.List;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;
import javax.media.opengl.glu.GLUtessellatorCallbackAdapter;

/**
 * A flat shape in z = 0 made from a flattened outline (only moves, lines and closes), filled by
 * the GLU tessellator with the winding rule of the outline.
 */
public final class PathAdapter extends TransformNode
{
	/** The closed contours, each as x, y pairs. */
	public final List<float[]> contours = new ArrayList<float[]>();

	public final int windingRule;

	public PathAdapter(final PathIterator iterator)
	{
		windingRule = iterator.getWindingRule() == PathIterator.WIND_EVEN_ODD ? GLU.GLU_TESS_WINDING_ODD
				: GLU.GLU_TESS_WINDING_NONZERO;
		final float[] coords = new float[6];
		float[] contour = new float[0];
		for (; !iterator.isDone(); iterator.next())
		{
			final int type = iterator.currentSegment(coords);
			// Any segment but a line ends the current contour: a move starts a new one with its
			// point, and a close adds no point. For example, move, line, line, close yields one
			// contour of three points, six floats.
			if (type != PathIterator.SEG_LINETO && contour.length > 0)
			{
				contours.add(contour);
				contour = new float[0];
			}
			if (type == PathIterator.SEG_MOVETO || type == PathIterator.SEG_LINETO)
			{
				contour = java.util.Arrays.copyOf(contour, contour.length + 2);
				contour[contour.length - 2] = coords[0];
				contour[contour.length - 1] = coords[1];
			}
		}
		if (contour.length > 0)
			contours.add(contour);
	}

	@Override
	public void drawContent(final GL gl)
	{
		final var tess = GLU.gluNewTess();
		final GLUtessellatorCallbackAdapter callback = new GLUtessellatorCallbackAdapter()
		{
			@Override
			public void begin(final int type)
			{	gl.glBegin(type);	}

			@Override
			public void vertex(final Object data)
			{	gl.glVertex3dv((double[]) data, 0);	}

			@Override
			public void end()
			{	gl.glEnd();	}

			// Where edges cross, the tessellator asks for a new vertex; only the intersection
			// position is kept, and nothing is interpolated from the weights.
			@Override
			public void combine(final double[] coords, final Object[] data, final float[] weight, final Object[] out)
			{	out[0] = new double[] { coords[0], coords[1], coords[2] };	}
		};
		GLU.gluTessCallback(tess, GLU.GLU_TESS_BEGIN, callback);
		GLU.gluTessCallback(tess, GLU.GLU_TESS_VERTEX, callback);
		GLU.gluTessCallback(tess, GLU.GLU_TESS_END, callback);
		GLU.gluTessCallback(tess, GLU.GLU_TESS_COMBINE, callback);
		GLU.gluTessProperty(tess, GLU.GLU_TESS_WINDING_RULE, windingRule);
		GLU.gluTessNormal(tess, 0, 0, 1);
		gl.glNormal3f(0, 0, 1);
		GLU.gluTessBeginPolygon(tess, null);
		for (final float[] contour : contours)
		{
			GLU.gluTessBeginContour(tess);
			for (int i = 0; i < contour.length; i += 2)
			{
				// A new array is made per vertex, since the tessellator keeps each data reference
				// until gluTessEndPolygon calls vertex with it.
				final double[] vertex = { contour[i], contour[i + 1], 0 };
				GLU.gluTessVertex(tess, vertex, 0, vertex);
			}
			GLU.gluTessEndContour(tess);
		}
		GLU.gluTessEndPolygon(tess);
		GLU.gluDeleteTess(tess);
	}
}
