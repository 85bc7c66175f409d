/*
 * Holds a list of items and the index of the one selected item, where -1 means none. select
 * collapses the previously selected item before moving the selection, and fails if that collapse
 * refuses. clear collapses the selected item, empties the list and reports the reset. Items call
 * back into this group from collapse and expand, so the selection is changed from both directions.
 */
package com.google.android.apps.gmm.car.views.expandable;

import java.util.ArrayList;
import java.util.List;

public final class ItemGroup<V extends ExpandableItem<?, ?>> {
    /**
     * Callers fill this list. Each item's index should match its place here, because
     * BaseExpandableItem checks its index against this size.
     */
    public final List<V> items;

    public int selectedIndex;

    public final SelectionListener selectionListener;

    private final ResetListener clearListener;

    public final boolean singleSelection;

    public ItemGroup(ResetListener clearListener, SelectionListener selectionListener) {
        this(clearListener, selectionListener, true);
    }

    private ItemGroup(ResetListener clearListener, SelectionListener selectionListener, boolean singleSelection) {
        this.items = new ArrayList<>();
        this.selectedIndex =  -1;
        this.clearListener = clearListener;
        this.selectionListener = selectionListener;
        this.singleSelection = singleSelection;
    }

    public final boolean select(int selectedIndex) {
        // An out-of-range index throws, so select on an empty list always throws.
        if(selectedIndex >= 0 && selectedIndex < this.items.size()) {
            // Selecting the index that is already selected skips the collapse and fires onSelected
            // again.
            if(this.selectedIndex >= 0 && this.selectedIndex != selectedIndex && this.selectedIndex >= 0 && !this.items.get(this.selectedIndex).collapse(false)) {
                return false;
            } else {
                this.selectedIndex = selectedIndex;
                this.selectionListener.onSelected(selectedIndex);
                return true;
            }
        } else {
            throw new IllegalStateException("itemIndex must be in range 0..totalItemCount.");
        }
    }

    public final void clear() {
        // onDeselected fires even when nothing is selected. selectedIndex is reset to -1 below in
        // any case, because collapse can refuse for a lone item.
        this.selectionListener.onDeselected();
        if(this.selectedIndex >= 0) {
            this.items.get(this.selectedIndex).collapse(false);
        }

        this.items.clear();
        this.selectedIndex =  -1;
        this.clearListener.onReset();
    }
}
