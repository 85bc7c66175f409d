/*
 * Forwards update callbacks to an OfflineMapsPresenter and does nothing unless the presenter's
 * resumed flag is set at call time. notifyPending hands the optional message given at construction
 * to the presenter. recordEvent logs a UE3 entry and then passes a changed region state to the
 * presenter's offline manager.
 */
package com.google.android.apps.gmm.offline;

import com.google.ag.q;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.offline.listeners.OfflineUpdateListener;
import com.google.android.apps.gmm.offline.region.OfflineRegion;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

/** Forwards offline updates to the presenter while it is resumed. */
class OfflineEventListener2 extends OfflineUpdateListener {

  private final OfflineMapsPresenter owner;
  @Nullable
  private final q pendingMessage;

  OfflineEventListener2(OfflineMapsPresenter o, q messageLiteOrNull) {
    owner = o;
    pendingMessage = messageLiteOrNull;
  }

  @Override
  public final void notifyPending() {
    // resumed is read on every call, so a listener created while the flag was set stays silent
    // once the flag is cleared.
    if (owner.resumed.get()) {
      // EventSubscriber builds this listener with a null message, and for that listener this
      // method does nothing.
      if (pendingMessage != null) {
        owner.handlePendingMessage(pendingMessage);
      }
    }
  }

  @Override
  public final void recordEvent(OfflineRegion region, String action) {
    if (owner.resumed.get()) {
      OfflineMapsPresenter presenter = owner;
      EventLogger logger = presenter.ueLogger;
      EventCode veType = EventCode.IQ;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = veType;
      Ue3LoggingParams params = builder.build();
      // This check only reports through Logger; the params are logged below in either case.
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.logError("Attempted to build invalid UE3 params.");
      }
      logger.logParams(params);
      // When the action equals the region's current state, the manager call is skipped, but the
      // UE3 entry above has already been logged.
      if (!region.getProto().state.equals(action)) {
        presenter.offlineManagerProvider.provide().recordEvent(region.getProto().id, action);
      }
    }
  }
}
