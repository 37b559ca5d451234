/*
 * Polls the camera position at rate 10 on the pausable scheduler and passes it to every registered
 * ProximityTrigger in insertion order; polling starts in the constructor, before any listener is
 * added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UpdateDispatcher {

    private CameraController2 context;
    private List<ProximityTrigger> listeners;

    
    public UpdateDispatcher(GLContextHolder app, CameraController2 context) {
        this.context = context;
        listeners = new ArrayList<>();
        app.getScheduler().pausableTask.scheduleAtRate(10.0, new Runnable() {
            @Override
            public final void run() {
                notifyListeners();
            }
        });
    }


    public final void addListener(ProximityTrigger task) {
        listeners.add(task);
    }


    public final void notifyListeners() {
        // Every listener receives this same Vec3 instance.
        Vec3 pos = context.position;
        
        for (ProximityTrigger listener : listeners) {
            listener.update(pos);
        }
    }
}
