/*
 * Pairs a FlagPair selection with the DirectionalityPicker that styles it, as one serializable
 * value; both are fixed at construction.
 */
package com.google.android.apps.gmm.reportmapissue.model;

import java.io.Serializable;

public final class SelectionAndStyle implements Serializable {
    public final FlagPair selection;
    public final DirectionalityPicker styling;

    public SelectionAndStyle(FlagPair selection, DirectionalityPicker styling) {
        this.selection = selection;
        this.styling = styling;
    }
}
