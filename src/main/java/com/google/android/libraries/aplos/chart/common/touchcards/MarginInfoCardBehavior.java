/*
 * Touch card behavior that shows its card as a MarginInfoCard added to the chart alongside this
 * view. Each constructor builds the card with this behavior as its anchor, gives it chart layout
 * params built from 100 dp in pixels, and binds a CardLabelFactory to it. After each chart draw,
 * the card is refreshed from the chart's series and selection, but only while isShowing is set.
 */
package com.google.android.libraries.aplos.chart.common.touchcards;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.libraries.aplos.chart.BaseCartesianChart;
import com.google.android.libraries.aplos.chart.BaseChart;
import com.google.android.libraries.aplos.chart.common.ChartLayoutParams;
import com.google.android.libraries.aplos.chart.common.DisplayDensity;

import java.util.Collections;

public class MarginInfoCardBehavior<T, D> extends
  BaseTouchCardBehavior<T, D, MarginInfoCardBehavior<T, D>> {
  public MarginInfoCard card;

  public MarginInfoCardBehavior(Context context) {
    super(context);
    initCard(context);
  }

  public MarginInfoCardBehavior(Context context, AttributeSet attrs) {
    super(context);
    initCard(context);
  }

  public MarginInfoCardBehavior(Context context, AttributeSet attrs, int defStyle) {
    super(context);
    initCard(context);
  }

  private final void initCard(Context context) {
    this.card = new MarginInfoCard(context, this);
    // Refreshes the shared dp ratio from this context before converting 100 dp to pixels.
    if (context != null) {
      DisplayDensity.densityRatio =
          TypedValue.applyDimension(1, 1.0f, context.getResources().getDisplayMetrics());
    }
    this.card.setLayoutParams(
        new ChartLayoutParams((int) (DisplayDensity.densityRatio * 100.0f), (byte) 40));
    this.labelFactory = new CardLabelFactory(this.card, this.card);
  }

  @Override
  public final void onChartDrawn(BaseChart<T, D> chart) {
    if (this.isShowing) {
      // A read-only view of the series list keeps the update from changing it.
      updateTouchCards(Collections.unmodifiableList(chart.seriesList), chart.chartCallbacks);
    }
  }

  @Override
  protected final void onChartAttach(BaseCartesianChart<T, D, ?> chart) {
    // The card is added here and removed in onChartDetach, following the chart attachment.
    chart.addView(this.card);
  }

  @Override
  protected final void onChartDetach(BaseCartesianChart<T, D, ?> chart) {
    chart.removeView(this.card);
  }

  @Override
  protected final TouchCard getCard() {
    return this.card;
  }
}
