/*
 * Touch-card behavior that owns a DefaultTouchCard and hooks the dismissal of its popup window to
 * a listener that clears the chart selection. While the card is showing, each chart update
 * rebuilds the card from the chart's current series list, passed as an unmodifiable view. Both
 * constructors ignore the attribute arguments and run the same init.
 */
package com.google.android.libraries.aplos.chart.common.touchcards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

import com.google.android.libraries.aplos.chart.BaseChart;

import java.util.Collections;

public final class TouchCardBehavior<T, D> extends BaseTouchCardBehavior<T, D, TouchCardBehavior<T, D>> {
  /**
   * Read by TouchCardDismissListener; when false, dismissing the card leaves the chart selection
   * alone.
   */
  public boolean enabled = true;

  private DefaultTouchCard card;

  public TouchCardBehavior(Context context, AttributeSet attrs) {
    super(context);
    init();
  }

  public TouchCardBehavior(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context);
    init();
  }

  private void init() {
    card = new DefaultTouchCard(this);
    DismissListener dismissListener = new TouchCardDismissListener(this);
    PopupWindow popupWindow = card.popupWindow;
    popupWindow.setOnDismissListener(dismissListener::onDismiss);
  }

  @Override
  public void onChartUpdated(BaseChart<T, D> chart) {
    if (isShowing) {
      super.updateTouchCards(Collections.unmodifiableList(chart.seriesList),
          chart.chartCallbacks);
    }
  }

  @Override
  public TouchCard getCard() {
    return card;
  }
}
