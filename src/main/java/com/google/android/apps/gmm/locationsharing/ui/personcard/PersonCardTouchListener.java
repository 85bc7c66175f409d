/*
 * Touch handler that, while the card model reports shouldShowPromo(), marks the incoming-share
 * tutorial done in shared preferences and passes the model to ed.a.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.view.MotionEvent;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.du;
import com.google.android.libraries.curvular.ed;

final class PersonCardTouchListener
  implements du
{
  private final PersonCardCardModel cardModel;
  
  PersonCardTouchListener(PersonCardCardModel cardModel)
  {
    this.cardModel = cardModel;
  }
  
  @Override
  public final boolean a(di viewModel, MotionEvent event)
  {
    PersonCardCardModel model = cardModel;
    // Unlike PersonCardRefreshTask, this path does no null checks on the model's person or
    // preferences first.
    if (model.shouldShowPromo())
    {
      PreferenceStore preferenceStore = model.preferences;
      SettingKey key = SettingKey.tutorialsStateLocationSharingIncomingShareDone;
      // Only a valid key is written; ed.a(model) runs whether or not the write happened.
      if (key.isValid()) {
        String keyName = key.toString();
        preferenceStore.sharedPreferences.edit().putBoolean(keyName, true).apply();
      }
      ed.a(model);
    }
    // Returns false for every event, whichever branch ran.
    return false;
  }
}
