package com.google.android.apps.gmm.localstream;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * Injects the dependencies of {@link LocalStreamFragment}.
 */
public interface LocalStreamFragmentCallback extends FragmentComponent {

    /**
     * Called from injectDependencies to fill the fragment's injected fields.
     */
    void onFragmentAttached(LocalStreamFragment fragment);

}
