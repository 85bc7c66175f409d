package com.google.android.apps.gmm.mapsactivity.locationhistory.segments;

import com.google.android.libraries.curvular.ViewModel;

/**
 * Divider model class for the segments divider inset.
 */
final class SegmentDividerTop implements ViewModel {
}
