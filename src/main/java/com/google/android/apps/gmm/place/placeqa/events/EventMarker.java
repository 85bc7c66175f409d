/*
 * Empty class whose only content is the PerformanceMonitored annotation.
 */
package com.google.android.apps.gmm.place.placeqa.events;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
public class EventMarker {
}
