/*
 * Extends the base board contract with access to a tab board view and a two-line place card.
 */
package com.google.android.apps.gmm.directions.commute.board.viewmodel2;

import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;

public interface CommuteBoardDetailsView extends CommuteBoardBaseView {
   CommuteBoardTabView getBoardView();

   @f.a.a_2
   TwoLineItem getPlaceCard();
}
