/*
 * Binds a BinderSpec view model to one caption text view with black-54 color and fixed paddings,
 * taking its text from getStyle. getLayout creates the view model from the binder's declared type
 * only while it is null, so later calls reuse the same instance.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import android.view.ViewGroup.LayoutParams;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class LocationHistoryBinder extends ViewModelBinder<BinderSpec>  {

  /**
   * Builds a caption text view showing the view model's text.
   */
  @Override
  protected final PropertyNode getLayout() {
    if (viewModel == null) {
      // Creates the view model from the binder's type argument on first use.
      Type type = getViewModelType();
      // A parameterized type is reduced to its raw class, because ViewModelFactory.create is given
      // a Class, so any type arguments are dropped.
      viewModel = (BinderSpec) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The start padding is large and the end padding is default, so the caption is indented more
    // on the start side. Top and bottom both use mediumSize.
    return LayoutFactory.textViewBinder(
        LayoutFactory.layoutWidth(LayoutParams.WRAP_CONTENT),
        LayoutFactory.paddingStart(Dimensions.largePaddings()),
        LayoutFactory.paddingEnd(Dimensions.defaultPaddings()),
        LayoutFactory.paddingTop(Dimensions.mediumSize()),
        LayoutFactory.paddingBottom(Dimensions.mediumSize()),
        Typography.captionStyle(),
        Typography.black54Color(),
        LayoutFactory.text(viewModel.getStyle()));
  }

}
