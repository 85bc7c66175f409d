/*
 * Per-page state shared by every day, theatre and showtime model: the dialog context, view
 * manager, resources, index attributes, one detail builder and the currently open dialog.
 */
package com.google.android.apps.gmm.experiences.showtimes.model;

import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.dialog.TrackedAlertDialog;
import com.google.android.libraries.curvular.dh;
import com.google.maps.rendering.proto.AttributeValue;

import java.util.Map;

public final class ShowtimesPageState {
  public final DialogContext activityInfo;
  public final dh viewManager;
  public final ActivityFactory resources;
  public final Map<String, AttributeValue> movieMap;

  public final ScreeningTimeDetailBuilder detailBuilder;

  /**
   * Set by ShowtimeOptionImpl when a details dialog opens, and cleared by ScreeningDetailsImpl
   * when that dialog is dismissed.
   */
  @f.a.a_2
  public TrackedAlertDialog dialog;

  ShowtimesPageState(
      String theatreName,
      Map<String, AttributeValue> indexAttributes,
      DialogContext activityInfo,
      dh viewManager,
      ActivityFactory resources) {
    this.movieMap = indexAttributes;
    this.activityInfo = activityInfo;
    this.viewManager = viewManager;
    this.resources = resources;

    // Seeding all four fields with empty strings means build() never fails for missing properties;
    // the real theatre name then overwrites the empty one.
    this.detailBuilder = new ScreeningTimeDetailBuilderImpl()
        .setMovieName("")
        .setTheatreName("")
        .setDate("")
        .setTime("")
        .setTheatreName(theatreName);
  }
}
