/*
 * Lists one preference per feature from the injected LabsRegistry and attaches one shared
 * LabsPreferenceChangeListener to each. Every change is therefore looked up again through this
 * fragment's registry. The screen is rebuilt on each onCreatePreferences call, and the toolbar
 * title and content description come from string ids.
 */
package com.google.android.apps.gmm.settings;

import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceScreen;
import android.support.v7.preference.an;
import android.support.v7.preference.t;
import android.view.View;

import com.google.android.apps.gmm.StringIds;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.labs.api.LabsRegistry;
import com.google.android.apps.gmm.labs.model.LabsFeature;
import com.google.android.apps.gmm.settings.common.SettingsFragment;
import com.google.android.apps.gmm.shared.events.EventBus;

import dagger.Lazy;

/** {@link SettingsFragment} that lists the preferences of the lab features. */
public class LabsSettingsFragment extends SettingsFragment {

  /**
   * Lazy, so the registry is obtained on the first get(), which both this fragment and its change
   * listener call.
   */
  @f.b.a_2 public Lazy<LabsRegistry> labsRegistryProvider;

  @f.b.a_2 public EventBus featureFlags;

  /**
   * One listener, created with the fragment, is shared by every feature preference.
   */
  private final t labsChangeListener =
      new LabsPreferenceChangeListener(this);

  @Override
  public final void onCreatePreferences(Bundle savedInstanceState) {
      an preferenceManager = b;
      s activity = z_3 != null ? (s) z_3.a : null;

      PreferenceScreen preferenceScreen = new PreferenceScreen(activity, null);
      preferenceScreen.a(preferenceManager);
      a(preferenceScreen);

      // Add preference for each feature.
      for (LabsFeature labFeature : labsRegistryProvider.get().getFeatures()) {

        // getPreference() is called twice per feature; the listener lands on the added preference
        // only if both calls return the same instance.
        Preference preference = labFeature.getPreference();
        preferenceScreen.a(preference);

        labFeature.getPreference().a(labsChangeListener);
      }
  }

  @Override
  protected final ToolbarConfig createToolbarConfig() {
    return ToolbarConfig.createLegacy(
        (BaseFragmentActivity) (z_3 != null ? (s) z_3.a : null),
        i().getString(StringIds.LABS));
  }

  @Override
  public final void updateContentDescription() {
    super.updateContentDescription();
    int descriptionStringId = SettingsStringIds.ACCESSIBILITY_FRAGMENT_TRANSITION_SETTING_LABS;
    View v = q();
    // The description is set only when q() returns a view.
    if (v != null) {
      v.setContentDescription((z_3 != null ? (s) z_3.a : null).getString(descriptionStringId));
    }
  }
}
