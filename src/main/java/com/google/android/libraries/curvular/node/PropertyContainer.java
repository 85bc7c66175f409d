/*
 * Keeps an array of child nodes that may have spare slots at its end, with childCount marking how
 * many are in use. The constructor and every appending method reject null entries with
 * NullPointerException. Appends grow the array through ensureCapacity before copying in, and each
 * returns this cast to T so calls can chain. findStyle scans a node array backwards for a style
 * and also looks inside composite nodes.
 */
package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.Placeholder;

/**
 * Base for nodes which keep a growable array of non-null child nodes.
 */
public class PropertyContainer<T extends PropertyContainer> extends com.google.android.libraries.curvular.f.j_2<T> implements PropertyMarker {

    /**
     * Slots at index childCount and beyond are unused, so loops must stop at childCount, not at
     * children.length.
     */
    public Node[] children;
    public int childCount;

    /**
     * The passed array becomes the storage directly and is not copied.
     */
    public PropertyContainer(Node... children) {
        for (int i = 0, n = children.length; i < n; i++) {
            if (children[i] == null) {
                throw new NullPointerException(new StringBuilder(40).append("Child node at index ").append(i).append(" was null").toString());
            }
        }
        this.children = children;
        this.childCount = children.length;
    }

    /**
     * Every element is checked before anything changes, so a null entry leaves the container
     * untouched.
     */
    public T addAll(Node... properties) {
        for (int i = 0, n = properties.length; i < n; i++) {
            Node property = properties[i];
            String message = new StringBuilder(38).append("Property at index ").append(i).append(" was null").toString();
            if (property == null) {
                throw new NullPointerException(String.valueOf(message));
            }
        }
        int childCount = properties.length;
        ensureCapacity(childCount);
        // Node.NONE entries are copied in too, unlike in add.
        System.arraycopy(properties, 0, this.children, this.childCount, childCount);
        this.childCount += childCount;
        return (T) this;
    }

    /** Same as {@link #addAll}. */
    public final T with(Node... properties) {
        return addAll(properties);
    }

    /** Same as {@link #addAll}. */
    public final T withProperties(Node... properties) {
        return addAll(properties);
    }

    /** Same as {@link #addAll}. */
    public T withChildren(Node... properties) {
        return addAll(properties);
    }

    /** Same as {@link #addAll}. */
    public final T withAttributes(Node... properties) {
        return addAll(properties);
    }

    /** Same as {@link #addAll}. */
    public final T addProperties(Node... properties) {
        return addAll(properties);
    }

    public final T add(Node property) {
        if (property == null) {
            throw new NullPointerException();
        }
        // Node.NONE is dropped here, so the placeholder never takes a slot.
        if (property != Node.NONE) {
            ensureCapacity(1);
            Node[] children = this.children;
            int index = this.childCount;
            this.childCount = index + 1;
            children[index] = property;
        }
        return (T) this;
    }

    private final void ensureCapacity(int count) {
        int childCount = this.childCount;
        Node[] children = this.children;
        int length = children.length;
        if (childCount + count > length) {
            // Grows to the old length plus the request plus 5 spare slots; for example, length 3
            // and childCount 3 with 2 more gives length 10.
            Node[] grown = new Node[length + count + 5];
            System.arraycopy(children, 0, grown, 0, childCount);
            this.children = grown;
        }
    }

    public static @f.a.a_2 Placeholder findStyle(Node[] children, int count) {
        // Scanning backwards makes the last style win. A nested composite is searched over its
        // whole array; if it holds no style, the scan moves on to earlier nodes.
        for (int i = count - 1; i >= 0; i--) {
            Node property = children[i];
            if (property instanceof StyleProperty) {
                return ((StyleProperty) property).style;
            }
            if (property instanceof CompositeProperty) {
                Node[] nodes = ((CompositeProperty) property).children;
                Placeholder style = findStyle(nodes, nodes.length);
                if (style != null) {
                    return style;
                }
            }
        }
        return null;
    }

}
