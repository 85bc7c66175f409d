/*
 * Callbacks a navigation UI component receives when activated, paused or resumed, when saving or
 * restoring Bundle state, and on a configuration change.
 */
package com.google.android.apps.gmm.navigation.ui.common.api;

import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Lifecycle callbacks for navigation UI components.
 */
public interface NavigationLifecycleListener {

  void onActivate();

  void onPause();

  void onRestoreState(Bundle savedInstanceState);

  void onSaveState(Bundle outState);

  void onResume();

  void onConfigChanged(Configuration newConfig);
}
