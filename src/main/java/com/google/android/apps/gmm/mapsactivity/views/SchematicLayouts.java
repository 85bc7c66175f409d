/*
 * Static builders for the timeline schematic: view-type wrappers, a round segment dot, a stop icon
 * lined up with the schematic line, a photo model and a compact button. Sizes come from cached
 * dimension resources and shared padding constants, combined through float specs rather than
 * computed to pixels here.
 */
package com.google.android.apps.gmm.mapsactivity.views;

import android.graphics.Paint;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.util.webimageview.BitmapLoadingOptions;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.maps.mapsactivities.android.MapsActivityMonthView;

import javax.annotation.Nullable;

/**
 * Layouts for the timeline schematic views.
 */
public final class SchematicLayouts {

  /**
   * Used both as the stop icon's width and height and in its start-margin calculation.
   */
  private static final Dimension stopIconSize =
      AndroidResource.cachedDimen(R.dimen.timeline_day_details_stop_segment_icon_size);
  private static final Dimension padding = Dimensions.largePaddings();
  private static final Dimension schematicLineWidth =
      AndroidResource.cachedDimen(R.dimen.timeline_segment_schematic_line_width);

  /**
   * Applies the given nodes to a MapsActivityMonthView.
   */
  public static <T extends ViewModel> PropertyNode wrapInMonthView(Node... children) {
    return new ViewTypeNode(MapsActivityMonthView.class, children);
  }

  /**
   * Applies the given nodes to a SegmentSchematicView, whose drawing is clamped to its line break
   * height.
   */
  public static PropertyNode createSegmentSchematicLayout(Node... children) {
    return new ViewTypeNode(SegmentSchematicView.class, children);
  }

  /**
   * Builds a square frame of the given size with a filled oval background and a progress bar
   * centered inside it at 0.618 of that size, using gravity 17, Android's Gravity.CENTER. With a
   * 20 px size, the bar is about 12.4 px square.
   */
  public static PropertyNode createSegmentDotLayout(final Dimension size) {
    Float innerScale = 0.618F;
    ScaledFloatSpec innerSize =
        new ScaledFloatSpec(new Object[] {size, innerScale}, size, innerScale);
    return LayoutFactory.frameLayoutBinder(new Node[] {
        new CompositeProperty(new Node[] {
            LayoutFactory.layoutWidth((Sizeable) size),
            LayoutFactory.layoutHeight((Sizeable) size)}),
        LayoutFactory.backgroundDrawable(DrawableFactory.shapeDrawable(
            new OvalShapeSpec(new Object[0]),
            AndroidResource.cachedColor(R.color.qu_grey_white_1000),
            Paint.Style.FILL,
            null)),
        LayoutFactory.progressBarBinder(new Node[] {
            new CompositeProperty(new Node[] {
                LayoutFactory.layoutWidth((Sizeable) innerSize),
                LayoutFactory.layoutHeight((Sizeable) innerSize)}),
            LayoutFactory.layoutGravity(Integer.valueOf(17))})});
  }

  public static ImageModel createPhotoItem(@Nullable String photoRef,
      FifeImageMode mode, @Nullable DrawableValue drawable) {
    // photoRef and drawable may be null and are passed through unchanged; each call creates new
    // default loading options and uses the fixed value 250.
    return new ImageModel(photoRef, mode, drawable, 250, null, new BitmapLoadingOptions());
  }

  public static PropertyNode createStopLayout() {
    /* Start margin: padding + (schematic line width - icon size) / 2. */
    Dimension[] marginParts = new Dimension[2];
    marginParts[0] = padding;
    // The difference is negative when the icon is wider than the line, which pulls the icon back
    // so that its center lines up with the line's center.
    DifferenceFloatSpec lineMinusIcon = new DifferenceFloatSpec(
        new Object[] {schematicLineWidth, stopIconSize}, schematicLineWidth, stopIconSize);
    Float half = 0.5F;
    // For example, 16 px padding, a 4 px line and a 12 px icon give 16 + (4 - 12) / 2 = 12 px.
    marginParts[1] = new ScaledFloatSpec(new Object[] {lineMinusIcon, half}, lineMinusIcon, half);
    return LayoutFactory.imageViewBinder(new Node[] {
        /* Size the icon to have the correct dimensions. */
        new CompositeProperty(new Node[] {
            LayoutFactory.layoutWidth((Sizeable) stopIconSize),
            LayoutFactory.layoutHeight((Sizeable) stopIconSize)}),
        LayoutFactory.layoutMarginStart(new SumFloatSpec(marginParts, marginParts)),
        LayoutFactory.layoutMarginTop(
            AndroidResource.cachedDimen(R.dimen.timeline_day_details_stop_segment_icon_margin_top)),
        LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER),
        LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.ic_bluedot_disambig))});
  }

  public static PropertyNode createCenteredLayout(Node... nodes) {
    // Builds a content-width button with a minimum height, small start and end padding, no font
    // padding and the button text style; the caller's nodes are appended after these defaults.
    return LayoutFactory.buttonBinder(new Node[] {
        LayoutFactory.layoutWidth(Integer.valueOf(-2)),
        LayoutFactory.minHeight(Dimensions.midPadding()),
        LayoutFactory.paddingStart(Dimensions.tinySize()),
        LayoutFactory.paddingEnd(Dimensions.tinySize()),
        LayoutFactory.includeFontPadding(Boolean.valueOf(false)),
        Typography.buttonStyle()}).addAll(nodes);
  }
}
