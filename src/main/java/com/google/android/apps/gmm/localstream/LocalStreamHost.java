/*
 * Fragment injection component whose setFragment receives a LocalStreamFragment3.
 */
package com.google.android.apps.gmm.localstream;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface LocalStreamHost extends FragmentComponent {
    void setFragment(LocalStreamFragment3 fragment);
}
