/*
 * Lays out the start-point row as one linear layout. The inherited edit text is built with zero
 * width and weight 1, so it fills the space the padded close button leaves, and the shared
 * DirectionsEditTextLayout attributes are appended. getLayout replaces the parent's version rather
 * than calling it, so the 5 dp start margin that DirectionsStartPointLayout sets is not part of
 * this row. The two padding overrides fix small padding at 8 and icon padding at 4 in the same
 * packed form.
 */
package com.google.android.apps.gmm.directions.layout;

import static com.google.android.libraries.curvular.ViewProperties.*;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.common.math.DoubleMath;

import com.google.android.apps.gmm.directions.model.DirectionsRowModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout class of Edit Text followed by a padded close button, to be used at start-point.
 */
public class DirectionsStartPointExtendedLayout extends DirectionsStartPointLayout {

  /**
   * cachedViewModel must exist before building, because layoutInflatable passes it, cast to
   * DirectionsRowModel, to the close button; a view model of any other type throws
   * ClassCastException.
   */
  @Override
  protected final PropertyNode getLayout() {
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Zero width together with weight 1 lets the text box take whatever space the close button
    // leaves; 0.0 is a whole number, so the ternary yields the constant 1. PLACEHOLDER and the id
    // are the ones inherited from DirectionsStartPointLayout, so the text box carries the same
    // marker and id as in the parent layout.
    return
        linearLayout(buildLayout(
                    layoutWidth(
                        (Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                << 8 | 0x11
                            : 1)),
                    layoutWeight(
                        1.0f),
                    imageBinding(
                        PLACEHOLDER),
                    id(
                        R.id.directions_startpoint_textbox)),
                layoutInflatable(
                    new PaddedCloseButtonLayout(),
                        (DirectionsRowModel) cachedViewModel,
                        new Node[0]))
            .addAll(DirectionsEditTextLayout.getCommonAttributes());
  }

  /**
   * 8.0 is a whole number, so the constant 2049 (8 << 8 | 1) is always returned.
   */
  @Override
  protected final Dimension getPaddingSmallStyle() {
    return new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
  }

  /**
   * 4.0 is a whole number, so the constant 1025 (4 << 8 | 1) is always returned.
   */
  @Override
  protected final Dimension getIconPaddingStyle() {
    return new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
  }
}
