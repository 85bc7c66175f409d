/*
 * Click handler for the overflow menu's save item. It ignores the clicked view and only calls
 * getDetailStyle on the menu's presenter.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import android.view.View;

final class SaveClickListener implements android.view.View.OnClickListener {
     private final OverflowMenuController menu;

     @Override
     public final void onClick(final View view) {
          this.menu.menuState.getDetailStyle();
     }

     SaveClickListener(final OverflowMenuController menu) {
          super();
          this.menu = menu;
     }
}
