/*
 * Declares a card list view model: a title, with subtitle, description and icon marked f.a.a_2,
 * and an enabled flag. It also exposes a dk action, cards as an en of CardViewModel, addItem and
 * dismiss, and impression and logging params marked f.a.a_2.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.common.c.en;

public interface CardListViewModel extends di {
  CharSequence getTitle();

  @f.a.a_2
  CharSequence getSubtitle();

  Boolean isEnabled();

  @f.a.a_2
  CharSequence getDescription();

  @f.a.a_2
  Ue3LoggingParams getImpressionParams();

  @f.a.a_2
  ag getIcon();

  dk getAction();

  en<CardViewModel> getCards();

  void addItem(CardViewModel component);

  void dismiss();

  @f.a.a_2
  Ue3LoggingParams getLoggingParams();
 }
