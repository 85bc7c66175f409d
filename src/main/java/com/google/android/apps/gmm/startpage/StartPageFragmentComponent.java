/*
 * Injection component whose inject method fills StartPageFragment2's @Inject fields.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface StartPageFragmentComponent extends FragmentComponent {
    void inject(StartPageFragment2 startPageFragment2);
}
