/*
 * Resumes the owner's context provider when run, so resuming can be posted as a task.
 */
package com.google.android.apps.gmm.map.render;

final class ResumeRunnable implements Runnable {
    private final MapOptions owner;

    ResumeRunnable(MapOptions owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.contextProvider.resume();
    }
}
