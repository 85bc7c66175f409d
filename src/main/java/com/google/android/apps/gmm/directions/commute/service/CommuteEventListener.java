/*
 * Marker interface extending ServiceComponent, with no methods of its own.
 */
package com.google.android.apps.gmm.directions.commute.service;

import com.google.android.apps.gmm.shared.inject.api.ServiceComponent;

public interface CommuteEventListener extends ServiceComponent {
}
