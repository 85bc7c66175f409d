/*
 * Builds the Explore settings screen with up to two preferences keyed "epk" and "plk", and routes
 * their taps. The eat-and-drink entry is added only when the server's local preference parameters
 * enable it, while the feedback entry is always added. onPreferenceClick matches the same keys and
 * opens either the eat-and-drink preferences through SettingsProvider or the feedback view through
 * PersonalScoreController. Dependencies are injected through ExploreSettingsInjector, found with
 * FragmentInjectUtil.
 */
package com.google.android.apps.gmm.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceScreen;
import android.support.v7.preference.an;

import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreController;
import com.google.android.apps.gmm.settings.common.SettingsFragment;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;

import dagger.Lazy;

/** Explore settings screen with the eat-and-drink and feedback entry points. */
public final class ExploreSettingsFragment extends SettingsFragment {

  @f.b.a_2 public ServerParameters networkConfig;

  @f.b.a_2 public Context context;

  /**
   * Both providers are Lazy, so their instances are obtained only when a matching preference is
   * tapped.
   */
  @f.b.a_2 public Lazy<SettingsProvider> settingsProvider;

  @f.b.a_2 public Lazy<PersonalScoreController> personalScoreProvider;

  /**
   * The cast fails with ClassCastException if the component found does not implement
   * ExploreSettingsInjector.
   */
  @Override
  public final void injectDependencies() {
    ((ExploreSettingsInjector) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
  }

  @Override
  protected final ToolbarConfig createToolbarConfig() {
    return ToolbarConfig.createLegacy(
        z_3 != null ? (s) z_3.a : null,
        context.getString(R.string.EXPLORE_SETTINGS_TITLE));
  }

  @Override
  public final void onCreatePreferences(Bundle savedInstanceState) {
    an preferenceManager = b;
    // The screen is built with the value taken from z_3, while each preference below uses the
    // injected context.
    s activity = z_3 != null ? (s) z_3.a : null;

    PreferenceScreen preferenceScreen = new PreferenceScreen(activity, null);
    preferenceScreen.a(preferenceManager);
    a(preferenceScreen);

    // When showEatAndDrinkEntryPoint is false no "epk" preference is created, so the "epk" branch
    // of onPreferenceClick is never reached from this screen.
    if (networkConfig.getLocalPreferencesParameters().showEatAndDrinkEntryPoint) {
      Preference eatAndDrinkPreference = new Preference(context);
      eatAndDrinkPreference.c("epk");
      eatAndDrinkPreference.b(context.getString(
          R.string.EXPLORE_PREFERENCES_EAT_AND_DRINK_SIDEMENU_ENTRY_POINT_TEXT));
      preferenceScreen.a(eatAndDrinkPreference);
    }

    Preference playScoreKey = new Preference(context);
    playScoreKey.c("plk");
    playScoreKey.b(playScoreKey.j.getString(R.string
        .EXPLORE_PREFERENCES_YOUR_FEEDBACK_ENTRY_POINT_TEXT));
    preferenceScreen.a(playScoreKey);
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    // Keys are compared as "epk".equals(key), so a null key does not throw; any key other than the
    // two set above leaves processedTap false.
    String key = preference.u;
    boolean processedTap = false;
    if ("epk".equals(key)) {
      settingsProvider.get().showEatAndDrinkPreferences();
      processedTap = true;
    } else if ("plk".equals(key)) {
      personalScoreProvider.get().showYourFeedback();
      processedTap = true;
    }

    return processedTap;
  }
}
