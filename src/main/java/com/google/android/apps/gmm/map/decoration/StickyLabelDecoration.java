package com.google.android.apps.gmm.map.decoration;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ek;
import android.support.v7.widget.fe;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import com.google.android.apps.gmm.directions.traffic.overlay.OverlayHolder;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.util.ColorUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.FontFamily;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.au.proto.PixelSize;
import com.google.maps.routing.proto.LabelStyle;
import com.google.maps.routing2.Leg;
import com.google.maps.routing.proto.TransitInfo;

import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

/**
 * Base item decoration that draws a colored band with a label across consecutive items of the
 * same group.
 */
public abstract class StickyLabelDecoration extends ek {
  /**
   * None of these sizes are read by the drawing code directly; the constructor converts each one
   * to pixels once.
   */
  private static final DimensionValue textSizeDimen = new DimensionValue(
      !com.google.common.o.a_2.a(14.0)
          ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
          : 3586);
  private static final DimensionValue horizontalInsetDimen = new DimensionValue(
      !com.google.common.o.a_2.a(8.0)
          ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 2049);
  private static final DimensionValue paddingDimen = new DimensionValue(
      !com.google.common.o.a_2.a(4.0)
          ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 1025);
  private static final DimensionValue bandWidthDimen = new DimensionValue(
      !com.google.common.o.a_2.a(4.0)
          ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 1025);
  private static final DimensionValue topOffsetDimen = new DimensionValue(
      !com.google.common.o.a_2.a(2.0)
          ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 513);
  private static final ColorValue2 defaultColor = AndroidResource.cachedColor(R.color.qu_grey_400);

  @Override
  public final void a(Canvas canvas, RecyclerView parent, fe state) {
    // Kept so that DrawableRedrawListener can ask for a redraw when an icon finishes loading
    // later.
    recyclerView = parent;

    // The last labeled view that was drawn. If its group continues past the visible views, the
    // label is attached to it after the loop.
    View lastProcessedView = null;

    // How far the current view is from the first item of its group, whether the label is drawn on
    // the current view, and whether the group of the first connected view still has to be counted
    // back to its start.
    int indexInGroup = 0;
    boolean atGroupEnd = true;
    // Only the first visible view that joins its previous item walks back to the group start;
    // later views just increment indexInGroup.
    boolean countBackToGroupStart = true;
    for (int i = 0; i < parent.getChildCount(); ++i) {
      View view = parent.getChildAt(i);

      int adapterPosition = RecyclerView.d(view);
      // Negative positions, positions at or past parent.g.a(), and unlabeled positions get no
      // band.
      if (adapterPosition < 0 || adapterPosition >= parent.g.a() || !isLabeled(adapterPosition)) {
        continue;
      }

      lastProcessedView = view;

      // Edge styles: 0 is a rounded corner, 1 and 2 are straight edges, 3 is an angled edge.
      int previousPosition = adapterPosition - 1;
      int startEdgeStyle;
      // A labeled previous item always joins this band, even from another group; the group check
      // only picks the edge style.
      boolean connectsToPrevious = previousPosition >= 0
          && previousPosition < parent.g.a() && isLabeled(previousPosition);
      if (connectsToPrevious) {
        boolean isSameGroup = isSameGroup(parent, adapterPosition, previousPosition);
        if (!isSameGroup) {
          indexInGroup = 0;
          startEdgeStyle = 3;
        } else if (!countBackToGroupStart) {
          indexInGroup++;
          startEdgeStyle = 2;
        } else {
          // The group starts before this view; count the items in front of it.
          for (; isSameGroup(parent, adapterPosition, previousPosition); previousPosition--) {
            indexInGroup++;
          }
          countBackToGroupStart = false;
          startEdgeStyle = 2;
        }
      } else {
        // An unlabeled or out-of-range neighbour gives a rounded edge only at the list boundary or
        // where isGroupEnd allows it; otherwise the edge is straight.
        boolean roundedStart = previousPosition < 0 || previousPosition >= parent.g.a()
            || isGroupEnd(previousPosition);
        indexInGroup = 0;
        startEdgeStyle = roundedStart ? 0 : 1;
      }

      int nextPosition = adapterPosition + 1;
      int endEdgeStyle;
      boolean connectsToNext = nextPosition >= 0
          && nextPosition < parent.g.a() && isLabeled(nextPosition);
      if (connectsToNext) {
        if (isSameGroup(parent, adapterPosition, nextPosition)) {
          atGroupEnd = false;
          endEdgeStyle = 2;
        } else {
          // A labeled neighbour from a different group still ends this group, so the label is
          // drawn here.
          atGroupEnd = true;
          endEdgeStyle = 3;
        }
      } else {
        boolean roundedEnd = nextPosition < 0 || nextPosition >= parent.g.a()
            || isGroupEnd(nextPosition);
        endEdgeStyle = roundedEnd ? 0 : 1;
        atGroupEnd = true;
      }

      // Handle RTL rendering.
      int edgeStyle = isRtl
          ? startEdgeStyle |  endEdgeStyle << 2
          : endEdgeStyle | startEdgeStyle << 2;

      // Set up the shape of the partial label.
      Path path = this.path;
      int viewWidth = view.getWidth();
      path.rewind();

      // Add first half of the shape.
      switch ((edgeStyle & 0xc) >> 2) {
        case 0:
          path.moveTo(cornerRadius, 0);
          // With a zero radius the arc is skipped, and the path starts at the top-left corner.
          if (cornerRadius > 0) {
            rect.set(0, 0, cornerRadius * 2, cornerRadius * 2);
            path.arcTo(rect, 270, -90);
          }
          path.lineTo(0, rowHeight);
          break;
        case 1:
        case 2:
          path.moveTo(0, 0);
          path.lineTo(0, rowHeight);
          break;
        default:
          if (isRtl) {
            // The slant of an angled edge spans bandEdge - bandInnerEdge pixels horizontally
            // across the row height.
            path.moveTo(bandInnerEdge, 0);
            path.lineTo(bandEdge, rowHeight);
          } else {
            path.moveTo(bandEdge, 0);
            path.lineTo(bandInnerEdge, rowHeight);
          }
          break;
      }

      // Add second half of the shape.
      switch (edgeStyle & 3) {
        case 0:
          path.lineTo(viewWidth, rowHeight);
          path.lineTo(viewWidth, cornerRadius);
          if (cornerRadius > 0) {
            rect.set(viewWidth - cornerRadius * 2, 0, viewWidth, cornerRadius * 2);
            path.arcTo(rect, 0, -90);
          }
          break;
        case 1:
        case 2:
          path.lineTo(viewWidth, rowHeight);
          path.lineTo(viewWidth, 0);
          break;
        default:
          if (isRtl) {
            path.lineTo(viewWidth - bandInnerEdge, rowHeight);
            path.lineTo(viewWidth - bandEdge, 0);
          } else {
            path.lineTo(viewWidth - bandEdge, rowHeight);
            path.lineTo(viewWidth - bandInnerEdge, 0);
          }
          break;
      }
      path.close();

      paint.setColor(
          ColorUtil.parseColorOrDefault(getLabelInfo(adapterPosition).color, backgroundColor));

      // This local shadows the field: it is the text paint, while the band is filled with
      // this.paint below.
      TextPaint paint = textPaint;
      int transitColor =
          ColorUtil.parseColorOrDefault(getLabelInfo(adapterPosition).color, backgroundColor);
      // Bright bands get dark text, dark bands get light text.
      int brightness = ((transitColor & 0xff)
          + ((transitColor >> 16 & 0xff) * 3 + (transitColor >> 8 & 0xff) * 10)) / 14;
      int textColor = brightness > 189
          ? Color.BLACK
          : Color.WHITE;
      // The first leg whose label style carries a color (flag bit 8) sets the text color.
      for (Leg l : getLabelInfo(adapterPosition).legs) {
        LabelStyle style = l.style != null ? l.style : LabelStyle.DEFAULT_INSTANCE;
        if ((style.flags & 8) == 8) {
          textColor = ColorUtil.parseColorOrDefault(style.color, textColor);
          break;
        }
      }
      paint.setColor(textColor);

      int saveCount = canvas.save();
      // The path uses view-local coordinates, so the canvas is moved to the view's left edge and
      // down by topOffset.
      canvas.translate(view.getLeft(), topOffset);

      // Draw the shape.
      canvas.drawPath(path, this.paint);

      // Draw the label text, if it's the last view in its group.
      if (atGroupEnd) {
        drawLabel(canvas, view, indexInGroup, 0);
      }

      canvas.restoreToCount(saveCount);
    }

    // Special case where our last group end happens to be cut off on the bottom, in which case we
    // need to remember the last item we processed and attach the label to it.
    if (!atGroupEnd && lastProcessedView != null) {
      int lastPosition = RecyclerView.d(lastProcessedView);

      int offset = 0;
      // Counts how many following positions share the group; stops at the first unlabeled,
      // other-group or out-of-range position.
      for (int next = lastPosition + 1; isSameGroup(parent, lastPosition, next); next++) {
        offset++;
      }

      int saveCount = canvas.save();
      canvas.translate(lastProcessedView.getLeft(), topOffset);

      drawLabel(canvas, lastProcessedView, indexInGroup, offset);

      canvas.restoreToCount(saveCount);
    }
  }

  private final boolean isSameGroup(RecyclerView parent, int index1, int index2) {
    boolean index1HasLabel = index1 >= 0 && index1 < parent.g.a()
        && isLabeled(index1);
    boolean index2HasLabel = index2 >= 0 && index2 < parent.g.a()
        && isLabeled(index2);

    // Two labeled positions match when their TransitInfo values are equal. Two positions that are
    // both unlabeled also count as the same group.
    if (index1HasLabel && index2HasLabel) {
      return getLabelInfo(index1).equals(getLabelInfo(index2));
    }

    return index1HasLabel == index2HasLabel;
  }

  private final StaticLayout createLayout(CharSequence text) {
    // The layout width is the text's own rounded-up width, so the text stays on one line at its
    // natural size.
    return new StaticLayout(text, textPaint,
        (int) Math.ceil(Layout.getDesiredWidth(text, textPaint)),
        Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
  }

  private final void drawLabel(Canvas canvas, View parent, int indexInPrevious, int indexInNext) {
    // Minimum x position for the start of the label.
    int indent = isRtl
        ? (-((indexInNext) * parent.getWidth())) + horizontalInset
        : (-((indexInPrevious) * parent.getWidth())) + horizontalInset;

    // Dimensions for the maximum bounds of the label.
    int endIndent = isRtl
        ? (indexInPrevious + 1) * parent.getWidth() - horizontalInset
        : (indexInNext + 1) * parent.getWidth() - horizontalInset;
    int length = endIndent - indent;

    TransitInfo info = getLabelInfo(RecyclerView.d(parent));

    // For the given transit info, build up the full label.
    if (!layouts.containsKey(info)) {
      layouts.put(info, new SparseArray<Layout>());
    }

    SparseArray<Layout> itemTextLayouts = layouts.get(info);
    // Layouts are cached per TransitInfo and per available length, so a different view width or
    // group span builds a new layout.
    if (itemTextLayouts.get(length) == null) {
      TransitStepInfoBuilder builder = textBuilder;
      // The builder is shared, and both fields are overwritten before every build.
      builder.marginEnd = length;
      builder.marginStart = backgroundColor;

      itemTextLayouts.put(length, createLayout(new AppComponent2(builder).buildLabel(info.legs)));
    }

    Layout textLayout = itemTextLayouts.get(length);
    if (textLayout == null) { throw new NullPointerException(); }

    int width = textLayout.getWidth();
    // What remains after the leg label is the space for the title.
    length -= width;

    // Build up the truncated title for the item itself, if necessary.
    if (!truncatedLayouts.containsKey(info)) {
      truncatedLayouts.put(info, new SparseArray<Layout>());
    }

    SparseArray<Layout> textLayouts = truncatedLayouts.get(info);
    if (textLayouts.get(length) == null) {
      // If the remaining space can't hold "H…", an empty layout is cached instead of an ellipsized
      // title.
      CharSequence itemText = length > ellipsisWidth
          ? TextUtils.ellipsize(info.title, textPaint, length, TextUtils.TruncateAt.END)
          : "";

      textLayouts.put(length, createLayout(itemText));
    }

    Layout itemTextLayout = textLayouts.get(length);
    if (itemTextLayout == null) { throw new NullPointerException(); }

    // Draw the truncated title for the item itself, if necessary.
    int spacing = width != 0 ? (int) spaceWidth : 0;
    int nameOffset = isRtl
        ? endIndent - (spacing + (itemTextLayout.getWidth() + width))
        : spacing + (indent + width);

    int saveCount = canvas.save();
    canvas.translate(nameOffset, 0);
    itemTextLayout.draw(canvas);
    canvas.restoreToCount(saveCount);

    // Draw the label.
    int offset = isRtl ? endIndent - width : indent;

    saveCount = canvas.save();
    canvas.translate(offset, 0);
    textLayout.draw(canvas);
    canvas.restoreToCount(saveCount);
  }

  /** The recycler view most recently drawn over, or null before the first draw. */
  @f.meta.RuntimeMarker
  public RecyclerView recyclerView = null;

  private final Boolean isRtl;
  private final int textSizePx;
  private final int padding;
  private final int horizontalInset;
  private final int bandWidth;
  private final int topOffset;
  private final int cornerRadius;
  private final int rowHeight;

  private final int bandEdge;
  private final int bandInnerEdge;
  private final int backgroundColor;

  private final Path path;
  private final Paint paint;
  private final TextPaint textPaint;
  private final RectF rect;
  private final Map<TransitInfo, SparseArray<Layout>> truncatedLayouts;
  private final Map<TransitInfo, SparseArray<Layout>> layouts;
  private final float ellipsisWidth;
  private final float spaceWidth;
  private final TransitStepInfoBuilder textBuilder;

  /**
   * Creates a decoration without rounded corners.
   */
  public StickyLabelDecoration(Context context) {
    this(context, new DimensionValue(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 1));
  }

  /**
   * Creates a decoration with the given corner radius.
   */
  public StickyLabelDecoration(Context context, DimensionValue cornerRadius) {
    Configuration configuration = context.getResources().getConfiguration();
    // Read once, so the layout direction is fixed for this instance.
    isRtl = (configuration.screenLayout & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
        == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL;

    textSizePx = TypedValue.complexToDimensionPixelSize(
        textSizeDimen.value, context.getResources().getDisplayMetrics());

    padding = TypedValue.complexToDimensionPixelOffset(
        paddingDimen.value, context.getResources().getDisplayMetrics());

    horizontalInset = TypedValue.complexToDimensionPixelOffset(
        horizontalInsetDimen.value, context.getResources().getDisplayMetrics());

    bandWidth = TypedValue.complexToDimensionPixelSize(
        bandWidthDimen.value, context.getResources().getDisplayMetrics());

    topOffset = TypedValue.complexToDimensionPixelSize(
        topOffsetDimen.value, context.getResources().getDisplayMetrics());

    this.cornerRadius = TypedValue.complexToDimensionPixelSize(
        cornerRadius.value, context.getResources().getDisplayMetrics());

    // For example, 14px text with 4px padding gives a 22px row.
    rowHeight = textSizePx + padding * 2;

    bandEdge = bandWidth;
    // The angled edge slants inward by a quarter of the row height. For example, a 22px row gives
    // 22 / 4 = 5.5, truncated to 5.
    bandInnerEdge = bandEdge - ((int) ((float) rowHeight / 4));

    backgroundColor = defaultColor.resolveColor(context);

    path = new Path();

    paint = new Paint();
    paint.setFlags(Paint.ANTI_ALIAS_FLAG);

    textPaint = new TextPaint();
    textPaint.setTextSize(textSizePx);
    textPaint.setTypeface(FontFamily.REGULAR);
    textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    rect = new RectF();

    truncatedLayouts = new HashMap<>();
    layouts = new HashMap<>();

    // This is the smallest space worth showing an ellipsized title in.
    ellipsisWidth = textPaint.measureText("H\u2026");
    spaceWidth = textPaint.measureText(" ");

    int iconInset = TypedValue.complexToDimensionPixelOffset(
        new DimensionValue(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1025).value,
        context.getResources().getDisplayMetrics());
    TransitStepInfoBuilder builder = new TransitStepInfoBuilder();
    builder.labelSize = textSizePx;
    builder.paint = textPaint;
    builder.name = " ";
    builder.resources = context.getResources();
    builder.iconLoader =
        ComponentFactoryHolder.componentFactory.getComponent(OverlayHolder.class).getIconLoader();
    builder.iconStyle = PixelSize.SVG_LIGHT;
    // Icons are inset from the row height so that they fit inside the band.
    builder.iconSize = rowHeight - iconInset;
    builder.iconListener = new DrawableRedrawListener(this);
    textBuilder = builder;
  }

  /**
   * Whether the given position in the recycler is a labeled view.
   */
  public abstract boolean isLabeled(int position);

  /**
   * Whether a label next to the given unlabeled position keeps its rounded edge towards it.
   */
  public boolean isGroupEnd(int position) {
    // The default lets only the list boundaries round the edges next to unlabeled positions.
    return false;
  }

  /**
   * Get the drawing information for the given position.
   */
  public abstract TransitInfo getLabelInfo(int position);
}
