/*
 * Builds the caption pill drawn over Street View: a single-line, ellipsized, horizontally centred
 * text view on a filled translucent-black shape, with the caption string as its only input.
 * getLayout gets the caption from a StreetViewCaptionViewModel proxy and passes it to the static
 * createLayout. StreetViewToolbarLayout also calls createLayout directly with its own view model's
 * caption, so both paths share one node tree definition.
 */
package com.google.android.apps.gmm.streetview.layout;

import android.graphics.Paint;
import android.view.Gravity;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.streetview.viewmodel.StreetViewCaptionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** View binder for the StreetViewCaptionView. */
public class StreetViewCaptionLayout extends ViewModelBinder<StreetViewCaptionViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    // The proxy is made on the first call only; later calls reuse cachedViewModel and only re-read
    // getCaption().
    if (cachedViewModel == null) {
      Type userType = resolveViewModelType();
      Class<?> originalViewModelClass =
          (userType instanceof ParameterizedType)
              ? (Class) ((ParameterizedType) userType).getRawType()
              : (Class) userType;
      cachedViewModel =
          (StreetViewCaptionViewModel) ViewModelFactory.create(originalViewModelClass);
    }
    // Must materialize from separate static method since it needs to be called statically by
    // the StreetViewToolbarLayout.
    return createLayout(cachedViewModel.getCaption());
  }

  /**
   * The caption is the only variable input; colours, padding and text styles are fixed. The view
   * wraps its content and is centred horizontally in its parent. Vertical padding uses one packed
   * value and horizontal padding a larger one, each choosing between a computed and a literal form
   * by a_2.a.
   */
  public static PropertyNode createLayout(String streetviewCaption) {
    // The shape below is sized by a SumFloatSpec built from the same two-value dimension array for
    // both arguments. Changing that array affects the shape on both sides of the spec.
    ColorValue2 backgroundColor = AndroidResource.cachedColor(R.color.qu_black_alpha_75);
    // Packed dimensions: the value sits above the low byte, the low byte holds the unit.
    Dimension[] dimensions = {
        new DimensionValue(!a_2.a(14.0)
            ? (a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586),
        new DimensionValue(!a_2.a(8.0)
            ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)
    };
    // The caption is bound with textAndVisibility rather than a plain text property, and the text
    // view has no separate visibility binding.
    return LayoutFactory.textViewBinder(
        LayoutFactory.backgroundDrawable(
            DrawableFactory.shapeDrawable(
                ShapeFactory.createShape(
                    new SumFloatSpec(dimensions, dimensions),
                    true, true, true, true),
                backgroundColor,
                Paint.Style.FILL,
                null)),
        LayoutFactory.layoutGravity(Gravity.CENTER_HORIZONTAL),
        LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
        LayoutFactory.paddingTop(new DimensionValue(!a_2.a(8.0)
            ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(8.0)
            ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        LayoutFactory.paddingStart(new DimensionValue(!a_2.a(16.0)
            ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        LayoutFactory.paddingEnd(new DimensionValue(!a_2.a(16.0)
            ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        LayoutFactory.textAlignment(4),
        Typography.buttonStyle(),
        Typography.singleLineEllipsisStyle(),
        Typography.grey1000Color(),
        LayoutFactory.textAndVisibility(streetviewCaption));
  }
}
