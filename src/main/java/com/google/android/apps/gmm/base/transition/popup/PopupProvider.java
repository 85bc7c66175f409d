/*
 * Injection component that exposes an AccountManager2 to popup code.
 */
package com.google.android.apps.gmm.base.transition.popup;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface PopupProvider extends Component {
    
    AccountManager2 getAccountManager();
}
