/*
 * A Runnable that sets the given FlagState's flagSet to true while holding that object's lock.
 */
package com.google.android.apps.gmm.shared.util.flag;

final class FlagSetterTask implements Runnable {
    private final FlagState owner;

    FlagSetterTask(FlagState flags) {
        this.owner = flags;
    }

    @Override
    public final void run() {
        synchronized (this.owner) {
            this.owner.flagSet = true;
        }
    }
}
