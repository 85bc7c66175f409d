/*
 * Produces a text color property for a departure by wrapping a default color in conditional colors
 * chosen from the model's isServiceAlert answers. Both builders push condition nodes onto the head
 * stored in conditions.a. They then fold over the nodes, starting from v.c(defaultColor) and
 * replacing result with each node's a(result). buildStatusStyle gives on time, changed and
 * canceled their own colors, while buildCombinedStatusStyle merges changed and canceled into one
 * condition. The color fields are static, so they are set when the class is initialized, before
 * either method can run.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.directions.station.view.StationModelBase;
import com.google.android.apps.maps.R;
import com.google.maps.proto.ItineraryShiftStatus;

/**
 * Text color styles that depend on the status of a departure.
 */
public final class TransitStatusStyles {
  /**
   * Pushes three nodes in this order: on time, changed, canceled. The fold starts at conditions.a,
   * which holds the canceled node, so that node wraps the default first.
   */
  public static com.google.android.libraries.curvular.f.m buildStatusStyle(StationModelBase viewModel,
      com.google.android.libraries.curvular.j.v defaultColor) {
    com.google.android.libraries.curvular.at conditions = new com.google.android.libraries.curvular.at();
    Boolean onTime = viewModel.isServiceAlert(ItineraryShiftStatus.ON_TIME);
    com.google.android.libraries.curvular.f.ac onTimeColor = com.google.android.libraries.curvular.v.c(greenColor);
    // Each au takes the current head as its first argument and is stored as the new head.
    conditions.a = new com.google.android.libraries.curvular.au(conditions.a, onTime, onTimeColor);
    Boolean changed = viewModel.isServiceAlert(ItineraryShiftStatus.CHANGED);
    com.google.android.libraries.curvular.f.ac changedColor = com.google.android.libraries.curvular.v.c(redColor);
    conditions.a = new com.google.android.libraries.curvular.au(conditions.a, changed, changedColor);
    Boolean canceled = viewModel.isServiceAlert(ItineraryShiftStatus.CANCELED);
    com.google.android.libraries.curvular.f.ac canceledColor = com.google.android.libraries.curvular.v.c(greyColor);
    conditions.a = new com.google.android.libraries.curvular.au(conditions.a, canceled, canceledColor);
    com.google.android.libraries.curvular.f.ac result = com.google.android.libraries.curvular.v.c(defaultColor);
    // Walks from the newest node through each entry's a link until it reaches null, wrapping
    // result once per node.
    for (com.google.android.libraries.curvular.aw entry = conditions.a; entry != null; entry = entry.a) {
      result = entry.a(result);
    }
    return result;
  }

  /**
   * A model with a CHANGED or CANCELED alert gets redColor from a single second node, so this fold
   * has two nodes instead of three.
   */
  public static com.google.android.libraries.curvular.f.m buildCombinedStatusStyle(StationModelBase viewModel,
      com.google.android.libraries.curvular.j.v defaultColor) {
    // Changed and canceled share the same color here.
    com.google.android.libraries.curvular.at conditions = new com.google.android.libraries.curvular.at();
    Boolean onTime = viewModel.isServiceAlert(ItineraryShiftStatus.ON_TIME);
    com.google.android.libraries.curvular.f.ac onTimeColor = com.google.android.libraries.curvular.v.c(greenColor);
    conditions.a = new com.google.android.libraries.curvular.au(conditions.a, onTime, onTimeColor);
    // cm.b receives both alert checks, and its Boolean becomes the condition of the second node.
    Boolean changedOrCanceled = com.google.android.libraries.curvular.cm.b(
        viewModel.isServiceAlert(ItineraryShiftStatus.CHANGED),
        viewModel.isServiceAlert(ItineraryShiftStatus.CANCELED));
    com.google.android.libraries.curvular.f.ac changedColor = com.google.android.libraries.curvular.v.c(redColor);
    conditions.a = new com.google.android.libraries.curvular.au(conditions.a, changedOrCanceled, changedColor);
    com.google.android.libraries.curvular.f.ac result = com.google.android.libraries.curvular.v.c(defaultColor);
    for (com.google.android.libraries.curvular.aw entry = conditions.a; entry != null; entry = entry.a) {
      result = entry.a(result);
    }
    return result;
  }

  /**
   * Each color resource is resolved through b_2.a once, at class initialization, and the same
   * value is reused by every call.
   */
  private static final com.google.android.libraries.curvular.j.v greenColor =
      com.google.android.libraries.curvular.j.b_2.a(R.color.google_green600);
  private static final com.google.android.libraries.curvular.j.v redColor =
      com.google.android.libraries.curvular.j.b_2.a(R.color.google_red600);
  private static final com.google.android.libraries.curvular.j.v greyColor =
      com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey500);
}
