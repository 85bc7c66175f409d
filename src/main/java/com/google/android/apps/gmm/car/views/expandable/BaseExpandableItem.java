/*
 * Keeps one item's state and its place in an ItemGroup, and reports each state change to an
 * optional StateListener. Selection is stored in the group, not in the item. isSelected compares
 * the group's selectedIndex with this item's index. expand goes through ItemGroup.select. collapse
 * clears the group's selection when this item holds it. The field is updated before the listener
 * is called, so a listener that reads the item sees the new state.
 */
package com.google.android.apps.gmm.car.views.expandable;

import com.google.android.libraries.curvular.di;

public abstract class BaseExpandableItem<E extends di, C extends di> implements ExpandableItem<E, C> {
    public final ItemGroup group;
    /**
     * This item's position in group.items. It is compared with selectedIndex for isSelected, and
     * collapse checks it against the list size.
     */
    public final int index;
    /**
     * Used only by isLast. For example, index 4 with count 5 makes this the last item.
     */
    private final int count;
    /**
     * Holds one of the ItemState values and starts at STATE_DEFAULT. It changes only through
     * collapse, expand and setState.
     */
    private int state;
    @f.a.a_2
    private StateListener stateListener;

    public BaseExpandableItem(ItemGroup group, int index, int count) {
        this.state = ItemState.STATE_DEFAULT;
        if(group == null) {
            throw new NullPointerException();
        } else {
            this.group = group;
            this.index = index;
            this.count = count;
        }
    }

    @Override
    public final Boolean isSelected() {
        return Boolean.valueOf(this.group.selectedIndex == this.index);
    }

    @Override
    public final Boolean isLast() {
        return Boolean.valueOf(this.index == this.count - 1);
    }

    @Override
    public final void setStateListener(@f.a.a_2 StateListener listener) {
        this.stateListener = (StateListener)listener;
    }

    @Override
    public final boolean collapse(boolean animate) {
        // An unselected item that is already collapsed (1) or default (2) needs no work, so this
        // returns true without notifying. A selected item in state 2 still takes the full path, so
        // the group loses its selection.
        if((this.state == 1 || this.state == 2) && !this.isSelected().booleanValue()) {
            return true;
        } else {
            ItemGroup group = this.group;
            int itemIndex = this.index;
            int items = group.items.size();
            if(itemIndex < 0 || itemIndex >= items) {
                throw new IllegalStateException("itemIndex must be in range 0..totalItemCount.");
            } else if(items == 1 && group.singleSelection) {
                return false;
            } else {
                // The selection is dropped before the listener hears state 1. End-of-animation
                // handlers that check isSelected therefore see this item as unselected.
                if(group.selectedIndex == itemIndex) {
                    group.selectionListener.onDeselected();
                    group.selectedIndex = -1;
                }

                this.state = 1;
                StateListener listener = this.stateListener;
                if(listener != null) {
                    listener.onStateChanged(1, animate);
                }

                return true;
            }
        }
    }

    @Override
    public final boolean expand(boolean animate) {
        // An item that is already expanded (3) or focused (4) and still selected returns true
        // without selecting again or notifying.
        if((this.state == 3 || this.state == 4) && this.isSelected().booleanValue()) {
            return true;
        } else if(!this.group.select(this.index)) {
            return false;
        } else {
            this.state = 3;
            StateListener listener = this.stateListener;
            if(listener != null) {
                listener.onStateChanged(3, animate);
            }

            return true;
        }
    }

    @Override
    public final Boolean isInState(int state) {
        return Boolean.valueOf(this.state == state);
    }

    @Override
    public final void setState(int state, boolean animate) {
        // Sets the state with no selection checks and notifies the listener. ExpandEndListener and
        // CollapseEndListener use this to settle an item in state 4 or 2 once an animation ends.
        this.state = state;
        StateListener listener = this.stateListener;
        if(listener != null) {
            listener.onStateChanged(state, false);
        }

    }
}
