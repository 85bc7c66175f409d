/*
 * Injection component that fills the @Inject fields of a HotelWebViewPlugin.
 */
package com.google.android.apps.gmm.place.hotelwebview;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface HotelWebViewComponent extends Component {
    void attach(HotelWebViewPlugin hotelWebViewPlugin);
}
