/*
 * Typed event that applies an instance change. handleEvent casts the payload to
 * OfflineComponentImpl and the host to ActiveOfflineInstanceChanging, so other types throw
 * ClassCastException.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.events.ActiveOfflineInstanceChanging;
import com.google.android.apps.gmm.shared.events.TypedEvent;

public final class OfflineSettingsTask<T> extends TypedEvent<T> {
  private final int mode;

  public OfflineSettingsTask(Class<?> type, T payload) {
    super(type, payload);
    this.mode = 0;
  }

  @Override
  public void handleEvent(Object host) {
    OfflineComponentImpl service = (OfflineComponentImpl) this.payload;
    service.updateSettings((ActiveOfflineInstanceChanging) host);
  }
}
