/*
 * Shows the sign-in promo as a SuggestTextItem, with the same three strings and logging VE as
 * SignInPromoActionCard plus an account-circle icon tinted with a day/night accent. Title, body
 * and button text map onto primary, secondary and tertiary text. Every value is built once in the
 * constructor, and a click calls finish() on the injected LoginView.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.actioncards.promo;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.suggest.model2.SuggestTextItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** A promo card that allows users to sign in */
public final class SignInPromoCard implements SuggestTextItem {

  private final String title;
  private final String body;
  private final String buttonText;
  private final DrawableValue image;
  private final Ue3LoggingParams loggingParams;
  private final LoginView loginManager;

  @Inject
  public SignInPromoCard(Activity activity, LoginView loginManager) {
    title = activity.getString(R.string.SIGN_IN_PROMO_TITLE);
    body = activity.getString(R.string.SIGN_IN_PROMO_BODY);
    buttonText = activity.getString(R.string.SIGN_IN_PROMO_BUTTON);

    // DayNightColor takes the light-theme color first and the dark-theme color second. The tinted
    // DrawableValue is built once and returned by getImageSpec on every call.
    ColorValue2 lightAccentColor = AndroidResource.cachedColor(R.color.google_blue600);
    ColorValue2 darkAccentColor = AndroidResource.cachedColor(R.color.mod_dark_blue400);
    DayNightColor accentColor = new DayNightColor(lightAccentColor, darkAccentColor);
    image = AndroidResource.tintedDrawable(R.drawable.quantum_gm_ic_account_circle_black_24,
        accentColor);

    // Only a client leaf VE is set. A failed validity check is logged, not thrown, and the params
    // are kept.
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
  public CharSequence getPrimaryText() {
    return title;
  }

  @Override
  public CharSequence getSecondaryText() {
    return body;
  }

  @Override
  public CharSequence getTertiaryText() {
    return buttonText;
  }

  @Override
  public DrawableValue getImageSpec() {
    return image;
  }

  @Override
  public DefaultInstanceHolder getClickAction() {
    loginManager.finish();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    return loggingParams;
  }

  /**
   * Impressions and clicks share one params object, so both are logged against the same VE.
   */
  @Override
  public Ue3LoggingParams getImpressionLoggingParams() {
    return loggingParams;
  }

  /**
   * Returns null, so no accessibility text is supplied beyond the primary, secondary and tertiary
   * text.
   */
  @Nullable
  @Override
  public CharSequence getAccessibilityText() {
    return null;
  }

}
