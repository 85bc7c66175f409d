/*
 * Builds one horizontal row with exactly three equal-weight slots for up to three SearchCard
 * entries. Missing slots are filled with weighted spaces and the slots are separated by vertical
 * dividers, so short rows keep the same column widths as full ones.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.c.en;
import com.google.common.c.qm;

class PlacesRowLayout extends ViewModelBinder<ViewModel> {
    /**
     * Entries for this row; only the first three are read.
     */
    private final en<SearchCard> items;

    public PlacesRowLayout(en<SearchCard> en) {
        super(en);
        this.items = en;
    }

    @Override
    protected final PropertyNode getLayout() {
        int i = 3;
        PropertyNode llb = LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-2), LayoutFactory.orientation(0));
        // Three iterations whatever the entry count. For example, a row with one entry becomes
        // card, divider, space, divider, space.
        qm<SearchCard> iterator = this.items.iterator();
        for (int i2 = 0; i2 < i; i2++) {
            if (iterator.hasNext()) {
                SearchCard entry = iterator.next();
                String title = entry.getTitle();
                // A title counts as one word when it has neither a space nor a hyphen, and
                // PlaceCardStyle receives that flag. The title must be non-null, since contains is
                // called on it.
                boolean isSingleWord = !title.contains(" ") ? !title.contains("-") : false;
                Node[] vmarr = new Node[1];
                Float weight = 1.0f;
                vmarr[0] = LayoutFactory.layoutWeight(weight);
                llb.addAll(LayoutFactory.bindingWithSource(new PlaceCardStyle(isSingleWord), entry, vmarr));
            } else {
                Float weight2 = 1.0f;
                llb.addAll(LayoutFactory.spaceBinder(LayoutFactory.layoutWidth(-1), LayoutFactory.layoutWeight(weight2)));
            }
            // Dividers go only between slots, two per row.
            if (i2 + 1 < i) {
                llb.addAll(DividerViews.verticalDivider());
            }
        }
        return llb;
    }
}
