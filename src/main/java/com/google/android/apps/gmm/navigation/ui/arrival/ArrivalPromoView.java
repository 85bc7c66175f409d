/*
 * Promo view model that runs the base dismiss or openStore behaviour first, then stores
 * vanagonPromoDisabled as true in preferences.
 */
package com.google.android.apps.gmm.navigation.ui.arrival;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.navigation.ui.auto.promo.PromoViewModelImpl;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

/** Arrival-specific promo view. */
final class ArrivalPromoView extends PromoViewModelImpl {

  private final PreferenceStore preferences;

  ArrivalPromoView(BaseFragmentActivity activity, PreferenceStore preferences) {
    super(activity);
    this.preferences = preferences;
  }

  @Override
  public final void dismiss() {
    super.dismiss();
    recordPromoState();
  }

  @Override
  public final void openStore() {
    super.openStore();
    recordPromoState();
  }

  /**
   * Does nothing when preferences is null or the key is not syncable. The key's toString() is used
   * as the stored preference name.
   */
  private void recordPromoState() {
    if (preferences != null) {
      SettingKey settingKey = SettingKey.vanagonPromoDisabled;
      if (settingKey.isSyncable()) {
        preferences.prefs.edit().putBoolean(settingKey.toString(), true).apply();
      }
    }
  }
}
