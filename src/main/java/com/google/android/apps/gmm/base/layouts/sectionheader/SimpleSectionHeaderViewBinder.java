/*
 * Builds a one-view section header from an ExtendedItem. getLayout reads the header text,
 * clickable flag, click listener and logging params from a lazily created view model and passes
 * them to the static buildSectionHeader, which other callers can also use with their own colours.
 * This binder fixes all caps to false and both colours to null, so it shows the dark default text
 * on a transparent background.
 */
package com.google.android.apps.gmm.base.layouts.sectionheader;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.model.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Section header made of a single text view.
 */
public class SimpleSectionHeaderViewBinder extends ViewModelBinder<ExtendedItem> {

  /**
   * Returns the single node from buildSectionHeader. Only four model fields are read: the header
   * text, the clickable flag, the click listener and the logging params.
   */
  @Override
  protected final PropertyNode getLayout() {
    // On first use, the resolved type, or its raw class when it is parameterized, is passed to
    // ViewModelFactory.create and the result is cast to ExtendedItem. Later calls reuse the stored
    // instance.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (ExtendedItem)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    CharSequence text = cachedViewModel.getHeaderText();
    // This binder never asks for all-caps header text.
    Boolean allCaps = false;
    // The same creation guard is repeated before each getter. Once the field is non-null it has no
    // effect.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (ExtendedItem)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The clickable flag and the listener are both placed on the one text view, so the whole
    // header is the tap target.
    Boolean isClickable = cachedViewModel.isClickable();
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (ExtendedItem)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Unlike the card section binders, getClickListener here takes no argument.
    DefaultInstanceHolder clickListener = cachedViewModel.getClickListener();
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (ExtendedItem)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The two nulls are the text and background colours, which buildSectionHeader replaces with
    // darkTextColor and the transparent colour resource. Inside it, the fixed height packs 48 as
    // 48 << 8 | 1 = 12289. Start and end padding are each an OrientedDimen of four packed values:
    // 16, 16, 80 and 24, that is 4097, 4097, 20481 and 6145. Start and end use the same four, so
    // the margins match at every position.
    return buildSectionHeader(
        text, allCaps, isClickable, clickListener, null, null, cachedViewModel.getLoggingParams());
  }

  /**
   * Builds the header text view. A null text or background color falls back to the default dark
   * text color or a transparent background.
   */
  public static PropertyNode buildSectionHeader(
      CharSequence text,
      Boolean allCaps,
      Boolean isClickable,
      DefaultInstanceHolder clickListener,
      ColorValue2 textColor,
      ColorValue2 backgroundColor,
      Ue3LoggingParams loggingParams) {
    // Whole values are packed as value << 8 | unit, others as 1/128 fixed point with flag 0x10.
    return LayoutFactory.textView(
        LayoutFactory.textAlignment(Integer.valueOf(5)),
        LayoutFactory.gravity(Integer.valueOf(16)),
        LayoutFactory.fixedHeight(
            (Sizeable)
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(48.0)
                        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 12289)),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.paddingStart(
            new OrientedDimen(
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 4097),
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 4097),
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(80.0)
                        ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 20481),
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(24.0)
                        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 6145))),
        LayoutFactory.paddingEnd(
            new OrientedDimen(
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 4097),
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 4097),
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(80.0)
                        ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 20481),
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(24.0)
                        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 6145))),
        Typography.body1Style(),
        LayoutFactory.onClick(clickListener),
        LayoutFactory.clickable(isClickable),
        Evaluators.bind(
            ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener),
        Evaluators.ifElse(
            Evaluators.isNull(textColor),
            LayoutFactory.textColor(DayNightPalettes.darkTextColor()),
            LayoutFactory.textColor(textColor)),
        Evaluators.ifElse(
            Evaluators.isNull(backgroundColor),
            LayoutFactory.background(AndroidResource.cachedColor(android.R.color.transparent)),
            LayoutFactory.background(backgroundColor)),
        LayoutFactory.allCaps(allCaps),
        LayoutFactory.text(text));
  }
}
