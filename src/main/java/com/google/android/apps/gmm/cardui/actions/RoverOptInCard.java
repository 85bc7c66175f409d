/*
 * Card rule for RECORD_ROVER_NOTIFICATION_OPT_IN_LAST_DISMISSED. matches tests one bit of the
 * action's second bit field. apply writes the current clock time, in whole seconds, to preferences
 * under the string form of the rover dismiss key, without reading the card context.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.SearchMode;

import java.util.Set;

import javax.inject.Inject;

/**
 * Records when the Rover notification opt-in was last dismissed.
 */
public final class RoverOptInCard implements CardRule {
  private final dagger.Lazy<com.google.android.apps.gmm.shared.settings.PreferenceStore> prefsProvider;
  private final com.google.android.libraries.time.Clock clock;

  @Inject
  public RoverOptInCard(
      dagger.Lazy<com.google.android.apps.gmm.shared.settings.PreferenceStore> parent_navigable,
      com.google.android.libraries.time.Clock clock) {
    this.prefsProvider = parent_navigable;
    this.clock = clock;
  }

  @Override
  public final boolean matches(CardActionProto action) {
    return (action.bitField1 & 64) == 64;
  }

  @Override
  public final void setTypes(Set<SearchMode> types) {
    types.add(SearchMode.RECORD_ROVER_NOTIFICATION_OPT_IN_LAST_DISMISSED);
  }

  @Override
  public final void apply(CardContext context) {
    com.google.android.apps.gmm.shared.settings.PreferenceStore prefs = prefsProvider.get();
    com.google.android.apps.gmm.shared.settings.SettingKey key =
        com.google.android.apps.gmm.shared.settings.SettingKey.roverNotificationsDismiss;
    // Milliseconds are divided down to whole seconds with truncation, so 12999 ms stores 12.
    long value = clock.currentTimeMillis() / 1000L;
    // Nothing is written when the key reports it is not syncable; otherwise the edit is committed
    // with apply.
    if (key.isSyncable()) {
      String hash = key.toString();
      prefs.preferences.edit().putLong(hash, value).apply();
    }
  }
}
