/*
 * Read-only pair of flags that UpdateCallback passes to each listener with a result.
 */
package com.google.android.apps.gmm.passiveassist.api;

public abstract class UpdateMetadata {
    public abstract boolean isForceDestructiveUpdate();

    public abstract boolean isContextChange();
}
