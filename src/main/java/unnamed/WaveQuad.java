package unnamed;

import com.sun.opengl.cg.CGparameter;
import com.sun.opengl.cg.CgGL;
import com.sun.opengl.util.texture.Texture;

import javax.media.opengl.GL;

/**
 * A textured width x height grid in z = 0 (corner at the origin) that waves: the Cg vertex
 * program wave.cg displaces it in z; its time parameter is advanced by a task on the holder's
 * scheduler.
 */
public final class WaveQuad extends TransformNode
{
	/** Rate of the task advancing the wave, and the phase it adds per run. */
	private static final double RATE = 30;
	/**
	 * For example, 30 runs add 30 * 0.15 = 4.5 to the phase.
	 */
	private static final float STEP = 0.15f;

	private final GridMesh grid;
	private final Texture texture;
	private final float amplitude;
	private final CgProgram program;
	private final CGparameter mvp, timeParameter, amplitudeParameter;

	/** The phase of the wave. */
	public volatile float time = 0;

	public WaveQuad(final float width, final float height, final int segments, final float amplitude,
			final Texture texture, final GLContextHolder holder)
	{
		// segments is used for both directions.
		this.grid = new GridMesh(width, height, segments, segments);
		this.texture = texture;
		this.amplitude = amplitude;
		program = (CgProgram) Loaders.vertexShaderLoader.load("wave.cg");
		// The program is loaded before its parameters are looked up.
		program.loadProgram();
		mvp = program.getNamedParameter("ModelViewProj");
		timeParameter = program.getNamedParameter("time");
		amplitudeParameter = program.getNamedParameter("amplitude");
		// The phase advances on its own schedule, so the wave speed does not depend on the frame
		// rate.
		holder.getScheduler().createTask().scheduleAtRate(RATE, new Runnable()
		{
			public void run()
			{	time += STEP;	}
		});
	}

	@Override
	public void drawContent(final GL gl)
	{
		texture.enable();
		texture.bind();
		program.enableProfile();
		program.bindProgram();
		// The matrix is read at draw time, so this node's transform reaches the shader. It must
		// follow bindProgram.
		CgGL.cgGLSetStateMatrixParameter(mvp, CgGL.CG_GL_MODELVIEW_PROJECTION_MATRIX, CgGL.CG_GL_MATRIX_IDENTITY);
		CgGL.cgSetParameter1f(timeParameter, time);
		CgGL.cgSetParameter1f(amplitudeParameter, amplitude);
		grid.render(gl);
		// The profile is disabled after the grid so later nodes draw without this vertex program.
		program.disableProfile();
		texture.disable();
	}
}
