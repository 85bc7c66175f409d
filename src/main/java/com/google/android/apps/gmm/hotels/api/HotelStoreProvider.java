package com.google.android.apps.gmm.hotels.api;

import com.google.android.apps.gmm.shared.di.component.ApplicationComponent;

/**
 * Returns an instance of the Hotels store.
 */
public interface HotelStoreProvider extends ApplicationComponent {
    /**
     * Gives access to the single store through the application component.
     */
    HotelStore getHotelStore();
}
