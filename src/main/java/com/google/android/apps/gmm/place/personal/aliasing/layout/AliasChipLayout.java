/*
 * Builds a horizontal, clickable and focusable chip with an icon followed by a single-line,
 * all-caps label, and binds it to an AliasingContentModel. getLayout reads visibility, icon, text,
 * button drawable and logging parameters from the model that viewModel() creates on first use and
 * then reuses. Six static dimension values set the chip's sizes. Their use in getLayout, not their
 * names, says what each one sizes: for example, chipRadius sets the chip height and textPadding
 * sets the label's text size.
 */
package com.google.android.apps.gmm.place.personal.aliasing.layout;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.place.personal.aliasing.model.AliasingContentModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** An alias chip. */
class AliasChipLayout extends ViewModelBinder<AliasingContentModel> {
  // Packed dimension values.
  private static final DimensionValue chipPadding = new DimensionValue(!a_2.a(4.0)
      ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
  /**
   * Sets the icon height. Every packed value here is built the same way. If a_2.a(...) is false
   * for the first number, the rounded result of the second call is masked to its low 24 bits and
   * shifted left by 8, and the constant after | fills the low eight bits. Otherwise the fixed
   * constant after the colon is used. The mask keeps the shift from pushing bits out of the 32-bit
   * int.
   */
  private static final DimensionValue iconPadding = new DimensionValue(!a_2.a(12.0)
      ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
  /**
   * Sets the label's text size. It differs from the other five values in its low byte (0x12
   * instead of 0x11) and in its fallback (3074).
   */
  private static final DimensionValue textPadding = new DimensionValue(!a_2.a(12.0)
      ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074);
  /**
   * Applied as the icon's end padding, which is the gap between the icon and the label.
   */
  private static final DimensionValue iconMargin = new DimensionValue(!a_2.a(8.0)
      ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
  /**
   * Used as the chip's inner start and end padding. chipPadding, declared above, is used as the
   * outer start and end margin.
   */
  private static final DimensionValue chipMargin = new DimensionValue(!a_2.a(12.0)
      ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
  /**
   * Gives the chip a fixed height. The width wraps its content.
   */
  private static final DimensionValue chipRadius = new DimensionValue(!a_2.a(32.0)
      ? (a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);

  @Override
  protected final PropertyNode getLayout() {
    // Children are laid out in argument order, icon first and then text, and Gravity.CENTER
    // centres them in the fixed-height chip. Long labels are cut to one line with an end ellipsis.
    // Every viewModel() call in this expression returns the same cached instance.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.visibilityToggleVisible(
            viewModel().isVisible()),
        LayoutFactory.orientation(LinearLayout.HORIZONTAL),
        LayoutFactory.layoutHeight((Sizeable) chipRadius),
        LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
        LayoutFactory.paddingStart(chipMargin),
        LayoutFactory.paddingEnd(chipMargin),
        LayoutFactory.layoutMarginStart(chipPadding),
        LayoutFactory.layoutMarginEnd(chipPadding),
        LayoutFactory.gravity(Gravity.CENTER),
        LayoutFactory.imageViewBinder(
            LayoutFactory.layoutHeight((Sizeable) iconPadding),
            LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE),
            LayoutFactory.adjustViewBounds(true),
            LayoutFactory.paddingEnd(iconMargin),
            LayoutFactory.src(viewModel().getIcon())),
        LayoutFactory.textViewBinder(
            LayoutFactory.text(
                viewModel().getText()),
            LayoutFactory.typeface(Typography.lightTypeface),
            LayoutFactory.letterSpacing(0.05f),
            Typography.grey1000Color(),
            Typography.singleLineEllipsisStyle(),
            LayoutFactory.textSize(textPadding),
            LayoutFactory.textAlignment(5),
            LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
            LayoutFactory.allCaps(true)),
        LayoutFactory.buttonDrawable(
            viewModel().getButtonDrawable()),
        LayoutFactory.clickable(true),
        LayoutFactory.focusable(true),
        Evaluators.createExpression(
            ViewPropertyKey.UE3_PARAMS,
            viewModel().getUe3Params(),
            NoOpBindingListener.INSTANCE),
        LayoutFactory.background(AndroidResource.cachedDrawable(R.drawable.alias_chip)));
  }

  /** Lazily creates the view model proxy for this layout's model type. */
  private AliasingContentModel viewModel() {
    // The model is created only while the cache is null, so only the first call pays for creation.
    if (cachedViewModel == null) {
      Type type = getModelType();
      // A parameterized model type is reduced to its raw class, because create is given a Class. A
      // plain Class is passed through unchanged.
      cachedViewModel = (AliasingContentModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return cachedViewModel;
  }
}
