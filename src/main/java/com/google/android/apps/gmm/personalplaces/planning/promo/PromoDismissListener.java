/*
 * On dismiss, stores the dismissed setting as true only when its key is syncable. It then reports
 * the promo's visible duration and clears the owner's active flag.
 */
package com.google.android.apps.gmm.personalplaces.planning.promo;

import com.google.android.apps.gmm.search.promo.model.PromoListener;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.maps.entity.TutorialType;

final class PromoDismissListener implements PromoListener {

  private final ShortlistSearchPromo owner;

  PromoDismissListener(ShortlistSearchPromo owner) {
    this.owner = owner;
  }

  @Override
  public void onDismiss() {
    SettingKey key = SettingKey.socialPlanningSearchResultPromoDismissed;
    if (key.isSyncable()) {
      owner.preferences.sharedPreferences.edit().putBoolean(key.toString(), true).apply();
    }
    owner.tutorialController.reportVisibleDuration(TutorialType.SHORTLIST_SEARCH_RESULT_PROMO);
    owner.setActive(false);
  }
}
