/*
 * View model contract for the commute setup card: text for the title, body and both buttons, plus
 * a click action and UE3 logging params for the close (negative) and positive buttons.
 */
package com.google.android.apps.gmm.home.cards.commutesetup;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/**
 * View model of the CommuteSetupCard.
 */
public interface CommuteSetupCard extends CardViewModel {

  CharSequence getTitle();

  CharSequence getBody();

  CharSequence getNegativeButtonDescription();

  DefaultInstanceHolder getNegativeAction();

  Ue3LoggingParams getNegativeParams();

  CharSequence getPositiveButtonText();

  Ue3LoggingParams getPositiveParams();

  DefaultInstanceHolder getPositiveAction();
}
