/*
 * Lays out the chips in a horizontal, wrap-content linear layout with spacing between children.
 * The children come from a list binding: populateLayoutListAdapter casts the bound view model to a
 * chips model and binds one chip layout to each entry of its getChips list.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

import java.math.RoundingMode;

public class PlaceQaWidgetLayout extends ViewModelBinder {
  @Override
  protected final PropertyNode getLayout() {
    // The spacing is a packed complex dimension of 8dp.
    return new ViewTypeNode(GmmLinearLayout.class, new Node[] {LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT), LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT), LayoutFactory.orientation(LinearLayout.HORIZONTAL), GmmLinearLayout.spacing(new DimensionValue(!com.google.common.o.a_2.a(8.0) ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)), LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0))});
  }

  @Override
  protected final void populateLayoutListAdapter(int index, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
    // The cast requires the bound view model to be a PlaceQaChipsModel; any other type throws
    // ClassCastException.
    PlaceQaChipsModel chipsModel = (PlaceQaChipsModel) viewModel;
    bindingContext.bind(new PlaceQaChipLayout(), chipsModel.getChips());
  }
}
