/*
 * Injection component that fills an AddPhotosBottomSheet's injected fields when it attaches.
 */
package com.google.android.apps.gmm.ugc.offerings;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface PhotoDialogHost extends FragmentComponent {
    void inject(AddPhotosBottomSheet addPhotosBottomSheet);
}
