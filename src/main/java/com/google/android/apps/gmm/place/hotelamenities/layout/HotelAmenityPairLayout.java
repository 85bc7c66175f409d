/*
 * Splits a list of amenities into two side-by-side columns. getLayout declares each column as a
 * list bound by id (1 for left, 2 for right). The framework then calls populateLayoutListAdapter
 * with that id, and the method fills the column with HotelAmenityRowLayout rows taken from the
 * matching column of the AmenityColumnsModel.
 */
package com.google.android.apps.gmm.place.hotelamenities.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.style.Spacing;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.place.hotelamenities.model.AmenityColumnsModel;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

public class HotelAmenityPairLayout extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        Node[] columns = new Node[2];
        // Width 0 with weight 1 on both columns divides the row's width equally between them.
        // Orientation 1 stacks the rows vertically, with vertical padding between them.
        Node[] leftColumn = new Node[5];
        leftColumn[0] = LayoutFactory.layoutWidth(0);
        leftColumn[1] = LayoutFactory.layoutWeight(1.0F);
        leftColumn[2] = GmmLinearLayout.childSpacing(Spacing.verticalPadding());
        leftColumn[3] = LayoutFactory.orientation(1);
        // Binding id 1 must match case 1 in populateLayoutListAdapter, or the left column stays
        // empty.
        leftColumn[4] = LayoutFactory.numberPickerBinder(new LayoutBinding(this, 1));
        columns[0] = LayoutFactory.linearLayoutBinder(leftColumn);
        // The right column mirrors the left one. It uses binding id 2, which maps to case 2.
        columns[1] = LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(0), LayoutFactory.layoutWeight(1.0F), GmmLinearLayout.childSpacing(Spacing.verticalPadding()), LayoutFactory.orientation(1), LayoutFactory.numberPickerBinder(new LayoutBinding(this, 2)));
        return LayoutFactory.linearLayoutBinder(columns);
    }

    @Override
    protected final void populateLayoutListAdapter(int bindingId, ViewModel viewModel, Context context, BindingContext bindingContext) {
        // The cast requires an AmenityColumnsModel, which is the type the resolver maps this
        // binder to. Any other model type throws ClassCastException.
        AmenityColumnsModel columnsModel = (AmenityColumnsModel) viewModel;
        // Ids other than 1 and 2 fall through the switch and add nothing.
        switch (bindingId) {
            case 1:
                // Each column gets its rows from the model's left or right column, and each row is
                // laid out by HotelAmenityRowLayout.
                bindingContext.add(new HotelAmenityRowLayout(), columnsModel.getLeftColumn());
                break;
            case 2:
                bindingContext.add(new HotelAmenityRowLayout(), columnsModel.getRightColumn());
        }

    }
}
