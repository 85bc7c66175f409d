/*
 * Contract for an item that an ItemGroup expands and collapses. It exposes the item's state, its
 * content in each form, and selection and last-item flags as values.
 */
package com.google.android.apps.gmm.car.views.expandable;

import com.google.android.libraries.curvular.di;

public interface ExpandableItem<E extends di, C extends di> extends di {
    Boolean isInState(int state);

    void setState(int state, boolean animate);

    void setStateListener(@f.a.a_2 StateListener stateListener);

    boolean collapse(boolean animate);

    boolean expand(boolean animate);

    E getCollapsedContent();

    C getExpandedContent();

    Boolean isSelected();

    Boolean isLast();
}
