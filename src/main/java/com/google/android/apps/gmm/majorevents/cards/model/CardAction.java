/*
 * Describes an action view model made of a name, a text style chosen with an optional default
 * style, and the UE3 logging params recorded for the action.
 */
package com.google.android.apps.gmm.majorevents.cards.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** A Major Event action. */
public interface CardAction extends ViewModel {

  String getName();

  DefaultInstanceHolder getTextStyle(@f.a.a_2 String defaultStyle);

  Ue3LoggingParams getActionLogging();
}
