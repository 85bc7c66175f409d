/*
 * Contract for a commute board panel that can be given content and a delegate, shown, hidden and
 * refreshed, and that reports its loading, empty and visible state.
 */
package com.google.android.apps.gmm.directions.commute.board.viewmodel2;

import com.google.android.apps.gmm.home.panel.HomePanel;
import com.google.android.libraries.curvular.ViewModel;

public interface CommuteBoardBaseView extends CommuteBoardItemsView {
   void refresh();

   void setDelegate(HomePanel delegate);

   void setContent(ViewModel content);

   void show();

   void hide();

   Boolean isLoading();

   Boolean isEmpty();

   Boolean isVisible();
}
