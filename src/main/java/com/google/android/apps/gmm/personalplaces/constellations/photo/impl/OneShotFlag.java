/*
 * Load-more placeholder whose consume returns true only on its first call; it is synchronized, so
 * this holds across threads.
 */
package com.google.android.apps.gmm.personalplaces.constellations.photo.impl;

import com.google.android.libraries.curvular.ViewModel;

public final class OneShotFlag implements ViewModel {
    private boolean available = true;

    public final synchronized boolean consume() {
        boolean wasAvailable = this.available;
        this.available = false;
        return wasAvailable;
    }
}
