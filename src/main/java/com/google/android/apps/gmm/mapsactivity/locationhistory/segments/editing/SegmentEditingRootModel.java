/*
 * Root view model read by SegmentEditingRootView: an edit model that may be null, and a nullable
 * title.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing;

import com.google.android.libraries.curvular.di;

import javax.annotation.Nullable;

public interface SegmentEditingRootModel extends di {
    @Nullable
    SegmentEditingModel getEditModel();

    @Nullable
    com.google.android.libraries.curvular.j.v getTitle();
}
