/*
 * Component interface with a single method, bind, that receives a ModGmmToolbarView.
 */
package com.google.android.apps.gmm.base.mod.views.appbar;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface ToolbarBinder extends Component {
    void bind(ModGmmToolbarView toolbar);
}
