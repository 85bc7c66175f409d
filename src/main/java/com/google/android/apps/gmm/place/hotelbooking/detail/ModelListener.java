/*
 * Fragment-component interface declaring one callback that takes a PricesFragment.
 */
package com.google.android.apps.gmm.place.hotelbooking.detail;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface ModelListener extends FragmentComponent {
    void onModelChanged(PricesFragment fragment);
}
