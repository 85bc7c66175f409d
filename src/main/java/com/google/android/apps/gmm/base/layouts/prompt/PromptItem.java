/*
 * Holds one action button for PromptLayouts. title is shown as the button text, style is bound as
 * its click handler, and items is added as an extra view property. The constructor always sets
 * ueParams and clickAction to null.
 */
package com.google.android.apps.gmm.base.layouts.prompt;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Property2;

import javax.annotation.Nullable;

public final class PromptItem {
    @Nullable
    public final Placeholder clickAction;
    public final DefaultInstanceHolder style;
    public final CharSequence title;
    public final Property2<ViewModel> items;
    @Nullable
    public final Ue3LoggingParams ueParams;

    public PromptItem(CharSequence title, DefaultInstanceHolder style, Property2<ViewModel> items) {
        this.title = title;
        this.style = style;
        this.items = items;
        this.ueParams = null;
        this.clickAction = null;
    }
}
