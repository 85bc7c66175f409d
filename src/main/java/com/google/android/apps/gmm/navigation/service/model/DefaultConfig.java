/*
 * Singleton with no state, whose private constructor allows only the shared instance created when
 * the class loads.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
public class DefaultConfig {
    public static final DefaultConfig instance = new DefaultConfig();

    private DefaultConfig() {}
}
