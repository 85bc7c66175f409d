package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * Injects the members of {@link StartPageListFragment}.
 */
public interface StartPageListFragmentComponent extends FragmentComponent {
    void inject(StartPageListFragment startPageListFragment);
}
