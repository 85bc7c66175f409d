/*
 * View model for the sign-in prompt shown before search-history aliasing. Its title, subtitle and
 * description are fixed strings from the activity. The constructor builds three logging params,
 * each tagged with one SIGN_IN_ALIASING client leaf event code, and the three getters return them
 * unchanged.
 */
package com.google.android.apps.gmm.place.udc.signin;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.place.udc.DefaultUdcViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

/**
 * Provides a dialog for Search History aliasing, which prompts the user to sign in.
 */
public final class SignInAliasingDialog extends DefaultUdcViewModel {
  private final Activity activity;
  private final Ue3LoggingParams primaryParams;
  private final Ue3LoggingParams secondaryParams;
  private final Ue3LoggingParams tertiaryParams;

  /**
   * Only the activity is kept, and it is used solely to look up the fixed strings.
   */
  public SignInAliasingDialog(Activity activity) {
    this.activity = activity;

    // Params without any identifying data are reported as invalid.
    ParamsBuilder2 primaryBuilder = Ue3LoggingParams.builder();
    // Dialog-level params, returned by getLoggingParams.
    primaryBuilder.clientLeafVe = EventCode.SIGN_IN_ALIASING_DIALOG;
    Ue3LoggingParams primary = primaryBuilder.build();
    // Only logs an error. The params are stored either way.
    if (bf.a(primary.serverEi) && bf.a(primary.serverVed) && primary.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    primaryParams = primary;
    ParamsBuilder2 secondaryBuilder = Ue3LoggingParams.builder();
    // Secondary-button params, returned by getSecondaryLoggingParams.
    secondaryBuilder.clientLeafVe = EventCode.SIGN_IN_ALIASING_SECONDARY_BUTTON;
    Ue3LoggingParams secondary = secondaryBuilder.build();
    if (bf.a(secondary.serverEi) && bf.a(secondary.serverVed) && secondary.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    secondaryParams = secondary;
    ParamsBuilder2 tertiaryBuilder = Ue3LoggingParams.builder();
    // Built from the PRIMARY_BUTTON code but stored as tertiaryParams, because primaryParams holds
    // the dialog-level params. getPrimaryLoggingParams returns this value.
    tertiaryBuilder.clientLeafVe = EventCode.SIGN_IN_ALIASING_PRIMARY_BUTTON;
    Ue3LoggingParams tertiary = tertiaryBuilder.build();
    if (bf.a(tertiary.serverEi) && bf.a(tertiary.serverVed) && tertiary.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    tertiaryParams = tertiary;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    return primaryParams;
  }

  @Override
  public final Ue3LoggingParams getSecondaryLoggingParams() {
    return secondaryParams;
  }

  @Override
  public final Ue3LoggingParams getPrimaryLoggingParams() {
    return tertiaryParams;
  }

  @Override
  public final CharSequence getTitle() {
    // The same title ContactsAliasingDialog shows when forContacts is false.
    return activity.getString(R.string.ALIASING_NEW_PLACE_DIALOG_TITLE);
  }

  @Override
  public final CharSequence getSubtitle() {
    // Asks the user to sign in, where ContactsAliasingDialog asks about search history.
    return activity.getString(R.string.ALIASING_NEW_PLACE_SIGN_IN_PROMPT);
  }

  @Override
  public final CharSequence getDescription() {
    // The SIGN_IN string serves as the description.
    return activity.getString(R.string.SIGN_IN);
  }
}
