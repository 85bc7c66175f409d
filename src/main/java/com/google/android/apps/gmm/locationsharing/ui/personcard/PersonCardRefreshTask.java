/*
 * Runnable that, when the card model reports shouldShowPromo(), records the incoming-share
 * tutorial as done in shared preferences and passes the model to ed.a.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.libraries.curvular.ed;

final class PersonCardRefreshTask
  implements Runnable
{
  private final PersonCardCardModel cardModel;
  
  PersonCardRefreshTask(PersonCardCardModel cardModel)
  {
    this.cardModel = cardModel;
  }
  
  @Override
  public final void run()
  {
    PersonCardCardModel model = cardModel;
    // Both checks throw NullPointerException before any other work, even when the promo would not
    // show, so the task must not run before the model has a person and preferences.
    if (model.person == null) {
      throw new NullPointerException();
    }
    if (model.preferences == null) {
      throw new NullPointerException();
    }
    // Marks the tutorial as done and re-renders the card.
    if (model.shouldShowPromo()) {
      PreferenceStore preferenceStore = model.preferences;
      SettingKey key = SettingKey.tutorialsStateLocationSharingIncomingShareDone;
      // An invalid key skips only the write, and ed.a(model) still runs; apply() queues the
      // preference write without waiting for it to reach disk.
      if (key.isValid()) {
        String keyName = key.toString();
        preferenceStore.sharedPreferences.edit().putBoolean(keyName, true).apply();
      }
      ed.a(model);
    }
  }
}
