/*
 * Click handler for the overflow menu's call item. It ignores the clicked view and asks the menu's
 * presenter model to start a call.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import android.view.View;

final class CallClickListener implements android.view.View.OnClickListener {
     private final OverflowMenuController menu;

     @Override
     public final void onClick(final View view) {
          this.menu.menuState.md.startCall();
     }

     CallClickListener(final OverflowMenuController menu) {
          super();
          this.menu = menu;
     }
}
