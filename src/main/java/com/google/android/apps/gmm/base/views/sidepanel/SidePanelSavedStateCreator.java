/*
 * Rebuilds SidePanelSavedState from a parcel and allocates arrays of it, serving as that class's
 * CREATOR.
 */
package com.google.android.apps.gmm.base.views.sidepanel;

import android.os.Parcel;
import android.os.Parcelable;

final class SidePanelSavedStateCreator
    implements Parcelable.Creator
{

    SidePanelSavedStateCreator() {
    }

    @Override
    public final Object[] newArray(int i) {
        return new SidePanelSavedState[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SidePanelSavedState(parcel);
    }
}
