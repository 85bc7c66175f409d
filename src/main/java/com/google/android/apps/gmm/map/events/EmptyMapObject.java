/*
 * Class with no fields or methods, marked for performance monitoring.
 */
package com.google.android.apps.gmm.map.events;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
public class EmptyMapObject {
}
