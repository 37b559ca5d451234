/*
 * Wraps one Cg program. The constructor reads the whole stream as UTF-8 source. loadProgram
 * compiles and loads it into a context that is created lazily and shared statically by every
 * instance. enableProfile, bindProgram and disableProfile then drive it. loadProgram must run
 * before getNamedParameter or bindProgram, which use the program it sets.
 */
package unnamed;

import com.sun.opengl.cg.CGcontext;
import com.sun.opengl.cg.CGparameter;
import com.sun.opengl.cg.CGprogram;
import com.sun.opengl.cg.CgGL;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A Cg program read from source, compiled and loaded for one profile in a context shared by all
 * programs.
 */
public final class CgProgram
{
	/**
	 * Created on the first loadProgram call of any instance and not released here.
	 */
	private static CGcontext context;

	private final int profile;
	private final String source;
	private final String entry;
	private final String[] args;
	private CGprogram program;

	public CgProgram(final int profile, final InputStream in) throws IOException
	{
		this(profile, in, null, null);
	}

	public CgProgram(final int profile, final InputStream in, final String entry, final String[] args) throws IOException
	{
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		this.profile = profile;
		this.source = out.toString("UTF-8");
		// A null entry falls back to the function named main.
		this.entry = entry != null ? entry : "main";
		this.args = args;
	}

	/** Compiles the source and loads the program. */
	public final void loadProgram()
	{
		if (context == null)
			context = CgGL.cgCreateContext();
		program = CgGL.cgCreateProgram(context, CgGL.CG_SOURCE, source, profile, entry, args);
		CgGL.cgGLLoadProgram(program);
	}

	public final CGparameter getNamedParameter(final String name)
	{
		return CgGL.cgGetNamedParameter(program, name);
	}

	public final void enableProfile()
	{
		CgGL.cgGLEnableProfile(profile);
	}

	public final void bindProgram()
	{
		CgGL.cgGLBindProgram(program);
	}

	public final void disableProfile()
	{
		CgGL.cgGLDisableProfile(profile);
	}
}
