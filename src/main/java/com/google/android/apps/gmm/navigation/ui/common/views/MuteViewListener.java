/*
 * Injectable component that is told when a MuteIconView has been updated.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface MuteViewListener extends Component {
    void onMuteViewUpdated(MuteIconView muteView);
}
