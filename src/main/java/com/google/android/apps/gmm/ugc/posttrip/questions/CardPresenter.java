/*
 * Drives the post-trip card stack: it keeps the answered requests in tripItems, picks the next
 * question or page to show, and exposes three card slots to the view. The constructor filters the
 * summary's items into eligible questions, copies the state's requests, builds the first card with
 * updateCards(true) and registers a CardItemsUpdater so later state updates receive tripItems.
 * updateCards moves currentCard into displayedCard, then either calls showCard for the first open
 * eligible question or builds a page. selectedEvent is set only while a question is showing, and
 * isVisible reports that.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.ag.br;
import com.google.ag.q;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.notification.events.log.api.EventListenerFactory;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.posttrip.FeatureCache;
import com.google.android.apps.gmm.ugc.posttrip.PostTripCache;
import com.google.android.apps.gmm.ugc.posttrip.PostTripController;
import com.google.android.apps.gmm.ugc.posttrip.proto.PostTripData;
import com.google.android.apps.gmm.ugc.posttrip.proto.PostTripRequest;
import com.google.android.apps.gmm.ugc.posttrip.inject.PostTripState;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripActionModel;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripFullModel;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripScreenModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.dk;
import com.google.common.base.Optional;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.gmm.navigation.proto.ErrorDetail;
import com.google.maps.gmm.navigation.proto.FieldValue;
import com.google.maps.gmm.navigation.proto.FieldValueBuilder;
import com.google.maps.gmm.navigation.proto.IncidentBatch;
import com.google.maps.gmm.navigation.proto.ModeCodeMap;
import com.google.maps.gmm.navigation.proto.RecordBatch;
import com.google.maps.gmm.navigation.proto.RecordData;
import com.google.maps.gmm.navigation.proto.RecordDataBuilder;
import com.google.maps.gmm.navigation.proto.ReportType;
import com.google.maps.gmm.navigation.proto.Request;
import com.google.maps.gmm.navigation.questions.proto.RequestOptions;
import com.google.maps.gmm.navigation.proto.RouteSegment;
import com.google.maps.gmm.navigation.proto.TrafficIncident;
import com.google.maps.gmm.navigation.proto.TrafficIncidentBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The presenter layer of the Post Trip card stack.
 *
 * <p>Keeps a list of the trip questions and selects the next to be displayed.
 */
public final class CardPresenter implements PostTripScreenModel {

  /** The post-trip requests of the current state. */
  public final List<PostTripRequest> tripItems = new ArrayList<>();

  /**
   * Questions from the summary whose mapped priority passes the constructor's filter, kept in
   * their original order; updateCards takes the first one that is still open.
   */
  private final List<RouteSegment> eligibleEvents = new ArrayList<>();

  public final IncidentBatch config;

  private final PostTripController tripListener;

  public final ReportListener cardData;

  public final EventListenerFactory notificationBus;

  /**
   * Candidate pages, which updateCards tries in order once no question is left.
   */
  private final List<TrafficIncident> sections;

  private final CardFactory cardProvider;

  private final QuestionPageFactory cardBuilder;

  private final BaseFragmentActivity fragment;

  private final FeatureCache placeLookup;

  /**
   * displayedCard backs the first section and action, currentCard the second and deferredCard the
   * third; a slot whose card lacks the requested interface yields null.
   */
  @f.a.a_2
  public CardAnimator currentCard;

  @f.a.a_2
  public CardAnimator displayedCard;

  @f.a.a_2
  public CardAnimator deferredCard;

  public final ExecutorProvider uiThreadExecutor;

  /**
   * Non-null while a question card is showing; isVisible returns true only when it is null.
   */
  @f.a.a_2
  public RouteSegment selectedEvent = null;

  public CardPresenter(BaseFragmentActivity fragment,
      az bindingContext,
      CardFactory cardProvider,
      EventListenerFactory notificationBus,
      PostTripState stack,
      PostTripController tripListener,
      QuestionPageFactory cardBuilder,
      ExecutorProvider uiThreadExecutor,
      FeatureCache placeLookup, ReportListener cardData) {
    this.tripListener = tripListener;
    this.fragment = fragment;
    this.cardProvider = cardProvider;
    this.notificationBus = notificationBus;
    this.uiThreadExecutor = uiThreadExecutor;
    this.cardData = cardData;
    this.cardBuilder = cardBuilder;
    this.placeLookup = placeLookup;
    // A missing summary falls back to the default instance, so the sections and eligible items
    // then come from that instance.
    IncidentBatch summary = ((PostTripData) stack.details.b_3).summary;
    this.config = summary == null ? IncidentBatch.DEFAULT_INSTANCE : summary;
    this.sections = config.incidents;

    for (RouteSegment ev : config.items) {
      // A mapped code of 0 throws NullPointerException. Only codes whose value minus one is 3, 6,
      // 9, 10 or 11 are kept, so a code of 4 is kept and a code of 5 is dropped.
      int mode = ModeCodeMap.mapCode(ev.priority);
      if (mode == 0) {
        throw new NullPointerException();
      }
      switch (mode - 1) {
        case 3:
        case 6:
        case 9:
        case 10:
        case 11:
          eligibleEvents.add(ev);
          break;
        default:
          break;
      }
    }
    this.tripItems.addAll(
        Collections.unmodifiableList(((PostTripData) stack.details.b_3).requests));
    // Both slots start null, so the first updateCards puts null in displayedCard and fills
    // currentCard.
    currentCard = null;
    displayedCard = null;
    updateCards(true /* true because this is the initial state */);
    // Registered only after the first updateCards, so the initial choice of card uses the requests
    // copied above.
    stack.listeners.add(new CardItemsUpdater(this));
  }

  @Override
  public Boolean isVisible() {
    return this.selectedEvent == null;
  }

  @Override
  public dk getTitle() {
    fragment.host.navigation.backStack.pop();
    return dk.a;
  }

  @Override
  @f.a.a_2
  public PostTripFullModel getFirstSection() {
    return (displayedCard instanceof PostTripFullModel)
        ? (PostTripFullModel) displayedCard : null;
  }

  @Override
  @f.a.a_2
  public PostTripFullModel getSecondSection() {
    return (currentCard instanceof PostTripFullModel)
        ? (PostTripFullModel) currentCard : null;
  }

  @Override
  @f.a.a_2
  public PostTripFullModel getThirdSection() {
    return (deferredCard instanceof PostTripFullModel)
        ? (PostTripFullModel) deferredCard : null;
  }

  @Override
  @f.a.a_2
  public PostTripActionModel getFirstAction() {
    return (displayedCard instanceof PostTripActionModel)
        ? (PostTripActionModel) displayedCard : null;
  }

  @Override
  @f.a.a_2
  public PostTripActionModel getSecondAction() {
    return (currentCard instanceof PostTripActionModel)
        ? (PostTripActionModel) currentCard : null;
  }

  @Override
  @f.a.a_2
  public PostTripActionModel getThirdAction() {
    return (deferredCard instanceof PostTripActionModel)
        ? (PostTripActionModel) deferredCard : null;
  }


  /** Shows the question card for the given question as the current card. */
  final void showCard(RouteSegment ev, Alignment initialState) {
    CardFactory factory = cardProvider;
    AnswerSubmitter submitter = new AnswerSubmitter(this);
    // Every call asks each provider for its value. Arguments 10 to 12 continue the numbering used
    // by CardFactory's constructor, and a null anywhere throws before the card exists.
    QuestionCardViewModel cardProvider_ = new QuestionCardViewModel(
        CardFactory.checkNotNull(factory.tripProvider.a(), 1),
        CardFactory.checkNotNull(factory.dialogProvider.a(), 2),
        CardFactory.checkNotNull(factory.executorProvider.a(), 3),
        CardFactory.checkNotNull(factory.contextProvider.a(), 4),
        CardFactory.checkNotNull(factory.listenerProvider.a(), 5),
        CardFactory.checkNotNull(factory.viewFactoryProvider.a(), 6),
        CardFactory.checkNotNull(factory.mapProvider.a(), 7),
        CardFactory.checkNotNull(factory.streetViewProvider.a(), 8),
        CardFactory.checkNotNull(factory.photoProvider.a(), 9),
        CardFactory.checkNotNull(submitter, 10),
        CardFactory.checkNotNull(ev, 11),
        CardFactory.checkNotNull(initialState, 12));
    Request request = cardProvider_.question.request;
    // When bit 0x10 of the question's request kind is set, the name for the request's point is
    // fetched and delivered to the new card through a PlaceNameListener; a missing request,
    // options or point falls back to its default instance.
    if (((request == null ? Request.DEFAULT_INSTANCE : request).kind & 0x10) == 0x10) {
      PostTripCache pointFetcher = cardProvider_.pointFetcher;
      Request optionsRequest = cardProvider_.question.request;
      RequestOptions options =
          (optionsRequest == null ? Request.DEFAULT_INSTANCE : optionsRequest).options;
      LatLngPoint details =
          (options == null ? RequestOptions.DEFAULT_INSTANCE : options).details;
      pointFetcher.requestName(
          details == null ? LatLngPoint.DEFAULT_INSTANCE : details,
          new PlaceNameListener(cardProvider_));
    }
    // displayedCard is left unchanged here, because updateCards shifts it before calling.
    selectedEvent = ev;
    currentCard = cardProvider_;
  }

  /**
   * Updates the displayedCard and the currentCard, showing the next eligible question or else the
   * first applicable page.
   *
   * @param initialStateIsCenter Whether the new card starts in the center rather than in the
   *     beginning state.
   */
  final void updateCards(boolean initialStateIsCenter) {
    com.google.common.base.Optional nextUngovernedEvent = Optional.absent();
    // The labelled loop lets the inner request scan skip straight to the next question.
    events:
    for (RouteSegment e : eligibleEvents) {
      // Questions that already have a request are skipped.
      for (PostTripRequest item : tripItems) {
        RouteSegment place = item.place;
        if (place == null) {
          place = RouteSegment.DEFAULT_INSTANCE;
        }
        if (e.equals(place)) {
          continue events;
        }
      }
      // A question with steps is offered only once some request's record appears among its steps.
      // For example, with eligible questions A and B, a request already placed at A, and no steps
      // on B, the loop skips A and chooses B.
      if (e.steps.size() != 0) {
        boolean matched = false;
        for (PostTripRequest item : tripItems) {
          // Each request becomes a RecordData with the place signature as payload and the request
          // data as metadata; a null signature or null data throws NullPointerException.
          RecordDataBuilder builder =
              (RecordDataBuilder) RecordData.DEFAULT_INSTANCE.a(br.e, null);
          RouteSegment place = item.place;
          if (place == null) {
            place = RouteSegment.DEFAULT_INSTANCE;
          }
          q signature = place.signature;
          builder.G();
          RecordData record = (RecordData) builder.b_3;
          if (signature == null) {
            throw new NullPointerException();
          }
          record.bitField0 |= 1;
          record.payload = signature;
          q data = item.data;
          builder.G();
          record = (RecordData) builder.b_3;
          if (data == null) {
            throw new NullPointerException();
          }
          record.bitField0 |= 2;
          record.metadata = data;
          if (e.steps.contains(builder.L())) {
            matched = true;
            break;
          }
        }
        if (!matched) {
          continue;
        }
      }
      if (e == null) {
        throw new NullPointerException();
      }
      nextUngovernedEvent = Optional.of(e);
      break;
    }

    // deferredCard is cleared only on this path; the page path below leaves it as it was.
    if (nextUngovernedEvent.isPresent()) {
      deferredCard = null;
      // Show the question card for the next pending question.
      displayedCard = currentCard;
      showCard((RouteSegment) nextUngovernedEvent.get(),
          initialStateIsCenter ? Alignment.CENTER : Alignment.BEGIN);
      return;
    }
    displayedCard = currentCard;
    selectedEvent = null;
    // Otherwise, show the first page whose entries all apply.
    Alignment initialState = initialStateIsCenter ? Alignment.CENTER : Alignment.BEGIN;
    QuestionPageViewModel cardModel;
    selectPage:
    {
      selected_event:
      for (TrafficIncident ev : sections) {
        for (RecordBatch section : ev.entries) {
          if (section.flag) {
            FieldValue origin = ev.origin;
            if (origin == null) {
              origin = FieldValue.DEFAULT_INSTANCE;
            }
            if (((origin.tag == 3 ? (ErrorDetail) origin.value : ErrorDetail.DEFAULT_INSTANCE)
                .code & 1) == 0) {
              continue selected_event;
            }
            if (placeLookup.lookup((origin.tag == 3 ? (ErrorDetail) origin.value
                : ErrorDetail.DEFAULT_INSTANCE).message).getContent().entries.isEmpty()) {
              continue selected_event;
            }
          }
          for (PostTripRequest item : tripItems) {
            if (!section.records.isEmpty()) {
              RecordDataBuilder builder =
                  (RecordDataBuilder) RecordData.DEFAULT_INSTANCE.a(br.e, null);
              RouteSegment place = item.place;
              if (place == null) {
                place = RouteSegment.DEFAULT_INSTANCE;
              }
              q signature = place.signature;
              builder.G();
              RecordData record = (RecordData) builder.b_3;
              if (signature == null) {
                throw new NullPointerException();
              }
              record.bitField0 |= 1;
              record.payload = signature;
              q data = item.data;
              builder.G();
              record = (RecordData) builder.b_3;
              if (data == null) {
                throw new NullPointerException();
              }
              record.bitField0 |= 2;
              record.metadata = data;
              if (!section.records.contains(builder.L())) {
                continue selected_event;
              }
            }
          }
        }
        // The first incident that passes becomes the page, with the requested start alignment, and
        // the search ends there.
        cardModel = cardBuilder.createPage(ev, initialState);
        break selectPage;
      }
      // No page applies: show a thank-you page with a close button.
      TrafficIncidentBuilder incident =
          (TrafficIncidentBuilder) TrafficIncident.DEFAULT_INSTANCE.a(br.e, null);
      // Each string is resolved against the fragment, and a null result throws
      // NullPointerException before the page is built.
      String title = com.google.android.libraries.curvular.j.b_2
          .d(R.string.UGC_POST_TRIP_THANK_YOU_TITLE).b(fragment);
      incident.G();
      TrafficIncident incidentData = (TrafficIncident) incident.b_3;
      if (title == null) {
        throw new NullPointerException();
      }
      incidentData.bitField0 |= 2;
      incidentData.title = title;
      String summary = com.google.android.libraries.curvular.j.b_2
          .d(R.string.UGC_POST_TRIP_THANK_YOU_TEXT).b(fragment);
      incident.G();
      incidentData = (TrafficIncident) incident.b_3;
      if (summary == null) {
        throw new NullPointerException();
      }
      incidentData.bitField0 |= 4;
      incidentData.summary = summary;
      FieldValueBuilder originBuilder =
          (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.a(br.e, null);
      String label = com.google.android.libraries.curvular.j.b_2
          .d(R.string.UGC_POST_TRIP_CLOSE_BUTTON_LABEL).b(fragment);
      originBuilder.G();
      FieldValue originData = (FieldValue) originBuilder.b_3;
      if (label == null) {
        throw new NullPointerException();
      }
      originData.bitField0 |= 1;
      originData.label = label;
      // The origin count stores SECOND_TYPE minus one, after a type of 0 has been rejected.
      int type = ReportType.SECOND_TYPE;
      originBuilder.G();
      originData = (FieldValue) originBuilder.b_3;
      if (type == 0) {
        throw new NullPointerException();
      }
      originData.bitField0 |= 2;
      int count = type - 1;
      if (type == 0) {
        throw new NullPointerException();
      }
      originData.count = count;
      incident.G();
      incidentData = (TrafficIncident) incident.b_3;
      incidentData.origin = (FieldValue) originBuilder.L();
      incidentData.bitField0 |= 8;
      cardModel = cardBuilder.createPage((TrafficIncident) incident.L(), initialState);
    }
    currentCard = cardModel;
    // Applying the layer settings is posted to the UI thread 10 ms later, after both slots have
    // been updated, rather than run at once.
    uiThreadExecutor.executeDelayed(
        tripListener::applyLayerSettings, ThreadType.UI_THREAD, 10L);
  }

}
