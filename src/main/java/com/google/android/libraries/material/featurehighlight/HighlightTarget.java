package com.google.android.libraries.material.featurehighlight;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;

/** Names the view that a feature highlight points at, so it can be found again after a restart. */
public abstract class HighlightTarget implements Parcelable {
    /** Finds the target, looking first in the given container (if any), then in the activity. */
    public abstract View findTargetView(Activity activity, View container);
}
