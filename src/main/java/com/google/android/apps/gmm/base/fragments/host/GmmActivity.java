package com.google.android.apps.gmm.base.fragments.host;

/**
 * The app's activity as the fragment host names it. The activity itself is
 * {@link com.google.android.apps.gmm.base.transition.BaseActivity}; this name is one of its
 * supertypes.
 */
public abstract class GmmActivity extends BaseFragmentActivity {
}
