/*
 * Popup item listener for the badge path: it passes the clicked item's id to the model's
 * createBadgeBinding and always reports the click as handled.
 */
package com.google.android.apps.gmm.base.views.overflowmenu;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;

final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
  private final CardBadgesModel badges;

  MenuItemClickListener(CardBadgesModel badges) {
    this.badges = badges;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    badges.createBadgeBinding(item.getItemId());
    return true;
  }
}
