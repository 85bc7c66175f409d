/*
 * Immutable holder for a single boolean flag set at construction.
 */
package com.google.android.apps.gmm.map.events;

public class FlagHolder {
    public final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
