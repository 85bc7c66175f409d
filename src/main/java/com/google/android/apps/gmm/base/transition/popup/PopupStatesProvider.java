/*
 * Injection component exposing an optional PopupBarHost; an absent value means no host is
 * provided.
 */
package com.google.android.apps.gmm.base.transition.popup;

import com.google.android.apps.gmm.shared.inject.api.Component;
import com.google.common.base.Optional;

public interface PopupStatesProvider extends Component {
    
    Optional<PopupBarHost> getPopupStates();
}
