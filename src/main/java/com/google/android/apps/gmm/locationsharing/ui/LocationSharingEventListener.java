/*
 * Fragment component interface that adds one injection method for LocationSharingFragment.
 */
package com.google.android.apps.gmm.locationsharing.ui;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface LocationSharingEventListener extends FragmentComponent {
    void inject(LocationSharingFragment fragment);
}
