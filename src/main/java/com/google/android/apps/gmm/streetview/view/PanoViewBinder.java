/*
 * Injection component whose one entry point attaches a PanoView.
 */
package com.google.android.apps.gmm.streetview.view;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface PanoViewBinder extends Component {
    void attachView(PanoView panoView);
}
