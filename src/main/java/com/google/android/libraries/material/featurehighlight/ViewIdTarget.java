/*
 * Parcelable highlight target that finds the view to highlight by resource id. findTargetView
 * searches the card view first, if one is given, and falls back to the whole activity. An id
 * present in both places therefore resolves to the card's view. Only the id goes into the parcel.
 */
package com.google.android.libraries.material.featurehighlight;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewIdTarget extends HighlightTarget {
    public static final Parcelable.Creator<ViewIdTarget> CREATOR = new ViewIdTargetCreator();
    private final int viewId;

    public ViewIdTarget(int viewId) {
        this.viewId = viewId;
    }

    ViewIdTarget(Parcel in) {
        this.viewId = in.readInt();
    }

    @Override
    public final View findTargetView(Activity activity, View homePlacesCardView) {
        View view = null;
        if (homePlacesCardView != null) {
            view = homePlacesCardView.findViewById(this.viewId);
        }
        if (view == null) {
            // Returns null when the id is found in neither place.
            return activity.findViewById(this.viewId);
        }
        return view;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.viewId);
    }
}
