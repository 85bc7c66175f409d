/*
 * Holds a mutable list of Runnable callbacks and a ready flag, starting empty and false.
 */
package com.google.android.apps.gmm.home.pending;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public final class PendingCallbacks {
    public final List<Runnable> callbacks = new ArrayList<>();
    public boolean ready;

    @Inject
    public PendingCallbacks() {
    }
}
