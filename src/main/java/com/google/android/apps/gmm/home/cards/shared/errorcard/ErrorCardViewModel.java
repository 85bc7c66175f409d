/*
 * Supplies the data for offline error cards: a retry action and two UE3 logging params.
 * getCardStyle returns the first params and getLoggingParams the second. The injected constructor
 * builds all three values up front, while the private constructor takes them ready-made.
 */
package com.google.android.apps.gmm.home.cards.shared.errorcard;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.passiveassist.api.TriggerEvent;
import com.google.android.apps.gmm.passiveassist.api.TriggerListener;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import dagger.Lazy;

/** Viewmodel for Offline error cards in Home cards */
public final class ErrorCardViewModel extends CardModel implements ErrorCardData {

  /**
   * Calls TriggerListener.trigger(MANUAL_RETRY) each time it is run.
   */
  private final Runnable retryAction;
  private final Ue3LoggingParams primaryUeParams;
  private final Ue3LoggingParams secondaryUeParams;

  @f.b.a_2
  public ErrorCardViewModel(Lazy<TriggerListener> triggerListener) {
    // The listener is resolved through Lazy only when the runnable runs, not during construction.
    Runnable retry = () -> triggerListener.get().trigger(TriggerEvent.MANUAL_RETRY);
    ParamsBuilder2 primaryBuilder = Ue3LoggingParams.builder();
    primaryBuilder.clientLeafVe = aq.ue;
    Ue3LoggingParams uelPrimary = primaryBuilder.build();
    // Params with no server EI, no server VED and no client leaf VE are reported through Logger.
    // Construction still goes on and keeps them.
    if (bf.a(uelPrimary.serverEi) && bf.a(uelPrimary.serverVed) && uelPrimary.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    // This is the same build and check as above, with aq.uf as the leaf VE.
    ParamsBuilder2 secondaryBuilder = Ue3LoggingParams.builder();
    secondaryBuilder.clientLeafVe = aq.uf;
    Ue3LoggingParams uelSecondary = secondaryBuilder.build();
    if (bf.a(uelSecondary.serverEi)
        && bf.a(uelSecondary.serverVed)
        && uelSecondary.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }

    this.retryAction = retry;
    this.primaryUeParams = uelPrimary;
    this.secondaryUeParams = uelSecondary;
  }

  /**
   * Takes already-built values, so none of the validity checks above run.
   */
  private ErrorCardViewModel(
      Runnable retryAction, Ue3LoggingParams primaryUeParams, Ue3LoggingParams secondaryUeParams) {
    this.retryAction = retryAction;
    this.primaryUeParams = primaryUeParams;
    this.secondaryUeParams = secondaryUeParams;
  }

  @Override
  public final Ue3LoggingParams getCardStyle() {
    return primaryUeParams;
  }

  @Override
  public final DefaultInstanceHolder getAction() {
    // Each call runs the retry action at once, which fires MANUAL_RETRY, before returning dk.a.
    retryAction.run();
    return dk.a;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    return secondaryUeParams;
  }
}
