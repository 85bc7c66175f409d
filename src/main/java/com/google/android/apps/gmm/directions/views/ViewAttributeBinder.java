/*
 * Binds declarative attribute values onto the directions screen's custom views by writing
 * converted values straight into their fields. handleWith checks which of three key families the
 * token belongs to, switches on its ordinal, and checks the concrete view type and the runtime
 * type of the value. The value (a text source, resource id, color, dimension, drawable, picture,
 * flag, listener or action handler) is converted through ValueConverter's static helpers and
 * stored in the matching view field. The refresh that field needs follows: invalidate,
 * requestLayout, applyText, applyTextLayout, or an update of an enclosing snackbar. A case returns
 * true only when both the view and value types match a branch, so false lets another EventHandler
 * in the chain try the same token. No per-binding state is kept between calls.
 */
package com.google.android.apps.gmm.directions.views;

import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.support.design.snackbar.SnackbarContentLayout;
import android.support.design.widget.Snackbar;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.datepicker.IntTriple;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.actions.ActionHandler;
import com.google.android.libraries.curvular.converter.ValueConverter;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.TextSource;
import com.google.au.proto.PixelSize;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

/**
 * An {@link EventHandler} that handles directions attributes on a {@link View} and returns true if
 * the attribute was processed, false otherwise.
 */
public final class ViewAttributeBinder implements EventHandler {

  /**
   * Converter supplied by injection and held for the binder's whole lifetime.
   */
  private final ValueConverter converter;

  /**
   * Injection entry point; of its arguments only the converter is stored.
   */
  @javax.inject.Inject
  public ViewAttributeBinder(ScrollToBinding scrollToBinder, ValueConverter converter) {
    this.converter = converter;
  }

  /**
   * The token is tried against DirectionsBindingKey, then ViewAttribute, then ViewPropertyKey, and
   * the first family it belongs to decides the result. Inside a case, view-type checks run top to
   * bottom. A view that matches a type but rejects the value falls through to the next check and
   * finally to false. Tokens outside all three families return false at the end.
   */
  @Override
  public boolean handleWith(ViewToken attribute, Object value, ViewProperties<?> viewProperties) {
    // All branches act on this one view; the casts below rely on the instanceof checks that guard
    // them.
    View view = viewProperties.view;
    // Handle directions view attributes, keyed by the attribute's ordinal.
    if (attribute instanceof DirectionsBindingKey) {
      // Cases are keyed by enum ordinal, so they follow the declaration order of
      // DirectionsBindingKey; inserting or reordering constants there shifts which case runs.
      switch (((DirectionsBindingKey) attribute).ordinal()) {
        // Badge label text. It accepts a TextSource resolved against the view, an Integer string
        // resource id, or a raw CharSequence or null. Each form updates both the badge's text
        // field and its label child, so the two never disagree.
        case 0:
          if (view instanceof ParkingDifficultyBadgeView) {
            if (value instanceof TextSource) {
              CharSequence text = ValueConverter.toText(view, (TextSource) value);
              ParkingDifficultyBadgeView viewCast = (ParkingDifficultyBadgeView) view;
              // The badge must contain a child with LABEL_VIEW_ID. Otherwise the lookup gives null
              // and setText throws a NullPointerException after the field has already been
              // written.
              TextView textView =
                  (TextView) viewCast.findViewById(ParkingDifficultyBadgeView.LABEL_VIEW_ID);
              viewCast.text = text;
              textView.setText(text);
              return true;
            } else if (value instanceof Integer) {
              CharSequence text =
                  ValueConverter.resourceToText(view, ((Integer) value).intValue());
              ParkingDifficultyBadgeView viewCast = (ParkingDifficultyBadgeView) view;
              TextView textView =
                  (TextView) viewCast.findViewById(ParkingDifficultyBadgeView.LABEL_VIEW_ID);
              viewCast.text = text;
              textView.setText(text);
              return true;
            } else if (value == null || value instanceof CharSequence) {
              ParkingDifficultyBadgeView viewCast = (ParkingDifficultyBadgeView) view;
              CharSequence text = (CharSequence) value;
              TextView textView =
                  (TextView) viewCast.findViewById(ParkingDifficultyBadgeView.LABEL_VIEW_ID);
              viewCast.text = text;
              textView.setText(text);
              return true;
            }
          }
          return false;
        // Stop-count color on a leg schematic, or fill color on a node schematic. ColorValue2 is
        // resolved against the view's context, and any Number goes through numberToColor. Null
        // stores 0, which as an ARGB int is fully transparent.
        case 1:
          if (view instanceof LegSchematicView) {
            if (value instanceof ColorValue2) {
              int b = ValueConverter.toColor(view, (ColorValue2) value);
              LegSchematicView viewCast = (LegSchematicView) view;
              viewCast.stopCountColor = b;
              // Only drawing changes, not size, so an invalidate is enough and no layout pass is
              // requested.
              viewCast.invalidate();
              return true;
            } else if (value instanceof Number) {
              int b = ValueConverter.numberToColor((Number) value);
              LegSchematicView viewCast = (LegSchematicView) view;
              viewCast.stopCountColor = b;
              viewCast.invalidate();
              return true;
            } else if (value == null) {
              ValueConverter.nullToColor((Number) value);
              LegSchematicView viewCast = (LegSchematicView) view;
              viewCast.stopCountColor = 0;
              viewCast.invalidate();
              return true;
            }
          }
          // Reached when the view is not a LegSchematicView, or when it is one but the value
          // matched no branch above.
          if (view instanceof NodeSchematicView) {
            if (value instanceof ColorValue2) {
              int b = ValueConverter.toColor(view, (ColorValue2) value);
              NodeSchematicView viewCast = (NodeSchematicView) view;
              viewCast.fillColor = b;
              viewCast.invalidate();
              return true;
            } else if (value instanceof Number) {
              int b = ValueConverter.numberToColor((Number) value);
              NodeSchematicView viewCast = (NodeSchematicView) view;
              viewCast.fillColor = b;
              viewCast.invalidate();
              return true;
            } else if (value == null) {
              ValueConverter.nullToColor((Number) value);
              NodeSchematicView viewCast = (NodeSchematicView) view;
              viewCast.fillColor = 0;
              viewCast.invalidate();
              return true;
            }
          }
          return false;
        // Label of the vehicles list, taking the same three text forms as the badge label. Only
        // the field is set, followed by a redraw, because the list draws the label itself.
        case 2:
          if (view instanceof TransitVehiclesList) {
            if (value instanceof TextSource) {
              CharSequence text = ValueConverter.toText(view, (TextSource) value);
              TransitVehiclesList viewCast = (TransitVehiclesList) view;
              viewCast.label = text;
              viewCast.invalidate();
              return true;
            } else if (value instanceof Integer) {
              CharSequence text =
                  ValueConverter.resourceToText(view, ((Integer) value).intValue());
              TransitVehiclesList viewCast = (TransitVehiclesList) view;
              viewCast.label = text;
              viewCast.invalidate();
              return true;
            } else if (value == null || value instanceof CharSequence) {
              TransitVehiclesList viewCast = (TransitVehiclesList) view;
              viewCast.label = (CharSequence) value;
              viewCast.invalidate();
              return true;
            }
          }
          return false;
        // Icon padding on a vehicle item. A Dimension becomes a pixel offset, and a plain Integer
        // goes through intToPixelOffset. applyText rebuilds the item's text so the new padding
        // takes effect. A null value matches no branch and returns false.
        case 3:
          if (view instanceof TransitVehicleItem) {
            if (value instanceof Dimension) {
              int p = ValueConverter.toPixelOffset(view, (Dimension) value);
              TransitVehicleItem viewCast = (TransitVehicleItem) view;
              viewCast.iconPadding = p;
              viewCast.applyText();
              return true;
            } else if (value instanceof Integer) {
              int iconPadding = ValueConverter.intToPixelOffset((Integer) value);
              TransitVehicleItem viewCast = (TransitVehicleItem) view;
              viewCast.iconPadding = iconPadding;
              viewCast.applyText();
              return true;
            }
          }
          return false;
        // Icon configuration, shared by three view types; null is accepted everywhere to clear the
        // icon. The two schematic or toolbar views hand the config to their iconConfigBinder,
        // while vehicle items are updated inline below.
        case 4:
          if (view instanceof IconLegSchematicView
              && (value == null || value instanceof IconConfig)) {
            ((IconLegSchematicView) view).iconConfigBinder.setIconConfig((IconConfig) value);
            return true;
          }
          if (view instanceof IconToolbarView && (value == null || value instanceof IconConfig)) {
            ((IconToolbarView) view).iconConfigBinder.setIconConfig((IconConfig) value);
            return true;
          }
          // The config is copied out field by field before any view state is touched.
          if (view instanceof TransitVehicleItem && (value == null || value instanceof IconConfig)) {
            TransitVehicleItem viewCast = (TransitVehicleItem) view;
            IconConfig icon = (IconConfig) value;
            if (icon != null) {
              String lineName = icon.iconUrl;
              PixelSize lineSize = icon.iconType;
              boolean allowMirror = icon.allowMirrorIfRtl;
              String iconDescription = icon.label;
              String fallbackUrl = icon.fallbackUrl;
              Optional<Float> iconScale = icon.scale;
              // Checks that the call runs on the UI thread, since everything after it mutates view
              // fields.
              ThreadType.UI_THREAD.checkCurrentThread(true);
              // The config's scale is stored in lineSpacing, with 0.85 used when absent. An absent
              // scale gives 0.85, and a present scale of 1.2 gives 1.2.
              viewCast.lineSpacing = iconScale.or(Float.valueOf(0.85F)).floatValue();
              viewCast.label = iconDescription;
              // Fallback text is wrapped in one SubscriptSpan covering its full length, from 0 to
              // length with flags 0. The text is rebuilt when a fallback is set, or when an old
              // one must be removed. When both old and new fallbacks are null, no rebuild happens.
              if (fallbackUrl != null) {
                SpannableStringBuilder fallbackSpannable = new SpannableStringBuilder(fallbackUrl);
                fallbackSpannable.setSpan(new SubscriptSpan(), 0, fallbackUrl.length(), 0);
                viewCast.fallbackText = fallbackSpannable;
                viewCast.applyText();
              } else if (viewCast.fallbackText != null) {
                viewCast.fallbackText = null;
                viewCast.applyText();
              }
              // A fresh callback bound to this item is created on every bind. It is stored in
              // textStyle and passed to the loader, so the loaded icon reports back to this item.
              viewCast.textStyle = new VehicleIconCallback(viewCast);
              viewCast.mirrorIcon = allowMirror;
              // The icon URL, the pixel size and the callback are handed to the item's
              // styleProvider, and whatever it returns becomes the icon.
              viewCast.setIcon(viewCast.styleProvider.load(lineName, lineSize, viewCast.textStyle));
            } else { // Icon config should be reset.
              ThreadType.UI_THREAD.checkCurrentThread(true);
              if (viewCast.fallbackText != null || viewCast.label != null) {
                viewCast.fallbackText = null;
                viewCast.label = null;
                viewCast.applyText();
              }
              viewCast.hasIcon = false;
              viewCast.mirrorIcon = false;
              viewCast.textStyle = null;
              viewCast.setIcon(null);
            }
            return true;
          }
          return false;
        // Icon size on a vehicle item. A Dimension is rounded to a pixel size, and an Integer goes
        // through intToPixelSize. Objects.equal compares the boxed value with a field that may
        // still be null. For example, a stored 24 and a new 24 cause no redraw, while null to 24
        // does.
        case 5:
          if (view instanceof TransitVehicleItem) {
            if (value instanceof Dimension) {
              int unicodeLegSize = ValueConverter.toPixelSize(view, (Dimension) value);
              TransitVehicleItem viewCast = (TransitVehicleItem) view;
              Integer size = unicodeLegSize;
              if (!Objects.equal(viewCast.iconSize, size)) {
                viewCast.iconSize = size;
                viewCast.invalidate();
              }
              return true;
            } else if (value instanceof Integer) {
              int p = ValueConverter.intToPixelSize((Integer) value);
              TransitVehicleItem viewCast = (TransitVehicleItem) view;
              Integer size = p;
              if (!Objects.equal(viewCast.iconSize, size)) {
                viewCast.iconSize = size;
                viewCast.invalidate();
              }
              return true;
            } else if (value == null) {
              ValueConverter.nullToPixelSize((Integer) value);
            }
          }
          return false;
        // Dot color of a dotted schematic, with the same ColorValue2, Number and null-to-0 rules
        // as the other color cases.
        case 6:
          if (view instanceof DottedSchematicView) {
            if (value instanceof ColorValue2) {
              int b = ValueConverter.toColor(view, (ColorValue2) value);
              DottedSchematicView viewCast = (DottedSchematicView) view;
              viewCast.dotColor = b;
              viewCast.invalidate();
              return true;
            } else if (value instanceof Number) {
              int b = ValueConverter.numberToColor((Number) value);
              DottedSchematicView viewCast = (DottedSchematicView) view;
              viewCast.dotColor = b;
              viewCast.invalidate();
              return true;
            } else if (value == null) {
              ValueConverter.nullToColor((Number) value);
              DottedSchematicView viewCast = (DottedSchematicView) view;
              viewCast.dotColor = 0;
              viewCast.invalidate();
              return true;
            }
          }
          return false;
        // Elevation progress accepts only a Float; null or other types return false. The view's
        // background is updated only if it is an ElevationProfileDrawable. NaN never equals
        // itself, so a NaN progress is re-applied on every bind.
        case 7:
          if (view instanceof ElevationProfileView && value instanceof Float) {
            ElevationProfileView viewCast = (ElevationProfileView) view;
            float progress = (Float) value;
            if (progress != viewCast.progress) {
              viewCast.progress = progress;
              Drawable background = viewCast.getBackground();
              // Only an ElevationProfileDrawable background receives the progress; any other
              // background keeps just the view field changed.
              if (background instanceof ElevationProfileDrawable) {
                ((ElevationProfileDrawable) background).setProgress(viewCast.progress);
                // The drawable is invalidated through the view so that the background redraws with
                // the new progress.
                viewCast.invalidateDrawable(background);
              }
            }
            return true;
          }
          return false;
        // Dot color, applied to a leg schematic first and otherwise to a node schematic.
        case 8:
          if (view instanceof LegSchematicView) {
            if (value instanceof ColorValue2) {
              int b = ValueConverter.toColor(view, (ColorValue2) value);
              LegSchematicView viewCast = (LegSchematicView) view;
              viewCast.dotColor = b;
              viewCast.invalidate();
              return true;
            } else if (value instanceof Number) {
              int b = ValueConverter.numberToColor((Number) value);
              LegSchematicView viewCast = (LegSchematicView) view;
              viewCast.dotColor = b;
              viewCast.invalidate();
              return true;
            } else if (value == null) {
              ValueConverter.nullToColor((Number) value);
              LegSchematicView viewCast = (LegSchematicView) view;
              viewCast.dotColor = 0;
              viewCast.invalidate();
              return true;
            }
          }
          if (view instanceof NodeSchematicView) {
            if (value instanceof ColorValue2) {
              int b = ValueConverter.toColor(view, (ColorValue2) value);
              NodeSchematicView viewCast = (NodeSchematicView) view;
              viewCast.dotColor = b;
              viewCast.invalidate();
              return true;
            } else if (value instanceof Number) {
              int b = ValueConverter.numberToColor((Number) value);
              NodeSchematicView viewCast = (NodeSchematicView) view;
              viewCast.dotColor = b;
              viewCast.invalidate();
              return true;
            } else if (value == null) {
              ValueConverter.nullToColor((Number) value);
              NodeSchematicView viewCast = (NodeSchematicView) view;
              viewCast.dotColor = 0;
              viewCast.invalidate();
              return true;
            }
          }
          return false;
        // Stop color on an intermediate-stop schematic, otherwise segment color on a segment
        // schematic.
        case 9:
          if (view instanceof IntermediateStopSchematicView) {
            if (value instanceof ColorValue2) {
              int b = ValueConverter.toColor(view, (ColorValue2) value);
              IntermediateStopSchematicView viewCast = (IntermediateStopSchematicView) view;
              viewCast.stopColor = b;
              viewCast.invalidate();
              return true;
            } else if (value instanceof Number) {
              int b = ValueConverter.numberToColor((Number) value);
              IntermediateStopSchematicView viewCast = (IntermediateStopSchematicView) view;
              viewCast.stopColor = b;
              viewCast.invalidate();
              return true;
            } else if (value == null) {
              ValueConverter.nullToColor((Number) value);
              IntermediateStopSchematicView viewCast = (IntermediateStopSchematicView) view;
              viewCast.stopColor = 0;
              viewCast.invalidate();
              return true;
            }
          }
          if (view instanceof SegmentSchematicView) {
            if (value instanceof ColorValue2) {
              int b = ValueConverter.toColor(view, (ColorValue2) value);
              SegmentSchematicView viewCast = (SegmentSchematicView) view;
              viewCast.segmentColor = b;
              viewCast.invalidate();
              return true;
            } else if (value instanceof Number) {
              int b = ValueConverter.numberToColor((Number) value);
              SegmentSchematicView viewCast = (SegmentSchematicView) view;
              viewCast.segmentColor = b;
              viewCast.invalidate();
              return true;
            } else if (value == null) {
              ValueConverter.nullToColor((Number) value);
              SegmentSchematicView viewCast = (SegmentSchematicView) view;
              viewCast.segmentColor = 0;
              viewCast.invalidate();
              return true;
            }
          }
          return false;
        // Dot color on a line schematic. The field is written without an invalidate, so the color
        // shows when the view next draws.
        case 10:
          if (view instanceof LineSchematicView) {
            if (value instanceof ColorValue2) {
              int b = ValueConverter.toColor(view, (ColorValue2) value);
              ((LineSchematicView) view).dotColor = b;
              return true;
            } else if (value instanceof Number) {
              int b = ValueConverter.numberToColor((Number) value);
              ((LineSchematicView) view).dotColor = b;
              return true;
            } else if (value == null) {
              ValueConverter.nullToColor((Number) value);
              ((LineSchematicView) view).dotColor = 0;
              return true;
            }
          }
          return false;
        // Line width on any schematic. A Dimension is rounded to a pixel size, and an Integer goes
        // through intToPixelSize. Null is passed on to setLineWidth to clear the width.
        case 11:
          if (view instanceof BaseSchematicView) {
            if (value instanceof Dimension) {
              int b = ValueConverter.toPixelSize(view, (Dimension) value);
              ((BaseSchematicView) view).setLineWidth(b);
              return true;
            } else if (value instanceof Integer) {
              int b = ValueConverter.intToPixelSize((Integer) value);
              ((BaseSchematicView) view).setLineWidth(b);
              return true;
            } else if (value == null) {
              ValueConverter.nullToPixelSize((Integer) value);
              ((BaseSchematicView) view).setLineWidth(null);
              return true;
            }
          }
          return false;
        // Separator drawable of the vehicles list. A Drawable or null skips to the shared tail
        // below. A DrawableValue, a Picture or an Integer resource id is converted first, and any
        // other type returns false. Every accepted path requests layout as well as a redraw, since
        // the separator can change the list's measured size.
        case 12:
          if (view instanceof TransitVehiclesList) {
            // The test is inverted: only non-null values that are not already Drawables need
            // conversion in this block.
            if (value != null && !(value instanceof Drawable)) {
              if (value instanceof DrawableValue) {
                // The DrawableValue builds its drawable from the view's context before
                // prepareDrawable receives it.
                Drawable drawable =
                    ValueConverter.prepareDrawable(
                        view,
                        ((DrawableValue) value).createDrawable(view.getContext()));
                // A null result from prepareDrawable is rejected with a NullPointerException
                // before any field is written.
                if (drawable == null) {
                  throw new NullPointerException();
                }
                TransitVehiclesList viewCast = (TransitVehiclesList) view;
                viewCast.separatorDrawable = drawable;
                viewCast.requestLayout();
                viewCast.invalidate();
                return true;
              } else if (value instanceof Picture) {
                // A Picture is wrapped in a PictureDrawable so it can be used as the separator.
                Drawable drawable =
                    ValueConverter.prepareDrawable(view, new PictureDrawable((Picture) value));
                if (drawable == null) {
                  throw new NullPointerException();
                }
                TransitVehiclesList viewCast = (TransitVehiclesList) view;
                viewCast.separatorDrawable = drawable;
                viewCast.requestLayout();
                viewCast.invalidate();
                return true;
              } else if (value instanceof Integer) {
                int resourceId = (Integer) value;
                Drawable drawable;
                // Resource id 0 means no separator and stores null. A non-zero id is loaded from
                // the view's resources and must prepare to a non-null drawable.
                if (resourceId != 0) {
                  drawable =
                      ValueConverter.prepareDrawable(
                          view, view.getResources().getDrawable(resourceId));
                  if (drawable == null) {
                    throw new NullPointerException();
                  }
                } else {
                  drawable = null;
                }
                TransitVehiclesList viewCast = (TransitVehiclesList) view;
                viewCast.separatorDrawable = drawable;
                viewCast.requestLayout();
                viewCast.invalidate();
                return true;
              }
              // Values of any other type are declined, so another handler may bind them.
              return false;
            }
            // Reached only for null or a Drawable. Null is passed to prepareDrawable as well, with
            // no non-null check on this path.
            Drawable drawable = ValueConverter.prepareDrawable(view, (Drawable) value);
            TransitVehiclesList viewCast = (TransitVehiclesList) view;
            viewCast.separatorDrawable = drawable;
            viewCast.requestLayout();
            viewCast.invalidate();
            return true;
          }
          return false;
        // Bullet flag on the parking badge. Only a Boolean is accepted, and the field is set
        // without a redraw.
        case 13:
          if (view instanceof ParkingDifficultyBadgeView && value instanceof Boolean) {
            ((ParkingDifficultyBadgeView) view).needPrecedingBullet = (Boolean) value;
            return true;
          }
          return false;
        // Intermediate stop count. The holder and the animator both receive the count plus 2. For
        // example, a value of 3 stores 3, sets both item counts to 5 and resets expansionFraction.
        // A value below -2 makes the adjusted count negative and throws IllegalArgumentException.
        // By then intermediateStopCount has already been updated, while the holder and animator
        // keep their old counts.
        case 14:
          if (view instanceof ExpandableLegSchematicView && value instanceof Integer) {
            ExpandableLegSchematicView viewCast = (ExpandableLegSchematicView) view;
            int count = (Integer) value;
            // An unchanged count skips everything, so the animator and expansion state are left
            // alone.
            if (viewCast.intermediateStopCount != count) {
              viewCast.intermediateStopCount = count;
              count += 2;
              StopCountHolder holder = viewCast.stopCountHolder;
              if (count < 0) {
                throw new IllegalArgumentException();
              }
              holder.itemCount = count;
              viewCast.stopCountAnimator.setItemCount(count);
              // Any changed count discards the current expansion fraction before the redraw.
              viewCast.expansionFraction = -1.0F;
              viewCast.invalidate();
            }
            return true;
          }
          return false;
        // Index-change listener on the elevation profile. A listener or null is stored directly,
        // and null clears it because it matches the first branch. An ActionHandler is wrapped in
        // an IndexChangeBridge that carries the view properties, so index changes reach the
        // handler.
        case 15:
          if (view instanceof ElevationProfileView
              && (value == null || value instanceof IndexChangeListener)) {
            ((ElevationProfileView) view).indexChangeListener = (IndexChangeListener) value;
            return true;
          }
          if (view instanceof ElevationProfileView && value instanceof ActionHandler) {
            ((ElevationProfileView) view).indexChangeListener =
                new IndexChangeBridge(viewProperties, (ActionHandler) value);
            return true;
          }
          return false;
        // Links a TextView to a DirectionsView, or null, through ScrollToBinding's static helper;
        // the binder stores nothing itself.
        case 16:
          if (view instanceof TextView
              && (value == null || value instanceof DirectionsView)) {
            ScrollToBinding.bindTextView((DirectionsView) value, (TextView) view);
            return true;
          }
          return false;
        // Stroke color on a block-transfer schematic, line color on a leg schematic, or stroke
        // color on a node schematic, tried in that order.
        case 17:
          if (view instanceof BlockTransferSchematicView) {
            if (value instanceof ColorValue2) {
              int b = ValueConverter.toColor(view, (ColorValue2) value);
              BlockTransferSchematicView viewCast = (BlockTransferSchematicView) view;
              viewCast.strokeColor = b;
              viewCast.invalidate();
              return true;
            } else if (value instanceof Number) {
              int b = ValueConverter.numberToColor((Number) value);
              BlockTransferSchematicView viewCast = (BlockTransferSchematicView) view;
              viewCast.strokeColor = b;
              viewCast.invalidate();
              return true;
            } else if (value == null) {
              ValueConverter.nullToColor((Number) value);
              BlockTransferSchematicView viewCast = (BlockTransferSchematicView) view;
              viewCast.strokeColor = 0;
              viewCast.invalidate();
              return true;
            }
          }
          if (view instanceof LegSchematicView) {
            if (value instanceof ColorValue2) {
              int b = ValueConverter.toColor(view, (ColorValue2) value);
              LegSchematicView viewCast = (LegSchematicView) view;
              viewCast.lineColor = b;
              viewCast.invalidate();
              return true;
            } else if (value instanceof Number) {
              int b = ValueConverter.numberToColor((Number) value);
              LegSchematicView viewCast = (LegSchematicView) view;
              viewCast.lineColor = b;
              viewCast.invalidate();
              return true;
            } else if (value == null) {
              ValueConverter.nullToColor((Number) value);
              LegSchematicView viewCast = (LegSchematicView) view;
              viewCast.lineColor = 0;
              viewCast.invalidate();
              return true;
            }
          }
          if (view instanceof NodeSchematicView) {
            if (value instanceof ColorValue2) {
              int b = ValueConverter.toColor(view, (ColorValue2) value);
              NodeSchematicView viewCast = (NodeSchematicView) view;
              viewCast.strokeColor = b;
              viewCast.invalidate();
              return true;
            } else if (value instanceof Number) {
              int b = ValueConverter.numberToColor((Number) value);
              NodeSchematicView viewCast = (NodeSchematicView) view;
              viewCast.strokeColor = b;
              viewCast.invalidate();
              return true;
            } else if (value == null) {
              ValueConverter.nullToColor((Number) value);
              NodeSchematicView viewCast = (NodeSchematicView) view;
              viewCast.strokeColor = 0;
              viewCast.invalidate();
              return true;
            }
          }
          return false;
        // Transfer color on a block-transfer or leg schematic, or connector color on a node
        // schematic, tried in that order.
        case 18:
          if (view instanceof BlockTransferSchematicView) {
            if (value instanceof ColorValue2) {
              int b = ValueConverter.toColor(view, (ColorValue2) value);
              BlockTransferSchematicView viewCast = (BlockTransferSchematicView) view;
              viewCast.transferColor = b;
              viewCast.invalidate();
              return true;
            } else if (value instanceof Number) {
              int b = ValueConverter.numberToColor((Number) value);
              BlockTransferSchematicView viewCast = (BlockTransferSchematicView) view;
              viewCast.transferColor = b;
              viewCast.invalidate();
              return true;
            } else if (value == null) {
              ValueConverter.nullToColor((Number) value);
              BlockTransferSchematicView viewCast = (BlockTransferSchematicView) view;
              viewCast.transferColor = 0;
              viewCast.invalidate();
              return true;
            }
          }
          if (view instanceof LegSchematicView) {
            if (value instanceof ColorValue2) {
              int b = ValueConverter.toColor(view, (ColorValue2) value);
              LegSchematicView viewCast = (LegSchematicView) view;
              viewCast.transferColor = b;
              viewCast.invalidate();
              return true;
            } else if (value instanceof Number) {
              int b = ValueConverter.numberToColor((Number) value);
              LegSchematicView viewCast = (LegSchematicView) view;
              viewCast.transferColor = b;
              viewCast.invalidate();
              return true;
            } else if (value == null) {
              ValueConverter.nullToColor((Number) value);
              LegSchematicView viewCast = (LegSchematicView) view;
              viewCast.transferColor = 0;
              viewCast.invalidate();
              return true;
            }
          }
          if (view instanceof NodeSchematicView) {
            if (value instanceof ColorValue2) {
              int b = ValueConverter.toColor(view, (ColorValue2) value);
              NodeSchematicView viewCast = (NodeSchematicView) view;
              viewCast.connectorColor = b;
              viewCast.invalidate();
              return true;
            } else if (value instanceof Number) {
              int b = ValueConverter.numberToColor((Number) value);
              NodeSchematicView viewCast = (NodeSchematicView) view;
              viewCast.connectorColor = b;
              viewCast.invalidate();
              return true;
            } else if (value == null) {
              ValueConverter.nullToColor((Number) value);
              NodeSchematicView viewCast = (NodeSchematicView) view;
              viewCast.connectorColor = 0;
              viewCast.invalidate();
              return true;
            }
          }
          return false;
        // Any view and any value, including null, is handed to ScrollToBinding.scrollTo, whose
        // boolean result becomes the case's result.
        case 19:
          if (view instanceof View
              && (value == null || value instanceof Object)
              && ScrollToBinding.scrollTo(value, view)) {
            return true;
          }
          return false;
        // Top connector flag on a leg schematic. A boxed null fails the instanceof test and
        // returns false. The view redraws only when the flag actually flips.
        case 20:
          if (view instanceof LegSchematicView && value instanceof Boolean) {
            LegSchematicView viewCast = (LegSchematicView) view;
            Boolean show = (Boolean) value;
            if (viewCast.showTopConnector != show.booleanValue()) {
              viewCast.showTopConnector = show;
              viewCast.invalidate();
            }
            return true;
          }
          return false;
        // Bottom connector flag, with the same rules as the top connector.
        case 21:
          if (view instanceof LegSchematicView && value instanceof Boolean) {
            LegSchematicView viewCast = (LegSchematicView) view;
            Boolean show = (Boolean) value;
            if (viewCast.showBottomConnector != show.booleanValue()) {
              viewCast.showBottomConnector = show;
              viewCast.invalidate();
            }
            return true;
          }
          return false;
        // Icon config for any schematic. A DefaultSchematicIconRenderer is created on first use
        // and kept on the view, so later binds reuse it. A null config is passed to the renderer.
        case 22:
          if (view instanceof BaseSchematicView
              && (value == null || value instanceof IconConfig)) {
            BaseSchematicView viewCast = (BaseSchematicView) view;
            IconConfig icon = (IconConfig) value;
            if (viewCast.iconRenderer == null) {
              viewCast.iconRenderer =
                  new DefaultSchematicIconRenderer(viewCast, viewCast.getContext());
            }
            SchematicIconRenderer renderer = viewCast.iconRenderer;
            // The renderer must be non-null by this point; otherwise a NullPointerException is
            // thrown instead of calling it.
            if (renderer == null) {
              throw new NullPointerException();
            }
            renderer.setIconConfig(icon);
            return true;
          }
          return false;
        // Icon vertical fraction, either a Float or null. With height 100, a stored 0.504 maps to
        // pixel 50. A new 0.509 also maps to 50, so the old value is kept and nothing redraws,
        // while 0.51 maps to 51 and is stored. Before layout the height is 0 and every fraction
        // maps to 0, so only null transitions are applied.
        case 23:
          if (view instanceof BaseSchematicView && (value == null || value instanceof Float)) {
            BaseSchematicView viewCast = (BaseSchematicView) view;
            Float fraction = (Float) value;
            Float current = viewCast.iconVerticalFraction;
            // Only redraw when the position moves by at least one pixel.
            if (current == null
                || fraction == null
                || (int) (current.floatValue() * viewCast.getHeight())
                    != (int) (fraction.floatValue() * viewCast.getHeight())) {
              viewCast.iconVerticalFraction = fraction;
              viewCast.invalidate();
            }
            return true;
          }
          return false;
        // Selected position on a line schematic. The Float or null is stored without a redraw.
        case 24:
          if (view instanceof LineSchematicView && (value == null || value instanceof Float)) {
            ((LineSchematicView) view).selectedPosition = (Float) value;
            return true;
          }
          return false;
        // Line limit on a vehicle item, converted as a pixel offset. A changed value re-runs
        // applyTextLayout, while an equal one does nothing.
        case 25:
          if (view instanceof TransitVehicleItem) {
            if (value instanceof Dimension) {
              int lineLimit = ValueConverter.toPixelOffset(view, (Dimension) value);
              TransitVehicleItem viewCast = (TransitVehicleItem) view;
              Integer limit = lineLimit;
              if (!Objects.equal(viewCast.lineLimit, limit)) {
                viewCast.lineLimit = limit;
                viewCast.applyTextLayout();
              }
              return true;
            } else if (value instanceof Integer) {
              int b = ValueConverter.intToPixelOffset((Integer) value);
              TransitVehicleItem viewCast = (TransitVehicleItem) view;
              Integer limit = b;
              if (!Objects.equal(viewCast.lineLimit, limit)) {
                viewCast.lineLimit = limit;
                viewCast.applyTextLayout();
              }
              return true;
            }
          }
          return false;
        // Start limit on a vehicle item, converted as a pixel offset. A change needs only a
        // redraw, not a text-layout rebuild.
        case 26:
          if (view instanceof TransitVehicleItem) {
            if (value instanceof Dimension) {
              int b = ValueConverter.toPixelOffset(view, (Dimension) value);
              TransitVehicleItem viewCast = (TransitVehicleItem) view;
              Integer limit = b;
              if (!Objects.equal(viewCast.startLimit, limit)) {
                viewCast.startLimit = limit;
                viewCast.invalidate();
              }
              return true;
            } else if (value instanceof Integer) {
              int b = ValueConverter.intToPixelOffset((Integer) value);
              TransitVehicleItem viewCast = (TransitVehicleItem) view;
              Integer limit = b;
              if (!Objects.equal(viewCast.startLimit, limit)) {
                viewCast.startLimit = limit;
                viewCast.invalidate();
              }
              return true;
            }
          }
          return false;
        // Preferred width on a vehicle item, converted as a pixel offset. A change re-runs
        // applyTextLayout, because width affects how the text is laid out.
        case 27:
          if (view instanceof TransitVehicleItem) {
            if (value instanceof Dimension) {
              int b = ValueConverter.toPixelOffset(view, (Dimension) value);
              TransitVehicleItem viewCast = (TransitVehicleItem) view;
              Integer width = b;
              if (!Objects.equal(viewCast.preferredWidth, width)) {
                viewCast.preferredWidth = width;
                viewCast.applyTextLayout();
              }
              return true;
            } else if (value instanceof Integer) {
              int b = ValueConverter.intToPixelOffset((Integer) value);
              TransitVehicleItem viewCast = (TransitVehicleItem) view;
              Integer width = b;
              if (!Objects.equal(viewCast.preferredWidth, width)) {
                viewCast.preferredWidth = width;
                viewCast.applyTextLayout();
              }
              return true;
            }
          }
          return false;
        // Line-name display mode. Only a LineNameDisplayMode is accepted, and it is stored without
        // triggering a layout or redraw.
        case 28:
          if (view instanceof TransitVehicleItem && value instanceof LineNameDisplayMode) {
            ((TransitVehicleItem) view).layoutMode = (LineNameDisplayMode) value;
            return true;
          }
          return false;
        // Highlight flag on a node schematic. Unlike the connector flags, it redraws on every
        // bind, even when the flag is unchanged.
        case 29:
          if (view instanceof NodeSchematicView && value instanceof Boolean) {
            NodeSchematicView viewCast = (NodeSchematicView) view;
            viewCast.highlighted = (Boolean) value;
            viewCast.invalidate();
            return true;
          }
          return false;
        // Ordinals with no case here are declined.
        default:
          return false;
      }
    }
    // Handle standard view attributes.
    if (attribute instanceof ViewAttribute) {
      // Only ordinals 201, 204 and 206 of ViewAttribute are bound here; every other standard
      // attribute returns false.
      switch (((ViewAttribute) attribute).ordinal()) {
        // Text on a snackbar action config, otherwise on a snackbar anchor. Every text form, null
        // included, is normalized to "" before comparing, so null and empty count as equal. For
        // example, a stored "" with a null value causes no update.
        case 201:
          if (view instanceof SnackbarAnchorView.SnackbarActionConfig) {
            if (value instanceof TextSource) {
              CharSequence text = ValueConverter.toText(view, (TextSource) value);
              SnackbarAnchorView.SnackbarActionConfig viewCast =
                  (SnackbarAnchorView.SnackbarActionConfig) view;
              if (text == null) {
                text = "";
              }
              if (!Objects.equal(viewCast.text, text)) {
                viewCast.text = text;
                // A changed action text asks the enclosing anchor to rebuild its snackbar. If the
                // config sits in any other parent, only the field changes.
                ViewParent parent = viewCast.getParent();
                if (parent instanceof SnackbarAnchorView) {
                  SnackbarAnchorView invalidateAnchor = (SnackbarAnchorView) parent;
                  invalidateAnchor.updateSnackbar();
                }
              }
              return true;
            } else if (value instanceof Integer) {
              CharSequence text =
                  ValueConverter.resourceToText(view, ((Integer) value).intValue());
              SnackbarAnchorView.SnackbarActionConfig viewCast =
                  (SnackbarAnchorView.SnackbarActionConfig) view;
              if (text == null) {
                text = "";
              }
              if (!Objects.equal(viewCast.text, text)) {
                viewCast.text = text;
                ViewParent parent = viewCast.getParent();
                if (parent instanceof SnackbarAnchorView) {
                  SnackbarAnchorView invalidateAnchor = (SnackbarAnchorView) parent;
                  invalidateAnchor.updateSnackbar();
                }
              }
              return true;
            } else if (value == null || value instanceof CharSequence) {
              SnackbarAnchorView.SnackbarActionConfig viewCast =
                  (SnackbarAnchorView.SnackbarActionConfig) view;
              CharSequence text = (CharSequence) value;
              if (text == null) {
                text = "";
              }
              if (!Objects.equal(viewCast.text, text)) {
                viewCast.text = text;
                ViewParent parent = viewCast.getParent();
                if (parent instanceof SnackbarAnchorView) {
                  SnackbarAnchorView invalidateAnchor = (SnackbarAnchorView) parent;
                  invalidateAnchor.updateSnackbar();
                }
              }
              return true;
            }
          }
          if (view instanceof SnackbarAnchorView) {
            if (value instanceof TextSource) {
              CharSequence text = ValueConverter.toText(view, (TextSource) value);
              SnackbarAnchorView viewCast = (SnackbarAnchorView) view;
              if (text == null) {
                text = "";
              }
              if (!Objects.equal(viewCast.text, text)) {
                viewCast.text = text;
                // The snackbar is null when none is showing, and then only the stored text
                // changes.
                Snackbar snackbar = viewCast.snackbar;
                if (snackbar != null) {
                  // The message view is reached as the snackbar view's first child, which this
                  // code requires to be a SnackbarContentLayout.
                  CharSequence message = viewCast.text;
                  ((SnackbarContentLayout) snackbar.view.getChildAt(0)).messageView.setText(message);
                }
              }
              return true;
            } else if (value instanceof Integer) {
              CharSequence text =
                  ValueConverter.resourceToText(view, ((Integer) value).intValue());
              SnackbarAnchorView viewCast = (SnackbarAnchorView) view;
              if (text == null) {
                text = "";
              }
              if (!Objects.equal(viewCast.text, text)) {
                viewCast.text = text;
                Snackbar snackbar = viewCast.snackbar;
                if (snackbar != null) {
                  CharSequence message = viewCast.text;
                  ((SnackbarContentLayout) snackbar.view.getChildAt(0)).messageView.setText(message);
                }
              }
              return true;
            } else if (value == null || value instanceof CharSequence) {
              SnackbarAnchorView viewCast = (SnackbarAnchorView) view;
              CharSequence text = (CharSequence) value;
              if (text == null) {
                text = "";
              }
              if (!Objects.equal(viewCast.text, text)) {
                viewCast.text = text;
                Snackbar snackbar = viewCast.snackbar;
                if (snackbar != null) {
                  CharSequence message = viewCast.text;
                  ((SnackbarContentLayout) snackbar.view.getChildAt(0)).messageView.setText(message);
                }
              }
              return true;
            }
          }
          return false;
        // Text that also drives visibility on an action config. Every text form is resolved and
        // passed to setTextAndVisibility, with null passed through unchanged.
        case 204:
          if (view instanceof SnackbarAnchorView.SnackbarActionConfig) {
            if (value instanceof TextSource) {
              CharSequence text = ValueConverter.toText(view, (TextSource) value);
              ((SnackbarAnchorView.SnackbarActionConfig) view).setTextAndVisibility(
                text);
              return true;
            } else if (value instanceof Integer) {
              CharSequence text =
                  ValueConverter.resourceToText(view, ((Integer) value).intValue());
              ((SnackbarAnchorView.SnackbarActionConfig) view).setTextAndVisibility(
                text);
              return true;
            } else if (value == null || value instanceof CharSequence) {
              ((SnackbarAnchorView.SnackbarActionConfig) view).setTextAndVisibility(
                (CharSequence) value);
              return true;
            }
          }
          return false;
        // Color of a snackbar action. It is compared as a plain int, and only a change triggers
        // the enclosing anchor's update.
        case 206:
          if (view instanceof SnackbarAnchorView.SnackbarActionConfig) {
            if (value instanceof ColorValue2) {
              int b = ValueConverter.toColor(view, (ColorValue2) value);
              SnackbarAnchorView.SnackbarActionConfig viewCast =
                  (SnackbarAnchorView.SnackbarActionConfig) view;
              if (viewCast.color != b) {
                viewCast.color = b;
                ViewParent parent = viewCast.getParent();
                if (parent instanceof SnackbarAnchorView) {
                  SnackbarAnchorView invalidateAnchor = (SnackbarAnchorView) parent;
                  invalidateAnchor.updateSnackbar();
                }
              }
              return true;
            } else if (value instanceof Number) {
              int b = ValueConverter.numberToColor((Number) value);
              SnackbarAnchorView.SnackbarActionConfig viewCast =
                  (SnackbarAnchorView.SnackbarActionConfig) view;
              if (viewCast.color != b) {
                viewCast.color = b;
                ViewParent parent = viewCast.getParent();
                if (parent instanceof SnackbarAnchorView) {
                  SnackbarAnchorView invalidateAnchor = (SnackbarAnchorView) parent;
                  invalidateAnchor.updateSnackbar();
                }
              }
              return true;
            } else if (value == null) {
              ValueConverter.nullToColor((Number) value);
            }
          }
          return false;
        default:
          return false;
      }
    }
    // Handle custom view attributes.
    if (attribute instanceof ViewPropertyKey) {
      // Only ordinals 31, 72 and 73 of ViewPropertyKey are bound here.
      switch (((ViewPropertyKey) attribute).ordinal()) {
        // Date of the swipeable picker from an IntTriple. When the year, month and day all match
        // the calendar, nothing happens. Otherwise the calendar is set, the day cells are
        // refreshed, and only then are date listeners notified.
        case 31:
          if (view instanceof SwipeableDatePicker && value instanceof IntTriple) {
            SwipeableDatePicker picker = (SwipeableDatePicker) view;
            IntTriple date = (IntTriple) value;
            int year = date.year;
            int month = date.month;
            int day = date.day;
            // Fields 1, 2 and 5 are the year, month and day of month.
            if (year != picker.calendar.get(1)
                || month != picker.calendar.get(2)
                || day != picker.calendar.get(5)) {
              picker.calendar.set(year, month, day);
              picker.refreshDays();
              picker.notifyDateChanged();
            }
            return true;
          }
          return false;
        // Date-change listener. An OffsetCallback or null is stored directly. An ActionHandler is
        // wrapped in a PositionOffsetForwarder that carries the view properties.
        case 72:
          if (view instanceof SwipeableDatePicker
              && (value == null || value instanceof OffsetCallback)) {
            ((SwipeableDatePicker) view).dateChangeListener = (OffsetCallback) value;
            return true;
          }
          if (view instanceof SwipeableDatePicker && value instanceof ActionHandler) {
            ((SwipeableDatePicker) view).dateChangeListener =
                new PositionOffsetForwarder((ActionHandler) value, viewProperties);
            return true;
          }
          return false;
        // Date-click listener. An OffsetListener or null is stored directly, and an ActionHandler
        // is wrapped in a ScrollOffsetForwarder.
        case 73:
          if (view instanceof SwipeableDatePicker
              && (value == null || value instanceof OffsetListener)) {
            ((SwipeableDatePicker) view).dateClickListener = (OffsetListener) value;
            return true;
          }
          if (view instanceof SwipeableDatePicker && value instanceof ActionHandler) {
            ((SwipeableDatePicker) view).dateClickListener =
                new ScrollOffsetForwarder((ActionHandler) value, viewProperties);
            return true;
          }
          return false;
        default:
          return false;
      }
    }
    // The token belongs to none of the three families.
    return false;
  }

  /**
   * Value-less events are never handled by this binder, so it always returns false and leaves them
   * to other handlers.
   */
  @Override
  public boolean handle(ViewToken viewToken, ViewProperties<?> viewProperties) {
    return false;
  }
}
