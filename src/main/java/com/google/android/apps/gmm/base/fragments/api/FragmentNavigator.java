package com.google.android.apps.gmm.base.fragments.api;

import android.support.v4.app.Fragment;

import com.google.android.apps.gmm.base.fragments.host.AppModule;

/** Shows a fragment as the app's next page; the app's activity is the navigator. */
public interface FragmentNavigator {
  void show(Fragment fragment, AppModule fragmentType);
}
