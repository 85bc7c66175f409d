/*
 * Turns each free-navigation event into one connection status and, only when that status differs
 * from the one the presenter holds, stores it and replaces the presenter's on-screen toast. The
 * presenter arrives as the event payload, so the handler reads and writes the presenter's public
 * status and lastToast fields directly.
 */
package com.google.android.apps.gmm.navigation.ui.freenav;

import android.widget.Toast;

import com.google.android.apps.gmm.navigation.service.state.NavigationStatus;
import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvents;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;

public final class ConnectionStatusUpdater<T> extends TypedEvent<T> {
  private final int handlerIndex;

  ConnectionStatusUpdater(
      Class<?> typedEventClass,
      T payload,
      ThreadType threadType) {
    super(typedEventClass, payload, threadType);
    handlerIndex = 0;
  }

  @Override
  public final void handleEvent(Object event) {
    // The payload is cast without a check, so it must be a FreeNavPresenter2, as
    // FreeNavPresenter2.onPause supplies.
    FreeNavPresenter2 presenter = (FreeNavPresenter2) payload;
    NavigationStatus status = ((FreeNavEvents) event).state.navigationStatus;
    ConnectionStatus canonicalNewState;
    // Data loss outranks GPS loss: a status lacking both yields NO_DATA_CONNECTION, and a missing
    // status counts as OK.
    if (status != null) {
      if (!status.hasDataConnection) {
        canonicalNewState = ConnectionStatus.NO_DATA_CONNECTION;
      } else if (!status.hasGps) {
        canonicalNewState = ConnectionStatus.NO_GPS;
      } else {
        canonicalNewState = ConnectionStatus.OK;
      }
    } else {
      canonicalNewState = ConnectionStatus.OK;
    }
    // Repeated events with the same status do nothing, so a toast appears once per change, not
    // once per event.
    if (!canonicalNewState.equals(presenter.status)) {
      presenter.status = canonicalNewState;
      // Any earlier toast is cancelled first; for example, going from NO_DATA_CONNECTION to OK
      // hides the warning and shows nothing new.
      if (presenter.lastToast != null) {
        presenter.lastToast.cancel();
        presenter.lastToast = null;
      }
      switch (canonicalNewState) {
        case NO_DATA_CONNECTION:
          presenter.lastToast = Toast.makeText(presenter.activity,
              R.string.DA_DATA_CONNECTION_LOST, Toast.LENGTH_LONG);
          break;
        case OK: break;
      }
      if (presenter.lastToast != null) {
        presenter.lastToast.show();
      }
    }
  }
}
