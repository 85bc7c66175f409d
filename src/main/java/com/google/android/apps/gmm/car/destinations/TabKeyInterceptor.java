/*
 * Intercepts D-pad keys for a DestinationsScreen and acts only on key release. Left moves focus
 * back toward the tabs, chosen by the screen's focus position and current tab category; up opens
 * the menu. It returns true when it acted, and false for any other key and for every key press.
 */
package com.google.android.apps.gmm.car.destinations;

import android.view.KeyEvent;

import com.google.android.apps.gmm.car.base.api.KeyInterceptor;
import com.google.android.apps.gmm.car.destinations.api.FocusPosition;
import com.google.android.apps.gmm.car.home.layout.CarHomeLayout;

/**
 * Handles the D-pad left and up keys on the destinations screen.
 */
final class TabKeyInterceptor implements KeyInterceptor {

  private final DestinationsScreen screen;

  TabKeyInterceptor(DestinationsScreen screen) {
    this.screen = screen;
  }

  @Override
  public boolean onKeyEvent(KeyEvent event) {
    boolean handled = true;
    DestinationsScreen screen = this.screen;
    // Because only ACTION_UP is handled, the matching ACTION_DOWN returns false here.
    if (event.getAction() == KeyEvent.ACTION_UP) {
      if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
        int position = screen.focusPosition;
        // Focus positions are numbered from 1.
        if (position == 0) {
          throw new NullPointerException();
        }
        // Position 1 selects the recent tab through the tab listener; position 2 focuses the tag
        // view of the current category, so with category ordinal 1 the nearby tag gets focus.
        switch (position - 1) {
          case 0:
            screen.listModel.listener.onRecentSelected();
            break;
          case 1:
            // Ordinals 0, 1 and 2 map to the recent, nearby and personal tags; any other ordinal
            // throws, so a new tab needs its own case here.
            switch (screen.listModel.category.ordinal()) {
              case 0:
                screen.pageHolder.a.g.findViewById(CarHomeLayout.recentTag).requestFocus();
                break;
              case 1:
                screen.pageHolder.a.g.findViewById(CarHomeLayout.nearbyTag).requestFocus();
                break;
              case 2:
                screen.pageHolder.a.g.findViewById(CarHomeLayout.personalTag).requestFocus();
                break;
              default:
                throw new IllegalStateException(
                    "Unrecognized DestinationsTab: " + screen.listModel.category);
            }
            break;
          // Any position other than 1 or 2 throws; 0 never gets here because of the check above.
          default:
            throw new IllegalStateException(
                "Unrecognized FocusPosition: "
                + FocusPosition.nameOf(position));
        }
      } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
        screen.showMenu();
      } else {
        handled = false;
      }
    } else {
      handled = false;
    }
    return handled;
  }
}
