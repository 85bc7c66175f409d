/*
 * Renders a ChipGroupModel as a full-width, wrap-height linear layout with the list background and
 * padding. Its list cells are supplied by populateLayoutListAdapter_READONLY_, which binds the
 * group's chip to StartPageItemLayout4.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.startpage.viewmodel.ChipGroupModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

public class StartPageListLayout2 extends ViewModelBinder {
 public StartPageListLayout2() {}
 
  @Override protected final PropertyNode getLayout() {
    // Side padding is 8 grid spacing units, and top and bottom padding use the medium size.
    return LayoutFactory.linearLayout(LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-2), (DayNightPalettes.listBackground()), LayoutFactory.paddingLeft(Dimensions.gridSpacing(8)), LayoutFactory.paddingRight(Dimensions.gridSpacing(8)), LayoutFactory.paddingTop(Dimensions.mediumSize()), LayoutFactory.paddingBottom(Dimensions.mediumSize()), LayoutFactory.listItems(new LayoutBinding(this, 0)));
  }
  
 
  @Override protected final void populateLayoutListAdapter_READONLY_(int type, ViewModel viewModel, Context context, BindingContext2 cellListBindingContext) {
     // Each call adds exactly one binding, a new StartPageItemLayout4 for the chip returned by
     // getChip.
     ChipGroupModel chip = (ChipGroupModel)viewModel;StartPageItemLayout4 layout = new StartPageItemLayout4();
 cellListBindingContext.addBinding(layout, (chip.getChip()));
  }
}
