/*
 * Builds the explore header cell by reading the click value, icon, title and UE3 params from an
 * ExploreHeaderModel, in that order. It passes them to PrimaryTextLayout.createCell with an
 * enabled flag that is always true, a body1 text style and the blue color. Before each model read,
 * viewModel is created from getViewModelType if it is still null, so the layout can be built
 * without a bound model.
 */
package com.google.android.apps.gmm.place.explore.layout;

import com.google.android.apps.gmm.base.layouts.PrimaryTextLayout;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.place.explore.api.ExploreHeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.dsl.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ExploreHeaderLayout extends ViewModelBinder<ExploreHeaderModel> {

  @Override
  protected final PropertyNode getLayout() {
    Boolean enabled = true;
    // The view model is created lazily from the binder's type argument.
    if (viewModel == null) {
      // A parameterized type contributes its raw class. Any other Type is cast to Class, which
      // throws ClassCastException for types that are neither.
      Type type = getViewModelType();
      viewModel = (ExploreHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // With ExploreHeaderModelImpl, this read runs its StartPageView.isEligible call while the
    // layout is being built, whenever the place's details pass the bit check.
    DefaultInstanceHolder onClick = viewModel.getOnClick();
    // Once the first block has set viewModel, this check and the later identical ones do nothing
    // unless create returned null.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ExploreHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    DrawableValue icon = viewModel.getIcon();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ExploreHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    CharSequence title = viewModel.getTitle();
    Property[] properties = {Typography.body1Style(), LayoutFactory.textAlignment(5)};
    CompositeProperty textStyle = new CompositeProperty(properties);
    ColorValue2 color = AndroidResource.cachedColor(R.color.qu_google_blue_500);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ExploreHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The cell is always enabled; whether it shows depends on the model, not on this flag.
    return PrimaryTextLayout.createCell(enabled, onClick, icon, title, textStyle, color, viewModel.getUe3Params());
  }
}
