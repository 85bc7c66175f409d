/*
 * Runs each stored Runnable in list order. An exception from one stops the rest, and an element
 * that is not a Runnable throws ClassCastException when it is reached.
 */
package com.google.android.apps.gmm.passiveassist.api;

import java.util.List;

public final class RunnableList implements Runnable {
    private final List runnables;

    public RunnableList(List runnables2) {
        this.runnables = runnables2;
    }

    @Override
    public final void run() {
        for (Object run : this.runnables) {
            ((Runnable) run).run();
        }
    }
}
