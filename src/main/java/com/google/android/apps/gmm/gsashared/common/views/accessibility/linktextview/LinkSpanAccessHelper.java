/*
 * Lets accessibility services treat each clickable span in a TextView as its own virtual item,
 * keyed by the span's start offset. The overrides map a touch point to a key, list the keys, and
 * fill an event or a node or perform a click for a key. Each one turns the key back into a span
 * through getClickableSpanAt, which reads the current text on every call, so no span list is
 * cached. Span text comes from getSpanText, and on-screen rectangles come from getSpanBounds,
 * which writes into the shared spanBounds rectangle.
 */
package com.google.android.apps.gmm.gsashared.common.views.accessibility.linktextview;

import android.graphics.Rect;
import android.support.v4.widget.x;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import java.util.List;

/**
 * Exposes each clickable span of a TextView as a virtual accessibility view, identified by the
 * span's start offset.
 */
public class LinkSpanAccessHelper extends x {
  private final TextView textView;
  /**
   * Scratch rectangle reused by every node fill, so its contents hold only until the next call.
   */
  private final Rect spanBounds = new Rect();

  public LinkSpanAccessHelper(TextView textView) {
    super(textView);
    this.textView = textView;
  }

  @Override
  protected final int a(float x, float y) {
    CharSequence text = textView.getText();
    Layout layout = textView.getLayout();
    if (!(text instanceof Spanned && layout != null)) {
      return Integer.MIN_VALUE;
    }
    Spanned spanned = (Spanned) text;
    TextView textView = this.textView;
    // Clamps y into the content area before adding the scroll. With top padding 10, height 100 and
    // bottom padding 10, y = 5 becomes 0 and y = 120 becomes 89, so a touch on the padding maps to
    // the first or last line.
    float relativeY = y - textView.getTotalPaddingTop();
    float max = Math.max(0.0f, relativeY);
    int totalPaddingBottom = (textView.getHeight() - textView.getTotalPaddingBottom()) - 1;
    float min = Math.min(totalPaddingBottom, max);
    int scrollY = (int) (min + textView.getScrollY());
    int lineForVertical = layout.getLineForVertical(scrollY);
    // Applies the same clamping horizontally, to the range 0 through width minus right padding
    // minus 1.
    float relativeX = x - textView.getTotalPaddingLeft();
    float clampedX = Math.max(0.0f, relativeX);
    int totalPaddingRight = (textView.getWidth() - textView.getTotalPaddingRight()) - 1;
    float boundedX = Math.min(totalPaddingRight, clampedX);
    int offsetForHorizontal = layout.getOffsetForHorizontal(lineForVertical, textView.getScrollX() + boundedX);
    ClickableSpan[] clickableSpanArr =
        spanned.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
    return clickableSpanArr.length == 1 ? spanned.getSpanStart(clickableSpanArr[0]) : Integer.MIN_VALUE;
  }

  @Override
  protected final void a(List<Integer> list) {
    CharSequence text = textView.getText();
    if (!(text instanceof Spanned)) {
      return;
    }
    Spanned spanned = (Spanned) text;
    ClickableSpan[] clickableSpanArr =
        spanned.getSpans(0, spanned.length(), ClickableSpan.class);
    int length = clickableSpanArr.length;
    for (int i = 0; i < length; i++) {
      list.add(Integer.valueOf(spanned.getSpanStart(clickableSpanArr[i])));
    }
  }

  @Override
  protected final void a(int virtualViewId, AccessibilityEvent event) {
    ClickableSpan span = getClickableSpanAt(virtualViewId);
    if (span != null) {
      event.setContentDescription(getSpanText(span));
    } else {
      event.setContentDescription(textView.getText());
    }
  }

  @Override
  protected final void a(int virtualViewId, android.support.v4.view.a.a_2 nodeInfo) {
    ClickableSpan span = getClickableSpanAt(virtualViewId);
    if (span != null) {
      CharSequence spanText = getSpanText(span);
      nodeInfo.a.setContentDescription(spanText);
    } else {
      CharSequence description = textView.getText();
      nodeInfo.a.setContentDescription(description);
    }
    nodeInfo.a.setFocusable(true);
    nodeInfo.a.setClickable(true);
    getSpanBounds(span, spanBounds);
    Rect bounds;
    // getSpanBounds returns an empty rectangle when there is no span or no layout, and a 1x1
    // rectangle at the origin is used instead so the node still has nonempty bounds.
    if (!spanBounds.isEmpty()) {
      bounds = getSpanBounds(span, spanBounds);
      nodeInfo.a.setBoundsInParent(bounds);
    } else {
      spanBounds.set(0, 0, 1, 1);
      bounds = spanBounds;
      nodeInfo.a.setBoundsInParent(bounds);
    }
    // 16 is AccessibilityNodeInfo.ACTION_CLICK, which is the only action the method below
    // performs.
    nodeInfo.a.addAction(16);
  }

  @Override
  protected final boolean a(int virtualViewId, int action) {
    // Other actions, and keys that no longer match a single span, return false and have no effect.
    if (action != 16) {
      return false;
    }
    ClickableSpan clickableSpan = getClickableSpanAt(virtualViewId);
    if (clickableSpan != null) {
      clickableSpan.onClick(textView);
      return true;
    }
    return false;
  }

  /**
   * Treats position as a character offset and needs exactly one clickable span there, so
   * overlapping spans give null just as no span does.
   */
  private final ClickableSpan getClickableSpanAt(int position) {
    CharSequence text = textView.getText();
    if (!(text instanceof Spanned)) {
      return null;
    }
    Spanned spanned = (Spanned) text;
    ClickableSpan[] clickableSpans = spanned.getSpans(position, position, ClickableSpan.class);
    if (clickableSpans.length == 1) {
      return clickableSpans[0];
    }
    return null;
  }

  private final CharSequence getSpanText(ClickableSpan span) {
    CharSequence text = textView.getText();
    if (text instanceof Spanned) {
      Spanned spanned = (Spanned) text;
      return spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span));
    }
    return text;
  }

  /**
   * Clears out first so each early return yields an empty rectangle. It starts from the start
   * line's bounds and moves the left edge to the span's start x, and on a single line it also
   * moves the right edge to the end x. The padding offset converts layout coordinates into view
   * coordinates.
   */
  private final Rect getSpanBounds(ClickableSpan span, Rect out) {
    CharSequence text = textView.getText();
    out.setEmpty();
    Layout layout = textView.getLayout();
    if (!(text instanceof Spanned && layout != null && span != null)) {
      return out;
    }
    Spanned spanned = (Spanned) text;
    int start = spanned.getSpanStart(span);
    int end = spanned.getSpanEnd(span);
    float startX = layout.getPrimaryHorizontal(start);
    float endX = layout.getPrimaryHorizontal(end);
    int startLine = layout.getLineForOffset(start);
    int endLine = layout.getLineForOffset(end);
    layout.getLineBounds(startLine, out);
    out.left = (int) startX;
    // A span that wraps onto further lines keeps the first line's right edge.
    if (endLine == startLine) {
      out.right = (int) endX;
    }
    out.offset(textView.getTotalPaddingLeft(), textView.getTotalPaddingTop());
    return out;
  }
}
