package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.directions.station.view.StationModelBase;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BooleanConditional;
import com.google.android.libraries.curvular.Conditional;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ExpressionHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.maps.proto.ItineraryShiftStatus;

/** Station status color helper. */
public final class StatusColorHelper {
  /** A utility function to get status color when schedule status is on time, changed, or canceled.
   * When the status is on time, set color to green.
   * When the status is changed, set color to red.
   * When the status is canceled, set color to gray.
   * Otherwise the given default color is used.
   */
  public static Node scheduleStatusColor(
      StationModelBase stationModel, ColorValue2 defaultColor) {
    // Each status adds a conditional that takes the previous head, building a chain. The chain is
    // then applied to the default textColor property. The returned node keeps the default color
    // unless a status condition holds.
    ExpressionHolder expressionHolder = new ExpressionHolder();
    Boolean onTime = stationModel.isServiceAlert(ItineraryShiftStatus.ON_TIME);
    Property2 onTimeColor =
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_green_500));
    expressionHolder.head = new BooleanConditional(expressionHolder.head, onTime, onTimeColor);
    Boolean changed = stationModel.isServiceAlert(ItineraryShiftStatus.CHANGED);
    Property2 changedColor =
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_red_500));
    expressionHolder.head = new BooleanConditional(expressionHolder.head, changed, changedColor);
    Boolean canceled = stationModel.isServiceAlert(ItineraryShiftStatus.CANCELED);
    Property2 canceledColor =
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
    expressionHolder.head = new BooleanConditional(expressionHolder.head, canceled, canceledColor);
    Property2 statusColor = LayoutFactory.textColor(defaultColor);
    // Which color wins when more than one status holds depends on the chain order and on apply.
    // Reordering the blocks above may change it.
    for (Conditional conditional = expressionHolder.head;
        conditional != null;
        conditional = conditional.next) {
      statusColor = conditional.apply(statusColor);
    }
    return statusColor;
  }

  /** A utility function to get status color when schedule status is on time, changed, or canceled.
   * When the status is on time, set color to green.
   * When the status is changed or canceled, set color to red.
   * Otherwise the given default color is used.
   */
  public static Node scheduleStatusColorMerged(
      StationModelBase stationModel, ColorValue2 defaultColor) {
    // Same chain as scheduleStatusColor, but changed and canceled share one red condition built
    // with orPair. This gives two conditionals instead of three, so canceled is never gray here.
    ExpressionHolder expressionHolder = new ExpressionHolder();
    Boolean onTime = stationModel.isServiceAlert(ItineraryShiftStatus.ON_TIME);
    Property2 onTimeColor =
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_green_500));
    expressionHolder.head = new BooleanConditional(expressionHolder.head, onTime, onTimeColor);
    Boolean changedOrCanceled =
        Evaluators.orPair(
            stationModel.isServiceAlert(ItineraryShiftStatus.CHANGED),
            stationModel.isServiceAlert(ItineraryShiftStatus.CANCELED));
    Property2 changedOrCanceledColor =
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_red_500));
    expressionHolder.head =
        new BooleanConditional(expressionHolder.head, changedOrCanceled, changedOrCanceledColor);
    Property2 statusColor = LayoutFactory.textColor(defaultColor);
    for (Conditional conditional = expressionHolder.head;
        conditional != null;
        conditional = conditional.next) {
      statusColor = conditional.apply(statusColor);
    }
    return statusColor;
  }

}
