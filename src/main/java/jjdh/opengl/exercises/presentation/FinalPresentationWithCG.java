/*
 * Adds a flag on a pole to the inherited presentation scene once super.start has run, and places
 * nodes with the flag argument set to true. The waving textured cloth and the steel textured pole
 * share one slide transform inside a room group.
 */
package jjdh.opengl.exercises.presentation;

import unnamed.Cube;
import unnamed.GLContextHolder;
import unnamed.GLNode;
import unnamed.GlDrawableWrapper;
import unnamed.Group;
import unnamed.Loaders;
import unnamed.RenderGroup;
import unnamed.SlideTransform;
import unnamed.TexturedGroup;
import unnamed.ToggleBehavior;
import unnamed.Toggleable;
import unnamed.WaveQuad;

public class FinalPresentationWithCG extends FinalPresentation {
	@Override
	public final void start(GLContextHolder contextHolder) {
		super.start(contextHolder);
		buildScene();
	}

	private void buildScene() {
		// build the model hierarchy
		RenderGroup flag = withDefaultMaterial();
		flag.add(new GlDrawableWrapper(new WaveQuad(5f, 3.75f, 40, 0.15f, Loaders.textureLoader.load("italy.gif"), app)));
		GlDrawableWrapper pole = new GlDrawableWrapper(new Cube(0.3f, 13f, 0.3f));
		// Shifts only the pole 8.5 down within the flag group; the outer transform below moves
		// cloth and pole together.
		SlideTransform poleTransform = new SlideTransform(0, -8.5f, 0, pole);
		TexturedGroup steel = new TexturedGroup(Loaders.textureLoader.load("stainless_steel.jpg")); 
		steel.add(poleTransform);
		flag.add(steel);
		SlideTransform transform = new SlideTransform(160, 9f, -219f, flag);
		Group room = new Group(transform);
		placeNode(ball, new ToggleBehavior(room), 156, 15, -204);
		rootNode.add(room);
	}
	
	@Override
	public final void placeNode(GLNode d, Toggleable toggle, float... initialPosition) {
		placeNodeWithFlag(d, toggle, true, initialPosition);
	}
}
