/*
 * Wraps a list of section items with a flag that it reports as the list's visibility.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import com.google.android.apps.gmm.reportaproblem.common.form.SectionItemModel;
import com.google.android.apps.gmm.reportaproblem.common.form.SectionListModel;

import java.util.List;

/**
 * Model for an option to select in a list item
 */
public final class OptionListItem implements SectionListModel {
    private final boolean multiSelect;
    private final List<SectionItemModel> options;

    /**
     * The list is kept as given, so later changes by the caller show up through getItems.
     */
    public OptionListItem(List<SectionItemModel> options, boolean multiSelect) {
        this.options = options;
        this.multiSelect = multiSelect;
    }

    @Override
    public final List<SectionItemModel> getItems() {
        return this.options;
    }

    @Override
    public final Boolean isVisible() {
        // Visible only when multiSelect was true; a single-select list reports itself as hidden.
        return this.multiSelect;
    }
}
