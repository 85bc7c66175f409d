/*
 * Maps each picker layout class to the view-model type it binds: MapPointPickerLayout to
 * PickerBindings, ErrorLayout to TwoLineItem, PickerModelLayout to PickerModel, and both static
 * layouts, NoResultsLayout and PlaceListHeaderLayout, to the base di type; any other class goes to
 * the cg superclass.
 */
package com.google.android.apps.gmm.mappointpicker.layout;

import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.mappointpicker.viewmodel.PickerBindings;
import com.google.android.apps.gmm.mappointpicker.viewmodel.PickerModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
    // Classes are compared by identity, so subclasses of these layouts fall through to super.
    if (cls == MapPointPickerLayout.class) {
      return PickerBindings.class;
    } else if (cls == NoResultsLayout.class) {
      return di.class;
    } else if (cls == ErrorLayout.class) {
      return TwoLineItem.class;
    } else if (cls == PlaceListHeaderLayout.class) {
      return di.class;
    } else if (cls == PickerModelLayout.class) {
      return PickerModel.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(cls);
    }
  }
}
