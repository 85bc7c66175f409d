/*
 * View model for the offers opt-in dialog, implemented by PersonalizedOffersPresenter. It provides
 * privacy text, an optional avatar, an account name, handlers for dismiss, not now, opt-in and
 * opt-out, and logging params for the dialog and each action.
 */
package com.google.android.apps.gmm.place.follow.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

public interface FollowOffersModel extends ViewModel {

  CharSequence getPrivacyText();

  DefaultInstanceHolder onDismissClick();

  Ue3LoggingParams getPrivacyParams();

  @Nullable
  ImageModel getAvatar();

  String getAccountName();

  Ue3LoggingParams getOptInParams();

  DefaultInstanceHolder onNotNowClick();

  DefaultInstanceHolder onOptInClick();

  Ue3LoggingParams getOptOutParams();

  DefaultInstanceHolder onOptOutClick();

  Ue3LoggingParams getNotNowParams();

  Ue3LoggingParams getDialogParams();
}
