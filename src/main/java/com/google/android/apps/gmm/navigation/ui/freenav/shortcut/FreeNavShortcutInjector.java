/*
 * Injection component that fills the injected fields of FreeNavCreateShortcutActivity.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.shortcut;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface FreeNavShortcutInjector extends Component {
    void inject(FreeNavCreateShortcutActivity activity);
}
