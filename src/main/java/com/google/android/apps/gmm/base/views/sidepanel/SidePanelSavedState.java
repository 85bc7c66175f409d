/*
 * Saved instance state for a collapsible panel. It holds the superclass state plus one collapsed
 * flag, written as an int after the superclass data.
 */
package com.google.android.apps.gmm.base.views.sidepanel;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

final class SidePanelSavedState extends View.BaseSavedState
{

    SidePanelSavedState(Parcelable parcelable, boolean collapsed) {
        super(parcelable);
        this.collapsed = collapsed;
    }

    SidePanelSavedState(Parcel parcel) {
        super(parcel);
        // Reads in the same order writeToParcel writes, superclass state first; any value other
        // than 1 reads as not collapsed.
        collapsed = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        int value;
        if (collapsed) {
            value = 1;
        } else {
            value = 0;
        }
        parcel.writeInt(value);
    }

    /**
     * The framework uses this creator to rebuild the state from a parcel.
     */
    public static final Parcelable.Creator<SidePanelSavedState> CREATOR = new SidePanelSavedStateCreator();
    public final boolean collapsed;

}
