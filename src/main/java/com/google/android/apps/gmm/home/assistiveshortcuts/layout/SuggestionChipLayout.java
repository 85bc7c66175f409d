/*
 * Builds a clickable linear layout for one ShortcutItem: a 20 by 20 icon followed by single-line
 * text whose maximum width is the Dimension given to the constructor. The layout binds the item's
 * click handler, a default ripple background, and the item's getTgZeroStateChipParams() into the
 * shared UE3_PARAMS view property. getLayout reads item values through viewModel, which is created
 * before the first read if it is null. The width cap is the only per-instance state, so one
 * instance gives every item it lays out the same cap.
 */
package com.google.android.apps.gmm.home.assistiveshortcuts.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.RippleFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.home.assistiveshortcuts.cards.ShortcutItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingListeners;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Clickable chip showing the icon and text of a {@link ShortcutItem}. */
class SuggestionChipLayout extends ViewModelBinder<ShortcutItem> {
  /**
   * Maximum text width: either a fixed DimensionValue or a value computed from the screen width,
   * as ShortcutListLayout chooses by shortcut count.
   */
  private final Dimension params;

  /**
   * The dimension is stored as given, with no null check.
   */
  public SuggestionChipLayout(Dimension params) {
    this.params = params;
  }

  @Override
  protected final PropertyNode getLayout() {
    // Ten properties: four for size and gravity, three for click, ripple and logging, then the
    // icon and text views.
    Node[] properties = new Node[10];
    properties[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    // Height and minimum width use the same ModSpacing value, so a chip with very short text is
    // still at least as wide as it is tall.
    properties[1] = LayoutFactory.layoutHeightSize((Sizeable) ModSpacing.createTouchTarget48());
    properties[2] = LayoutFactory.minWidth(ModSpacing.createTouchTarget48());
    properties[3] = LayoutFactory.gravity(Integer.valueOf(16));
    // Lazily creates the view model proxy the bindings are described against.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ShortcutItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[4] = LayoutFactory.onClick(viewModel.getOnClick(ViewModelFactory.argumentPlaceholder()));
    // One Boolean feeds both clickable and singleLine, so changing it changes both.
    Boolean enabled = true;
    properties[5] = LayoutFactory.clickable(enabled);
    properties[6] = LayoutFactory.backgroundDrawable(RippleFactory.createDefaultRipple());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ShortcutItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = viewModel.getTgZeroStateChipParams();
    // The logging params go into the shared UE3_PARAMS property rather than a chip argument,
    // unlike ShortcutChipLayout, which passes them to assistiveChipWithClick.
    properties[7] = Evaluators.bindToSharedProperty(ViewPropertyKey.UE3_PARAMS, ue3Params,
        BindingListeners.NO_OP);
    Node[] iconProperties = new Node[5];
    // Dimensions are encoded as whole dp values, or as rounded 1/128 dp steps otherwise.
    iconProperties[0] = LayoutFactory.layoutWidthSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    // Both icon sides are 20 (constant 5121, 20 × 256 + 1), and margins of 8 (2049) sit on either
    // side.
    iconProperties[1] = LayoutFactory.layoutHeightSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    iconProperties[2] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    iconProperties[3] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ShortcutItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconProperties[4] = LayoutFactory.imageDrawable(viewModel.getIcon());
    properties[8] = LayoutFactory.imageViewBinder(iconProperties);
    Node[] textProperties = new Node[6];
    // The text is capped here: with two shortcuts on a screen 400 wide the cap is 62.5, and with
    // one shortcut it is 169.
    textProperties[0] = LayoutFactory.maxWidth(params);
    textProperties[1] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ShortcutItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textProperties[2] = LayoutFactory.text(viewModel.getText());
    textProperties[3] = LayoutFactory.singleLine(enabled);
    // Together with singleLine, text beyond the cap is cut at the end with an ellipsis rather than
    // wrapping.
    textProperties[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    textProperties[5] = LayoutFactory.textAppearance(R.style.gmm_suggestion_chip_text_appearance);
    properties[9] = LayoutFactory.textViewBinder(textProperties);
    return LayoutFactory.linearLayoutBinder(properties);
  }
}
