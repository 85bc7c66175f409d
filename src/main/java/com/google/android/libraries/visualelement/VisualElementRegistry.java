/*
 * Maps Android views to VisualElements and builds a VisualElementNode tree that mirrors a view
 * hierarchy. Lookups are cached in a synchronized WeakHashMap keyed by view, so an entry can go
 * away once its view is otherwise unreachable. A view without an element is cached as null.
 */
package com.google.android.libraries.visualelement;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.maps.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class VisualElementRegistry {
    public static final Map<View, VisualElement> viewElements =
            Collections.synchronizedMap(new WeakHashMap());

    public static VisualElement getVisualElement(View view) {
        VisualElement visualElement;
        if (view != null) {
            // containsKey, rather than a null result from get, decides a cache hit, so a cached
            // null is not read again from the tags.
            if (!viewElements.containsKey(view)) {
                Object tag = view.getTag(R.id.visual_element_view_tag);

                // An Integer under visual_element_view_tag wins over the plain tag. A String plain
                // tag goes through VisualElement.parse, which may itself give null.
                if (tag != null && tag instanceof Integer) {
                    viewElements.put(view, new VisualElement((Integer) tag));
                } else {
                    tag = view.getTag();

                    if (tag != null && tag instanceof String) {
                        viewElements.put(view, VisualElement.parse((String) tag));
                    } else {
                        viewElements.put(view, null);
                    }
                }
            }

            visualElement = viewElements.get(view);
        } else {
            visualElement = null;
        }

        return visualElement;
    }

    /**
     * Recurses depth-first over ViewGroup children in index order. Every view gets a node, and one
     * without an element just carries its children. A null view, or a leaf view with no element,
     * yields the shared empty node.
     */
    public static VisualElementNode buildTree(View view) {
        List<VisualElementNode> children;

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            children = new ArrayList(viewGroup.getChildCount());

            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                children.add(VisualElementRegistry.buildTree(viewGroup.getChildAt(i)));
            }
        } else {
            children = Collections.emptyList();
        }

        return VisualElementNode.create(getVisualElement(view), children);
    }
}
