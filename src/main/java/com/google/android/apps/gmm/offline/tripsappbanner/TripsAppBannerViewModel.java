/*
 * Supplies the banner layout's title and its dismiss and download click handlers, plus dismiss and
 * visibility operations.
 */
package com.google.android.apps.gmm.offline.tripsappbanner;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface TripsAppBannerViewModel extends ViewModel {
    String getTitle();

    DefaultInstanceHolder getDownloadHandler();

    DefaultInstanceHolder getDismissHandler();

    void dismiss();

    Boolean isVisible();
}
