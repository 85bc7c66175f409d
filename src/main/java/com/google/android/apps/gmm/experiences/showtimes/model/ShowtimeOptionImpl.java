/*
 * Models one showtime bubble from a SectionInfo. Its text is the time, and it counts as available
 * only when the section has at least one step. The constructor records a ScreeningTimeDetail by
 * setting the time on the shared page-state builder and building it, so the detail captures the
 * theatre, date and movie that earlier steps left in that builder. Clicking an available bubble
 * binds a ScreeningDetailsImpl to a details view, wraps it in a tracked alert dialog and stores
 * that dialog in the page state, where ScreeningDetailsImpl.getClickAction can later dismiss it.
 */
package com.google.android.apps.gmm.experiences.showtimes.model;

import android.app.Activity;
import android.support.v7.app.AlertController;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.dialog.TrackedAlertDialog;
import com.google.android.apps.gmm.base.dialog.TrackedAlertDialogBuilder;
import com.google.android.apps.gmm.experiences.showtimes.layout.ScreeningDetailsLayout;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.ShowtimeOption;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.rendering.proto.AttributeValue;
import com.google.maps.rendering.proto.SectionInfo;

import java.util.Map;

/**
 * Represents the individual time bubble of a showtime
 */
public final class ShowtimeOptionImpl implements ShowtimeOption {
  private final SectionInfo showtime;
  private final ShowtimesPageState pageState;

  // Detail for when user clicks on showtime to open the screening details dialog
  private final ScreeningTimeDetail detail;

  ShowtimeOptionImpl(SectionInfo showtime, ShowtimesPageState pageState) {
    this.showtime = showtime;

    this.pageState = pageState;
    // Order matters here: the builder is shared and mutated, so this snapshot holds whatever date
    // and movie name were last set before this constructor ran.
    this.detail = pageState.detailBuilder.setTime(showtime.text).build();
  }

  @Override
  public final CharSequence getTime() {
    return showtime.text;
  }

  @Override
  public final Boolean isAvailable() {
    // These same steps become the dialog's attribute rows, so a section with no steps gets no
    // dialog.
    return showtime.steps.size() > 0;
  }

  @Override
  public final dk getClickAction() {
    // An unavailable bubble skips all of this and only returns dk.a.
    if (isAvailable()) {
      ShowtimesPageState pageState = this.pageState;
      SectionInfo showtime = this.showtime;
      ScreeningTimeDetail detail = this.detail;
      dh viewManager = pageState.viewManager;
      ScreeningDetailsLayout layout = new ScreeningDetailsLayout();
      // Obtains a view holder for the details layout, creating one if none is available
      dg viewHolder = viewManager.d.a(layout);
      if (viewHolder != null) {
        viewManager.c.a(null, viewHolder.a.g, true);
      }
      if (viewHolder == null) {
        cy createdView = viewManager.b.a(layout, null, true, true, null);
        viewHolder = new dg<>(createdView);
        createdView.a(viewHolder);
      }
      ActivityFactory resources = pageState.resources;
      Map<String, AttributeValue> movieMap = pageState.movieMap;
      // movieMap holds the index attributes the page state was created with; each check index
      // names the argument position used in the NullPointerException message.
      viewHolder.a(new ScreeningDetailsImpl(
          ActivityFactory.checkNotNull(movieMap, 1),
          ActivityFactory.checkNotNull(showtime, 2),
          ActivityFactory.checkNotNull(detail, 3),
          ActivityFactory.checkNotNull(pageState, 4),
          ActivityFactory.checkNotNull(resources.activityProvider.a(), 5),
          ActivityFactory.checkNotNull(resources.contextFactoryProvider.a(), 6)));
      DialogContext activityInfo = pageState.activityInfo;
      Activity activity = activityInfo.activity;
      EventLogger eventLogger = activityInfo.eventLogger;
      // The builder receives the activity and the event logger from the page's DialogContext.
      TrackedAlertDialogBuilder builder = new TrackedAlertDialogBuilder(activity, eventLogger);
      aq eventType = aq.adB;
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = eventType;
      Ue3LoggingParams params = paramsBuilder.build();
      // Failing this check only logs an error; the dialog is still built and shown.
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        LogUtil.logError("Attempted to build invalid UE3 params.");
      }
      builder.loggingParams = params;
      Ue3LoggingParams loggingParams = builder.loggingParams;
      if (loggingParams == null) {
        throw new NullPointerException();
      }
      // Stored before it is shown so the details' click action can find and dismiss it; any
      // previous value is overwritten.
      pageState.dialog = new TrackedAlertDialog(builder, loggingParams);
      TrackedAlertDialog dialog = pageState.dialog;
      // Sets the details view as the dialog's content
      View contentView = viewHolder.a.g;
      AlertController controller = dialog.a;
      controller.K = contentView;
      controller.L = 0;
      controller.P = false;
      dialog.show();
    }
    return dk.a;
  }
}
