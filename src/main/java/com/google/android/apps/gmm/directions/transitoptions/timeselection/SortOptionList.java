/*
 * Holds the vehicle-type items shown as filter rows, exposing one input list in two forms.
 */
package com.google.android.apps.gmm.directions.transitoptions.timeselection;

import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.directions.model.DirectionsSubItemsModel;
import com.google.common.c.en;
import com.google.common.c.eo;

import java.io.Serializable;
import java.util.List;

final class SortOptionList implements DirectionsSubItemsModel, Serializable {
    private final en<BadgeRow> displayOptions;
    public final en<TransitOptionItem> sortOptions;
    /**
     * Both fields are built from the same list through separate eo builders. The items are
     * TransitOptionItem, which implements BadgeRow, so the display copy needs no conversion.
     */
    public SortOptionList(List<TransitOptionItem> lisl) {
        this.sortOptions = (en) ((eo) new eo<>().a(lisl)).a();
        this.displayOptions = (en) ((eo) new eo<>().a(lisl)).a();
    }

    @Override
    public final en<BadgeRow> getItems() {
        return this.displayOptions;
    }

    @Override
    public final Boolean isEmpty() {
        return this.sortOptions.isEmpty();
    }
}
