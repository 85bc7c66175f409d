/*
 * Runnable that does nothing. The BaseActivity constructor argument is ignored.
 */
package com.google.android.apps.gmm.base.transition;

final class NoOpRunnable implements Runnable {
    NoOpRunnable(BaseActivity baseActivity) {
    }

    @Override
    public final void run() {
    }
}
