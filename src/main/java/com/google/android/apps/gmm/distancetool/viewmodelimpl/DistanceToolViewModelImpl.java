/*
 * View model for the distance card. The title is the route model's total distance, rounded and
 * then formatted. The subtitle is always empty, so the layout hides its view. getAction returns
 * cardView.getColor(). The listener created here calls CurvularViews.unbind on this object when
 * the points change and posts an unbind on cursor moves through the executor.
 */
package com.google.android.apps.gmm.distancetool.viewmodelimpl;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.distancetool.model.RouteListener;
import com.google.android.apps.gmm.distancetool.model.RouteModel;
import com.google.android.apps.gmm.distancetool.viewmodel.DistanceToolViewModel;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.RoundedDistance2;
import com.google.android.libraries.curvular.dk;

public final class DistanceToolViewModelImpl implements DistanceToolViewModel {
  private final DistanceFormatter formatter;
  private final RouteModel tool;
  public final ExecutorProvider executor;
  private final ItemStyle cardView;
  public final RouteListener listener;

  public DistanceToolViewModelImpl(DistanceFormatter formatter, ExecutorProvider executor, RouteModel tool, ItemStyle toolPage) {
    // The listener is made before the other fields are set. DistanceToolListener only stores the
    // reference, so nothing reads those fields this early.
    this.listener = new DistanceToolListener(this);

    this.formatter = formatter;
    this.tool = tool;
    this.executor = executor;

    this.cardView = toolPage;
  }

  @Override
  public final CharSequence getTitle() {
    int meters = tool.getTotalDistance();
    // When the distance cannot be rounded (rounded is null), the title is the empty string rather
    // than a formatted value.
    RoundedDistance2 rounded = formatter.roundDistance(meters, null, false);
    return rounded != null ? formatter.formatRounded(rounded, true, null, null).toString() : "";
  }

  @Override
  public final CharSequence getSubtitle() {
    return "";
  }

  @Override
  public final dk getAction() {
    return cardView.getColor();
  }

}
