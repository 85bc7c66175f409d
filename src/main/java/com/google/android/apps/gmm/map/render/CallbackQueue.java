/*
 * Holds two task lists guarded by one lock object: callers add tasks to pending, and the attached
 * QueueDrainListener moves them to running and runs them.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.camera.HitTestRegistrar;

import java.util.ArrayList;
import java.util.List;

final class CallbackQueue {
    public final Object lock;
    public final List<Runnable> pending;
    public final List<Runnable> running;
    public final HitTestRegistrar listener;

    CallbackQueue() {
        this.lock = new Object();
        this.pending = new ArrayList<>();
        this.running = new ArrayList<>();
        this.listener = new QueueDrainListener(this);
    }
}
