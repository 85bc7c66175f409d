/*
 * View model for one card in an event details list. It gives title, subtitle and description text
 * with label drawables, a click action and logging parameters, and redeclares getLoggingParams
 * from CardItem with the same return type.
 */
package com.google.android.apps.gmm.ugc.events.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.majorevents.cards.model.CardItem;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/** View model for an event detail item. */
public interface EventDetailsCardModel extends CardItem {

  CharSequence getTitle();

  CharSequence getSubtitle();

  CharSequence getDescription();

  DrawableValue getTitleLabel();

  DrawableValue getSubtitleLabel();

  Ue3LoggingParams getVisualElement();

  dk onCardClick();

  @Override
  Ue3LoggingParams getLoggingParams();

}
