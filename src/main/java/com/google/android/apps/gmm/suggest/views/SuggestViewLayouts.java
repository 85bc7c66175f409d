/*
 * Static builders for suggest card views, composed as nested layout nodes. A card usually goes
 * buildCard, then buildCardContent, then a row such as buildSuggestRow or buildChipRow. The row's
 * text comes from buildTextBlock, buildSecondaryText or buildOverlineText, all of which end in
 * buildLabelText. Each builder appends caller-supplied nodes last with addAll, so extra properties
 * or children follow the defaults. Padding and size values are packed dimensions picked by a
 * whole-number check that is constant for every literal here.
 */
package com.google.android.apps.gmm.suggest.views;

import static com.google.android.libraries.curvular.LayoutFactory.*;

import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.ViewComponentFactory;
import com.google.android.apps.gmm.base.mod.views.fullbleedcard.FullBleedCardStyles;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * Holds reusable layouts for suggest views.
 */
public final class SuggestViewLayouts {

  /**
   * Passes the shared default style (flag false) and alternate style (flag true) to the full-bleed
   * card style. Both are static fields on FullBleedCardStyle that are created on first use here
   * and reused afterwards.
   */
  public static PropertyNode buildCard(Node... nested) {
    if (FullBleedCardStyle.defaultStyle == null) {
      FullBleedCardStyle.defaultStyle = new FullBleedCardStyle(false);
    }
    FullBleedCardStyle defaultStyle = FullBleedCardStyle.defaultStyle;
    if (FullBleedCardStyle.alternateStyle == null) {
      FullBleedCardStyle.alternateStyle = new FullBleedCardStyle(true);
    }
    return FullBleedCardStyles.createStyle(
        defaultStyle, FullBleedCardStyle.alternateStyle, nested);
  }

  /**
   * Clickable, focusable container at least 60dp tall; 60.0 is whole, so the packed value is 15361
   * = (60 << 8) | 1. onClick and ue3LoggingParams may be null and are bound as given. The
   * background is a day/night pair of black scrim and grey800.
   */
  public static PropertyNode buildCardContent(
      @Nullable DefaultInstanceHolder onClick,
      @Nullable Ue3LoggingParams ue3LoggingParams,
      Node... nested) {
    // Dimensions are packed in Android's complex format: whole dp values as (value << 8) | 1,
    // other values as a fixed-point mantissa scaled by 128.
    return linearLayout(
            layoutWidth(-1),
            layoutHeight(-2),
            minHeight(
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(60.0)
                        ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 15361)),
            onClick(onClick),
            clickable(true),
            focusable(true),
            Evaluators.createExpression(
                ViewPropertyKey.UE3_PARAMS, ue3LoggingParams, NoOpBindingListener.INSTANCE),
            backgroundDrawable(
                new DayNightDrawable(
                    Backgrounds.blackScrim, Backgrounds.grey800)))
        .addAll(nested);
  }

  /**
   * Two-tier row. The top line holds the icon, centred in a frame as wide as the nested-layout
   * spacing, beside the main/secondary text block. Below it, a block shows suggestUEParams as
   * secondary text, indented by the same width so it lines up with the text above.
   */
  public static PropertyNode buildSuggestRow(
      @Nullable DrawableValue leftIcon,
      @Nullable ColorValue tintColor,
      @Nullable CharSequence mainText,
      Boolean mainTextIsTitle,
      @Nullable CharSequence secondaryText,
      @Nullable CharSequence suggestUEParams,
      Node... nested) {
    // Padding is 10dp top and bottom, packed as 2561 = (10 << 8) | 1. Gravity 16 is
    // CENTER_VERTICAL and 17, used for the icon, is CENTER. The inner line sets no orientation, so
    // it is horizontal by LinearLayout's default.
    return linearLayout(
            layoutWidth(-1),
            layoutHeight(-2),
            orientation(1),
            layoutGravity(16),
            paddingTop(
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(10.0)
                        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 2561)),
            paddingBottom(
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(10.0)
                        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 2561)),
            linearLayout(
                layoutWidth(-1),
                layoutHeight(-2),
                frameLayout(
                    layoutGravity(16),
                    layoutWidthDimension((Sizeable) ModSpacing.createNestedLayout()),
                    layoutHeight(-2),
                    ViewComponentFactory.tintedIcon(leftIcon, tintColor, layoutGravity(17))),
                buildTextBlock(mainText, mainTextIsTitle, secondaryText)),
            buildTextBlock(
                null, false, suggestUEParams, paddingStart(ModSpacing.createNestedLayout())))
        .addAll(nested);
  }

  /** Builds a text block formed by a main text and a secondary text below it. */
  public static PropertyNode buildTextBlock(
      @Nullable CharSequence mainText,
      Boolean mainTextIsTitle,
      @Nullable CharSequence secondaryText,
      Node... nested) {
    // Vertical stack with gravity 8388627, which is Gravity.START | CENTER_VERTICAL. It holds the
    // Body1 main label and then the secondary label. Each label hides itself when its own text is
    // empty, so a null secondary leaves only the main line.
    return linearLayout(
            layoutWidth(-1),
            layoutHeight(-2),
            orientation(1),
            layoutGravity(8388627),
            (PropertyNode)
                buildLabelText(
                        mainText,
                        mainTextIsTitle,
                        textAppearance(
                            AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body1)),
                        textColor(
                            new DayNightColor(
                                AndroidResource.cachedColor(R.color.google_grey800),
                                AndroidResource.cachedColor(R.color.google_grey100))))
                    .append(new Node[0]),
            buildSecondaryText(secondaryText))
        .addAll(nested);
  }

  /**
   * Body2 label in the same grey pair as the connection-status captions. It passes false for
   * hasTitle, so it always stays on one line.
   */
  public static PropertyNode buildSecondaryText(
      @Nullable CharSequence text,
      Node... nested) {
    return buildLabelText(
        text,
        false,
        textAppearance(
            AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)),
        textColor(
            new DayNightColor(
                AndroidResource.cachedColor(R.color.mod_grey650),
                AndroidResource.cachedColor(R.color.google_grey500))))
        .addAll(nested);
  }

  /**
   * Base text view that every builder here ends in. It is hidden through visibilityToggleGone
   * whenever its text is null or empty, and it is aligned to the view's start.
   */
  public static PropertyNode buildLabelText(
      @Nullable CharSequence text,
      Boolean hasTitle,
      Node... nested) {
    // hasTitle selects the line rule: true allows wrapping to at most 2 lines, false forces a
    // single line. In both cases overflow is ellipsized at the end.
    return textViewBinder(
            visibilityToggleGone(Evaluators.isEmpty(text)),
            Evaluators.selectNode(
                hasTitle,
                new CompositeProperty(
                    new Node[] {
                      singleLine(false),
                      maxLines(2)
                    }),
                new CompositeProperty(
                    new Node[] {
                      singleLine(true),
                      maxLines(1)
                    })),
            ellipsize(TextUtils.TruncateAt.END),
            textAlignment(View.TEXT_ALIGNMENT_VIEW_START),
            text(text))
        .addAll(nested);
  }

  /**
   * Card row with a left icon, a main label and an assistive chip at the end. chipClickListener is
   * used twice, as the chip's listener and as the whole card's onClick, so tapping either reaches
   * the same handler. The card logs with ue3LoggingParams, the chip with chipUe3LoggingParams.
   */
  public static PropertyNode buildChipRow(
      @Nullable DrawableValue leftIcon,
      @Nullable CharSequence mainText,
      CharSequence chipLabel,
      DrawableValue chipIcon,
      @Nullable DefaultInstanceHolder chipClickListener,
      @Nullable Ue3LoggingParams ue3LoggingParams,
      @Nullable Ue3LoggingParams chipUe3LoggingParams,
      Node... nested) {
    // 20dp end padding on the card content, packed as 5121 = (20 << 8) | 1.
    Node rowPadding =
        paddingEnd(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(20.0)
                    ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 5121));
    // Icon fixed at 20dp square (5121 again), centred in a frame as wide as the nested-layout
    // spacing, matching the icon column of buildSuggestRow.
    Node leftIconNode =
        frameLayout(
            layoutWidthDimension((Sizeable) ModSpacing.createNestedLayout()),
            layoutHeight(-2),
            layoutGravity(16),
            imageViewBinder(
                layoutWidthDimension(
                    (Sizeable)
                        new DimensionValue(
                            !DoubleMath.isMathematicalInteger(20.0)
                                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 5121)),
                layoutHeightDimension(
                    (Sizeable)
                        new DimensionValue(
                            !DoubleMath.isMathematicalInteger(20.0)
                                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 5121)),
                layoutGravity(17),
                src(leftIcon)));
    // Zero width with weight 1 lets the label take the space left after the icon frame and chip,
    // which pushes the chip to the end. The 16dp end padding, 4097 = (16 << 8) | 1, keeps the text
    // off the chip.
    Node[] textLayout = {
      layoutGravity(16),
      layoutWidth(0),
      layoutWeight(1.0f),
      paddingEnd(
          new DimensionValue(
              !DoubleMath.isMathematicalInteger(16.0)
                  ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                  : 4097))
    };
    // Single-line Body1 label, with the textLayout nodes appended after its own properties.
    Node textNode =
        (PropertyNode)
            buildLabelText(
                    mainText,
                    false,
                    textAppearance(
                        AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body1)),
                    textColor(
                        new DayNightColor(
                            AndroidResource.cachedColor(R.color.google_grey800),
                            AndroidResource.cachedColor(R.color.google_grey100))))
                .append(textLayout);
    Node chipNode =
        ChipComponentFactory.assistiveChipWithLabel(
            chipIcon,
            chipLabel,
            chipClickListener,
            chipUe3LoggingParams,
            layoutGravity(16));
    // The padding node becomes a property of the card content, and the icon, label and chip become
    // its children in that order.
    return buildCardContent(
            chipClickListener,
            ue3LoggingParams,
            rowPadding,
            leftIconNode,
            textNode,
            chipNode)
        .addAll(nested);
  }

  /**
   * Full-width, focusable overline header. The frame, and not just the label, is toggled off when
   * the text is empty, so its accessory layout and top inset are hidden along with the label.
   */
  public static PropertyNode buildOverlineText(
      @Nullable CharSequence overlineText,
      Node... nested) {
    return frameLayout(
            layoutWidth(-1),
            layoutHeight(-2),
            visibilityToggleGone(Evaluators.isEmpty(overlineText)),
            ModSpacing.createAccessoryLayout(),
            paddingTop(ModSpacing.createInset16()),
            focusable(true),
            buildLabelText(overlineText,
                false,
                textAppearance(
                    AndroidResource.cachedTheme(R.style.mod_overline_text_appearance)),
                textColor(
                    new DayNightColor(
                        AndroidResource.cachedColor(R.color.google_grey900),
                        AndroidResource.cachedColor(R.color.google_white)))))
        .addAll(nested);
  }

  /**
   * Not instantiable; only the static builders are used.
   */
  private SuggestViewLayouts() {}
}
