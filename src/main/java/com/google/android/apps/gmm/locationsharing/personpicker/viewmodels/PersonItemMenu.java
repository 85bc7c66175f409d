/*
 * Supplies the badge model of one person item and uses it as a one-entry menu. getReviewBadges
 * builds a single action button whose title is the hide-from-map text for the person.
 * createBadgeBinding sends a hide request to the item's listener. The remaining members return
 * null or en.c().
 */
package com.google.android.apps.gmm.locationsharing.personpicker.viewmodels;

import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ActionCallback;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.common.c.en;

import java.util.List;

/**
 * Menu of a person item, offering to hide the person from the map.
 */
final class PersonItemMenu implements CardBadgesModel {
  /**
   * The item is read on every call, not copied, so a listener assigned to the item after this menu
   * was built is still used.
   */
  private final PersonItemViewModel item;

  PersonItemMenu(PersonItemViewModel item) {
    this.item = item;
  }

  @Override
  public List<ActionButtonModel> getReviewBadges() {
    ActionButtonBuilder menuItem = new ActionButtonBuilder();
    // The person's legacy nickname is the format argument of the menu string.
    menuItem.title = item.resources.getString(R.string.HIDE_PERSON_FROM_MAP_MENU_ITEM,
        item.person.getLegacyNickname());
    return en.a(new ActionButtonModel(menuItem));
  }

  @Override
  public ActionCallback getRatingBadge() {
    return null;
  }

  @Override
  public List getBadgeIds() {
    return en.c();
  }

  @Override
  public Integer getBadgeCount() {
    return null;
  }

  @Override
  public dk createBadgeBinding(int index) {
    // With no listener set the request is dropped, but dk.a is still returned.
    if (item.listener != null) {
      item.listener.onHidePersonWithName(item.person.getLegacyNickname(), item.person
          .getLegacyStatus());
    }
    return dk.a;
  }

  @Override
  public OverflowMenu2 getLabelView() {
    return null;
  }
}
