package com.google.android.apps.gmm.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceScreen;
import android.support.v7.preference.an;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.flags.AppVersionInfo;
import com.google.android.apps.gmm.settings.common.SettingsFragment;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.maps.R;

/**
 * Settings screen showing the app name, copyright, version and terms and privacy.
 */
public class AboutSettingsFragment extends SettingsFragment {

  @f.b.a_2
  public Context context;

  @f.b.a_2
  public PreferenceStore appConfig;

  @f.b.a_2
  public EventLogger ueLogger;

  /**
   * Handle clicks.
   */
  @Override
  public final boolean onPreferenceClick(Preference preference) {
    // Only the DEBUG_COOKIE key is handled, and only while aC is set; every other tap returns
    // false.
    if (super.aC && "DEBUG_COOKIE".equals(preference.u)) {
      preference.f().toString();
      return true;
    }
    return false;
  }

  @Override
  public final void onCreatePreferences(Bundle savedInstanceState) {
      an preferenceManager = this.b;
      Context context = this.context;

      // A new screen is created on each call, linked to this.b and installed with a(...) before
      // its preferences are added.
      PreferenceScreen preferenceScreen = new PreferenceScreen(context, null);
      preferenceScreen.a(preferenceManager);
      a(preferenceScreen);

      Preference nameAndCopyright = new Preference(this.context);
      nameAndCopyright.b(this.context.getString(R.string.APP_FULL_NAME));
      nameAndCopyright.a(this.context.getString(R.string.COPYRIGHT));
      preferenceScreen.a(nameAndCopyright);

      Preference version = new Preference(this.context);
      version.b(this.context.getString(R.string.VERSION));
      // Both placeholders are replaced wherever they occur; for example a template "v{0} build
      // {1}" with versionName "X" and buildNumber "7" gives "vX build 7".
      version.a(this.context.getString(R.string.ABOUT_VERSION_SUMMARY)
              .replace("{0}", AppVersionInfo.versionName)
              .replace("{1}", AppVersionInfo.buildNumber));
      preferenceScreen.a(version);

      Preference termsAndPrivacy = new Preference(this.context);
      termsAndPrivacy.b(this.context.getString(R.string.TERMS_AND_PRIVACY));
      // Only this preference gets a listener in this method, and it is given this fragment rather
      // than copies of its fields, so they are read at click time.
      termsAndPrivacy.x = new FeedbackClickListener(this);

      preferenceScreen.a(termsAndPrivacy);
  }

  @Override
  protected final ToolbarConfig createToolbarConfig() {
    return ToolbarConfig.createLegacy((z_3 != null ? (s) z_3.a : null),
        i().getString(R.string.ABOUT));
  }

  @Override
  public final void updateContentDescription() {
    super.updateContentDescription();
    // The description is set only when q() returns a view; otherwise only the call to super has
    // any effect.
    View v = q();
    if (v != null) {
      v.setContentDescription(
          (z_3 != null ? (s) z_3.a : null).getString(
              R.string.ACCESSIBILITY_FRAGMENT_TRANSITION_SETTING_ABOUT));
    }
  }
}
