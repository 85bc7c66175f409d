/*
 * Touch card that shows content in a TouchCardContentContainer pinned to the bottom left of this
 * frame and shifted sideways by a left margin. showAt sets that margin and makes the container
 * visible; hide only makes it invisible, so it keeps its content and layout space. measureAnchor
 * reports the size of the anchor view, and arrow settings pass straight through to the container.
 */
package com.google.android.libraries.aplos.chart.common.touchcards;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.libraries.aplos.chart.common.IntPoint;

public final class MarginInfoCard extends FrameLayout implements TouchCard {
  private final View anchor;
  private final FrameLayout.LayoutParams containerParams;
  private final IntPoint contentSize = new IntPoint();
  private final TouchCardContentContainer container;
  private final IntPoint anchorSize = new IntPoint();

  public MarginInfoCard(Context context, View anchor) {
    super(context);
    this.anchor = anchor;
    this.container = new TouchCardContentContainer(context);
    // Wrap-content size; gravity 83 is Gravity.BOTTOM | Gravity.LEFT (80 | 3).
    this.containerParams = new FrameLayout.LayoutParams(-2, -2, 83);
    this.container.setLayoutParams(containerParams);
    setWillNotDraw(false);
    addView(container);
  }

  @Override
  public final void bindModel(TouchModel touchModel) {
    this.container.bindModel(touchModel);
  }

  @Override
  public final void setContent(View view) {
    // Replaces any earlier content, so the container holds only one view.
    this.container.removeAllViews();
    this.container.addView(view);
  }

  @Override
  public final void showAt(int marginLeft, int arrowPosition) {
    this.containerParams.setMargins(marginLeft, 0, 0, 0);
    this.container.setVisibility(View.VISIBLE);
    this.container.requestLayout();
  }

  @Override
  public final void hide() {
    this.container.setVisibility(View.INVISIBLE);
  }

  @Override
  public final IntPoint measureContent() {
    // UNSPECIFIED lets the container report its natural size; the returned point is reused and
    // overwritten on each call.
    this.container.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    this.contentSize.x = this.container.getMeasuredWidth();
    this.contentSize.y = this.container.getMeasuredHeight();
    return this.contentSize;
  }

  @Override
  public final IntPoint measureAnchor() {
    this.anchorSize.x = this.anchor.getWidth();
    this.anchorSize.y = this.anchor.getHeight();
    return this.anchorSize;
  }

  @Override
  public final void setTouchCardArrowPositionOffset(int value) {
    this.container.arrowPositionOffset = value;
  }

  @Override
  public final void setTouchCardArrowPosition_(int value) {
    this.container.arrowPosition = value;
  }

  /**
   * The left offset is the container's offset negated, mirroring getRightArrowOffset.
   */
  @Override
  public final int getLeftArrowOffset(int centerOffset) {
    return -this.container.getArrowOffset(centerOffset);
  }

  @Override
  public final int getRightArrowOffset(int centerOffset) {
    return this.container.getArrowOffset(centerOffset);
  }
}
