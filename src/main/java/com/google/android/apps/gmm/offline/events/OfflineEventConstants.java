/*
 * Declares an empty final class marked with the PerformanceMonitored annotation.
 */
package com.google.android.apps.gmm.offline.events;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
public final class OfflineEventConstants {}
