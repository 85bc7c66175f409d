/*
 * View model for one post card. The constructor stores the prepared images, actions, report URL
 * and logging params, and builds the header through ListCardFactory with this card as its
 * controller. The getters return those stored values unchanged. createMenuItems adds a mute item
 * for the post's origin and, when a report URL exists, a report item handled by
 * ReportClickListener, which reads host and reportUrl back from this card.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.localstream.proto.LocalStreamResponse;
import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.apps.gmm.localstream.library.ui.LayoutModelPair;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardViewModel;
import com.google.android.apps.gmm.shared.launch.UrlLauncher;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.maps.gmm.proto.AnnotationValue;
import com.google.maps.gmm.proto.Detail;
import com.google.maps.gmm.proto.Event;
import com.google.maps.gmm.proto.RouteSummary;

import java.util.List;

/** Card showing a post, with a menu item to report it. */
public final class PostCard extends CardController {
  /**
   * Read by ReportClickListener to get the activity that launches the report page.
   */
  public final UrlLauncher host;
  private final List<LayoutModelPair<?>> images;
  private final List<CardData> actions;
  public final String reportUrl;
  private final Ue3LoggingParams loggingParams;
  private final CardHeaderViewModel sectionModel;

  PostCard(ListCardFactory cardFactory,
      StreamDependencies actionFactory, UrlLauncher host,
      Event update, LocalStreamResponse response, CharSequence title,
      List<LayoutModelPair<?>> images, List<CardData> actions, String reportUrl,
      Ue3LoggingParams loggingParams) {
    super(actionFactory, update, response);
    this.host = host;
    this.images = images;
    this.actions = actions;
    this.reportUrl = reportUrl;
    this.loggingParams = loggingParams;
    // A missing update.target is replaced by AnnotationValue's default instance, so the header
    // factory always receives a target.
    CardHeaderViewModel model = cardFactory.create(title,
        update.target == null ? AnnotationValue.DEFAULT_INSTANCE : update.target, this, null);
    this.sectionModel = model;
  }

  @Override
  public final List<LayoutModelPair<?>> getImages() {
    return images;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    return loggingParams;
  }

  @Override
  public final List<CardData> getActions() {
    return actions;
  }

  @Override
  protected final List<ActionButtonModel> createMenuItems() {
    ImmutableList.Builder<ActionButtonModel> builder = ImmutableList.builder();
    // The payload is cast to RouteSummary only when proto.status equals 6. Any other status uses
    // the default summary, whose origin then falls back to Detail's default instance.
    RouteSummary summary =
        proto.status == 6 ? (RouteSummary) proto.payload : RouteSummary.DEFAULT_INSTANCE;
    Detail origin = summary.origin == null ? Detail.DEFAULT_INSTANCE : summary.origin;
    this.addMuteMenuItem(this, origin, builder);
    // A null or empty reportUrl leaves the menu with only the mute item.
    if (!Strings.isNullOrEmpty(reportUrl)) {
      ActionButtonBuilder builder2 = new ActionButtonBuilder();
      builder2.title = this.context.getString(R.string.REPORT_POST);
      builder2.onClick = new ReportClickListener(this);
      ActionButtonModel action = new ActionButtonModel(builder2);
      builder.add(action);
    }
    return builder.build();
  }

  @Override
  public final StreamCardViewModel getHeader() {
    CardHeaderViewModel model = this.sectionModel;
    return model;
  }

}
