/*
 * Applies guided-navigation view properties: handleWith switches on the NavViewProperty token,
 * checks that the target view and the value have the expected types, writes the value into that
 * view's public fields and then calls the view's own refresh step, such as updateCueLines,
 * layoutCueText, updateText or requestLayout. It returns true once a property is applied and false
 * for any other token, view or value type. The valueless handle method never handles anything.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.views;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.directions.icons2.TurnIcon;
import com.google.android.apps.gmm.directions.icons2.TurnIcons;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.converter.ValueConverter;

import f.provide.Inject;

/**
 * A view binder used by guided navigation views.
 */
public final class NavViewBinder implements EventHandler {

  @Inject
  public NavViewBinder(ValueConverter converter) {}

  @Override
  public final boolean handleWith(ViewToken token, Object value, ViewProperties<?> presenter) {
    // The target view comes from the presenter; each case checks its concrete class before
    // casting.
    View view = presenter.view;

    if (token instanceof NavViewProperty) {
      switch ((NavViewProperty) token) {
        // The cue style depends on this flag, so cue lines are rebuilt before layout, which reads
        // them.
        case ALLOW_TWO_LINES:
          if (view instanceof StepCueView && value instanceof Boolean) {
            StepCueView cueView = (StepCueView) view;
            cueView.allowTwoLines = (Boolean) value;
            cueView.updateCueLines();
            cueView.layoutCueText();
            return true;
          }
          break;

        // The image is rebuilt from the icon and the current maneuverColor, so a color set earlier
        // still applies; a null icon clears the image.
        case MANEUVER:
          if (view instanceof ManeuverImageView
              && (value == null || value instanceof TurnIcon)) {
            ManeuverImageView imageView = (ManeuverImageView) view;
            imageView.maneuver = (TurnIcon) value;
            TurnIcon maneuver = imageView.maneuver;
            if (maneuver == null) {
              imageView.setImageDrawable(null);
            } else {
              imageView.setImageDrawable(
                  TurnIcons.getTintedIconDrawable(maneuver, imageView.maneuverColor));
            }
            return true;
          }

          // The same token also drives the next-turn text, which rebuilds its whole span from the
          // icon.
          if (view instanceof NextTurnTextView
              && (value == null || value instanceof TurnIcon)) {
            NextTurnTextView textView = (NextTurnTextView) view;
            textView.maneuver = (TurnIcon) value;
            textView.updateText();
            return true;
          }
          break;

        // A color arrives either as a ColorValue2, resolved against the view, or as a Number;
        // either way the stored icon is re-tinted, so MANEUVER and MANEUVER_COLOR may arrive in
        // either order.
        case MANEUVER_COLOR:
          if (view instanceof ManeuverImageView) {
            if (value instanceof ColorValue2) {
              int color = ValueConverter.resolveColor(view, (ColorValue2) value);
              ManeuverImageView imageView = (ManeuverImageView) view;
              imageView.maneuverColor = color;
              TurnIcon maneuver = imageView.maneuver;
              if (maneuver == null) {
                imageView.setImageDrawable(null);
              } else {
                imageView.setImageDrawable(
                    TurnIcons.getTintedIconDrawable(maneuver, imageView.maneuverColor));
              }
              return true;
            } else if (value instanceof Number) {
              int color = ValueConverter.colorFromNumber((Number) value);
              ManeuverImageView imageView = (ManeuverImageView) view;
              imageView.maneuverColor = color;
              TurnIcon maneuver = imageView.maneuver;
              if (maneuver == null) {
                imageView.setImageDrawable(null);
              } else {
                imageView.setImageDrawable(
                    TurnIcons.getTintedIconDrawable(maneuver, imageView.maneuverColor));
              }
              return true;
            } else if (value == null || value instanceof Number) {
              ValueConverter.checkColor((Number) value);
            }
          }

          // The text view accepts the same two color forms and rebuilds its text with the new
          // color.
          if (view instanceof NextTurnTextView) {
            if (value instanceof ColorValue2) {
              int color = ValueConverter.resolveColor(view, (ColorValue2) value);
              NextTurnTextView textView = (NextTurnTextView) view;
              textView.maneuverColor = color;
              textView.updateText();
              return true;
            } else if (value instanceof Number) {
              int color = ValueConverter.colorFromNumber((Number) value);
              NextTurnTextView textView = (NextTurnTextView) view;
              textView.maneuverColor = color;
              textView.updateText();
              return true;
            } else if (value == null || value instanceof Number) {
              ValueConverter.checkColor((Number) value);
            }
          }
          break;

        // A non-null binding installs icons itself; null clears them and asks for both a new
        // measure and a redraw, since onDraw uses offsets that only onMeasure computes.
        case MULTI_ICON_VIEW_ICONS:
          if (view instanceof MultiIconView && (value == null || value instanceof IconsBinding)) {
            MultiIconView iconView = (MultiIconView) view;
            IconsBinding binding = (IconsBinding) value;
            if (binding != null) {
              binding.bind(iconView);
            } else {
              iconView.icons = null;
              iconView.invalidate();
              iconView.requestLayout();
            }
            return true;
          }
          break;

        case NEXT_TURN_TEXT_VIEW_STYLE:
          if (view instanceof NextTurnTextView && value instanceof IconScaleConfig) {
            NextTurnTextView textView = (NextTurnTextView) view;
            IconScaleConfig config = (IconScaleConfig) value;
            // A positive scale wins and zeroes the explicit size so updateText falls back to
            // scale; otherwise width and height are resolved to pixels and iconScale keeps its old
            // value.
            if (config.iconScale > 0) {
              textView.iconScale = config.iconScale;
              textView.iconWidth = 0;
              textView.iconHeight = 0;
            } else {
              textView.iconWidth = config.iconWidth.getPixelSize(view.getContext());
              textView.iconHeight = config.iconHeight.getPixelSize(view.getContext());
            }
            textView.updateText();
            return true;
          }
          break;

        // Like ALLOW_TWO_LINES: showSingleCue outranks the two-line flag when cue lines are
        // rebuilt.
        case SHOW_SINGLE_CUE:
          if (view instanceof StepCueView && value instanceof Boolean) {
            StepCueView cueView = (StepCueView) view;
            cueView.showSingleCue = (Boolean) value;
            cueView.updateCueLines();
            cueView.layoutCueText();
            return true;
          }
          break;

        case STEP_CUE:
          // A LaneView supplies both step and cue options; null clears only the step, so
          // layoutCueText then hides both lines while stepCueOptions keeps its old value.
          if (view instanceof StepCueView && (value == null || value instanceof LaneView)) {
            StepCueView cueView = (StepCueView) view;
            LaneView lane = (LaneView) value;
            if (lane == null) {
              cueView.step = null;
            } else {
              cueView.step = lane.step;
              cueView.stepCueOptions = lane.cueOptions;
            }
            cueView.updateCueLines();
            cueView.layoutCueText();
            return true;
          }
          break;

        case STEP_CUE_VIEW_STYLE:
          if (view instanceof StepCueView && value instanceof LayoutConfig) {
            StepCueView cueView = (StepCueView) view;
            LayoutConfig config = (LayoutConfig) value;
            // Every dimension is resolved to pixels against the view's context before any field
            // changes.
            int firstLineTextSize = config.firstLineTextSize.getPixelSize(cueView.getContext());
            int singleLineTextSize = config.singleLineTextSize.getPixelSize(cueView.getContext());
            int minTextSize = config.minTextSize.getPixelSize(cueView.getContext());
            int secondLineTextSize = config.secondLineTextSize.getPixelSize(cueView.getContext());
            int horizontalPadding = config.horizontalPadding.getPixelOffset(cueView.getContext());
            float textScale = config.textScale;
            boolean boldText = config.boldText;
            int gapWidth = config.gapWidth.getPixelOffset(view.getContext());
            float lineSpacingMult = config.lineSpacingMult;
            float lineSpacingAdd = config.lineSpacingAdd;
            float trailingSpacing = config.trailingSpacing;
            Typeface typeface = config.typeface;
            int gravity = config.textAlignment;
            int topMargin = config.topMargin.getPixelSize(view.getContext());

            cueView.firstLineTextSize = firstLineTextSize;
            cueView.singleLineTextSize = singleLineTextSize;
            cueView.firstLineView.setMinTextSize(minTextSize);
            cueView.secondLineView.setMinTextSize(minTextSize);
            cueView.secondLineTextSize = secondLineTextSize;
            cueView.horizontalPadding = horizontalPadding;
            cueView.textScale = textScale;
            // The minimum horizontal squeeze is the reciprocal of textScale, e.g. 1.25 gives 0.8,
            // pairing with layoutCueText, which splits lines at the view width times textScale.
            float minScaleX = 1.0f / cueView.textScale;
            cueView.firstLineView.setMinScaleX(minScaleX);
            cueView.secondLineView.setMinScaleX(minScaleX);
            cueView.boldText = boldText;
            cueView.gapWidth = gapWidth;
            cueView.lineSpacingMult = lineSpacingMult;
            cueView.lineSpacingAdd = lineSpacingAdd;
            cueView.trailingSpacing = trailingSpacing;
            cueView.firstLineView.setTypeface(typeface);
            cueView.secondLineView.setTypeface(typeface);
            cueView.firstLineView.setTextAlignment(gravity);
            cueView.secondLineView.setTextAlignment(gravity);

            // The cast requires the second line's layout params to be MarginLayoutParams; setting
            // them again makes the new top margin take effect.
            ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) cueView.secondLineView.getLayoutParams();
            params.topMargin = topMargin;
            cueView.secondLineView.setLayoutParams(params);

            // Only layout is redone: the style doesn't change the cue style that updateCueLines
            // derives.
            cueView.layoutCueText();
            return true;
          }
          break;

        case TEXT_COLOR:
          if (view instanceof StepCueView) {
            // Three value forms are tried in turn, ColorValue2, Number and ColorStateList, each
            // applied to both lines; a null value, or a conversion that yields null, falls through
            // to return false.
            if (value == null || value instanceof ColorValue2) {
              ColorStateList colorList =
                  value == null ? null : ValueConverter.toColorStateList(view, (ColorValue2) value);
              if (colorList != null) {
                StepCueView cueView = (StepCueView) view;
                cueView.firstLineView.setTextColor(colorList);
                cueView.secondLineView.setTextColor(colorList);
                return true;
              }
            }
            if (value instanceof Number) {
              ColorStateList colorList =
                  ValueConverter.toColorStateList((Number) value);
              if (colorList != null) {
                StepCueView cueView = (StepCueView) view;
                cueView.firstLineView.setTextColor(colorList);
                cueView.secondLineView.setTextColor(colorList);
                return true;
              }
            }
            if (value instanceof ColorStateList) {
              StepCueView cueView = (StepCueView) view;
              ColorStateList colorList = (ColorStateList) value;
              cueView.firstLineView.setTextColor(colorList);
              cueView.secondLineView.setTextColor(colorList);
              return true;
            }
          }
          break;

        case INCLUDE_FONT_PADDING:
          // Font padding applies to both labels; no relayout of the cue text follows.
          if (view instanceof StepCueView && value instanceof Boolean) {
            StepCueView cueView = (StepCueView) view;
            Boolean includePadding = (Boolean) value;
            cueView.firstLineView.setIncludeFontPadding(includePadding);
            cueView.secondLineView.setIncludeFontPadding(includePadding);
            return true;
          }
          break;
        default:
          break;
      }
    }

    // Reached by tokens outside NavViewProperty and by any view or value type that no case
    // accepts.
    return false;
  }

  /**
   * Token events without a value are never handled here.
   */
  @Override
  public final boolean handle(ViewToken token, ViewProperties<?> presenter) {
    return false;
  }
}
