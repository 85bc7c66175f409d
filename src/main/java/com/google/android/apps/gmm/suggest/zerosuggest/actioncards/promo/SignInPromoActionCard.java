/*
 * Shows the sign-in promo as an ActionCard. The constructor resolves the title, body and button
 * strings from the Activity once and builds a fixed set of logging params, so each getter returns
 * the same stored value. A click calls finish() on the injected LoginView and returns the shared
 * DefaultInstanceHolder.INSTANCE.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.actioncards.promo;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.suggest.zerosuggest.actioncards.card.ActionCard;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import javax.inject.Inject;

/** A promo card that allows users to sign in */
public final class SignInPromoActionCard implements ActionCard {

  private final String title;
  private final String body;
  private final String buttonText;
  private final Ue3LoggingParams loggingParams;
  private final LoginView loginManager;

  @Inject
  public SignInPromoActionCard(Activity activity, LoginView loginManager) {
    title = activity.getString(R.string.SIGN_IN_PROMO_TITLE);
    body = activity.getString(R.string.SIGN_IN_PROMO_BODY);
    buttonText = activity.getString(R.string.SIGN_IN_PROMO_BUTTON);

    // The params carry only a client leaf VE and no server EI or VED. The validity check below
    // only logs an error, and the params are stored either way, so that check never stops
    // construction.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.arm;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    loggingParams = params;

    this.loginManager = loginManager;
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
    // finish() runs on every click; the card keeps no click state, so repeated clicks repeat the
    // call.
    loginManager.finish();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    return loggingParams;
  }
}
