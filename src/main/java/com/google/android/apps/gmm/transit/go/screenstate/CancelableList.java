/*
 * Collects Cancelables under its own lock so that cancelAll can undo all of them in one step.
 */
package com.google.android.apps.gmm.transit.go.screenstate;

import java.util.ArrayList;

public class CancelableList {
    public final ArrayList<Cancelable> list = new ArrayList<>();

    public final void cancelAll() {
        synchronized (this) {
            while (!this.list.isEmpty()) {
                // Removes from the end, so items are cancelled newest first and the list is empty
                // afterwards.
                this.list.remove(this.list.size() - 1).cancel();
            }
        }
    }

    public final boolean isEmpty() {
        boolean isEmpty;
        synchronized (this) {
            isEmpty = this.list.isEmpty();
        }
        return isEmpty;
    }

    @Override
    protected final void finalize() throws Throwable {
        this.list.isEmpty();
        super.finalize();
    }
}
