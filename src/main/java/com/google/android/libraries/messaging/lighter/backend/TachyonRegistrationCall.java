/*
 * Forwards its parameter map to the listener's request under the fixed name "tachyon_registration"
 * and returns the listener's result. RegistrationMessages.requestRegistration creates one per
 * call.
 */
package com.google.android.libraries.messaging.lighter.backend;

import com.google.android.libraries.messaging.lighter.api.Listener;

import java.util.Map;
import java.util.concurrent.Callable;

final class TachyonRegistrationCall implements Callable {
  private final Listener registry;
  private final Map params;

  @Override
  public final Object call() {
    return registry.request("tachyon_registration", params);
  }

  TachyonRegistrationCall(Listener registry, Map params) {
    this.registry = registry;
    this.params = params;
  }
}
