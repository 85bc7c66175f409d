/*
 * Node that creates a view and resolves its style. A style among its children wins; otherwise a
 * default style is created once and cached. Subclasses decide the view type and how the view is
 * built.
 */
package com.google.android.libraries.curvular.node;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewFactory2;

/**
 * A node which creates a {@link View} and collects other Nodes, such as {@link Property2}
 * children.
 */
public abstract class PropertyNode extends PropertyContainer<PropertyNode> {

    public PropertyNode(Node... children) {
        super(children);
    }

    /**
     * Holds the lazily created fallback style, which is ignored whenever a child supplies a style.
     */
    public Placeholder style;

    public final Placeholder getStyle() {
        // Only the first childCount entries are searched, so spare array slots are never read.
        Placeholder result = PropertyContainer.findStyle(this.children, this.childCount);
        if (result == null) {
            if (this.style == null) {
                this.style = createStyle();
            }
            result = this.style;
        }
        return result;
    }

    public Placeholder createStyle() {
        return new com.google.android.libraries.curvular.ck();
    }

    public int getViewType() {
        // Subclasses return their own value in place of this default of 0.
        return 0;
    }

    public abstract View createView(ViewFactory2 viewFactory, int widthSpec, int heightSpec, @f.a.a_2 Integer atrr1, @f.a.a_2 ViewGroup viewGroup, boolean attachAtRoot);

}
