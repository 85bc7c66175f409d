/*
 * Injection component whose one entry point attaches a NavigablePanoView.
 */
package com.google.android.apps.gmm.streetview.view;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface NavigablePanoViewBinder extends Component {
    void attachView(NavigablePanoView navigablePanoView);
}
