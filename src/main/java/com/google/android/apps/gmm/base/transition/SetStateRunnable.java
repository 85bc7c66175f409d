/*
 * Runnable that defers a page state change. It captures an int state at construction and, when
 * run, passes it to setState on the object returned by pageProvider.a(), which is called only at
 * run time.
 */
package com.google.android.apps.gmm.base.transition;

final class SetStateRunnable implements Runnable {
    private final BaseActivity activity;
    private final int state;

    SetStateRunnable(BaseActivity baseActivity, int i) {
        this.activity = baseActivity;
        this.state = i;
    }

    @Override
    public final void run() {
        this.activity.pageProvider.a().setState(this.state);
    }
}
