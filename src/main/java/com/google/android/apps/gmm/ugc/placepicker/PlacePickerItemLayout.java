/*
 * Builds the node tree for one picker row. The row is a text view with icon-sized padding, primary
 * text style and a fixed grey colour. Its text, click handler and UE3 logging params are read from
 * the bound PlacePickerItemViewModel. The six property nodes are filled by index and passed
 * together to the text view binder.
 */
package com.google.android.apps.gmm.ugc.placepicker;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CustomProperties;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.Layouts;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Simple layout binder for PlacePickerItemViewModel.
 */
public class PlacePickerItemLayout extends ViewModelBinder<PlacePickerItemViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    Node[] properties = new Node[6];
    properties[0] = Layouts.padding(Dimensions.mediumIconSize());
    // The view-model proxy is created lazily from the binder's declared view-model type, taking
    // the raw class when that type is parameterized. The field keeps the proxy, so the later null
    // checks here and later getLayout calls reuse it.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (PlacePickerItemViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Logging params, text and click handler all come from this same proxy, through c(), a() and
    // b() respectively.
    Ue3LoggingParams params = viewModelProxy.c();
    properties[1] = CustomProperties.of(ViewPropertyKey.UE3_PARAMS, params, Evaluators.CONSTANT);
    properties[2] = Layouts.style(Typography.primaryTextProperty());
    properties[3] = Layouts.textColor(AndroidResource.cachedColor(R.color.qu_grey_black_1000));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (PlacePickerItemViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[4] = Layouts.textValue(viewModelProxy.a());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (PlacePickerItemViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[5] = Layouts.onClick(viewModelProxy.b());
    return Layouts.textViewBinder(properties);
  }
}
