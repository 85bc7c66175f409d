package com.google.android.apps.gmm.home;

import com.google.android.apps.gmm.base.fragments.BaseFragment;

/** The home screen fragment: the map with the home sheet of cards and tabs. */
public class HomeFragment extends BaseFragment {
}
