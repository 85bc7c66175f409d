/*
 * Marker event with no fields, posted by AuthTokenManager after a newly fetched token.
 */
package com.google.android.apps.gmm.shared.net;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
public class TokenRefreshedEvent {
}
