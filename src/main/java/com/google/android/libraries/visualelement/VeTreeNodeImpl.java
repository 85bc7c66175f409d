/*
 * Value node pairing an optional VisualElement with a required child list. Equality and hashing
 * cover both, and equals accepts any VisualElementNode by comparing through its getters.
 */
package com.google.android.libraries.visualelement;

import java.util.List;

final class VeTreeNodeImpl extends VisualElementNode {
    private final VisualElement ve;
    private final List<VisualElementNode> children;

    VeTreeNodeImpl(VisualElement tvisualElement, List<VisualElementNode> paramList) {
        this.ve = tvisualElement;
        if (paramList == null) {
            throw new NullPointerException("Null children");
        }
        // The list is stored as given. VisualElementNode.create passes either its own copy or an
        // empty list.
        this.children = paramList;
    }

    @Override
    public final VisualElement getVe() {
        return this.ve;
    }

    @Override
    public final List<VisualElementNode> getChildren() {
        return this.children;
    }

    @Override
    public final String toString() {
        String str1 = String.valueOf(this.ve);
        String str2 = String.valueOf(this.children);
        return "VeTreeNode{ve=" + str1 + ", children=" + str2 + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VisualElementNode)) {
            return false;
        } else {
            VisualElementNode veTreeNode = (VisualElementNode) obj;
            // A null element equals only a null element. Children compare with List.equals, which
            // recurses into each child node's equals.
            if ((this.ve == null ? veTreeNode.getVe() != null : !this.ve.equals(veTreeNode.getVe()))
                    || !this.children.equals(veTreeNode.getChildren())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds tighter than ^, so this is ((1000003 ^ veHash) × 1000003) ^
        // childrenHash, with int overflow wrapping. A null element contributes 0.
        return 1000003 * (1000003 * 1 ^ (this.ve == null ? 0 : this.ve.hashCode())) ^ this.children.hashCode();
    }
}
