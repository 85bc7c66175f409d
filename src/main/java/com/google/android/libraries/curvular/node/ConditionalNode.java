package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;

/**
 * A node which groups child nodes under a fixed condition. The condition cannot be changed once
 * it's created.
 */
public class ConditionalNode implements Node {

    public final @f.a.a_2 Property2<ViewModel> conditionalProperty;
    public final Node[] children;
    public final Boolean enabled;

    public ConditionalNode(Boolean enabled, boolean useVisibility, Node[] children) {
        this.enabled = enabled;
        this.children = children;
        // With useVisibility false there is no property, so the condition is kept only in enabled.
        this.conditionalProperty = useVisibility ? LayoutFactory.visibilityToggleGone(enabled) : null;
    }

}
