/*
 * Injection component that hands out a ViewBinderBase for use by popup code.
 */
package com.google.android.apps.gmm.base.transition.popup;

import com.google.android.apps.gmm.shared.inject.api.Component;
import com.google.android.libraries.curvular.ViewBinderBase;

public interface PopupViewProvider extends Component {
    
    ViewBinderBase getViewModel();
}
