/*
 * Runs the tasks queued in a CallbackQueue each time runHitTest is called; the camera and hit
 * tester arguments are ignored.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.camera.HitTester;
import com.google.android.apps.gmm.map.camera.HitTestRegistrar;
import com.google.android.apps.gmm.map.camera2.MapCamera;

import java.util.Iterator;

final class QueueDrainListener implements HitTestRegistrar {
    private final CallbackQueue queue;

    QueueDrainListener(CallbackQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void runHitTest(MapCamera camera, HitTester hitTester) {
        // The swap happens under the lock and the tasks run outside it, so tasks added meanwhile
        // land in the emptied pending list and wait for the next call.
        synchronized (this.queue.lock) {
            this.queue.running.clear();
            this.queue.running.addAll(this.queue.pending);
            this.queue.pending.clear();
        }

        Iterator<Runnable> iter = this.queue.running.iterator();
        while (iter.hasNext()) {
            iter.next().run();
        }
    }
}
