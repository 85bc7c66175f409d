/*
 * Read-side contract for a person card view: location, address and update text, battery and
 * accuracy details, avatar, header and promo, visibility flags, click handlers returning dk, and
 * two action lists. Flags come back as boxed Booleans, and several getters carry the f.a.a_2
 * annotation.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.locationsharing.ui.promos.PromoViewModel;
import com.google.android.apps.gmm.locationsharing.ui.shared.CardViewModel;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.du;

public interface PersonCardModel extends CardViewModel {
  CharSequence getLocationText();

  CharSequence getAddress();

  @f.a.a_2
  CharSequence getBatteryText();

  @f.a.a_2
  PromoViewModel getPromo();

  @f.a.a_2
  PersonCardHeader getHeader();

  @f.a.a_2
  CharSequence getActivityText();

  OverflowMenu2 getOverflowMenu();

  dk onDirectionsClicked();

  CharSequence getLastUpdatedText();

  CharSequence getName();

  @f.a.a_2
  CharSequence getAccuracyText();

  @f.a.a_2
  Integer getBatteryLevel();

  Boolean isDirectionsVisible();

  com.google.android.libraries.curvular.j.v getAvatarImage();

  Boolean isBatteryVisible();

  Boolean isTutorialVisible();

  Boolean isExpanded();

  @f.a.a_2
  Boolean isCharging();

  dk onShareLocationClicked();

  /**
   * The touch handler is typed to PersonCardFullModel, the wider model; PersonCardTouchListener is
   * one du implementation.
   */
  du<PersonCardFullModel> getCardTouchHandler();

  Boolean isShareVisible();

  Boolean isNotifyVisible();

  Boolean isRequestLocationVisible();

  /**
   * Primary and secondary actions share the PersonCardListModel type, which EmptyDataProvider and
   * EmptyListProvider implement.
   */
  PersonCardListModel getPrimaryActions();

  dk onNotifyClicked();

  PersonCardListModel getSecondaryActions();

  Boolean isLocationAvailable();

  CharSequence getRequestLocationContentDescription();

  CharSequence getRequestLocationText();
}
