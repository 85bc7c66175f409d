/*
 * Parcelable creator for ViewIdTarget: createFromParcel reads back the single int that
 * writeToParcel wrote, and newArray allocates typed arrays.
 */
package com.google.android.libraries.material.featurehighlight;

import android.os.Parcel;
import android.os.Parcelable;

final class ViewIdTargetCreator implements Parcelable.Creator<ViewIdTarget> {
    @Override
    public final ViewIdTarget createFromParcel(Parcel in) {
        return new ViewIdTarget(in);
    }

    @Override
    public final ViewIdTarget[] newArray(int size) {
        return new ViewIdTarget[size];
    }
}
