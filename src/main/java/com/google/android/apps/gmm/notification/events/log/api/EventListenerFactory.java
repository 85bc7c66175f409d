/*
 * Produces an EventListener for the single value it is given.
 */
package com.google.android.apps.gmm.notification.events.log.api;

import com.google.common.logging.proto.ej;

public interface EventListenerFactory {
  EventListener create(ej application);
}
