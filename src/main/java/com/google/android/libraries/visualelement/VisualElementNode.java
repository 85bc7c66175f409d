/*
 * Abstract tree node over an optional VisualElement and its children. create checks the child list
 * and returns VeTreeNodeImpl instances, sharing one empty leaf.
 */
package com.google.android.libraries.visualelement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class VisualElementNode {
    /**
     * Returned by create for every element-less, childless request, so all such leaves are the
     * same object.
     */
    private static final VisualElementNode EMPTY =
            new VeTreeNodeImpl(null, Collections.emptyList());

    public abstract VisualElement getVe();

    public abstract List<VisualElementNode> getChildren();

    /**
     * Creates a {@link VisualElementNode} node with a provided {@link VisualElement} and children.
     */
    public static VisualElementNode create(VisualElement visualElement, List<VisualElementNode> children) {
        VisualElementNode node;
        if (children == null) {
            // A null list fails at once. An empty list never keeps the caller's list and uses a
            // shared empty list instead.
            throw new NullPointerException("Children iterable is null.");
        }
        if (children.isEmpty()) {
            if (visualElement != null) {
                node = new VeTreeNodeImpl(visualElement, Collections.emptyList());
            } else {
                node = EMPTY;
            }
        } else {
            boolean foundNullVisualElementNode = false;
            // Copying first means later changes to the caller's list do not alter the node, and
            // the null scan checks the same copy that is stored.
            List<VisualElementNode> copy = new ArrayList<>(children);
            int listLength = copy.size();
            int l = 0;
            while (l < listLength) {
                // One null child is enough to reject the whole list.
                if (copy.get(l) == null) {
                    foundNullVisualElementNode = true;
                }
                l++;
            }
            if (!foundNullVisualElementNode) {
                node = new VeTreeNodeImpl(visualElement, copy);
            } else {
                throw new NullPointerException("null VeTreeNode child in children iterable.");
            }
        }

        return node;
    }
}
