/*
 * Subclasses refresh frames and fps in update. toString prints fps as, for example, " 59.9 fps".
 */
package unnamed;

public abstract class FrameTimer
{
    public int frames = 0;
    public float fps = 0f;

    public abstract void update();

    @Override
    public String toString()
    {
        return String.format("%5.1f fps", Float.valueOf(fps));
    }
}
