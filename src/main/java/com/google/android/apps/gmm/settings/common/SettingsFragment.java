package com.google.android.apps.gmm.settings.common;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.view.View;

import com.google.android.apps.gmm.base.views.header.ToolbarConfig;

/**
 * Base of the settings screens: injects the screen's dependencies when attached, lets the screen
 * build its preferences and handle taps on them, and names its toolbar.
 */
public abstract class SettingsFragment extends PreferenceFragmentCompat {

  /** Whether debugging entries respond to taps. */
  public boolean aC;

  /** Injects the screen's fields; called once the fragment is attached. */
  public void injectDependencies() {}

  /** The toolbar shown above this screen. */
  protected abstract ToolbarConfig createToolbarConfig();

  /** A tap on a preference without its own listener; true when handled. */
  public boolean onPreferenceClick(Preference preference) {
    return false;
  }

  /** Describes the screen to accessibility services once its view exists. */
  public void updateContentDescription() {}

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectDependencies();
  }

  @Override
  public boolean onPreferenceTreeClick(Preference preference) {
    return onPreferenceClick(preference);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    updateContentDescription();
  }
}
