/*
 * Component that is handed a TriStateMuteIconView once that view is ready.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface TriStateMuteViewCallback extends Component {
    void onViewReady(TriStateMuteIconView triStateMuteView);
}
