/*
 * Handles external intents meant for the commute settings: the filter picks sources whose title
 * ends with ".CommuteSettingsActivity", and handle asks the setup screen controller to show the
 * settings. It reports EIT_COMMUTE_SETTINGS as its entry intent type and always answers false from
 * isReady.
 */
package com.google.android.apps.gmm.directions.launcher;

import android.content.Intent;

import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.common.base.Predicate;
import com.google.au.proto.EntryIntentType;

import javax.annotation.Nullable;

/**
 * Handles external intents that open the commute settings.
 */
public final class CommuteSettingsLaunch extends IntentHandler {

  /** Filter for launching this handler. */
  public static final Predicate<ExternalIntentSource>
      COMMUTE_SETTINGS_FILTER =
      new Predicate<ExternalIntentSource>() {
        @Override
        public boolean apply(ExternalIntentSource source) {
          // Suffix match only, so any prefix before ".CommuteSettingsActivity" is accepted; a null
          // title throws NullPointerException here.
          return source.getTitle().endsWith(".CommuteSettingsActivity");
        }
      };
  private final SetupScreenController commuteSettings;

  // AutoFactory constructor.
  CommuteSettingsLaunch(Intent intent, @Nullable String referrer, SetupScreenController commuteSettings) {
    super(intent, referrer);
    this.commuteSettings = commuteSettings;
  }

  @Override
  public final void handle() {
    commuteSettings.showSettings();
  }

  @Override
  public final boolean isReady() {
    return false;
  }

  @Nullable
  @Override
  public final EntryIntentType getVeType() {
    return EntryIntentType.EIT_COMMUTE_SETTINGS;
  }
}
