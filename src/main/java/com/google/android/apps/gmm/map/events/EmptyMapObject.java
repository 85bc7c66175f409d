package com.google.android.apps.gmm.map.events;

import com.google.android.apps.gmm.shared.monitoring.annotations.PerformanceMonitored;

/**
 * Carries no state. Only its type says anything.
 */
@PerformanceMonitored
public class EmptyMapObject {
}
