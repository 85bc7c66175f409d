/*
 * Click action of the drawer's mute settings button: it pushes a page with a back button and a
 * single alert mode item onto the drawer's inner stack.
 */
package com.google.android.apps.gmm.car.settings2;

import com.google.android.apps.gmm.car.settings.impl.AlertModeModelImpl;
import com.google.android.apps.gmm.car.settings.viewmodel.ListItem;
import com.google.android.apps.maps.R;
import com.google.common.collect.ImmutableList;

final class MuteSettingsOpener
  implements Runnable {

  @Override
  public final void run() {
    // Needs owner.drawer, which exists only between show and destroy. The page's dismiss action
    // empties the whole host stack.
    owner.drawer.stack.push(
        new SettingsPresenter(
            owner.viewFactory,
            owner.containerHolder,
            owner.viewAccess,
            new DismissRunnable(owner),
            () -> owner.dismissStack(),
            R.string.MENU_MUTE_SETTINGS,
            true,
            ImmutableList.of(new ListItem(3, new AlertModeModelImpl(owner.alertHandler)))));
  }

  MuteSettingsOpener(SettingsDrawerController drawerController) {
    owner = drawerController;
  }

  private final SettingsDrawerController owner;
}
