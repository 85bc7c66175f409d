/*
 * Provides a TextView that shows either primaryText, which may contain TransitLineSpan spans, or
 * fallbackText, with an optional icon on the start side. onMeasure derives sizeLimit, a per-span
 * width cap, from the measure spec and then calls updateLayout to reapply the current display
 * mode. resetLayout restores every span to full size and visibility. layoutSpans fits the spans
 * into a target width by hiding or fade-truncating those that do not fit. The compact branch
 * without a target width collapses runs of same-coloured spans. Each path ends in applyText, which
 * pushes text, gravity and drawable padding into the TextView.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.gmm.directions.DirectionsAttrs;
import com.google.android.apps.gmm.directions.traffic.overlay.DrawableCallback;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayHolder;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.decoration.text.TransitLineSpan;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;

import java.math.RoundingMode;

public class TransitVehicleItem extends TextView {
  /**
   * Side length in pixels of the icon bounds. It is resolved once in the constructor and also
   * counted by measureSpans when hasIcon is set.
   */
  public int iconSize;
  public int iconPadding;
  /**
   * Gravity requested by callers. applyText reapplies it, sometimes combined with Gravity.BOTTOM.
   */
  private int gravity;
  /**
   * Recomputed on every onMeasure pass. It stays null when the width mode is UNSPECIFIED or when
   * primaryText has no TransitLineSpan spans, and null means no cap.
   */
  private Integer sizeLimit;
  /**
   * layoutSpans switches this to compact, and resetLayout switches it back to normal.
   */
  private int displayMode = ViewStyleConstants.STYLE_NORMAL;
  public LineNameDisplayMode layoutMode =
      LineNameDisplayMode.MULTI_LINE_LINE_NAMES_ONLY;
  /**
   * The width last passed to layoutSpans. A value of 0 means there is none, which sends compact
   * mode in updateLayout to the colour-collapsing branch.
   */
  private int targetWidth = 0;
  /**
   * Set by setIcon. measureSpans adds iconSize plus iconPadding to the reserved width only when
   * this is true.
   */
  public boolean hasIcon = false;

  public float lineSpacing;
  public DrawableCallback textStyle;
  public final OverlayManager styleProvider;

  /**
   * Text shown unless the item uses the expanded style.
   */
  public CharSequence primaryText;

  /**
   * Text shown in the expanded style or when {@link #primaryText} is empty.
   */
  public CharSequence fallbackText;

  /**
   * A label placed before the text in the content description.
   */
  public String label;

  public Integer lineLimit;

  /**
   * Width cap applied to each line name span, combined with the measured size limit.
   */
  public Integer preferredWidth;

  public Integer startLimit;

  /**
   * True if the icon should be flipped horizontally in a RTL context.
   */
  public boolean mirrorIcon;

  public TransitVehicleItem(Context context) {
    this(context, null);
  }

  public TransitVehicleItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TransitVehicleItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Construction fails with NullPointerException when no OverlayHolder component is registered.
    OverlayHolder overlayHolder = ComponentFactoryHolder.componentFactory.getComponent(OverlayHolder.class);
    if (overlayHolder == null) {
      throw new NullPointerException();
    }
    styleProvider = overlayHolder.getOverlayManager();

    TypedArray a =
        context.obtainStyledAttributes(
            attrs, DirectionsAttrs.tintAttrs, defStyleAttr, 0);
    // Reads index 0 of DirectionsAttrs.tintAttrs, defaulting to 0 pixels, and recycles the
    // TypedArray straight after the read.
    int iconPadding = a.getDimensionPixelSize(0, 0);
    a.recycle();

    iconSize =
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(19.0)
            ? (com.google.common.o.a_2.a(2432.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4865)
            .c(context);
    this.iconPadding = iconPadding;

    // Pushes the initial, still-empty text state and gravity into the TextView.
    applyText();
  }

  /**
   * Under right-to-left layout the icon goes into the right compound slot, so it stays on the
   * text's start side. Passing null clears both slots and resets hasIcon.
   */
  final void setIcon(Drawable icon) {
    if (icon != null) {
      // Right-to-left layout direction.
      if (mirrorIcon && (getContext().getResources().getConfiguration().screenLayout & 0xc0) == 128) {
        icon = new com.google.android.libraries.curvular.c.g_2(icon);
      }
      // setCompoundDrawables relies on bounds already being set, so the icon is sized to an
      // iconSize square first.
      icon.setBounds(0, 0, iconSize, iconSize);
    }
    if ((getContext().getResources().getConfiguration().screenLayout & 0xc0) == 128) {
      setCompoundDrawables(null, null, icon, null);
    } else {
      setCompoundDrawables(icon, null, null, null);
    }
    hasIcon = icon != null;
  }

  /**
   * Called from onMeasure before TextView measures the text, so the spans carry their new caps and
   * visibility when the text is measured.
   */
  final void updateLayout() {
    if (displayMode == ViewStyleConstants.STYLE_NORMAL) {
      resetLayout();
    } else if (displayMode == ViewStyleConstants.STYLE_COMPACT) {
      if (this.targetWidth != 0) {
        // Re-running layoutSpans with the stored width picks up the sizeLimit just recomputed by
        // onMeasure.
        layoutSpans(this.targetWidth);
      } else {
        displayMode = ViewStyleConstants.STYLE_COMPACT;
        if (!(primaryText instanceof Spanned)) {
          applyText();
        } else {
          Spanned spanned = (Spanned) primaryText;
          boolean anySquishy = false;
          TransitLineSpan[] spans =
              spanned.getSpans(0, spanned.length(), TransitLineSpan.class);
          for (TransitLineSpan span : spans) {
            // Reset all spans to full size, and assign a potential weight.
            span.reset();
            span.groupStart = false;
            span.visible = true;
            Integer hardSizeLimit = preferredWidth;
            Integer softSizeLimit = sizeLimit;
            // Example: preferredWidth 200 and sizeLimit 150 give a maxWidth of 150. If both are
            // null, maxWidth is null and the span is uncapped.
            span.maxWidth =
                minNonNull(hardSizeLimit, softSizeLimit);
          }

          TextPaint paint = getPaint();
          Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
          // Each span is sized under its new cap before textWidth is inspected, and the returned
          // size is discarded. A span counts as squishy when its text width is 0 and its minWidth
          // is null or 0.
          for (TransitLineSpan span : spans) {
            span.getSize(paint, spanned, spanned.getSpanStart(span),
                spanned.getSpanEnd(span), fontMetrics);
            anySquishy = anySquishy
                || (span.textWidth == 0 && (span.minWidth == null || span.minWidth == 0));
          }

          // Example with colours A A B B B C: span 1 is hidden because it matches span 0. The
          // inner loop then hides spans 2 and 3 and makes span 4 a group start. Finally span 5
          // becomes a group start, leaving spans 0, 4 and 5 visible.
          if (anySquishy) {
            TransitLineSpan spanOfLine = spans[0];
            spanOfLine.groupStart = true;

            // Hide all but one span of each run of spans sharing a color.
            int count = spans.length;
            for (int i = 1; i < count; i++) {
              TransitLineSpan span = spans[i];
              if (spanOfLine.paint.getColor() != span.paint.getColor()) {
                i++;
                TransitLineSpan prevSpan = span;
                while (true) {
                  if (i >= count) {
                    i = count - 1;
                    break;
                  }
                  TransitLineSpan newPrevSpan = spans[i];
                  if (newPrevSpan.paint.getColor() != span.paint.getColor()) {
                    i--;
                    break;
                  }
                  prevSpan.visible = false;
                  i++;
                  prevSpan = newPrevSpan;
                }
                spanOfLine = spans[i];
                spanOfLine.groupStart = true;
              } else {
                span.visible = false;
              }
            }

            // When every span shares one colour, spanOfLine never moves from spans[0], and that
            // first span is hidden as well.
            if (spanOfLine == spans[0]) {
              spanOfLine.visible = false;
            }
          }
        }
      }
    } else {
      // Any other mode, such as expanded, drops the target width and only refreshes the text.
      this.targetWidth = 0;
      applyText();
    }
  }

  /**
   * TransitVehiclesList.layoutItems calls this on each item after layout, which returns every span
   * to visible, ungrouped and capped only by preferredWidth and sizeLimit.
   */
  final void resetLayout() {
    targetWidth = 0;
    displayMode = ViewStyleConstants.STYLE_NORMAL;
    if (!(primaryText instanceof Spanned)) {
      applyText();
    } else {
      Spanned spanned = (Spanned) primaryText;
      TransitLineSpan[] spans = spanned.getSpans(0, spanned.length(), TransitLineSpan.class);
      for (TransitLineSpan span : spans) {
        span.reset();
        span.visible = true;
        span.groupStart = false;
        Integer hardSizeLimit = preferredWidth;
        Integer softSizeLimit = sizeLimit;
        span.maxWidth = minNonNull(hardSizeLimit, softSizeLimit);
      }
      applyText();
    }
  }

  /**
   * Treats null as "no limit". Example: (null, 150) gives 150, (200, 150) gives 150, and (null,
   * null) gives null. On a tie, b is returned.
   */
  private static Integer minNonNull(Integer a, Integer b) {
    return (a != null && b != null) ? (a.intValue() < b.intValue() ? a : b) : ((a != null) ? a : b);
  }

  final void layoutSpans(int width) {
    targetWidth = width;
    displayMode = ViewStyleConstants.STYLE_COMPACT;
    if (!(primaryText instanceof Spanned)) {
      applyText();
    } else {
      Spanned spanned = (Spanned) primaryText;
      TransitLineSpan[] spans = spanned.getSpans(0, spanned.length(), TransitLineSpan.class);
      float unscaledSpan = measureSpans(spanned, spans);
      // remainingWidth is the target width minus everything measureSpans counts outside the spans;
      // the cast drops any fraction.
      int remainingWidth =
          width - (int) unscaledSpan;
      int count = spans.length;
      if (count != 0) {
        TransitLineSpan firstSpan = spans[0];
        int firstIcon;
        if (firstSpan.iconWidth != 0) {
          // firstIcon is the width of the first span's icon area (horizontal padding plus icon
          // plus icon padding). It is reserved when checking every span except the last.
          float iconExtent = firstSpan.iconWidth + firstSpan.iconPadding;
          firstIcon = (int) (firstSpan.horizontalPadding + iconExtent);
        } else {
          firstIcon = 0;
        }
        boolean truncated = false;
        int averageSpanWidth = remainingWidth / count;
        // The even share never drops below 50 dp. Example: width 400 with 100 px fixed leaves 300
        // for 3 spans, giving 100 each; at density 2 the floor is also 100.
        averageSpanWidth = Math.max(
            Math.round(getContext().getResources().getDisplayMetrics().density * 50f),
            averageSpanWidth);
        for (int i = 0; i < count; i++) {
          TransitLineSpan span = spans[i];
          if (truncated) {
            span.visible = false;
            continue;
          }
          int estimatedWidth =
              Math.min(span.textWidth + span.getFixedWidth(), averageSpanWidth);
          boolean last = (i == count - 1);
          // Example: with firstIcon 30 and remainingWidth 300, a span estimated at 80 needs 110.
          // It fits and leaves 220 for the rest. The last span only needs its own estimate.
          if ((!last && remainingWidth < estimatedWidth + firstIcon)
              || (last && remainingWidth < estimatedWidth)) {
            // This one is the one to truncate.
            truncated = true;
            // Spans after the first are clipped and faded on their trailing edge: the right edge
            // for left-to-right text and the left edge for right-to-left text. Every span after
            // the truncated one is then hidden.
            if (i != 0) {
              span.groupStart = false;
              span.visible = true;
              span.truncated = true;
              span.clipText = true;
              span.fadeRight = !span.rightToLeft && !span.suppressFade;
              span.fadeLeft = span.rightToLeft && !span.suppressFade;
            } else {
              // This is the first span, which is too big. Don't
              // display it at all.
              span.visible = false;
            }
          } else {
            span.groupStart = false;
            span.visible = true;
            Integer hardSizeLimit = preferredWidth;
            // The cap is the smallest non-null value among the estimate, preferredWidth and
            // sizeLimit.
            span.maxWidth =
                minNonNull(
                    estimatedWidth,
                    minNonNull(hardSizeLimit, sizeLimit));
            remainingWidth -= estimatedWidth;
          }
        }
        applyText();
      }
    }
  }

  @Override
  public final void setGravity(int gravity) {
    // The value is stored and routed through applyText, because applyText picks the effective
    // gravity for each case and would overwrite a direct super call.
    this.gravity = gravity;
    applyText();
  }

  final void applyText() {
    if (displayMode == ViewStyleConstants.STYLE_EXPANDED
        || TextUtils.isEmpty(primaryText)) {
      if (TextUtils.isEmpty(fallbackText)) {
        setCompoundDrawablePadding(0);
        super.setGravity(gravity);
        setText("");
      } else {
        // Fallback text keeps the requested horizontal gravity and is always aligned to the bottom
        // vertically.
        super.setGravity(Gravity.BOTTOM | (gravity & Gravity.HORIZONTAL_GRAVITY_MASK));
        setText(fallbackText);
        // Example: iconSize 48 with lineSpacing 1.5 gives a drawable padding of 24 pixels.
        int padding = (int) (iconSize * (lineSpacing - 1f));
        setCompoundDrawablePadding(padding);
      }
    } else {
      super.setGravity(gravity);
      setText(primaryText);
      setCompoundDrawablePadding(iconPadding);
    }
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);

    // Cleared first, so a cap from an earlier, narrower pass does not carry into this one.
    sizeLimit = null;
    if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
      if (!(primaryText instanceof Spanned)) {
        // Use the default text view text flow for plaintext items.
      } else {
        Spanned text = (Spanned) primaryText;
        TransitLineSpan[] transitSpans =
            text.getSpans(0, text.length(), TransitLineSpan.class);
        int numSpans = transitSpans.length;
        if (numSpans > 0) {
          float unscaledSize = measureSpans(text, transitSpans);

          int totalAvailableWidth = View.MeasureSpec.getSize(widthMeasureSpec);
          // Example: a spec size of 300 with 60 px fixed and 3 spans gives 80 per span in squeeze
          // mode. In MULTI_LINE_LINE_NAMES_ONLY mode the divisor is 1, so each span may use all
          // 240.
          int individualAvailableWidth =
              (int) ((totalAvailableWidth - unscaledSize)
                  / (layoutMode == LineNameDisplayMode.MULTI_LINE_LINE_NAMES_ONLY ? 1 : numSpans));
          sizeLimit = individualAvailableWidth;
        }
      }
    }

    updateLayout();

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  /**
   * Returns the width not taken by TransitLineSpan spans: horizontal padding, the icon and its
   * padding when present, and, only in squeeze mode, the text before, between and after the spans.
   */
  private final float measureSpans(Spanned text, TransitLineSpan[] spans) {
    float width = getPaddingLeft() + getPaddingRight();
    if (hasIcon) {
      width += iconSize + iconPadding;
    }
    if (layoutMode == LineNameDisplayMode.SINGLE_LINE_SQUEEZE_LINE_NAMES) {
      try {
        TextPaint paint = getPaint();
        Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
        int start = 0;
        for (TransitLineSpan span : spans) {
          int spanStart = text.getSpanStart(span);
          int spanEnd = text.getSpanEnd(span);

          // Make sure that we don't use negative chunks of text if the spans pass out of order.
          if (spanStart >= start) {
            width += measureSegment(text, start, spanStart, paint, fontMetrics);
          }
          // start moves to the span's end even when the preceding gap was skipped, so later gaps
          // are still measured from the right place.
          start = spanEnd;
        }
        width += measureSegment(
            text, start, text.length(), paint, fontMetrics);
      } catch (Exception e) {
        // A failed measurement keeps the width measured so far.
      }
    }
    return width;
  }

  /**
   * measureText counts the raw characters under other ReplacementSpans, so each one is swapped for
   * its getSize result. Example: raw width 50, with a span whose characters measure 10 but whose
   * getSize is 24, gives 64. TransitLineSpan instances are skipped because measureSpans measures
   * only the text outside them.
   */
  private static float measureSegment(
      Spanned text, int start, int end, TextPaint paint, Paint.FontMetricsInt fontMetrics) {
    float width = paint.measureText(text, start, end);
    for (ReplacementSpan span : text.getSpans(start, end, ReplacementSpan.class)) {
      if (!(span instanceof TransitLineSpan)) {
        int spanStart = text.getSpanStart(span);
        int spanEnd = text.getSpanEnd(span);
        width = span.getSize(paint, text, spanStart, spanEnd, fontMetrics) + width
            - paint.measureText(text, spanStart, spanEnd);
      }
    }
    return width;
  }

  @Override
  public final CharSequence getContentDescription() {
    // An explicitly set description always takes precedence over the derived text below.
    CharSequence description = super.getContentDescription();
    if (TextUtils.isEmpty(description)) {
      boolean hasPrimaryText = !TextUtils.isEmpty(primaryText);
      // Example: label "Bus" with primaryText "42" yields "Bus 42". The label alone is returned
      // when primaryText is empty.
      if (!TextUtils.isEmpty(label)) {
        String labelString = label;
        if (hasPrimaryText) {
          String test = String.valueOf(primaryText);
          labelString = new StringBuilder(String.valueOf(labelString).length() + 1 + test.length())
              .append(labelString)
              .append(" ")
              .append(test)
              .toString();
        }
        return labelString;
      }
      // Without a label, this returns primaryText, or an empty string in place of null.
      return primaryText != null ? primaryText : "";
    }

    return description;
  }
}
