package com.google.android.apps.gmm.base.fragments.api;

/**
 * The app's activity as the fragment api names it. The activity itself is
 * {@link com.google.android.apps.gmm.base.transition.BaseActivity}; this name is one of its
 * supertypes.
 */
public abstract class GmmActivity extends com.google.android.apps.gmm.base.fragments.host.GmmActivity
    implements FragmentNavigator {
  @Override
  public void show(android.support.v4.app.Fragment fragment,
      com.google.android.apps.gmm.base.fragments.host.AppModule fragmentType) {
    showFragment(fragment, fragmentType);
  }
}
