/*
 * Keeps a behavior's touch card in step with chart lifecycle events. A series update flattens
 * every list in the series map into one list, hands it to updateTouchCards and only then marks the
 * card as showing. Ending marks the card hidden, clears it and restores its style from touchModel,
 * while reset only clears it.
 */
package com.google.android.libraries.aplos.chart.common.touchcards;

import com.google.android.libraries.aplos.chart.common.NoOpChartLifecycleListener;
import com.google.android.libraries.aplos.chart.common.selection.ChartCallbacks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class TouchCardLifecycleListener extends NoOpChartLifecycleListener {
  private final BaseTouchCardBehavior behavior;

  TouchCardLifecycleListener(BaseTouchCardBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public void onEnd() {
    behavior.isShowing = false;
    behavior.getCard().clear();
    behavior.getCard().setStyle(behavior.touchModel);
  }

  @Override
  public void onUpdateSeries(
      Map seriesData,
      ChartCallbacks chartCallbacks) {
    List seriesList = new ArrayList();
    for (List<?> list : (Collection<List<?>>) seriesData.values()) {
      seriesList.addAll(list);
    }
    behavior.updateTouchCards(seriesList, chartCallbacks);
    behavior.isShowing = true;
  }

  @Override
  public void onReset() {
    behavior.getCard().clear();
  }
}
