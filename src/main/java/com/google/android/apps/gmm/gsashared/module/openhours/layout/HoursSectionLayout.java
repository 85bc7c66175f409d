/*
 * Lays out the opening-hours section as a scroll view on a fixed background color, wrapping a
 * full-width vertical linear layout whose content is a LayoutBinding with index 0 on this binder.
 * populateLayoutListAdapter fills a binding context with one OpenHoursLayout over the section
 * model's items.
 */
package com.google.android.apps.gmm.gsashared.module.openhours.layout;

import android.content.Context;

import com.google.android.apps.gmm.gsashared.module.openhours.viewmodel.HoursSectionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.PropertyNode;

public class HoursSectionLayout
  extends ViewModelBinder
{
  @Override
  protected final PropertyNode getLayout()
  {
    return LayoutFactory.scrollViewBinder(LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.quantum_greywhite1000)), LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(Integer.valueOf(1)), LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0))));
  }
  
  @Override
  protected final void populateLayoutListAdapter(int paramInt, ViewModel paramViewModel, Context paramContext, BindingContext2 paramBindingContext2)
  {
    // The cast assumes the bound view model is an HoursSectionModel; any other type throws
    // ClassCastException here.
    HoursSectionModel sectionModel = (HoursSectionModel)paramViewModel;
    paramBindingContext2.add(new OpenHoursLayout(), sectionModel.getItems());
  }
}
