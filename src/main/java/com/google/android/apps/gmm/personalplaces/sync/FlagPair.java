/*
 * Immutable pair of two boolean values, fixed in the constructor.
 */
package com.google.android.apps.gmm.personalplaces.sync;

final class FlagPair {
    public final boolean first;
    public final boolean second;

    FlagPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
