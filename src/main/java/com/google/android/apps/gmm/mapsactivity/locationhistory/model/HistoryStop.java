/*
 * Abstract stop value holding an int kind and a stationary flag.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

public abstract class HistoryStop {
    public abstract int getKind();

    public abstract boolean isStationary();
}
