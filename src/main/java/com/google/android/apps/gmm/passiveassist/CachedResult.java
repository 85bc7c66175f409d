/*
 * Immutable pair of a success flag and the receiver that a later fetchSegmentInfo call hands its
 * SegmentInfo to.
 */
package com.google.android.apps.gmm.passiveassist;

import com.google.common.a.ca;
import com.google.maps.geo.SegmentInfo;

final class CachedResult {
    public final ca<SegmentInfo> callback;
    public final boolean success;

    CachedResult(boolean success, ca<SegmentInfo> callback) {
        this.success = success;
        this.callback = callback;
    }
}
