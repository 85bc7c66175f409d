/*
 * Declares the editor view model: a description marked f.a.a_2, cards as an en of
 * DirectionsCardViewModel, and an enabled flag. It also exposes add-button text, icon and dk
 * action, impression and logging params marked f.a.a_2, and dismiss and addItem for changing the
 * editor.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.common.c.en;

public interface CardEditorViewModel extends di {
  @f.a.a_2
  CharSequence getDescription();

  en<DirectionsCardViewModel> getCards();

  Boolean isEnabled();

  void dismiss();

  void addItem(DirectionsCardViewModel newCard);

  dk getAddButtonAction();

  CharSequence getAddButtonText();

  ag getAddButtonIcon();

  @f.a.a_2
  Ue3LoggingParams getImpressionParams();

  @f.a.a_2
  Ue3LoggingParams getLoggingParams();
}
