/*
 * Toolbar view factory for the categorical screen. It takes the parent class's layout and adds an
 * image source bound to one static Placeholder shared by every instance.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.base.mod.views.appbar.ToolbarViewFactory;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.layout.LayoutBuilder;

public class CategoricalAppBar extends ToolbarViewFactory {
    private static final Placeholder viewFactory;

    static {
        viewFactory = new Placeholder();
    }

    @Override
    protected final LayoutBuilder buildLayout() {
        return super.buildLayout().with(LayoutFactory.imageSource(viewFactory));
    }
}
