/*
 * Click handler for the overflow menu's share item. It ignores the clicked view and asks the
 * presenter's navigator to share the presenter's place reference.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import android.view.View;

final class ShareClickListener implements android.view.View.OnClickListener {
     private final OverflowMenuController menu;

     @Override
     public final void onClick(final View view) {
          final HotelPlaceCardPresenter presenter = this.menu.menuState;
          presenter.navigator.share(presenter.placeRef);
     }

     ShareClickListener(final OverflowMenuController menu) {
          super();
          this.menu = menu;
     }
}
