/*
 * Builds the declarative view trees (curvular Node objects) for arrival cards from LayoutFactory
 * binders, day/night colors and packed DimensionValue sizes; each public method returns a newly
 * built tree and inflates no views itself. cardLayout is the base card, and visibleLayout,
 * paddedLayout and paddedVisibleLayout reuse it by appending visibility or margin attributes to
 * the card node it returns. arrivalInfoLayout, switchRowLayout, twoRowTextLayout,
 * labeledTextLayout and iconTextLayout each return a standalone row or column. actionTextLayout
 * and actionBoundTextLayout share the private actionButtonLayout, and the two methods that hide
 * optional text first register placeholder Booleans in the shared PlaceholderValues.registry.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.navigation.ui.arrival.model.ArrivalViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeBindings;
import com.google.android.libraries.curvular.AttributeType;
import com.google.android.libraries.curvular.EmptyCheckWrapper;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.RelativeRule;
import com.google.android.libraries.curvular.RelativeVerb;
import com.google.android.libraries.curvular.ViewIdentifier;
import com.google.android.libraries.curvular.bindings.PlaceholderValues;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.nodes.AbstractNode;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.nodes.Element;
import com.google.android.libraries.curvular.node.IfThenElseProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.nodes.PropertyValue;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;
import com.google.android.libraries.curvular.Rule;

/**
 * Layouts of the arrival cards.
 *
 * <p>Dimensions are packed: an integral value is {@code value << 8} with flag {@code 0x01} (dp) or
 * {@code 0x02} (sp); any other value is {@code round(value * 128) << 8} with flag {@code 0x11}
 * (dp) or {@code 0x12} (sp).
 */
public final class ArrivalLayouts {
  /**
   * Start margin shared by the text views of labeledTextLayout and iconTextLayout. The literal
   * 44.0 is integral, so the ternary takes its second branch: 11265 = (44 << 8) | 0x01, which is
   * 44 dp. The first branch, which would pack 5632 = 44 × 128 with flag 0x11, is never reached.
   * Every size literal in this class is integral, so every such ternary below resolves the same
   * way.
   */
  private static final DimensionValue spacingDimen =
      new DimensionValue(!DoubleMath.isMathematicalInteger(44.0)
          ? (DoubleMath.roundToInt(5632.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 11265);
  /**
   * Public 8 dp margin: 8.0 is integral, so the value is 2049 = (8 << 8) | 0x01 = 2048 + 1. The
   * same packed number appears inline as the top padding of the secondary text in
   * labeledTextLayout.
   */
  public static final DimensionValue marginDimen =
      new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
          ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);

  /** Returns a card layout whose visibility follows the given property. */
  public static Node visibleLayout(PropertyValue<?, Boolean> property, Element... children) {
    // The IfThenElseProperty is added to the CardView node that cardLayout returns, not to its
    // inner column. A false property therefore makes the whole card gone, so it takes no space,
    // and true makes it visible; the children stay in the inner vertical column either way.
    return cardLayout(children)
        .addAll(new IfThenElseProperty<>(
            property, LayoutFactory.visibilityVisible, LayoutFactory.visibilityGone));
  }

  /**
   * Returns a card layout with the given top margin.
   */
  public static Node paddedLayout(DimensionValue dimensionValue, Element... children) {
    // The top margin is added to the outer CardView, alongside the 6 dp start/end and 2 dp bottom
    // margins that cardLayout already sets. The caller's DimensionValue must already be packed as
    // the class comment describes, for example marginDimen for 8 dp.
    return cardLayout(children)
        .addAll(LayoutFactory.layoutMarginTop(dimensionValue));
  }

  /**
   * Returns a card layout with the given top margin whose visibility follows the given property;
   * combines the behaviors of {@link #visibleLayout} and {@link #paddedLayout}.
   */
  public static Node paddedVisibleLayout(
      PropertyValue<?, Boolean> property, DimensionValue dimensionValue, Element... children) {
    // Both attributes go into one addAll call on the same card node, so the result is paddedLayout
    // plus the visibility toggle of visibleLayout. When the property is false the card is gone and
    // its top margin no longer takes space either.
    return cardLayout(children)
        .addAll(
            new IfThenElseProperty<>(
                property, LayoutFactory.visibilityVisible, LayoutFactory.visibilityGone),
            LayoutFactory.layoutMarginTop(dimensionValue));
  }

  /**
   * Returns a card layout that wraps the given children in a vertical linear layout.
   */
  public static Node cardLayout(Element... children) {
    // The card is a CardView of width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT), with compat
    // padding switched on through a raw attribute binding. Its margins are 6 dp at start and end
    // (1537 = (6 << 8) | 1) and 2 dp at the bottom (513 = (2 << 8) | 1). Its only element is a
    // vertical LinearLayout with the same width and height rules. The caller's children are added
    // to that column, not to the card, so they stack top to bottom inside it.
    return new ViewTypeNode(
        CardView.class,
        new Element[] {
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            DayNightPalettes.cardBackgroundColor(),
            AttributeBindings.with(CompatProperty.USE_COMPAT_PADDING, true, AttributeType.OBJECT),
            LayoutFactory.layoutMarginStart(
                new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                    ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
            LayoutFactory.layoutMarginEnd(
                new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                    ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
            LayoutFactory.layoutMarginBottom(
                new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                    ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
            LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(LinearLayout.VERTICAL),
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2)).addAll(children)});
  }

  /**
   * Returns a row with a primary text and an optional secondary text next to an optional image.
   */
  public static Node arrivalInfoLayout(PropertyValue<?, CharSequence> primaryTextProperty,
      PropertyValue<?, CharSequence> secondaryTextProperty,
      PropertyValue<?, ImageModel> imageProperty,
      PropertyValue<?, Boolean> isCompleteProperty, Element... children) {
    // Placeholder values that hide their views while the bound value is missing.
    Boolean secondaryTextMissing = new Boolean(false);
    // The Boolean above is made with new rather than taken from Boolean.FALSE, so it is a distinct
    // object from the other two placeholders in this method. It is wrapped with an
    // EmptyCheckWrapper over the secondary text property and later passed to visibilityToggleGone
    // on the secondary text view.
    EmptyCheckWrapper secondaryTextCheck = new EmptyCheckWrapper(secondaryTextProperty);
    // Registration happens before the tree is built, so the placeholder is in the shared registry
    // by the time the returned tree refers to it. Each call of this method adds three more
    // registrations, one per placeholder.
    PlaceholderValues.registry.register(
        PlaceholderValues.keyOf(secondaryTextMissing), secondaryTextCheck);
    // Placeholder for the whole image container, checked against imageProperty.
    Boolean imageMissing = new Boolean(false);
    // Wraps imageProperty so the container can be toggled on whether an image model is present.
    EmptyCheckWrapper imageCheck = new EmptyCheckWrapper(imageProperty);
    // Registered under its own key, separate from the secondary text placeholder.
    PlaceholderValues.registry.register(PlaceholderValues.keyOf(imageMissing), imageCheck);
    // A second placeholder over the same imageProperty, this one for the WebImageView itself,
    // while imageMissing toggles the container around it.
    Boolean imageViewImageMissing = new Boolean(false);
    // Its own EmptyCheckWrapper over imageProperty, so each of the two image placeholders has a
    // wrapper object of its own.
    EmptyCheckWrapper imageViewImageCheck = new EmptyCheckWrapper(imageProperty);
    // Registered last; the tree below refers to all three placeholders.
    PlaceholderValues.registry.register(
        PlaceholderValues.keyOf(imageViewImageMissing), imageViewImageCheck);

    // Horizontal full-width row, tops aligned, with mediumSize start and end padding. The text
    // column has weight 1 and the image container weight 0, so the column takes all width the
    // image leaves. The column has 20 dp top padding (5121 = (20 << 8) | 1). Its bottom padding is
    // 20 dp when isCompleteProperty is true and 0 dp when false (1 = (0 << 8) | 1). The primary
    // text uses up to 2 lines, 16 sp medium (4098 = (16 << 8) | 0x02) and all caps. The secondary
    // text is one line, 16 sp regular. The image container has 16 dp top and start padding (4097).
    // The caller's children are appended after the image.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.paddingStart(Dimensions.mediumSize()),
        LayoutFactory.paddingEnd(Dimensions.mediumSize()),
        LayoutFactory.orientation(LinearLayout.HORIZONTAL),
        LayoutFactory.gravity(Gravity.TOP),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutWeight(1.0f),
            LayoutFactory.layoutHeight(LayoutParams.WRAP_CONTENT),
            LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
            new IfThenElseProperty<>(
                isCompleteProperty,
                LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                    ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))),
            LayoutFactory.orientation(LinearLayout.VERTICAL),
            LayoutFactory.textViewBinder(LayoutFactory.textAlignment(View.TEXT_ALIGNMENT_VIEW_START),
                LayoutFactory.maxLines(2),
                LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                new CompositeProperty(new Element[] {
                    LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
                    LayoutFactory.fontFamily(Typography.mediumTypeface)}),
                LayoutFactory.allCaps(true),
                LayoutFactory.textColor(new DayNightColor(
                    AndroidResource.cachedColor(R.color.qu_black_alpha_87),
                    AndroidResource.cachedColor(R.color.qu_white_alpha_87))),
                LayoutFactory.text(primaryTextProperty),
                // The primary text also serves as the content description.
                LayoutFactory.contentDescription(primaryTextProperty)),
            LayoutFactory.textViewBinder(LayoutFactory.visibilityToggleGone(secondaryTextMissing),
                LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                    ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026)),
                LayoutFactory.textAlignment(View.TEXT_ALIGNMENT_VIEW_START),
                Typography.singleLineEllipsisStyle(),
                new CompositeProperty(new Element[] {
                    LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
                    LayoutFactory.fontFamily(Typography.regularTypeface)}),
                LayoutFactory.textColor(new DayNightColor(
                    AndroidResource.cachedColor(R.color.qu_black_alpha_54),
                    AndroidResource.cachedColor(R.color.qu_white_alpha_54))),
                LayoutFactory.text(secondaryTextProperty))),
        LayoutFactory.linearLayoutBinder(
            // Hide the image if there is none.
            LayoutFactory.visibilityToggleGone(imageMissing),
            LayoutFactory.layoutWeight(0.0f),
            LayoutFactory.layoutHeight(LayoutParams.WRAP_CONTENT),
            LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
            LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
            LayoutFactory.orientation(LinearLayout.HORIZONTAL),
            LayoutFactory.gravity(Gravity.CENTER_VERTICAL),
            WebImageView.webImageView(
                LayoutFactory.visibilityToggleGone(imageViewImageMissing),
                Typography.enabledStyle(),
                WebImageView.imageModel(imageProperty))))
        .addAll(children);
  }

  /**
   * Returns a row with an icon, a primary text, an optional secondary text and a switch.
   */
  public static Node switchRowLayout(
      CharSequence primaryTextProperty,
      @Nullable CharSequence secondaryTextProperty,
      DrawableValue iconProperty,
      Boolean isCheckedProperty,
      OnClickListener onClickListener,
      @Nullable OnClickListener secondaryTextOnClickListener,
      @Nullable Ue3LoggingParams ue3LoggingParams,
      @Nullable Ue3LoggingParams detailTextue3LoggingParams,
      Element... children) {

    // Unlike the bound builders, this takes plain values despite the parameter names, so text,
    // icon and checked state are fixed when the tree is built. The whole row is clickable and
    // carries onClickListener and ue3LoggingParams. The text column has width 0 and weight 1, so
    // it fills the space between icon and switch. The secondary text is hidden only when it is
    // null at build time; an empty string keeps the view visible with its 4 dp (1025) top padding.
    // It has its own click listener and logging params. The switch is not clickable, so touches on
    // it reach the row's listener, and its checked state comes only from isCheckedProperty.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(LinearLayout.HORIZONTAL),
        LayoutFactory.layoutHeight(LayoutParams.WRAP_CONTENT),
        LayoutFactory.layoutWidth(LayoutParams.MATCH_PARENT),
        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        LayoutFactory.paddingStart(Dimensions.mediumSize()),
        LayoutFactory.paddingEnd(Dimensions.mediumSize()),
        LayoutFactory.paddingBottom(Dimensions.mediumSize()),
        LayoutFactory.gravity(Gravity.TOP),
        LayoutFactory.clickable(true),
        LayoutFactory.onClick(onClickListener),
        AttributeBindings.with(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams, AttributeType.OBJECT),
        LayoutFactory.imageViewBinder(
            Typography.enabledStyle(),
            LayoutFactory.layoutMarginEnd(Dimensions.mediumSize()),
            LayoutFactory.src(iconProperty)),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.orientation(LinearLayout.VERTICAL),
            LayoutFactory.layoutWidth(0),
            LayoutFactory.layoutWeight(1.0f),
            LayoutFactory.textViewBinder(LayoutFactory.textAlignment(View.TEXT_ALIGNMENT_VIEW_START),
                LayoutFactory.maxLines(2),
                LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                new CompositeProperty(new Element[] {
                    LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
                    LayoutFactory.fontFamily(Typography.mediumTypeface)}),
                LayoutFactory.textColor(new DayNightColor(
                    AndroidResource.cachedColor(R.color.qu_black_alpha_87),
                    AndroidResource.cachedColor(R.color.qu_white_alpha_87))),
                LayoutFactory.textLiteral(primaryTextProperty),
                // The primary text also serves as the content description.
                LayoutFactory.contentDescriptionLiteral(primaryTextProperty)),
            LayoutFactory.textViewBinder(
                LayoutFactory.visibilityToggleGone(secondaryTextProperty == null),
                LayoutFactory.textAlignment(View.TEXT_ALIGNMENT_VIEW_START),
                LayoutFactory.textLiteral(secondaryTextProperty),
                LayoutFactory.textColor(new DayNightColor(
                    AndroidResource.cachedColor(R.color.qu_black_alpha_54),
                    AndroidResource.cachedColor(R.color.qu_white_alpha_54))),
                LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                    ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                LayoutFactory.onClick(secondaryTextOnClickListener),
                new CompositeProperty(new Element[] {
                    LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
                    LayoutFactory.fontFamily(Typography.regularTypeface)}),
                AttributeBindings.with(
                    ViewPropertyKey.UE3_PARAMS, detailTextue3LoggingParams, AttributeType.OBJECT))),
        new ViewTypeNode(
            SwitchCompat.class,
            new Element[] {
                LayoutFactory.layoutWidth(LayoutParams.WRAP_CONTENT),
                LayoutFactory.paddingStart(Dimensions.mediumSize()),
                LayoutFactory.layoutGravity(Gravity.CENTER),
                LayoutFactory.clickable(false),
                LayoutFactory.checked(isCheckedProperty)}))
        .addAll(children);
  }

  /**
   * Returns a layout stacking a headline, a subhead and an optional supporting subhead.
   */
  public static Node twoRowTextLayout(PropertyValue<?, CharSequence> primaryTextProperty,
      PropertyValue<?, CharSequence> subHeadTextProperty,
      PropertyValue<?, CharSequence> supportingSubHeadTextProperty,
      PropertyValue<?, Boolean> isCompleteProperty, Element... children) {
    // Placeholder value that hides the supporting subhead while it is missing.
    Boolean supportingSubHeadMissing = new Boolean(false);
    // Only the supporting subhead is optional here. Its Boolean placeholder is a distinct object
    // made with new, wrapped with an EmptyCheckWrapper over that property.
    EmptyCheckWrapper supportingSubHeadCheck =
        new EmptyCheckWrapper(supportingSubHeadTextProperty);
    // Registered before the tree is built; the same object is handed to visibilityToggleGone on
    // the third text view, and each call adds one more registration.
    PlaceholderValues.registry.register(
        PlaceholderValues.keyOf(supportingSubHeadMissing), supportingSubHeadCheck);

    // The inner column has weight 1, a 12 dp top margin (3073 = (12 << 8) | 1) and 24 dp top
    // padding (6145). Its bottom padding is 10 dp (2561) when isCompleteProperty is true and 0 dp
    // otherwise. The headline is centered, one line, all caps and doubles as content description.
    // A 2 dp space (513) follows, then the subhead at 24 sp (6146 = (24 << 8) | 2) in medium type
    // with at most 2 lines. Another 2 dp space follows, then the supporting subhead at 16 sp
    // regular, toggled by its placeholder. Both spaces stay when that subhead is gone. The
    // caller's children are appended to the outer row.
    return LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(LayoutParams.MATCH_PARENT),
        LayoutFactory.layoutHeight(LayoutParams.WRAP_CONTENT),
        LayoutFactory.paddingStart(Dimensions.mediumSize()),
        LayoutFactory.paddingEnd(Dimensions.mediumSize()),
        LayoutFactory.orientation(LinearLayout.HORIZONTAL),
        LayoutFactory.gravity(Gravity.TOP),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutWeight(1.0f),
            LayoutFactory.layoutWidth(LayoutParams.MATCH_PARENT),
            LayoutFactory.layoutHeight(LayoutParams.WRAP_CONTENT),
            LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
            LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
            new IfThenElseProperty<>(
                isCompleteProperty,
                LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                    ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))),
            LayoutFactory.orientation(LinearLayout.VERTICAL),
            LayoutFactory.textViewBinder(LayoutFactory.textAlignment(View.TEXT_ALIGNMENT_CENTER),
                LayoutFactory.fontFamily(Typography.headlineTypeface),
                LayoutFactory.maxLines(1),
                LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                Typography.body2Style(),
                LayoutFactory.allCaps(true),
                LayoutFactory.textColor(new DayNightColor(
                    AndroidResource.cachedColor(R.color.qu_black_alpha_87),
                    AndroidResource.cachedColor(R.color.qu_white_alpha_87))),
                LayoutFactory.text(primaryTextProperty),
                // The primary text also serves as the content description.
                LayoutFactory.contentDescription(primaryTextProperty)),
            LayoutFactory.spaceBinder(
                LayoutFactory
                    .layoutHeightDimension(
                        (Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513))),
            LayoutFactory.textViewBinder(LayoutFactory.layoutHeight(LayoutParams.WRAP_CONTENT),
                LayoutFactory.textAlignment(View.TEXT_ALIGNMENT_CENTER),
                LayoutFactory.textSize(
                    new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 6146)),
                LayoutFactory.fontFamily(Typography.mediumTypeface),
                LayoutFactory.textColor(new DayNightColor(
                    AndroidResource.cachedColor(R.color.qu_black_alpha_87),
                    AndroidResource.cachedColor(R.color.qu_white_alpha_87))),
                LayoutFactory.maxLines(2),
                LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                LayoutFactory.text(subHeadTextProperty)),
            LayoutFactory.spaceBinder(
                LayoutFactory
                    .layoutHeightDimension(
                        (Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513))),
            LayoutFactory.textViewBinder(LayoutFactory.visibilityToggleGone(supportingSubHeadMissing),
                LayoutFactory.textAlignment(View.TEXT_ALIGNMENT_CENTER),
                Typography.singleLineEllipsisStyle(),
                new CompositeProperty(new Element[] {
                    LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
                    LayoutFactory.fontFamily(Typography.regularTypeface)}),
                LayoutFactory.textColor(new DayNightColor(
                    AndroidResource.cachedColor(R.color.qu_black_alpha_54),
                    AndroidResource.cachedColor(R.color.qu_white_alpha_54))),
                LayoutFactory.text(supportingSubHeadTextProperty))))
        .addAll(children);
  }

  /**
   * Returns an opinionated text action layout, with a divider above the action control.
   */
  public static Node actionTextLayout(Property<ArrivalViewModel> viewModelRef,
      CharSequence actionTextDefaultState, OnClickListener onClickListener,
      @Nullable Ue3LoggingParams ue3LoggingParams, Element... children) {
    // Vertical full-width container with a grey day/night background, a horizontal divider first
    // and the action row below it. The paddingStart and paddingEnd elements are passed as the
    // trailing varargs of actionButtonLayout, so they land on the action row; the outer container
    // has no horizontal padding, and only the action row is inset. The action text is fixed at
    // build time through textLiteral. The caller's children come after the action row.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(LinearLayout.LayoutParams.MATCH_PARENT),
        LayoutFactory.layoutHeight(LinearLayout.LayoutParams.WRAP_CONTENT),
        LayoutFactory.orientation(LinearLayout.VERTICAL),
        LayoutFactory.backgroundColor(new DayNightColor(
            AndroidResource.cachedColor(R.color.qu_grey_50),
            AndroidResource.cachedColor(R.color.qu_grey_black_1000))),
        DividerViews.horizontalDivider(),
        actionButtonLayout(viewModelRef,
            LayoutFactory.textLiteral(actionTextDefaultState),
            onClickListener,
            ue3LoggingParams,
            LayoutFactory.paddingStart(Dimensions.mediumSize()),
            LayoutFactory.paddingEnd(Dimensions.mediumSize()))).addAll(children);
  }

  /**
   * Returns an opinionated text action layout, with a divider above the action control and bound
   * text.
   */
  public static Node actionBoundTextLayout(Property<ArrivalViewModel> viewModelRef,
      PropertyValue<?, CharSequence> actionTextDefaultState, OnClickListener onClickListener,
      @Nullable Ue3LoggingParams ue3LoggingParams, Element... children) {
    // Element for element the same tree as actionTextLayout, except that the action text goes
    // through LayoutFactory.text and so follows the bound property instead of a fixed literal. A
    // layout change made to one of the two builders is not picked up by the other.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(LinearLayout.LayoutParams.MATCH_PARENT),
        LayoutFactory.layoutHeight(LinearLayout.LayoutParams.WRAP_CONTENT),
        LayoutFactory.orientation(LinearLayout.VERTICAL),
        LayoutFactory.backgroundColor(new DayNightColor(
            AndroidResource.cachedColor(R.color.qu_grey_50),
            AndroidResource.cachedColor(R.color.qu_grey_black_1000))),
        DividerViews.horizontalDivider(),
        actionButtonLayout(viewModelRef,
            LayoutFactory.text(actionTextDefaultState),
            onClickListener,
            ue3LoggingParams,
            LayoutFactory.paddingStart(Dimensions.mediumSize()),
            LayoutFactory.paddingEnd(Dimensions.mediumSize()))).addAll(children);
  }

  /**
   * Returns the clickable action row used by the action text layouts: an image bound to the view
   * model followed by the action text.
   */
  private static Node actionButtonLayout(Property<ArrivalViewModel> viewModelRef,
      Property<?> actionTextProperty, OnClickListener onClickListener,
      @Nullable Ue3LoggingParams ue3LoggingParams, Element... children) {
    // Horizontal row with weight 1, contents centered vertically, and 14 dp top and bottom padding
    // (3585 = (14 << 8) | 1). The click listener and the nullable ue3LoggingParams are bound on
    // the row itself, so the whole row is the tap target. The image view receives viewModelRef as
    // its only element besides the enabled style. The text comes from a layout resource with full
    // width, a 16 dp start padding (4097) that separates it from the image, 16 sp medium type and
    // a fixed color resource rather than a day/night pair. It is followed by actionTextProperty,
    // either literal or bound. The varargs, in practice the callers' paddings, are appended to
    // this row.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWeight(1.0f),
        LayoutFactory.layoutHeight(LinearLayout.LayoutParams.WRAP_CONTENT),
        LayoutFactory.orientation(LinearLayout.HORIZONTAL),
        LayoutFactory.gravity(Gravity.CENTER_VERTICAL),
        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),

        LayoutFactory.onClick(onClickListener),
        AttributeBindings.with(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams, AttributeType.OBJECT),
        DayNightPalettes.cardTextTint(),
        LayoutFactory.imageViewBinder(
            Typography.enabledStyle(),
            viewModelRef),
        LayoutFactory.fromLayout(R.layout.viewbinder_singlelinetextboxtextview_internal,
            LayoutFactory.layoutWidth(LinearLayout.LayoutParams.MATCH_PARENT),
            LayoutFactory.layoutHeight(LinearLayout.LayoutParams.WRAP_CONTENT),
            LayoutFactory.paddingStart(
                new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
            LayoutFactory.textAlignment(View.TEXT_ALIGNMENT_VIEW_START),
            LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
            new CompositeProperty(new Element[] {
                LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
                LayoutFactory.fontFamily(Typography.mediumTypeface)}),
            LayoutFactory.textColor(
                AndroidResource.cachedColor(R.color.qu_google_blue_500)),
            actionTextProperty))
        .addAll(children);
  }

  /**
   * Returns a row with an icon, a primary text and a secondary text below it.
   */
  public static Node labeledTextLayout(DrawableValue iconProperty,
      PropertyValue<?, CharSequence> primaryTextProperty, CharSequence secondaryTextProperty,
      PropertyValue<?, CharSequence> accessibilityLabelProperty,
      @Nullable Ue3LoggingParams ue3LoggingParams, Element... children) {
    // The primary text is built as a local node because the secondary text below must refer to its
    // id. It wraps its content, has a 44 dp start margin (spacingDimen) and a mediumSize end
    // margin, one relative rule with no anchor, one line with end ellipsis, and 16 sp medium type
    // bound to primaryTextProperty.
    Node primaryText =
        LayoutFactory.textViewBinder(LayoutFactory.layoutHeight(LayoutParams.WRAP_CONTENT),
            LayoutFactory.layoutWidth(LayoutParams.WRAP_CONTENT),
            LayoutFactory.layoutMarginStart(spacingDimen),
            LayoutFactory.relativeLayoutRules(
                new Rule[] {new RelativeRule(RelativeVerb.of(15), null)}),
            LayoutFactory.layoutMarginEnd(Dimensions.mediumSize()),
            LayoutFactory.textAlignment(View.TEXT_ALIGNMENT_VIEW_START),
            LayoutFactory.maxLines(1),
            LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
            LayoutFactory.textColor(new DayNightColor(
                AndroidResource.cachedColor(R.color.qu_black_alpha_87),
                AndroidResource.cachedColor(R.color.qu_white_alpha_87))),
            new CompositeProperty(new Element[] {
                LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
                LayoutFactory.fontFamily(Typography.mediumTypeface)}),
            LayoutFactory.text(primaryTextProperty));
    // Resolves the id of the primary text, generating one if it has none.
    ViewIdentifier primaryTextId =
        AbstractNode.explicitId(primaryText.viewType, primaryText.attributes);
    // explicitId looks for an id set through the node's attributes. When there is none, the node's
    // own id field is used instead, so primaryTextId is non-null once this block ends, before
    // secondaryText builds a rule on it.
    if (primaryTextId == null) {
      // An id is generated only when the node has none yet, so an id already assigned to the node
      // is kept and any rule that uses it still points at the same view.
      if (primaryText.id == null) {
        // The generated id is stored on the node itself, so the view built from primaryText
        // carries the same id the rule refers to.
        primaryText.id = primaryText.generateId();
      }
      // Both paths end with the node's id, whether it was already set or just generated.
      primaryTextId = primaryText.id;
    }
    // The secondary text is placed by a relative rule anchored on primaryTextId. Its text is a
    // fixed literal, not a bound property. It has 8 dp top padding (2049), the same 44 dp start
    // margin, one line, and 12 sp regular type (3074 = (12 << 8) | 2).
    Node secondaryText =
        LayoutFactory.textViewBinder(LayoutFactory.layoutHeight(LayoutParams.WRAP_CONTENT),
            LayoutFactory.layoutWidth(LayoutParams.WRAP_CONTENT),
            LayoutFactory.layoutMarginStart(spacingDimen),
            LayoutFactory.relativeLayoutRules(
                new Rule[] {new RelativeRule(RelativeVerb.of(3), primaryTextId)}),
            LayoutFactory.layoutMarginEnd(Dimensions.mediumSize()),
            LayoutFactory.textAlignment(View.TEXT_ALIGNMENT_VIEW_START),
            LayoutFactory.maxLines(1),
            LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
            LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            LayoutFactory.textColor(new DayNightColor(
                AndroidResource.cachedColor(R.color.qu_black_alpha_54),
                AndroidResource.cachedColor(R.color.qu_white_alpha_54))),
            new CompositeProperty(new Element[] {
                LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                    ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
                LayoutFactory.fontFamily(Typography.regularTypeface)}),
            LayoutFactory.textLiteral(secondaryTextProperty));
    // An empty spacer 18 dp tall (4609 = (18 << 8) | 1) and 24 dp wide (6145 = (24 << 8) | 1),
    // positioned by two rules without anchors. The icon is placed relative to this box rather than
    // to the layout directly.
    Node iconSpacer =
        LayoutFactory.spaceBinder(
            LayoutFactory.layoutHeightDimension(
                (Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                    ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
            LayoutFactory.layoutWidthDimension(
                (Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                    ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
            LayoutFactory.relativeLayoutRules(new RelativeRule(RelativeVerb.of(20), null),
                new RelativeRule(RelativeVerb.of(15), null)));
    // Resolves the id of the spacer, generating one if it has none.
    ViewIdentifier iconSpacerId =
        AbstractNode.explicitId(iconSpacer.viewType, iconSpacer.attributes);
    // Same id resolution as for the primary text: an explicit attribute id wins, and otherwise the
    // node id is used.
    if (iconSpacerId == null) {
      // The node id is generated only when absent, so an id already on the spacer stays.
      if (iconSpacer.id == null) {
        // The new id is kept on the spacer node, so the icon's rule and the built spacer view
        // share it.
        iconSpacer.id = iconSpacer.generateId();
      }
      // iconSpacerId is non-null from here on, which the icon's relative rule requires as its
      // anchor.
      iconSpacerId = iconSpacer.id;
    }
    // The icon is anchored on iconSpacerId with a mediumSize start margin. Its drawable is the
    // fixed iconProperty given at build time.
    Node icon =
        LayoutFactory.imageViewBinder(
            Typography.enabledStyle(),
            LayoutFactory.layoutMarginStart(Dimensions.mediumSize()),
            LayoutFactory.relativeLayoutRules(
                new Rule[] {new RelativeRule(RelativeVerb.of(3), iconSpacerId)}),
            LayoutFactory.src(iconProperty));

    // The root RelativeLayout has width 0 and weight 1, so its width comes from its weight in the
    // enclosing layout. Its margins are 4 dp at the top (1025) and 16 dp at the bottom (4097). The
    // accessibility label is set on the root from accessibilityLabelProperty, apart from the
    // visible texts, and the logging params are bound here too. Each anchor is listed before the
    // view that refers to it: spacer before icon, primary text before secondary. The caller's
    // children come last.
    return
        LayoutFactory.relativeLayoutBinder(
            LayoutFactory.layoutWidth(0),
            LayoutFactory.layoutHeight(LayoutParams.WRAP_CONTENT),
            LayoutFactory.layoutWeight(1.0f),
            LayoutFactory.layoutMarginTop(
                new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                    ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
            LayoutFactory.layoutMarginBottom(
                new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
            DayNightPalettes.cardTextTint(),
            LayoutFactory.orientation(LinearLayout.VERTICAL),
            AttributeBindings.with(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams, AttributeType.OBJECT),
            LayoutFactory.contentDescription(accessibilityLabelProperty),
            iconSpacer,
            icon,
            primaryText,
            secondaryText
        ).addAll(children);
  }

  /**
   * Returns an opinionated icon text row.
   */
  public static Node iconTextLayout(DrawableValue iconProperty,
      PropertyValue<?, CharSequence> textProperty,
      @Nullable Ue3LoggingParams ue3LoggingParams, Element... children) {
    // Full-width RelativeLayout with 20 dp top and bottom margins (5121). The icon has a
    // mediumSize start margin and two anchorless rules. The text has three anchorless rules, a 44
    // dp start margin (spacingDimen) plus 16 dp start padding (4097), which together clear the
    // icon, a mediumSize end margin, and 16 sp regular type bound to textProperty. The logging
    // params sit on the text view, not on the root. The caller's children are appended after the
    // text.
    return
        LayoutFactory.relativeLayoutBinder(
            LayoutFactory.layoutWidth(LayoutParams.MATCH_PARENT),
            LayoutFactory.layoutHeight(LayoutParams.WRAP_CONTENT),
            LayoutFactory.layoutMarginTop(
                new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                    ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
            LayoutFactory.layoutMarginBottom(
                new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                    ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
            DayNightPalettes.cardTextTint(),
            LayoutFactory.imageViewBinder(
                Typography.enabledStyle(),
                LayoutFactory.layoutMarginStart(Dimensions.mediumSize()),
                LayoutFactory.relativeLayoutRules(
                    new RelativeRule(RelativeVerb.of(20), null),
                    new RelativeRule(RelativeVerb.of(15), null)),
                LayoutFactory.src(iconProperty)),
            LayoutFactory.textViewBinder(LayoutFactory.layoutHeight(LayoutParams.WRAP_CONTENT),
                LayoutFactory.layoutMarginStart(spacingDimen),
                LayoutFactory.layoutMarginEnd(Dimensions.mediumSize()),
                LayoutFactory.paddingStart(
                    new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                LayoutFactory.relativeLayoutRules(new RelativeRule(RelativeVerb.of(20), null),
                    new RelativeRule(RelativeVerb.of(21), null),
                    new RelativeRule(RelativeVerb.of(15), null)),
                LayoutFactory.textColor(new DayNightColor(
                    AndroidResource.cachedColor(R.color.qu_black_alpha_54),
                    AndroidResource.cachedColor(R.color.qu_white_alpha_54))),
                new CompositeProperty(new Element[] {
                    LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
                    LayoutFactory.fontFamily(Typography.regularTypeface)}),
                LayoutFactory.text(textProperty),
                AttributeBindings.with(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams, AttributeType.OBJECT))
        ).addAll(children);
  }

  /**
   * Returns a new CompositeProperty pairing a 16 sp text size (4098 = (16 << 8) | 0x02) with the
   * regular typeface. That is the same pair written inline for the secondary texts of
   * arrivalInfoLayout, twoRowTextLayout and iconTextLayout. Each call builds fresh objects, so
   * callers never share an instance.
   */
  public static CompositeProperty paddedSpacerLayout() {
    // The element order matches the inline composites above, with size first and typeface second.
    return new CompositeProperty(new Element[] {
        LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
        LayoutFactory.fontFamily(Typography.regularTypeface)});
  }

  /**
   * Like paddedSpacerLayout but with all caps and the medium typeface. This matches the size,
   * typeface and caps of the primary text in arrivalInfoLayout, without its line, ellipsis or
   * color settings.
   */
  public static CompositeProperty trailingSpacerLayout() {
    // A new array and composite are built on every call; nothing is cached in static state.
    return new CompositeProperty(new Element[] {
        LayoutFactory.allCaps(true),
        LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
        LayoutFactory.fontFamily(Typography.mediumTypeface)});
  }
}
