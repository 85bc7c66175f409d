/*
 * Fixed layout spec: always visible, with a toolbar primary layout and no secondary layout.
 */
package com.google.android.apps.gmm.mappointpicker;

import com.google.android.apps.gmm.base.layouts.ToolbarLayout;
import com.google.android.apps.gmm.base.cardmodel.ListItem;
import com.google.android.apps.gmm.mappointpicker.api.PickerLayoutSpec;
import com.google.android.libraries.curvular.ViewModelBinder;

final class LayoutProvider implements PickerLayoutSpec {
    LayoutProvider() {
    }

    @Override
    public final ViewModelBinder<ListItem> getPrimaryLayout() {
        // A new ToolbarLayout is created on every call, not cached.
        return new ToolbarLayout();
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    @f.a.a_2
    public final ViewModelBinder<ListItem> getSecondaryLayout() {
        // null marks that there is no secondary layout.
        return null;
    }
}
