/*
 * Declares a component that binds a StartPageFragment4.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface StartPageListener2 extends FragmentComponent {
    void bindPage(StartPageFragment4 startPageFragment4);
}
