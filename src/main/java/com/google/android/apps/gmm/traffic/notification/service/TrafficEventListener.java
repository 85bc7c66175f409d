/*
 * Declares no members of its own; it only extends ServiceComponent.
 */
package com.google.android.apps.gmm.traffic.notification.service;

import com.google.android.apps.gmm.shared.inject.api.ServiceComponent;

public interface TrafficEventListener extends ServiceComponent {
}
