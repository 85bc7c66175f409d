/*
 * Declares an empty class whose only content is the PerformanceMonitored annotation.
 */
package com.google.android.apps.gmm.util.systemhealth.spans;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
public final class SpanTrackingMarker {
}
