package com.google.android.apps.gmm.base.mod.components.chip;

import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.converter.ValueConverter;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.android.libraries.curvular.g.MethodRefs;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.ListenerBinding;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;

/**
 * An instantiation of a "Chip" component.
 */
public final class ChipComponentFactory {
  /**
   * One shared binder handles every ChipAttribute expression built in this class, so all chip
   * attributes go through the same ValueConverter.INSTANCE.
   */
  private static final EventHandler chipBinder = new ChipAttributeBinder(ValueConverter.INSTANCE);

  /**
   * Returns a PropertyNode instance capable of rendering an assistive chip.
   *
   * @param headingText Text to be applied to this chip's text view (holds icon and heading).
   * @param clickListener Handles default onClick event.
   * @param ue3LoggingParams Object holding UE3 logging parameters
   * @param extraAttrs Extra attributes to add to the chip.
   */
  public static PropertyNode assistiveChipWithLabel(
      @Nullable DrawableValue leadingIcon,
      @Nullable CharSequence headingText,
      @Nullable dk clickListener,
      @Nullable Ue3LoggingParams ue3LoggingParams,
      com.google.android.libraries.curvular.node.m... extraAttrs) {
    // The heading text is reused as the content description, so screen readers read the visible
    // label.
    return assistiveChipWithLabels(
        leadingIcon,
        headingText,
        clickListener,
        /*selected=*/ false,
        /*contentDescription=*/ headingText,
        ue3LoggingParams,
        com.google.android.libraries.curvular.node.h_2.nodes(extraAttrs));
  }

  /**
   * Returns a PropertyNode instance capable of rendering an assistive chip.
   *
   * @param headingText Text to be applied to this chip's text view (holds icon and heading).
   * @param clickListener Handles default onClick event.
   * @param selected True if this chip is set as selected.
   * @param contentDescription Set the accessibility description of the chip (used by Talkback)
   * @param ue3LoggingParams Object holding UE3 logging parameters
   * @param extraAttrs Extra attributes to add to the chip.
   */
  public static PropertyNode assistiveChipWithLabels(
      @Nullable DrawableValue leadingIcon,
      @Nullable CharSequence headingText,
      @Nullable dk clickListener,
      Boolean selected,
      @Nullable CharSequence contentDescription,
      @Nullable Ue3LoggingParams ue3LoggingParams,
      Node... extraAttrs) {
    // Both colors are null, so styleChipWithColors falls back to the default background and stroke
    // resources, and the stroke is drawn at width 1 (257).
    return wrapChipWithStyle(
        styleChip(
            leadingIcon,
            /*backgroundColor=*/ null,
            /*strokeColor=*/ null,
            /*enableStroke=*/ true,
            selected,
            LayoutFactory.text(headingText),
            LayoutFactory.contentDescription(contentDescription),
            Evaluators.createExpression(
                ChipAttribute.TEXT_APPEARANCE_RESOURCE, R.style.gmm_chip_text_appearance, chipBinder)),
        clickListener,
        ue3LoggingParams,
        extraAttrs);
  }

  /**
   * Returns a PropertyNode instance capable of rendering an assistive chip.
   *
   * @param headingText Text to be applied to this chip's text view (holds icon and heading).
   * @param clickListener Handles default onClick event.
   * @param ue3LoggingParams Object holding UE3 logging parameters
   * @param extraAttrs Extra attributes to add to the chip.
   */
  public static PropertyNode assistiveChipWithTextRef(
      @Nullable DrawableValue leadingIcon,
      StringSpec headingText,
      @Nullable dk clickListener,
      @Nullable Ue3LoggingParams ue3LoggingParams,
      Node... extraAttrs) {
    // Unlike the CharSequence variant, this sets no content description.
    return wrapChipWithStyle(
        styleChip(
            leadingIcon,
            /*backgroundColor=*/ null,
            /*strokeColor=*/ null,
            /*enableStroke=*/ true,
            /*selected=*/ false,
            LayoutFactory.text(headingText),
            Evaluators.createExpression(
                ChipAttribute.TEXT_APPEARANCE_RESOURCE, R.style.gmm_chip_text_appearance, chipBinder)),
        clickListener,
        ue3LoggingParams,
        extraAttrs);
  }

  /**
   * Returns a PropertyNode instance capable of rendering a filled blue assistive chip.
   *
   * @param headingText Text to be applied to this chip's text view (holds icon and heading).
   * @param clickListener Handles default onClick event.
   * @param ue3LoggingParams Object holding UE3 logging parameters
   * @param extraAttrs Extra attributes to add to the chip.
   */
  public static PropertyNode assistiveChipWithLabelOnly(
      @Nullable DrawableValue leadingIcon,
      CharSequence headingText,
      @Nullable dk clickListener,
      @Nullable Ue3LoggingParams ue3LoggingParams,
      Node... extraAttrs) {
    return filledBlueAssistiveChipWithLabel(
        leadingIcon,
        headingText,
        clickListener,
        /*contentDescription=*/ headingText,
        ue3LoggingParams,
        extraAttrs);
  }

  /**
   * Returns a PropertyNode instance capable of rendering a filled blue assistive chip.
   *
   * @param headingText Text to be applied to this chip's text view (holds icon and heading).
   * @param clickListener Handles default onClick event.
   * @param ue3LoggingParams Object holding UE3 logging parameters
   * @param extraAttrs Extra attributes to add to the chip.
   */
  public static PropertyNode filledBlueAssistiveChip(
      StringSpec headingText,
      @Nullable dk clickListener,
      @Nullable Ue3LoggingParams ue3LoggingParams,
      Node... extraAttrs) {
    // Stroke is disabled, so the width branch gives 0 (1). The filled layout and blue background
    // replace the default template and background.
    return wrapChipWithStyle(
        styleChipWithColors(
            LayoutFactory.styledGroup(R.layout.chip_assistive_for_filled_blue_internal),
            /*leadingIcon=*/ null,
            /*backgroundColor=*/ AndroidResource.cachedColor(R.color.google_blue600),
            /*strokeColor=*/ null,
            /*enableStroke=*/ false,
            /*selected=*/ false,
            LayoutFactory.text(headingText),
            LayoutFactory.contentDescription(headingText),
            Evaluators.createExpression(
                ChipAttribute.TEXT_APPEARANCE_RESOURCE,
                R.style.gmm_filled_chip_text_appearance,
                chipBinder)),
        clickListener,
        ue3LoggingParams,
        extraAttrs);
  }

  /**
   * Returns a PropertyNode instance capable of rendering a filled blue assistive chip.
   *
   * @param headingText Text to be applied to this chip's text view (holds icon and heading).
   * @param clickListener Handles default onClick event.
   * @param ue3LoggingParams Object holding UE3 logging parameters
   * @param extraAttrs Extra attributes to add to the chip.
   */
  public static PropertyNode filledBlueAssistiveChipWithLabel(
      @Nullable DrawableValue leadingIcon,
      CharSequence headingText,
      @Nullable dk clickListener,
      @Nullable CharSequence contentDescription,
      @Nullable Ue3LoggingParams ue3LoggingParams,
      Node... extraAttrs) {
    // The caller's content description is used as given, so passing null leaves the chip without
    // one. The label-only variant passes the heading text instead.
    return wrapChipWithStyle(
        styleChipWithColors(
            LayoutFactory.styledGroup(R.layout.chip_assistive_for_filled_blue_internal),
            leadingIcon,
            /*backgroundColor=*/ AndroidResource.cachedColor(R.color.google_blue600),
            /*strokeColor=*/ null,
            /*enableStroke=*/ false,
            /*selected=*/ false,
            LayoutFactory.text(headingText),
            LayoutFactory.contentDescription(contentDescription),
            Evaluators.createExpression(
                ChipAttribute.TEXT_APPEARANCE_RESOURCE,
                R.style.gmm_filled_chip_text_appearance,
                chipBinder)),
        clickListener,
        ue3LoggingParams,
        extraAttrs);
  }

  /**
   * Returns a PropertyNode instance capable of rendering a black assistive chip.
   *
   * @param leadingIcon Icon to apply to leading drawable.
   * @param headingText Text to be applied to this chip's text view (holds icon and heading).
   * @param contentDescription Set the accessibility description of chip (used by Talkback)
   * @param ue3LoggingParams Object holding UE3 logging parameters.
   * @param extraAttrs Extra attributes to add to the chip.
   */
  public static PropertyNode blackAssistiveChip(
      @Nullable DrawableValue leadingIcon,
      StringSpec headingText,
      @Nullable StringSpec contentDescription,
      @Nullable Ue3LoggingParams ue3LoggingParams,
      Node... extraAttrs) {

    // Passes a null click listener to the frame regardless of the caller. The stroke is enabled
    // with the default stroke color over the translucent background.
    return wrapChipWithStyle(
        styleChipWithColors(
            LayoutFactory.styledGroup(R.layout.chip_assistive_internal),
            leadingIcon,
            /*backgroundColor=*/ AndroidResource.cachedColor(R.color.mod_black_aplha40),
            /*strokeColor=*/ null,
            /*enableStroke=*/ true,
            /*selected=*/ false,
            LayoutFactory.text(headingText),
            LayoutFactory.contentDescription(contentDescription),
            Evaluators.createExpression(
                ChipAttribute.TEXT_APPEARANCE_RESOURCE,
                R.style.gmm_filled_chip_text_appearance,
                chipBinder)),
        /*clickListener=*/ null,
        ue3LoggingParams,
        extraAttrs);
  }

  /**
   * Returns a PropertyNode instance capable of rendering a suggestion chip.
   *
   * @param label Text to be applied to this chip's text view (holds icon and heading).
   * @param clickListener Handles default onClick event.
   * @param ue3LoggingParams Object holding UE3 logging parameters
   * @param extraAttrs Extra attributes to add to the chip.
   */
  public static PropertyNode suggestionChip(
      CharSequence label,
      @Nullable dk clickListener,
      @Nullable Ue3LoggingParams ue3LoggingParams,
      Node... extraAttrs) {
    // No content description is set, and a suggestion text appearance is used instead of the chip
    // default.
    return wrapChipWithStyle(
        styleChipWithColors(
            LayoutFactory.styledGroup(R.layout.chip_assistive_internal),
            /*leadingIcon=*/ null,
            /*backgroundColor=*/ null,
            /*strokeColor=*/ null,
            /*enableStroke=*/ true,
            /*selected=*/ false,
            LayoutFactory.text(label),
            Evaluators.createExpression(
                ChipAttribute.TEXT_APPEARANCE_RESOURCE,
                R.style.gmm_suggestion_chip_text_appearance,
                chipBinder)),
        clickListener,
        ue3LoggingParams,
        extraAttrs);
  }

  /** Returns a PropertyNode instance capable of rendering an input chip. */
  public static PropertyNode inputChipWithLabel(
      CharSequence label, Boolean checked, @Nullable CharSequence accessibilityText,
      Node... extraAttrs) {

    Node[] labelAttrs = {
        LayoutFactory.contentDescription(accessibilityText),
        LayoutFactory.text(label),
        Evaluators.createExpression(
            ChipAttribute.TEXT_APPEARANCE_RESOURCE, R.style.gmm_input_chip_text_appearance, chipBinder),
    };

    // Input chips use a smaller template than styleChipWithColors. The minimum size and chip
    // height are 32 (8193). Icon and close-icon sizes are 20 (5121), with 4 (1025) padding next to
    // each. The corner radius is 16 (4097), and the start and end paddings choose between 12
    // (3073) and 8 (2049). The text attributes in labelAttrs are added after all of these.
    PropertyNode inputChip =
        LayoutFactory.styledGroup(
            R.layout.chip_input_internal,
            LayoutFactory.layoutWidth(LayoutParams.MATCH_PARENT),
            LayoutFactory.layoutHeight(LayoutParams.WRAP_CONTENT),
            LayoutFactory.minWidth(new DimensionValue(
                !DoubleMath.isMathematicalInteger(32.0)
                    ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 8193)),
            LayoutFactory.minHeight(new DimensionValue(
                !DoubleMath.isMathematicalInteger(32.0)
                    ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 8193)),
            LayoutFactory.layoutGravity(Gravity.CENTER),
            Evaluators.createExpression(
                ChipAttribute.CHIP_ICON_SIZE,
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(20.0)
                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 5121),
                chipBinder),
            Evaluators.createExpression(
                ChipAttribute.ICON_END_PADDING,
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(4.0)
                        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 1025),
                chipBinder),
            Evaluators.createExpression(
                ChipAttribute.CLOSE_ICON_SIZE,
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(20.0)
                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 5121),
                chipBinder),
            Evaluators.createExpression(
                ChipAttribute.CLOSE_ICON_START_PADDING,
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(4.0)
                        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 1025),
                chipBinder),
            Evaluators.createExpression(
                ChipAttribute.CHIP_MIN_HEIGHT,
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(32.0)
                        ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 8193),
                chipBinder),
            Evaluators.createExpression(
                ChipAttribute.CHIP_CORNER_RADIUS,
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 4097),
                chipBinder),
            Evaluators.selectExpression(
                Evaluators.isEmpty3((Object) null),
                Evaluators.createExpression(
                    ChipAttribute.CHIP_START_PADDING,
                    new DimensionValue(
                        !DoubleMath.isMathematicalInteger(12.0)
                            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 3073),
                    chipBinder),
                Evaluators.createExpression(
                    ChipAttribute.CHIP_START_PADDING,
                    new DimensionValue(
                        !DoubleMath.isMathematicalInteger(8.0)
                            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 2049),
                    chipBinder)),
            Evaluators.selectExpression(
                Evaluators.isEmpty3((Object) null),
                Evaluators.createExpression(
                    ChipAttribute.CHIP_END_PADDING,
                    new DimensionValue(
                        !DoubleMath.isMathematicalInteger(12.0)
                            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 3073),
                    chipBinder),
                Evaluators.createExpression(
                    ChipAttribute.CHIP_END_PADDING,
                    new DimensionValue(
                        !DoubleMath.isMathematicalInteger(8.0)
                            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 2049),
                    chipBinder)),
            Evaluators.createExpression(
                ChipAttribute.TEXT_START_PADDING,
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 1),
                chipBinder),
            Evaluators.createExpression(
                ChipAttribute.TEXT_END_PADDING,
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 1),
                chipBinder),
            Evaluators.selectExpression(
                Evaluators.isEmpty3((Object) null),
                Evaluators.createExpression(
                    ChipAttribute.CHIP_BACKGROUND_COLOR,
                    AndroidResource.cachedColor(R.color.gmm_chip_background_color),
                    chipBinder),
                Evaluators.createExpression(
                    ChipAttribute.CHIP_BACKGROUND_COLOR, null, chipBinder)),
            Evaluators.selectExpression(
                Evaluators.isEmpty3((Object) null),
                Evaluators.createExpression(
                    ChipAttribute.CHIP_STROKE_COLOR,
                    AndroidResource.cachedColor(R.color.gmm_chip_stroke_color),
                    chipBinder),
                Evaluators.createExpression(
                    ChipAttribute.CHIP_STROKE_COLOR, null, chipBinder)),
            Evaluators.selectExpression(
                /* condition= */ true,
                Evaluators.createExpression(
                    ChipAttribute.CHIP_STROKE_WIDTH,
                    new DimensionValue(
                        !DoubleMath.isMathematicalInteger(1.0)
                            ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 257),
                    chipBinder),
                Evaluators.createExpression(
                    ChipAttribute.CHIP_STROKE_WIDTH,
                    new DimensionValue(
                        !DoubleMath.isMathematicalInteger(0.0)
                            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 1),
                    chipBinder)),
            LayoutFactory.selected(checked),
            Evaluators.createExpression(ChipAttribute.CHIP_ICON, null, chipBinder),
            Evaluators.createExpression(
                ChipAttribute.CLOSE_ICON, null, chipBinder),
            new ListenerBinding<>(
                ChipAttribute.ON_CLOSE_ICON_CLICK_LISTENER, null, chipBinder, true),
            LayoutFactory.focusable(false),
            LayoutFactory.clickable(false));

    // labelAttrs are added after the defaults above, so the text appearance, text and content
    // description come last on the inner chip.
    inputChip = inputChip.addAll(labelAttrs);
    // Input chips get no click handler or UE3 params on the outer frame. Only extraAttrs are
    // passed through.
    return wrapChipWithStyle(inputChip, null, null, extraAttrs);
  }

  /**
   * Returns a PropertyNode instance capable of rendering an unchecked, non-checkable assistive
   * chip.
   *
   * @param clickListener Handles default onClick event.
   * @param ue3LoggingParams Object holding UE3 logging parameters
   * @param extraAttrs Extra attributes to add to the chip.
   */
  public static PropertyNode assistiveChipWithDefaultFlags(
      DrawableValue leadingIcon,
      @Nullable dk clickListener,
      @Nullable Ue3LoggingParams ue3LoggingParams,
      @Nullable CharSequence contentDescription,
      Node... extraAttrs) {
    // Both flags are false, so the chip is neither checkable nor selected, and checked is false.
    return buildAssistiveChip(
        leadingIcon,
        clickListener,
        /* checked= */ false,
        /* selected= */ false,
        ue3LoggingParams,
        contentDescription,
        extraAttrs);
  }

  /**
   * Returns a PropertyNode instance capable of rendering a non-checkable assistive chip. The click
   * listener, logging parameters and content description are not applied.
   *
   * @param clickListener Handles default onClick event.
   * @param checked Whether or not the chip should render with 'checked' attributes.
   * @param ue3LoggingParams Object holding UE3 logging parameters
   * @param extraAttrs Extra attributes to add to the chip.
   */
  public static PropertyNode assistiveChipWithCheckFlag(
      DrawableValue leadingIcon,
      @Nullable dk clickListener,
      Boolean checked,
      @Nullable Ue3LoggingParams ue3LoggingParams,
      @Nullable CharSequence contentDescription,
      Node... extraAttrs) {
    // The click listener, UE3 params and content description given by the caller are dropped here.
    // Only the icon, checked flag and extraAttrs reach the chip, and CHECKABLE is false.
    return buildAssistiveChip(
        leadingIcon,
        /* clickListener= */ null,
        checked,
        /* selected= */ false,
        /* ue3LoggingParams= */ null,
        /* contentDescription= */ null,
        /* extra */ extraAttrs);
  }

  /**
   * Returns a PropertyNode instance capable of rendering a checkable assistive chip.
   *
   * @param clickListener Handles default onClick event.
   * @param checked Whether or not the chip should render with 'checked' attributes.
   * @param ue3LoggingParams Object holding UE3 logging parameters
   * @param extraAttrs Extra attributes to add to the chip.
   */
  public static PropertyNode checkedAssistiveChip(
      @Nullable DrawableValue leadingIcon,
      @Nullable dk clickListener,
      Boolean checked,
      @Nullable Ue3LoggingParams ue3LoggingParams,
      @Nullable CharSequence contentDescription,
      Node... extraAttrs) {
    // This is the only public path that passes true for CHECKABLE.
    return buildAssistiveChip(
        leadingIcon,
        clickListener,
        checked,
        /* selected= */ true,
        ue3LoggingParams,
        contentDescription,
        extraAttrs);
  }

  /**
   * The `checked` argument, not `selected`, is passed as styleChipWithColors' selected flag, so it
   * drives both setSelected and LayoutFactory.checked. The `selected` argument only sets
   * CHECKABLE, which is true only from checkedAssistiveChip. defaultChipStyle is passed as an
   * extra attribute, so its 8-unit paddings, 0 icon end padding and text come after the 16/12/16
   * defaults from styleChipWithColors.
   */
  private static PropertyNode buildAssistiveChip(
      @Nullable DrawableValue leadingIcon,
      @Nullable dk clickListener,
      Boolean checked,
      Boolean selected,
      @Nullable Ue3LoggingParams ue3LoggingParams,
      @Nullable CharSequence contentDescription,
      Node... extraAttrs) {
    return wrapChipWithStyle(
        styleChipWithColors(
            LayoutFactory.styledGroup(R.layout.chip_assistive_internal),
            leadingIcon,
            /*backgroundColor=*/ null,
            /*strokeColor=*/ null,
            /*enableStroke=*/ true,
            checked,
            LayoutFactory.contentDescription(contentDescription),
            defaultChipStyle(),
            Evaluators.createExpression(ChipAttribute.CHECKABLE, selected, chipBinder),
            LayoutFactory.checked(checked)),
        clickListener,
        ue3LoggingParams,
        extraAttrs)
        .addAll(Evaluators.createExpression(
            ViewPropertyKey.MARKER_TAG, R.id.circular_chip, NoOpBindingListener.noOpListener));
  }

  /** Returns the default chip padding, size and empty text attributes. */
  public static CompositeProperty defaultChipStyle() {
    // Sizes here use the same packing: 8 → 2049, 0 → 1, and 36 → 9217 (36 << 8 | 1). It sets
    // wrap-content width, while styleChipWithColors sets match-parent. It is meant to be passed as
    // an extra attribute, after those defaults.
    return new CompositeProperty(new Node[] {
        Evaluators.createExpression(
            ChipAttribute.CHIP_START_PADDING,
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(8.0)
                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 2049),
            chipBinder),
        Evaluators.createExpression(
            ChipAttribute.CHIP_END_PADDING,
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(8.0)
                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 2049),
            chipBinder),
        Evaluators.createExpression(
            ChipAttribute.ICON_END_PADDING,
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 1),
            chipBinder),
        LayoutFactory.layoutWidth(LayoutParams.WRAP_CONTENT),
        LayoutFactory.minWidth(new DimensionValue(
            !DoubleMath.isMathematicalInteger(36.0)
                ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 9217)),
        LayoutFactory.minHeight(new DimensionValue(
            !DoubleMath.isMathematicalInteger(36.0)
                ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 9217)),
        LayoutFactory.text("")});
  }

  /**
   * Wraps a styled chip in a clickable container.
   *
   * @param rootPropertyNode Root property node returned by styleChip
   * @param clickListener Handles default onClick event.
   * @param ue3LoggingParams Object holding UE3 logging parameters
   * @param extraAttrs Extra attributes to add to the chip.
   */
  public static PropertyNode wrapChipWithStyle(
      PropertyNode rootPropertyNode,
      @Nullable dk clickListener,
      @Nullable Ue3LoggingParams ue3LoggingParams,
      Node... extraAttrs) {
    // The outer frame is the only clickable view: styleChipWithColors and inputChipWithLabel set
    // the inner chip to focusable(false) and clickable(false). The click handler and UE3 params
    // therefore attach here. The frame's 48-unit minimum (48 << 8 | 1 = 12289) is larger than the
    // inner chip's 36-unit minimum (9217). extraAttrs are appended to this frame, after the inner
    // node, not to the styled chip.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.minHeight(new DimensionValue(
            !DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 12289)),
        LayoutFactory.minWidth(new DimensionValue(
            !DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 12289)),
        LayoutFactory.layoutWidth(LayoutParams.WRAP_CONTENT),
        LayoutFactory.layoutHeight(LayoutParams.WRAP_CONTENT),
        LayoutFactory.clickable(true),
        LayoutFactory.onClick(clickListener),
        Evaluators.createExpression(
            ViewPropertyKey.UE3_PARAMS, ue3LoggingParams, NoOpBindingListener.noOpListener),
        rootPropertyNode)
        .addAll(extraAttrs);
  }

  /**
   * Binds the default chip style to a chip.
   * @param leadingIcon Icon to be displayed, if any.
   * @param enableStroke If true, renders a border on the chip.
   * @param selected If true, renders chip with view.setSelected(true)
   * @param extraAttrs Extra attributes to add to the chip.
   */
  public static PropertyNode styleChip(
      @Nullable DrawableValue leadingIcon,
      @Nullable ColorValue2 backgroundColor,
      @Nullable ColorValue2 strokeColor,
      Boolean enableStroke,
      Boolean selected,
      Node... extraAttrs) {
    // This always uses the assistive layout. Callers that need another base layout go through
    // styleChipWithColors directly.
    return styleChipWithColors(
        LayoutFactory.styledGroup(R.layout.chip_assistive_internal),
        leadingIcon,
        backgroundColor,
        strokeColor,
        enableStroke,
        selected,
        extraAttrs);
  }

  private static PropertyNode styleChipWithColors(
      PropertyNode basePropertyNode,
      @Nullable DrawableValue leadingIcon,
      @Nullable ColorValue2 backgroundColor,
      @Nullable ColorValue2 strokeColor,
      Boolean enableStroke,
      Boolean selected,
      Node... extraAttrs) {
    // Every dimension below uses the same packing. Each ternary tests a literal that is always a
    // whole number, so the constant branch is the one used. That constant is the value shifted
    // left 8 bits with 0x01 in the low byte: 36 << 8 = 9216, and 9216 | 1 = 9217. The unused
    // branch multiplies the value by 128 (36 × 128 = 4608), masks it to 24 bits, shifts it, and
    // sets 0x11 in the low byte. If a literal is ever changed to a fraction such as 1.5, that
    // branch runs instead: 1.5 × 128 = 192, 192 << 8 = 49152, 49152 | 0x11 = 49169. The second
    // literal must then be kept at 128 times the first. Caller extraAttrs go in a second addAll,
    // so they always come after these defaults.
    return basePropertyNode
        .addAll(
            LayoutFactory.layoutWidth(LayoutParams.MATCH_PARENT),
            LayoutFactory.layoutHeight(LayoutParams.WRAP_CONTENT),
            LayoutFactory.minWidth(new DimensionValue(
                !DoubleMath.isMathematicalInteger(36.0)
                    ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 9217)),
            LayoutFactory.minHeight(new DimensionValue(
                !DoubleMath.isMathematicalInteger(36.0)
                    ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 9217)),
            LayoutFactory.layoutGravity(Gravity.CENTER),
            Evaluators.createExpression(
                ChipAttribute.CHIP_ICON_SIZE,
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(20.0)
                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 5121),
                chipBinder),
            Evaluators.createExpression(
                ChipAttribute.ICON_END_PADDING,
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(8.0)
                        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 2049),
                chipBinder),
            Evaluators.createExpression(
                ChipAttribute.CHIP_MIN_HEIGHT,
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(36.0)
                        ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 9217),
                chipBinder),
            Evaluators.createExpression(
                ChipAttribute.CHIP_CORNER_RADIUS,
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(18.0)
                        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 4609),
                chipBinder),
            Evaluators.selectExpression(
                Evaluators.isEmpty3(leadingIcon),
                Evaluators.createExpression(
                    ChipAttribute.CHIP_START_PADDING,
                    new DimensionValue(
                        !DoubleMath.isMathematicalInteger(16.0)
                            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 4097),
                    chipBinder),
                Evaluators.createExpression(
                    ChipAttribute.CHIP_START_PADDING,
                    new DimensionValue(
                        !DoubleMath.isMathematicalInteger(12.0)
                            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 3073),
                    chipBinder)),
            Evaluators.createExpression(
                ChipAttribute.TEXT_START_PADDING,
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 1),
                chipBinder),
            Evaluators.createExpression(
                ChipAttribute.TEXT_END_PADDING,
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 1),
                chipBinder),
            Evaluators.createExpression(
                ChipAttribute.CHIP_END_PADDING,
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 4097),
                chipBinder),
            Evaluators.selectExpression(
                Evaluators.isEmpty3(backgroundColor),
                Evaluators.createExpression(
                    ChipAttribute.CHIP_BACKGROUND_COLOR,
                    AndroidResource.cachedColor(R.color.gmm_chip_background_color),
                    chipBinder),
                Evaluators.createExpression(
                    ChipAttribute.CHIP_BACKGROUND_COLOR, backgroundColor, chipBinder)),
            Evaluators.selectExpression(
                Evaluators.isEmpty3(strokeColor),
                Evaluators.createExpression(
                    ChipAttribute.CHIP_STROKE_COLOR,
                    AndroidResource.cachedColor(R.color.gmm_chip_stroke_color),
                    chipBinder),
                Evaluators.createExpression(
                    ChipAttribute.CHIP_STROKE_COLOR, strokeColor, chipBinder)),
            Evaluators.selectExpression(
                enableStroke,
                Evaluators.createExpression(
                    ChipAttribute.CHIP_STROKE_WIDTH,
                    new DimensionValue(
                        !DoubleMath.isMathematicalInteger(1.0)
                            ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 257),
                    chipBinder),
                Evaluators.createExpression(
                    ChipAttribute.CHIP_STROKE_WIDTH,
                    new DimensionValue(
                        !DoubleMath.isMathematicalInteger(0.0)
                            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 1),
                    chipBinder)),
            LayoutFactory.selected(selected),
            Evaluators.createExpression(ChipAttribute.CHIP_ICON, leadingIcon, chipBinder),
            LayoutFactory.focusable(false),
            LayoutFactory.clickable(false))
        .addAll(extraAttrs);
  }

  /**
   * Returns a PropertyNode instance used to render a chip spacer with a large width.
   */
  public static PropertyNode chipStartSpacer() {
    // Width 8 packs as 8 << 8 | 1 = 2049.
    return LayoutFactory.spaceBinder(
        LayoutFactory.layoutWidth((Sizeable) new DimensionValue(
            !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 2049))
    );
  }

  /**
   * Returns a PropertyNode instance used to render a chip spacer with a small width.
   */
  public static PropertyNode chipSmallSpacer() {
    // Width 2 packs as 2 << 8 | 1 = 513.
    return LayoutFactory.spaceBinder(
        LayoutFactory.layoutWidth((Sizeable) new DimensionValue(
            !DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 513))
    );
  }

  /**
   * Return a new chip spacer node.
   */
  public static com.google.android.libraries.curvular.f.h_2 newChipSpacer() {
    return new ViewTypeNode(ChipSpacer.class);
  }

  /**
   * Builds a chip group Node. This method adds a small spacer mod between each of the chips
   * requested.
   */
  public static PropertyNode chipGroup(Node... nodes) {
    // Spacers go only between PropertyNode children. A non-PropertyNode child is added as is and
    // leaves previousChip unchanged. For example, [A, x, B] becomes [A, x, spacer, B], and [x, A]
    // becomes [x, A] with no spacer. No input gives an empty linear layout.
    List<Node> childNodes = new ArrayList<>();
    PropertyNode previousChip = null;
    for (Node node : nodes) {
      PropertyNode currentNode;
      if (node instanceof PropertyNode) {
        currentNode = ((PropertyNode) node);

        // Don't add a spacer on the first item
        if (previousChip != null) {
          // newChipSpacer returns a new node on every call, so each gap gets its own spacer
          // instance.
          childNodes.add(ChipComponentFactory.newChipSpacer());
        }
        childNodes.add(currentNode);
      } else {
        // Children that are not PropertyNodes are added without a spacer.
        currentNode = previousChip;
        childNodes.add(node);
      }
      previousChip = currentNode;
    }
    Node[] ret = new Node[childNodes.size()];
    childNodes.toArray(ret);
    return LayoutFactory.linearLayoutBinder(ret);
  }

  /**
   * Returns a PropertyNode instance capable of rendering an input chip
   */
  public static PropertyNode inputChip(Node... extraAttrs) {
    // Only the input layout and the caller's attributes are applied, with none of the sizes,
    // paddings or colors from inputChipWithLabel.
    return LayoutFactory.styledGroup(R.layout.chip_input_internal, extraAttrs);
  }

  public static ColorValue2 getChipBackgroundColor() {
    // This is the same resource styleChipWithColors falls back to when backgroundColor is null.
    return AndroidResource.cachedColor(R.color.gmm_chip_background_color);
  }

  public static ColorValue2 getChipStrokeColor() {
    // This is the same resource styleChipWithColors falls back to when strokeColor is null.
    return AndroidResource.cachedColor(R.color.gmm_chip_stroke_color);
  }

  /** Applies a text appearance resource to a chip. */
  public static <T extends ViewModel> Property2<T> getChipTextAppearance() {
    return Evaluators.createExpression(
        ChipAttribute.TEXT_APPEARANCE_RESOURCE, R.style.gmm_chip_text_appearance, chipBinder);
  }

  public static <T extends ViewModel> Property2<T> getFilledChipTextAppearance() {
    return Evaluators.createExpression(
        ChipAttribute.TEXT_APPEARANCE_RESOURCE, R.style.gmm_filled_chip_text_appearance, chipBinder);
  }

  public static <T extends ViewModel> Property2<T> getInputChipTextAppearance() {
    return Evaluators.createExpression(
        ChipAttribute.TEXT_APPEARANCE_RESOURCE, R.style.gmm_input_chip_text_appearance, chipBinder);
  }

  /** Sets the chip background color */
  public static <T extends ViewModel> Property2<T> withChipBackgroundColor(
      @Nullable ColorValue2 colorValue) {
    return Evaluators.createExpression(ChipAttribute.CHIP_BACKGROUND_COLOR, colorValue, chipBinder);
  }

  /** Sets the chip stroke color */
  public static <T extends ViewModel> Property2<T> withChipStrokeColor(
      @Nullable ColorValue2 colorValue) {
    return Evaluators.createExpression(ChipAttribute.CHIP_STROKE_COLOR, colorValue, chipBinder);
  }

  /** Sets the chip stroke width */
  public static <T extends ViewModel> Property2<T> withChipStrokeWidth(Dimension dimension) {
    return Evaluators.createExpression(ChipAttribute.CHIP_STROKE_WIDTH, dimension, chipBinder);
  }

  /** Sets the chip text */
  public static <T extends ViewModel> Property2<T> withChipText(@Nullable CharSequence text) {
    return Evaluators.createExpression(ChipAttribute.CHIP_TEXT, text, chipBinder);
  }

  /** Sets the chip text appearance */
  public static <T extends ViewModel> Property2<T> withTextAppearance(Integer resId) {
    return Evaluators.createExpression(ChipAttribute.TEXT_APPEARANCE_RESOURCE, resId, chipBinder);
  }

  /** Sets the chip text start padding */
  public static <T extends ViewModel> Property2<T> withTextStartPadding(Dimension dimension) {
    return Evaluators.createExpression(ChipAttribute.TEXT_START_PADDING, dimension, chipBinder);
  }

  /** Sets the chip text end padding */
  public static <T extends ViewModel> Property2<T> withTextEndPadding(Dimension dimension) {
    return Evaluators.createExpression(ChipAttribute.TEXT_END_PADDING, dimension, chipBinder);
  }

  /** Sets the chip icon */
  public static <T extends ViewModel> Property2<T> withChipIcon(
      @Nullable DrawableValue drawable) {
    return Evaluators.createExpression(ChipAttribute.CHIP_ICON, drawable, chipBinder);
  }

  /** Sets the chip icon tint */
  public static <T extends ViewModel> Property2<T> withChipIconTint(ColorValue2 color) {
    return Evaluators.createExpression(ChipAttribute.CHIP_ICON_TINT, color, chipBinder);
  }

  /** Sets the end padding for the chip icon */
  public static <T extends ViewModel> Property2<T> withIconEndPadding(Dimension dimension) {
    return Evaluators.createExpression(ChipAttribute.ICON_END_PADDING, dimension, chipBinder);
  }

  /** Sets the chip corner radius */
  public static <T extends ViewModel> Property2<T> withChipCornerRadius(Dimension dimension) {
    return Evaluators.createExpression(ChipAttribute.CHIP_CORNER_RADIUS, dimension, chipBinder);
  }

  /** Sets the chip icon size */
  public static <T extends ViewModel> Property2<T> withChipIconSize(Dimension dimension) {
    return Evaluators.createExpression(ChipAttribute.CHIP_ICON_SIZE, dimension, chipBinder);
  }

  /** Enables or disables the close icon */
  public static <T extends ViewModel> Property2<T> withCloseIconEnabled(Boolean enabled) {
    return Evaluators.createExpression(ChipAttribute.CLOSE_ICON_ENABLED, enabled, chipBinder);
  }

  /** Sets the close icon */
  public static <T extends ViewModel> Property2<T> withCloseIcon(
      @Nullable DrawableValue drawable) {
    return Evaluators.createExpression(ChipAttribute.CLOSE_ICON, drawable, chipBinder);
  }

  /** Sets the close icon size */
  public static <T extends ViewModel> Property2<T> withCloseIconSize(Dimension dimension) {
    return Evaluators.createExpression(ChipAttribute.CLOSE_ICON_SIZE, dimension, chipBinder);
  }

  /** Sets the close icon click listener */
  public static <T extends ViewModel> Property2<T> withOnCloseIconClickListener(
      @Nullable dk defaultInstance) {
    // MethodRefs.of is called only for a non-null holder. A null holder binds a null listener
    // instead of a wrapped method reference.
    return new ListenerBinding<>(
        ChipAttribute.ON_CLOSE_ICON_CLICK_LISTENER,
        defaultInstance != null
            ? MethodRefs.withClasses(defaultInstance, Evaluators.EMPTY_CLASSES)
            : null,
        chipBinder,
        true);
  }

  /** Sets the content description when the close icon is present */
  public static <T extends ViewModel> Property2<T> withCloseIconContentDescription(
      @Nullable CharSequence contentDescription) {
    return Evaluators.createExpression(
        ChipAttribute.CLOSE_ICON_CONTENT_DESCRIPTION, contentDescription, chipBinder);
  }

  /** Sets the mininum height of the chip */
  public static <T extends ViewModel> Property2<T> withChipMinHeight(Dimension dimension) {
    return Evaluators.createExpression(ChipAttribute.CHIP_MIN_HEIGHT, dimension, chipBinder);
  }

  /** Sets the chip ripple color */
  public static <T extends ViewModel> Property2<T> withRippleColor(
      @Nullable ColorValue2 colorValue) {
    return Evaluators.createExpression(ChipAttribute.RIPPLE_COLOR, colorValue, chipBinder);
  }

  /** Sets the start padding of the chip */
  public static <T extends ViewModel> Property2<T> withChipStartPadding(Dimension dimension) {
    return Evaluators.createExpression(ChipAttribute.CHIP_START_PADDING, dimension, chipBinder);
  }

  /** Sets the end padding of the chip */
  public static <T extends ViewModel> Property2<T> withChipEndPadding(Dimension dimension) {
    return Evaluators.createExpression(ChipAttribute.CHIP_END_PADDING, dimension, chipBinder);
  }

  /** Enables or disables the checked icon */
  public static <T extends ViewModel> Property2<T> withCheckedIconEnabled(Boolean enabled) {
    return Evaluators.createExpression(ChipAttribute.CHECKED_ICON_ENABLED, enabled, chipBinder);
  }

  /*
   * Sets whether the chip is checkable
   */
  public static <T extends ViewModel> Property2<T> withCheckable(Boolean checkable) {
    return Evaluators.createExpression(ChipAttribute.CHECKABLE, checkable, chipBinder);
  }

}
