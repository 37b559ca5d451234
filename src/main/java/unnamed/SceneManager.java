/*
 * Wires the program's keys to camera movement and program controls. The constructor binds every
 * key at once through the inherited bind methods, so the bindings exist as soon as the handler is
 * built.
 */
package unnamed;

import java.awt.event.KeyEvent;

import jjdh.opengl.program.OpenGLProgram;

public final class SceneManager extends ProgramKeyHandler
{
    public SceneManager(OpenGLProgram program)
    {
        super(program);
        bindKeys();
    }

    /**
     * bindAction is used for held movement keys and bindSingularAction for one-shot toggles.
     */
    private void bindKeys()
    {
        // The camera is read once here, so the movement commands keep the camera the program had
        // when this handler was built.
        Camera camera = this.program.getCamera();
        bindAction('W', new MoveForwardCommand(camera));
        bindAction('S', new MoveBackwardCommand(camera));
        bindAction('A', new MoveLeftAction(camera));
        bindAction('D', new MoveRightCommand(camera));
        bindSingularAction('O', new CameraObjectiveToggle(this.program));
        bindSingularAction('C', new MouseLookToggleCommand(this.program, this));
        bindSingularAction('I', new ScreenshotAction(this.program.getApp()));
        bindSingularAction('K', new KeyAllocationAction(this));
        bindSingularAction(' ', new PauseCommand(this));
        bindSingularAction(KeyEvent.VK_ESCAPE, new TerminateCommand(this.program));
        bindSingularAction(KeyEvent.VK_F1, new HelpCommand());
    }
}
