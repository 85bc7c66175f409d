/*
 * Application component interface through which an EventBus is obtained by calling getBus.
 */
package com.google.android.apps.gmm.shared.events;

import com.google.android.apps.gmm.shared.inject.api.ApplicationComponent;

public interface EventBusHolder extends ApplicationComponent {
  EventBus getBus();
}
