package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * Injects the members of {@link StartPageFragment6}.
 */
public interface StartPageFragmentComponent2 extends FragmentComponent {
    void inject(StartPageFragment6 startPageFragment6);
}
