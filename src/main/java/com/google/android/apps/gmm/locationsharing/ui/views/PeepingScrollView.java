package com.google.android.apps.gmm.locationsharing.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

/**
 * A list whose content peeps in from the bottom. A pass-through header spacer fills the space
 * above the content, so that only the peeping part of the list captures touches.
 */
public class PeepingScrollView extends PassThroughListView {

  private static final EventHandler binder = new PeepingScrollViewBinder();
  /**
   * Heights are in pixels and stay 0 until bound through PeepingScrollViewBinder.
   */
  public int minAntiPeepHeight;
  public int minPeepHeight;
  public int maxUnscrolledPeepHeight;
  /**
   * The offset applied by the previous onLayout, so the next layout shifts the saved scroll only
   * by the change.
   */
  public int scrollOffset;
  public int peepContentId;
  /**
   * Header row that fills the space above the content. Because it is pass-through, taps on it
   * reach views underneath.
   */
  public final PassThroughFrameLayout headerSpacer;
  public final ScrollState scrollState;

  /**
   * Creates a {@code PropertyNode} descriptor for use within Curvular templates based on the
   * {@code PeepingScrollView} component.
   */
  public static PropertyNode createFactory(Node ... children) {
    return new ViewTypeNode(PeepingScrollView.class).addAll(children);
  }

  /** Binds the minimum peep height. */
  public static <T extends ViewModel> Property2<T>
  bindMinPeepHeight(Dimension value) {
    return Evaluators.createExpression(ViewPropertyKey.MIN_PEEP_HEIGHT, value, binder);
  }

  /** Binds the minimum anti-peep height, which also sizes the header spacer. */
  public static <T extends ViewModel> Property2<T>
  bindMinAntiPeepHeight(Dimension value) {
    return Evaluators.createExpression(ViewPropertyKey.MIN_ANTI_PEEP_HEIGHT, value, binder);
  }

  /** Binds the maximum peep height while the list is not scrolled. */
  public static <T extends ViewModel> Property2<T>
  bindMaxUnscrolledPeepHeight(Dimension value) {
    return Evaluators.createExpression(ViewPropertyKey.MAX_UNSCROLLED_PEEP_HEIGHT, value, binder);
  }

  /**
   * Binds the peep content's identifier. A change of identifier resets the scroll position and
   * the header spacer.
   */
  public static <T extends ViewModel> Property2<T>
  bindPeepContentId(Integer value) {
    return Evaluators.createExpression(ViewPropertyKey.PEEP_CONTENT_IDENTIFIER, value, binder);
  }

  public PeepingScrollView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PeepingScrollView(Context context, AttributeSet attrs, int defaultStyle) {
    super(context, attrs, defaultStyle);
    this.minAntiPeepHeight = 0;
    this.minPeepHeight = 0;
    this.maxUnscrolledPeepHeight = 0;
    this.peepContentId = 0;
    this.scrollOffset = 0;
    this.scrollState = new ScrollState();

    // A transparent selector, so pressing the spacer row draws no highlight.
    this.setSelector(android.R.color.transparent);
    this.headerSpacer = new PassThroughFrameLayout(context);
    this.headerSpacer.setLayoutParams(this.generateDefaultLayoutParams());
    // The spacer is empty space, so it and its descendants are hidden from accessibility.
    this.headerSpacer.setImportantForAccessibility(
        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    this.addHeaderView(this.headerSpacer);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Always measures with EXACTLY at the given size, whatever mode the parent passed. The spacer
    // height is computed from that measured height.
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    super.onMeasure(widthMeasureSpec,
        MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
    // The spacer height depends on the first measure. If it changed, the list is measured again so
    // the new header height is used.
    if (this.updateHeaderHeight()) {
      this.requestLayout();
      super.onMeasure(widthMeasureSpec,
          MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
    }
  }

  /**
   * Shifts the saved scroll position by the change in offset, so that the peeping content keeps
   * its place when the available height changes.
   */
  @Override
  protected final void onLayout(boolean changed, int l, int t, int r, int b) {
    // Example: height 1000, minAntiPeepHeight 300 and minPeepHeight 200 give extra 500. With
    // maxUnscrolledPeepHeight 400, offset = 300 - min(500, 400) = -100. The 700 px spacer then
    // starts at -100 and ends at 600, so 400 px of content shows.
    int height = this.getMeasuredHeight();
    int extra = height - this.minAntiPeepHeight - this.minPeepHeight;
    // If the height does not exceed both minimums together, the saved scroll position is left as
    // it is.
    if (extra > 0) {
      int offset = Math.min(extra, this.maxUnscrolledPeepHeight);
      offset = this.minAntiPeepHeight - offset;
      this.setSelectionFromTop(this.scrollState.position,
          this.scrollState.offset - this.scrollOffset + offset);
      this.scrollOffset = offset;
    }
    super.onLayout(changed, l, t, r, b);
  }

  @Override
  public final void onScrollChanged(int l, int t, int oldl, int oldt) {
    // The header spacer counts as list position 0. Saved positions therefore include it.
    this.scrollState.position = this.getFirstVisiblePosition();
    // Offset of the first row below the top padding. It is 0 when no row is attached.
    this.scrollState.offset = (this.getChildAt(0) == null) ? 0 :
        ((this.getChildAt(0).getTop() - this.getPaddingTop()));
    super.onScrollChanged(l, t, oldl, oldt);
  }

  /**
   * Sizes the spacer to the measured height minus minAntiPeepHeight. Returns true only when that
   * height changed, so callers lay out again only then.
   */
  final boolean updateHeaderHeight() {
    boolean eh = false;
    int height = this.getMeasuredHeight();
    ViewGroup.LayoutParams params = this.headerSpacer.getLayoutParams();
    if (params == null) throw new NullPointerException();
    int currHeight = params.height;
    int adjustedHeight = height - this.minAntiPeepHeight;
    if (currHeight != adjustedHeight) {
      params.height = adjustedHeight;
      this.headerSpacer.requestLayout();
      eh = true;
    }
    return eh;
  }
}
