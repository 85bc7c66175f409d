/*
 * Stateless shared Runnable whose run() does nothing, usable as a placeholder callback.
 */
package com.google.android.apps.gmm.offline;

final class NoOpRunnable implements Runnable {
    public static final Runnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    @Override
    public final void run() {
    }
}
