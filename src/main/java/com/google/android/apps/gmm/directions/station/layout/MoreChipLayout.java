/*
 * Binds the overflow chip that StationChipsLayout adds when routes outnumber the visible slots.
 * wrapChips supplies the "···" text view, and this class sizes it one column wide from the shared
 * ColumnSizer and as tall as the other chips.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;

class MoreChipLayout extends ViewModelBinder<ViewModel> {
    private final ColumnSizer chipConfig;

    @Override
    protected final PropertyNode getLayout() {
        return StationChipsLayout.wrapChips(LayoutFactory.width((Sizeable) this.chipConfig), LayoutFactory.height((Sizeable) StationChipsLayout.chipHeight));
    }

    public MoreChipLayout(ColumnSizer chipConfig) {
        super(chipConfig);

        this.chipConfig = chipConfig;
    }
}
