/*
 * Builds a stream card with a detail section body and an auto-advancing image pager as its header.
 * Both come from the same route segment taken from the event payload. The pager's current page is
 * written into the entity's coordinate when the proto is built. The pager reads it back at
 * construction. Resume and pause are passed on to the pager's flag and animator.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.localstream.layout.CardLayoutBinder;
import com.google.android.apps.gmm.localstream.layout.CardLayoutBuilder;
import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.apps.gmm.localstream.library.ui.LayoutModelPair;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardViewModel;
import com.google.android.apps.gmm.localstream.proto.Coordinate;
import com.google.android.apps.gmm.localstream.proto.LocalStreamResponse;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.directions.LoggedPlaceEvent;
import com.google.common.logging.directions.Metrics;
import com.google.common.logging.ve.VeType;
import com.google.maps.gmm.proto.AnnotationValue;
import com.google.maps.gmm.proto.Detail;
import com.google.maps.gmm.proto.Event;
import com.google.maps.gmm.proto.RouteSegment;

import java.util.List;

/** Stream card showing a detail section with an auto-advancing image pager. */
public final class StreamCarouselCard extends CardController {
  /** Sub-card models. */
  private final List<LayoutModelPair<?>> cards;

  /** Stream items in this model. */
  private final List<CardData> items;

  private final AutoAdvancePagerModel pagerModel;

  private final Ue3LoggingParams visualElement;

  public StreamCarouselCard(
      StreamDependencies deps,
      LocalStreamFactory2 streamFactory,
      DetailCardFactory detailFactory,
      Event carousel,
      int index,
      LocalStreamResponse entity) {
    super(deps, carousel, entity);
    // The payload is cast to RouteSegment only when status is 13; for any other status an empty
    // default segment is used.
    RouteSegment segment = carousel.status == 13
        ? (RouteSegment) carousel.payload
        : RouteSegment.getDefaultInstance();
    // The logging event records the entity's completion flag and this card's index. It is used for
    // both the detail section and the card's logging parameters.
    LoggedPlaceEvent event =
        LoggedPlaceEvent.newBuilder()
            .setMetrics(
                Metrics.newBuilder()
                    .setEnabled(entity.isComplete)
                    .setLimit(index)
                    .setTotal(VeType.CARD_VIEW)
                    .build())
            .build();
    // A missing instruction falls back to the default Detail.
    CardSection section =
        detailFactory.create(
            segment.instruction_ == null
                ? Detail.DEFAULT_INSTANCE
                : segment.instruction_,
            0,
            event);
    // alignTop and alignBottom are each set twice in the chain; the later calls are the true ones.
    CardLayoutBinder layout =
        new CardLayoutBinder(
            new CardLayoutBuilder()
                .imagePaddingEnabled(false)
                .alignTop(false)
                .compactHorizontalPadding(false)
                .alignBottom(false)
                .eventHandlerEnabled(false)
                .alignTop(true)
                .alignBottom(true)
                .build());
    LibraryItemViewModel item = new LibraryItemViewModel(section);
    cards = ImmutableList.of(new LayoutModelPair<>(layout, item));
    // The pager takes its title, pages and logging from the segment. A missing target becomes the
    // default AnnotationValue. Each card gets a fresh AnimatorHolder.
    pagerModel =
        streamFactory.create(
            segment.label_,
            carousel.target == null ? AnnotationValue.getDefaultInstance() : carousel.target,
            this,
            segment.items_,
            entity,
            new AnimatorHolder(),
            Ue3LoggingParams.EMPTY);
    items = ImmutableList.of(section);
    visualElement = buildCardParams(segment.loggingData_, index, event, entity);
  }

  @Override
  public final List<LayoutModelPair<?>> getLayoutModelPairs() {
    return cards;
  }

  @Override
  final LocalStreamResponse buildProto() {
    // The current page is stored in the coordinate's lat field before delegating. This is the
    // value AutoAdvancePagerModel reads back to restore the page.
    entityData.setCoordinate(
        Coordinate.newBuilder()
            .setLat(pagerModel.getPosition())
            .build());
    return super.buildProto();
  }

  @Override
  public final Ue3LoggingParams getBackground() {
    return visualElement;
  }

  @Override
  public final List<CardData> getStreamItems() {
    return items;
  }

  @Override
  public final void onResume() {
    // Sets the flag before refreshing the animator, mirroring how the attach listener sets
    // attached before refreshing.
    pagerModel.resumed = true;
    pagerModel.animatorHolder.refresh();
  }

  @Override
  public final void onPause() {
    // Pauses the timer before clearing the flag.
    pagerModel.animatorHolder.animator.pause();
    pagerModel.resumed = false;
  }

  @Override
  public final StreamCardViewModel getHeaderModel() {
    return pagerModel;
  }
}
