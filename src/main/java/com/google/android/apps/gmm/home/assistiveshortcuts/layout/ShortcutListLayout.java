/*
 * Builds a frame holding one rounded, stroked row of suggestion chips for a ShortcutsModel.
 * getLayout fixes the row's size, padding, gravity and background, and ends the row with a list
 * binding on this binder. populateLayoutListAdapter picks one text width cap from the number of
 * shortcuts. It then adds the shortcuts, a SuggestionChipLayout carrying that cap and a
 * DividerLayout through DividerUtils.addAllWithDividers. The class extends the raw
 * ViewModelBinder, so viewModel is created lazily and cast to ShortcutsModel.
 */
package com.google.android.apps.gmm.home.assistiveshortcuts.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.home.assistiveshortcuts.cards.ShortcutsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorModifier;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.CornerRadiusModifier;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.GradientDrawableSpec;
import com.google.android.libraries.curvular.drawable.GradientModifier;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.values.ScreenWidth;
import com.google.android.libraries.curvular.drawable.ShapeModifier;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.StrokeModifier;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Rounded bar listing the shortcuts of a {@link ShortcutsModel}, separated by dividers. */
public final class ShortcutListLayout extends ViewModelBinder {

  @Override
  protected final PropertyNode getLayout() {
    // Named zeroDp, this is the constant for a whole value of 0 (0 × 256 + 1) and feeds the third
    // inset below.
    int zeroDp = 1;
    Node[] properties = new Node[4];
    Boolean isLandscape = ViewModelBinder.isLandscape;
    // Lazily creates the view model proxy the bindings are described against.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Same rule as the card layout: the space condition holds in landscape or when
    // getHasShortcuts() is empty.
    properties[0] = LayoutFactory.spaceBinder(Evaluators.or(isLandscape,
        Evaluators.isEmpty(((ShortcutsModel) viewModel).getHasShortcuts())));
    properties[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    Integer wrapContent = -2;
    properties[2] = LayoutFactory.layoutHeight(wrapContent);
    // Nine row properties, the last being the chip list; every slot is set before
    // linearLayoutBinder gets the array.
    Node[] rowProperties = new Node[9];
    rowProperties[0] = LayoutFactory.layoutWidth(wrapContent);
    // The row height comes from ModSpacing, the same value SuggestionChipLayout uses for each
    // chip's height and minimum width.
    rowProperties[1] = LayoutFactory.layoutHeightSize((Sizeable) ModSpacing.createTouchTarget48());
    // Dimensions are encoded as whole dp values, or as rounded 1/128 dp steps otherwise.
    rowProperties[2] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    // Start padding 10 (constant 2561) and end padding 12 (3073) differ, so the row is not padded
    // symmetrically.
    rowProperties[3] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    rowProperties[4] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // Layout gravity 81 positions the row in its frame, and gravity 16 is the same value the card
    // row and each suggestion chip use.
    rowProperties[5] = LayoutFactory.layoutGravity(Integer.valueOf(81));
    rowProperties[6] = LayoutFactory.gravity(Integer.valueOf(16));
    // The background shape is built from four modifiers, listed as shape, corner radius 18
    // (constant 4609, 18 × 256 + 1), fill color and stroke.
    GradientModifier[] modifiers = new GradientModifier[4];
    modifiers[0] = new ShapeModifier(new Object[]{0}, 0);
    DimensionValue cornerRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609);
    modifiers[1] = new CornerRadiusModifier(new Object[]{cornerRadius}, cornerRadius);
    ColorValue2 fillColor = AndroidResource.color(R.color.qu_grey_white_1000);
    modifiers[2] = new ColorModifier(new Object[]{fillColor}, fillColor);
    // Stroke width 1 yields 257, the same constant as the divider width, so the border and the
    // dividers are equally thick.
    DimensionValue strokeWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
    ColorValue2 strokeColor = ChipComponentFactory.getChipStrokeColor();
    modifiers[3] = new StrokeModifier(new Object[]{strokeWidth, strokeColor}, strokeWidth, strokeColor);
    // The gradient is inset by 0, 6, 0 and 6 in argument order (constants 1, 1537, the zeroDp
    // value 1, and 1537), so only the second and fourth sides are inset.
    rowProperties[7] = LayoutFactory.backgroundDrawable(DrawableFactory.insetDrawable(
        new GradientDrawableSpec(modifiers),
        new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
        new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
            ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537),
        new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : zeroDp),
        new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
            ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)));
    // List binding on this binder at index 0, as in the card layout; it is the row's last child.
    rowProperties[8] = LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0));
    properties[3] = LayoutFactory.linearLayoutBinder(rowProperties);
    return LayoutFactory.frameLayoutBinder(properties);
  }

  @Override
  protected final void populateLayoutListAdapter(
          int position, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
    // Any other model type fails this cast with ClassCastException.
    ShortcutsModel model = (ShortcutsModel) viewModel;
    // Cap of 30 (constant 7681, 30 × 256 + 1), the fallback when no screen-based cap is chosen
    // below.
    DimensionValue defaultMaxWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(30.0)
        ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681);
    int size = model.getShortcuts().size();
    Dimension suggestionMaxWidth;
    // Taking a screen width of 400 in the same units, one shortcut gets 400 − 231 = 169, and two
    // get (400 − 275) × 0.5 = 62.5 each.
    if (size == 1) {
      // A single chip may take the screen width minus the surrounding space.
      ScreenWidth screenWidth = new ScreenWidth();
      // 231 is whole, so constant 59137 (231 × 256 + 1) is used.
      DimensionValue reservedWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(231.0)
          ? (DoubleMath.roundToInt(29568.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 59137);
      suggestionMaxWidth = new DifferenceFloatSpec(
          new Object[]{screenWidth, reservedWidth}, screenWidth, reservedWidth);
    } else if (size == 2) {
      // Two chips each take half of the remaining width.
      ScreenWidth screenWidth = new ScreenWidth();
      // Two chips reserve 275, which is 44 more than one chip, before the remainder is halved;
      // constant 70401 is 275 × 256 + 1.
      DimensionValue reservedWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(275.0)
          ? (DoubleMath.roundToInt(35200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 70401);
      DifferenceFloatSpec availableWidth = new DifferenceFloatSpec(
          new Object[]{screenWidth, reservedWidth}, screenWidth, reservedWidth);
      Float half = 0.5F;
      suggestionMaxWidth = new ScaledFloatSpec(new Object[]{availableWidth, half}, availableWidth, half);
    } else {
      // Zero shortcuts land here, as do three or more.
      suggestionMaxWidth = defaultMaxWidth;
    }

    // One SuggestionChipLayout instance carries the chosen cap, so every chip in the bar gets the
    // same maximum text width; the shortcut list and both layouts go to
    // DividerUtils.addAllWithDividers together.
    DividerUtils.addAllWithDividers(
            bindingContext,
            model.getShortcuts(),
            new SuggestionChipLayout(suggestionMaxWidth),
            new DividerLayout());
  }
}
