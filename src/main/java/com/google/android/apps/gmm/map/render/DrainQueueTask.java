/*
 * Runs the work collected by MapCamera.post. Under the camera's monitor it takes en.a of the queue
 * and clears the queue, then runs each task outside the lock, so tasks posted meanwhile wait for a
 * later drain.
 */
package com.google.android.apps.gmm.map.render;

import com.google.common.c.ef;
import com.google.common.c.en;
import com.google.common.c.qm;

import java.util.Iterator;

final class DrainQueueTask implements Runnable {
    private final MapCamera camera;

    DrainQueueTask(MapCamera mapCamera) {
        this.camera = mapCamera;
    }

    @Override
    public final void run() {
        ef queued;
        synchronized (this.camera) {
            queued = en.a(this.camera.queue);
            this.camera.queue.clear();
        }
        Iterator iterator = (qm) queued.iterator();
        while (iterator.hasNext()) {
            ((Runnable) iterator.next()).run();
        }
    }
}
