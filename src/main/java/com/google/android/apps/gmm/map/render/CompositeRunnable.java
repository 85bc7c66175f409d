/*
 * Runs each element of the held collection as a Runnable, in iteration order. An exception thrown
 * by one element stops the elements after it.
 */
package com.google.android.apps.gmm.map.render;

import com.google.common.c.en;

import java.util.Iterator;

final class CompositeRunnable implements Runnable {
    private final en runnables;

    @Override
    public final void run() {
        Iterator iterator = this.runnables.iterator();
        while (iterator.hasNext()) {
            ((Runnable) iterator.next()).run();
        }
    }

    CompositeRunnable(en newRunnables) {
        this.runnables = newRunnables;
    }
}
