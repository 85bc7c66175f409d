/*
 * Shows the WAA promo as an ActionCard. Strings and logging params are built once in the
 * constructor and returned unchanged by the getters. A click starts the consent flow from the
 * injected TimelineDependencies, using a result handler that wraps a NoOpConsentCallback, and
 * returns the shared DefaultInstanceHolder.INSTANCE.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.actioncards.promo;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.mapsactivity.timeline.NoOpConsentCallback;
import com.google.android.apps.gmm.mapsactivity.timeline.TimelineDependencies;
import com.google.android.apps.gmm.mapsactivity.timeline.UdcConsentResultHandler;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.suggest.zerosuggest.actioncards.card.ActionCard;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import javax.inject.Inject;

/** A WAA promo card */
public final class WaaPromoActionCard implements ActionCard {

  private final String title;
  private final String body;
  private final String buttonText;
  private final Ue3LoggingParams loggingParams;
  private final TimelineDependencies activityManager;

  @Inject
  public WaaPromoActionCard(Activity activity, TimelineDependencies activityManager) {
    title = activity.getString(R.string.WAA_PROMO_TITLE);
    body = activity.getString(R.string.WAA_PROMO_ORIGINAL_BODY);
    buttonText = activity.getString(R.string.WAA_PROMO_GET_STARTED_BUTTON);

    // Sets only a client leaf VE. The validity check below logs an error without throwing, and the
    // params are stored either way.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.amp;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    loggingParams = params;

    this.activityManager = activityManager;
  }

  @Override
  public CharSequence getTitle() {
    return title;
  }

  @Override
  public CharSequence getBody() {
    return body;
  }

  @Override
  public CharSequence getButtonText() {
    return buttonText;
  }

  @Override
  public DefaultInstanceHolder getClickAction() {
    // The result handler is set in the chain before start, so the flow begins with it installed.
    // Because it wraps a NoOpConsentCallback, the card itself takes no action on the consent
    // result. WaaPromoCard passes the same string key to start.
    activityManager.consentFlow
        .setResultHandler(new UdcConsentResultHandler(new NoOpConsentCallback()))
        .start("odelay_cardui");
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    return loggingParams;
  }
}
