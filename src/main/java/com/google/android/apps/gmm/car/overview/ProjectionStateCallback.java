/*
 * Tracks two flags, carConnected and focused, and turns CarEventLogger on or off as focused
 * changes while connected. b and c act only on a real change of focused, calling startNavigation
 * or stopNavigation respectively. Both of those methods demand a connected car and the matching
 * focus state. a logs a swipe user action for a projection event, using a VE chosen from the
 * manager's connection info and the ved and ei extras of the event's intent.
 */
package com.google.android.apps.gmm.car.overview;

import android.content.Intent;
import android.text.TextUtils;

import com.google.android.apps.auto.sdk.a.q;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.car.suggestion.SuggestionController;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.directions.bw;

/**
 * Lifecycle callback used by CarSessionManager to control navigation sessions.
 */
public final class ProjectionStateCallback extends q {

  /**
   * Set from outside this class. While it is false, b and c only update focused.
   */
  public boolean carConnected;
  private final CarSessionManager manager;
  public boolean focused;

  ProjectionStateCallback(CarSessionManager manager) {
    this.manager = manager;
  }

  @Override
  public final void b() {
    // Repeated calls while already focused do nothing, so activation and replay happen once per
    // change of focused to true.
    if (!this.focused) {
      this.focused = true;
      if (this.carConnected) {
        startNavigation();
      }
    }
  }

  @Override
  public final void c() {
    if (this.focused) {
      this.focused = false;
      if (this.carConnected) {
        stopNavigation();
      }
    }
  }

  /**
   * Throws IllegalStateException unless both flags are true.
   */
  public final void startNavigation() {
    if (!this.carConnected) {
      throw new IllegalStateException();
    } else if (!this.focused) {
      throw new IllegalStateException();
    } else {
      CarEventLogger carEventLogger = this.manager.eventLogger;
      // Setting active and replaying currentItems under one lock keeps another thread's update
      // from slipping between them. updateItems takes the same lock again, which Java monitors
      // allow. The replay logs impressions for items not in the previous list.
      synchronized (carEventLogger.lock) {
        carEventLogger.active = true;
        carEventLogger.updateItems(carEventLogger.currentItems);
      }
      this.manager.ensureNavigationSession();
      SuggestionController suggestionController = this.manager.navigationHandler;
      if (suggestionController == null) {
        throw new NullPointerException();
      } else {
        suggestionController.stop();
      }
    }
  }

  public final void stopNavigation() {
    if (!this.carConnected) {
      throw new IllegalStateException();
    } else if (this.focused ^ true) {
      this.manager.ensureNavigationSession();
      SuggestionController suggestionController = this.manager.navigationHandler;
      if (suggestionController == null) {
        throw new NullPointerException();
      } else {
        suggestionController.refresh();
        CarEventLogger carEventLogger = this.manager.eventLogger;
        synchronized (carEventLogger.lock) {
          carEventLogger.active = false;
        }
      }
    } else {
      throw new IllegalStateException();
    }
  }

  @Override
  public final void a(com.google.android.apps.auto.sdk.a.b.e_2 projectionEvent) {
    com.google.android.apps.auto.sdk.a.a_2 connectionInfo = this.manager.carConnectionInfo;
    if (connectionInfo != null) {
      aq eventCode = null;
      // Connection values 1 and 2 select a VE. Any other value logs nothing.
      switch (connectionInfo.a) {
        case 1:
          eventCode = aq.eE;
          break;
        case 2:
          eventCode = aq.amw;
          break;
      }
      if (eventCode != null) {
        CharSequence a2 = projectionEvent.e;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Intent intent = projectionEvent.f;
        String ved = intent.getStringExtra("ved");
        if (!TextUtils.isEmpty(ved)) {
          builder.serverVed = ved;
        }
        String ei = intent.getStringExtra("ei");
        if (!TextUtils.isEmpty(ei)) {
          builder.serverEi = ei;
        }
        EventLogger eventLogger = this.manager.loggerProvider.get();
        UserActionEvent eventLog = new UserActionEvent(bw.SWIPE);
        Ue3LoggingParams ue3Params = builder.build();
        if (bf
            .a(ue3Params.serverEi) && bf.a(ue3Params.serverVed)
            && ue3Params.clientLeafVe == null) {
          Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        // Logged whether or not ved and ei are present, since clientLeafVe is always set on this
        // path.
        eventLogger.logUserAction(eventLog, ue3Params);
      }
    }
  }
}
