package com.google.android.apps.gmm.base.resources;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper;

/** A callback that updates the string overrides when it receives server parameters. */
public final class OverridesCallback<T> extends TypedEvent<T> {
  private final int variant;

  public OverridesCallback(Class<?> requester, T payload) {
    super(requester, payload);
    variant = 0;
  }

  @Override
  public final void handleEvent(Object arg) {
    // The payload must be the StringOverrideManager to update, and arg a ServerParametersWrapper.
    // Any other type fails the cast.
    StringOverrideManager stringOverrideManager = (StringOverrideManager) super.payload;

    ServerParametersWrapper serverParameters = (ServerParametersWrapper) arg;

    synchronized (stringOverrideManager.lock) {
      // Update the string overrides on the manager's executor.
      stringOverrideManager.executor.execute(new StringOverridesUpdater(
          stringOverrideManager, serverParameters));
    }
  }
}
