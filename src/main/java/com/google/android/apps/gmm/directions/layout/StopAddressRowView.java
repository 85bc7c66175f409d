/*
 * Builds a stop row as a linear layout binder with two entries: an edit-text field that takes the
 * spare width, then an included padded close button bound to the same DirectionsRowModel.
 * getLayout fills a two-slot property array, wraps it in linearLayoutBinder and appends the
 * attributes shared by every DirectionsEditTextLayout.
 */
package com.google.android.apps.gmm.directions.layout;

import static com.google.android.libraries.curvular.Layouts.include;
import static com.google.android.libraries.curvular.Layouts.layoutHeight;
import static com.google.android.libraries.curvular.Layouts.layoutWeight;
import static com.google.android.libraries.curvular.Layouts.layoutWidth;
import static com.google.android.libraries.curvular.Layouts.linearLayoutBinder;

import android.view.ViewGroup;
import com.google.android.apps.gmm.directions.model.DirectionsRowModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.builder.LayoutProperty;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ProxyFactory;
import com.google.android.libraries.curvular.values.ComplexDimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * A stop row followed by a padded close button.
 *
 * @see DirectionsStopListView
 */
class StopAddressRowView extends DirectionsEditTextLayout {

  @Override
  protected final PropertyNode getLayout() {
    LayoutProperty[] properties = new LayoutProperty[2];
    // The width resolves to the constant 1: 0.0 is a whole number, so the rounding branch is not
    // taken. Weight 1.0 gives the field whatever room the close button leaves in the row.
    properties[0] =
        buildLayout(
            layoutWidth(
                (DimensionValue)
                    new ComplexDimension(
                        !DoubleMath.isMathematicalInteger(0.0)
                            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 1)),
            layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT),
            layoutWeight(1.0F));
    PaddedCloseButtonLayout closeButtonLayout = new PaddedCloseButtonLayout();
    // Lazily creates the proxy whose method calls describe bindings to the view model.
    if (viewModelProxy == null) {
      // A generic view model type is reduced to its raw type so that ProxyFactory.create receives
      // a plain Class.
      Type type = viewModelType();
      viewModelProxy =
          (ViewModel)
              ProxyFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The close button receives this binder's proxy cast to DirectionsRowModel, so it binds
    // against the same row model as the field; the empty array adds no extra properties.
    properties[1] =
        include(closeButtonLayout, (DirectionsRowModel) viewModelProxy, new LayoutProperty[0]);
    // Common attributes are appended after both children, so they act on the outer linear layout.
    return linearLayoutBinder(properties)
        .addAll(DirectionsEditTextLayout.getCommonAttributes());
  }
}
