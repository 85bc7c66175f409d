/*
 * Builds a declarative layout tree for one horizontal row about an EV charging station. The row
 * holds a charger icon, the connector type, the charger count, and then charging speed and
 * charging cost, each preceded by a " · " separator. The four concrete subclasses only override
 * getVariant, and getLayout reads that number to choose the top padding and the icon's form and
 * tint. All texts and visibility flags come from one EvInfoViewModel. resolveViewModel creates it
 * on first use and keeps it in the inherited viewModel field, so every binding in the tree reads
 * the same instance.
 */
package com.google.android.apps.gmm.place.evinfo.evport;

import static com.google.android.libraries.curvular.Layouts.frameLayoutBinder;
import static com.google.android.libraries.curvular.Layouts.gravity;
import static com.google.android.libraries.curvular.Layouts.imageViewBinder;
import static com.google.android.libraries.curvular.Layouts.layoutHeight;
import static com.google.android.libraries.curvular.Layouts.layoutWidth;
import static com.google.android.libraries.curvular.Layouts.linearLayoutBinder;
import static com.google.android.libraries.curvular.Layouts.orientation;
import static com.google.android.libraries.curvular.Layouts.paddingEnd;
import static com.google.android.libraries.curvular.Layouts.paddingStart;
import static com.google.android.libraries.curvular.Layouts.paddingTop;
import static com.google.android.libraries.curvular.Layouts.singleLine;
import static com.google.android.libraries.curvular.Layouts.src;
import static com.google.android.libraries.curvular.Layouts.text;
import static com.google.android.libraries.curvular.Layouts.textColor;
import static com.google.android.libraries.curvular.Layouts.textSize;
import static com.google.android.libraries.curvular.Layouts.textViewBinder;
import static com.google.android.libraries.curvular.Layouts.tint;
import static com.google.android.libraries.curvular.Layouts.visibilityToggleVisible;
import static com.google.android.libraries.curvular.Layouts.width;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Each variant is its own binder class, and the type parameter fixes the view model the layout
 * expects; the type resolver maps this base class to EvInfoViewModel as well.
 */
public abstract class EvInfoLayoutBase extends ViewModelBinder<EvInfoViewModel> {
  // Dimension values are packed with the unit in the low byte; non-integral values are scaled
  // by 128 and flagged with 0x10.
  static {
    new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
    new DimensionValue(!DoubleMath.isMathematicalInteger(13.0)
        ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3330);
  }

  /**
   * Kept private, so the only way to construct the binder is through the package-private byte
   * constructor below.
   */
  private EvInfoLayoutBase() {}

  /**
   * Each variant calls this as super((byte) 0). The byte is ignored; its parameter list only sets
   * this constructor apart from the private no-argument one. Neither constructor is public or
   * protected, so classes outside this package cannot extend the binder.
   */
  EvInfoLayoutBase(byte unused) {
    this();
  }

  /**
   * Each call builds a new tree, evaluating getVariant and the view model getters at that moment.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Variant 3 gets top padding 1025, and every other variant gets 2049. Because 4.0 and 8.0 are
    // whole numbers, the integral branch is always taken: 4 shifted left by 8 plus unit 1 gives
    // 1025, and 8 the same way gives 2049. Variant 0 wraps the grey icon in a frame with
    // large-padding width and default start padding. The other variants use the black_18 icon with
    // end padding 4, tinted blue for variant 2 and orange otherwise. Each separator uses the same
    // has* flag as the text after it, so a dot shows exactly when its field shows.
    return linearLayoutBinder(
        layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
        layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
        orientation(LinearLayout.HORIZONTAL),
        gravity(Gravity.START | Gravity.CENTER_VERTICAL),
        getVariant() == 3
            ? paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 1025))
            : paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 2049)),
        getVariant() == 0
            ? frameLayoutBinder(
                width((Sizeable) Dimensions.largePaddings()),
                paddingStart(Dimensions.defaultPaddings()),
                imageViewBinder(
                    layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                    src(R.drawable.quantum_ic_ev_station_grey600_24),
                    tint(AndroidResource.color(R.color.qu_blue_grey_800))))
            : imageViewBinder(
                paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                    ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 1025)),
                src(R.drawable.quantum_ic_ev_station_black_18),
                getVariant() != 2
                    ? tint(AndroidResource.color(R.color.qu_orange_800))
                    : tint(AndroidResource.color(R.color.qu_google_blue_500))),
        textViewBinder(
            layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
            layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
            paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 2049)),
            textColor(
                new DayNightColor(
                    /* dayColorValue= */ AndroidResource.color(R.color.qu_black_alpha_87),
                    /* nightColorValue= */ AndroidResource.color(R.color.qu_grey_white_1000))),
            textSize(AndroidResource.dimension(R.dimen.text_size_xmicro)),
            singleLine(true),
            text(resolveViewModel().getConnectorTypeText())),
        textViewBinder(
            layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
            layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
            textColor(AndroidResource.color(R.color.qu_grey_600)),
            textSize(AndroidResource.dimension(R.dimen.text_size_xmicro)),
            singleLine(true),
            text(R.string.EV_CHARGER_COUNT, (Object) resolveViewModel().getChargerCount())),
        textViewBinder(
            layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
            layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
            visibilityToggleVisible(resolveViewModel().hasChargingSpeed()),
            textColor(AndroidResource.color(R.color.qu_grey_600)),
            textSize(AndroidResource.dimension(R.dimen.text_size_xmicro)),
            text(" · ")),
        textViewBinder(
            layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
            layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
            visibilityToggleVisible(resolveViewModel().hasChargingSpeed()),
            textColor(AndroidResource.color(R.color.qu_grey_600)),
            textSize(AndroidResource.dimension(R.dimen.text_size_xmicro)),
            singleLine(true),
            text(resolveViewModel().getChargingSpeedText())),
        textViewBinder(
            layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
            layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
            visibilityToggleVisible(resolveViewModel().hasChargingCost()),
            textColor(AndroidResource.color(R.color.qu_grey_600)),
            textSize(AndroidResource.dimension(R.dimen.text_size_xmicro)),
            text(" · ")),
        textViewBinder(
            layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
            layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
            visibilityToggleVisible(resolveViewModel().hasChargingCost()),
            textColor(AndroidResource.color(R.color.qu_grey_600)),
            textSize(AndroidResource.dimension(R.dimen.text_size_xmicro)),
            singleLine(true),
            text(resolveViewModel().getChargingCostText())));
  }

  /** Returns the bound view model, creating it from the view model type on first use. */
  private EvInfoViewModel resolveViewModel() {
    // The field is inherited, and this method never replaces it once set, so later calls return
    // the same instance.
    if (viewModel == null) {
      Type type = getViewModelType();
      // getViewModelType may return a ParameterizedType, which is not a Class, so its raw class is
      // taken before the factory call. A plain Class such as EvInfoViewModel.class is passed on as
      // it is.
      viewModel = (EvInfoViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return viewModel;
  }

  /**
   * Returns the layout variant of this binder.
   */
  protected abstract int getVariant();
}
