/*
 * Injectable component whose implementations are handed a ScalebarView through bindView.
 */
package com.google.android.apps.gmm.base.views.scalebar;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface ScalebarViewListener extends Component {
    void bindView(ScalebarView scalebarView);
}
