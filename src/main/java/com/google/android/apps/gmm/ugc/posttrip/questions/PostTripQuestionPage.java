/*
 * Model for one post-trip question page: setBinder and setLayoutBinder pick a question layout and
 * a header layout from codes on the RouteSegment, and the getters feed the page's views from the
 * same segment. The answer paths shown all end in startLoad, which ignores calls once a load is
 * pending, asks the attached map for a snapshot, stores it as the header image and then submits on
 * the UI executor via BitmapCallback, LoadTaskScheduler and LoadTask. ViewAttachListener records
 * the map view and frames its camera once, guarded by mapInitialized, which getFooter clears after
 * opening Street View. PlaceNameListener fills placeCard, which drives isEnabled, getAccessory and
 * getFooter.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import android.util.Base64;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.q;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.map.MapViewContainer;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.streetview.orientation.UserOrientation;
import com.google.android.apps.gmm.ugc.posttrip.PostTripCache;
import com.google.android.apps.gmm.ugc.posttrip.PostTripController;
import com.google.android.apps.gmm.ugc.posttrip.inject.PostTripContextHolder;
import com.google.android.apps.gmm.ugc.posttrip.layout.PostTripListLayout;
import com.google.android.apps.gmm.ugc.posttrip.layout.PostTripListLayout2;
import com.google.android.apps.gmm.ugc.posttrip.layout.PostTripPageLayout;
import com.google.android.apps.gmm.ugc.posttrip.layout.PostTripRatingLayout;
import com.google.android.apps.gmm.ugc.posttrip.layout.PostTripSectionLayout;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripFullModel;
import com.google.android.apps.gmm.ugc.posttrip.views.OnTouchMoveListener;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutBuilder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.PostTripQuestionInfo;
import com.google.common.logging.PostTripQuestionInfoBuilder;
import com.google.common.logging.VisualElementMetadata;
import com.google.common.logging.VisualElementMetadataBuilder;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.gmm.navigation.proto.Attachment;
import com.google.maps.gmm.navigation.proto.LocationInfo;
import com.google.maps.gmm.navigation.proto.ModeCodeMap;
import com.google.maps.gmm.navigation.proto.Path2;
import com.google.maps.gmm.ugc.posttrip.proto.PlaceOptions;
import com.google.maps.gmm.ugc.posttrip.proto.PlaceQuestion;
import com.google.maps.gmm.navigation.proto.Request;
import com.google.maps.gmm.navigation.proto.Route;
import com.google.maps.gmm.navigation.proto.RouteSegment;
import com.google.maps.gmm.navigation.proto.RouteUpdate;
import com.google.maps.gmm.navigation.proto.StatusCodes;
import com.google.maps.gmm.navigation.proto.Stop;
import com.google.maps.entity.LatLngPoint;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/** Post-trip view corresponding to the map overlay of a post-trip question. */
class PostTripQuestionPage extends CardAnimator implements PostTripFullModel {
  private static final com.google.common.h.c_2 LOGGER =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/ugc/posttrip/e/m");
  /**
   * One static instance shared by every page; getBinder returns it.
   */
  private static final Placeholder PLACEHOLDER =
      new Placeholder();
  /**
   * Source for all layouts and getters; its codes pick the question and header layouts, and its
   * extra and payload fields hold the typed data.
   */
  public final RouteSegment question;
  public final PostTripController dataSink;
  private final QuestionCardFactory questionFactory;
  /**
   * Set by ViewAttachListener when a MapViewContainer view changes; while it is null, runOnMapView
   * drops its runnable.
   */
  @Nullable public MapViewContainer mapView = null;
  public final Lazy<OverlayController> provider;
  public final Executor uiExecutor;
  public final PostTripCache pointFetcher;
  private final StreetViewEntry streetViewController;
  private final ModelFactory factory;
  public final SubmitHandler mapLoader;
  /**
   * Written by BitmapCallback: the snapshot as a bitmap value, or null when the snapshot came back
   * null. getStartIcon returns it.
   */
  @Nullable public DrawableValue headerImage = null;
  /**
   * No-op until setBinder handles a place question; CloseListener reads this field on every event,
   * so a later replacement still takes effect.
   */
  public OnTouchMoveListener closeListener = new OnTouchMoveListener() {
    @Override
    public void onTouchMove() {
    }
  };
  /**
   * Absent until PlaceNameListener stores a card.
   */
  public Optional<ImageModel> placeCard;
  /**
   * Once set by startLoad, later startLoad calls return early.
   */
  private boolean loadPending = false;
  /**
   * Guards the one-time map setup in ViewAttachListener; getFooter resets it after opening Street
   * View so the next map view change reframes the map.
   */
  public boolean mapInitialized = false;

  public PostTripQuestionPage(PostTripContextHolder context,
      Lazy<OverlayController> provider, Executor uiExecutor,
      BindingContext bindingContext, PostTripController dataSink,
      ModelFactory viewFactory, QuestionCardFactory questionFactory,
      StreetViewEntry streetViewController, PostTripCache pointFetcher,
      SubmitHandler mapLoader, RouteSegment question, Alignment alignment) {
    super(context, bindingContext, alignment);
    this.dataSink = dataSink;
    this.provider = provider;
    this.streetViewController = streetViewController;
    this.uiExecutor = uiExecutor;
    this.factory = viewFactory;
    this.questionFactory = questionFactory;
    this.mapLoader = mapLoader;
    this.question = question;
    // The raw-type cast lets the untyped absent value fit the typed field.
    this.placeCard = (Optional<ImageModel>) (Optional) Optional.absent();
    this.pointFetcher = pointFetcher;
  }

  @Override
  public final void setBinder(LayoutBuilder binder) {
    // The mode code is shifted down by one for the switch, so code 4 selects case 3; a zero code
    // is rejected before the switch.
    int code = ModeCodeMap.mapCode(this.question.priority);
    int index = code - 1;
    if (code == 0) {
      throw null;
    }
    switch (index) {
      // Path question: the segment's extra is read as a Path2 only when priority equals 3,
      // otherwise the default instance is used. The handler in each case forwards answers to
      // startLoad.
      case 3:
        {
          RouteSegment route;
          BindingSpec spec = LayoutFactory.create(new PostTripListLayout(),
              new PathQuestionViewModel(
                  (route = this.question).signature, route.priority == 3 ?
                      (Path2) route.extra : Path2.DEFAULT_INSTANCE,
                  new SubmitHandler() {
                    @Override
                    public void submitAnswer(q question, q answer,
                                             Optional destination, Optional replacement) {
                      PostTripQuestionPage.this.startLoad(question, answer, destination, replacement);
                    }
                  }));
          binder.children.add(spec);
          break;
        }
      // Stop question in a section layout, with the same priority check on the extra.
      case 6:
        {
          RouteSegment route;
          BindingSpec spec = LayoutFactory.create(new PostTripSectionLayout(),
              new StopQuestionViewModel(
                  (route = this.question).signature, route.priority == 6 ?
                      (Stop) route.extra : Stop.DEFAULT_INSTANCE,
                  new SubmitHandler() {
                    @Override
                    public void submitAnswer(q question, q answer,
                                             Optional destination, Optional replacement) {
                      PostTripQuestionPage.this.startLoad(question, answer, destination, replacement);
                    }
                  }));
          binder.children.add(spec);
          break;
        }
      // Place question whose arguments each pass through ModelFactory.checkNotNull. Its model also
      // becomes closeListener, so touch moves on the list reach the AnswerCardsExpander.
      case 9:
        {
          ModelFactory viewFactory = factory;
          RouteSegment route = this.question;
          q signature = route.signature;
          PlaceQuestion payload = route.priority == 9 ?
              (PlaceQuestion) route.extra : PlaceQuestion.DEFAULT_INSTANCE;
          SubmitHandler handler = new SubmitHandler() {
            @Override
            public void submitAnswer(q question, q answer,
                                     Optional destination, Optional replacement) {
              PostTripQuestionPage.this.startLoad(question, answer, destination, replacement);
            }
          };
          PlaceQuestionViewModel model = new PlaceQuestionViewModel(
              ModelFactory.checkNotNull(viewFactory.activityProvider.get(), 1),
              ModelFactory.checkNotNull(signature, 2),
              ModelFactory.checkNotNull(payload, 3),
              ModelFactory.checkNotNull(handler, 4));
          BindingSpec spec = LayoutFactory.create(new PostTripListLayout(), model);
          binder.children.add(spec);
          this.closeListener = new AnswerCardsExpander(model);
          break;
        }
      // Traffic question: the extra is read as a RouteUpdate when priority is 10.
      case 10:
        {
          RouteSegment route;
          BindingSpec spec = LayoutFactory.create(new PostTripListLayout2(),
              new TrafficQuestionViewModel(
                  (route = this.question).signature, route.priority == 10 ?
                      (RouteUpdate) route.extra : RouteUpdate.DEFAULT_INSTANCE,
                  new SubmitHandler() {
                    @Override
                    public void submitAnswer(q question, q answer,
                                             Optional destination, Optional replacement) {
                      PostTripQuestionPage.this.startLoad(question, answer, destination, replacement);
                    }
                  }));
          binder.children.add(spec);
          break;
        }
      // UGC question whose view model takes activity, resources and executor from
      // QuestionCardFactory providers each time setBinder runs.
      case 11:
        {
          PostTripPageLayout layout = new PostTripPageLayout();
          QuestionCardFactory cardFactory = questionFactory;
          RouteSegment route = this.question;
          q signature = route.signature;
          Route payload = route.priority == 11 ?
              (Route) route.extra : Route.DEFAULT_INSTANCE;
          SubmitHandler handler = new SubmitHandler() {
            @Override
            public void submitAnswer(q question, q answer,
                                     Optional destination, Optional replacement) {
              PostTripQuestionPage.this.startLoad(question, answer, destination, replacement);
            }
          };
          BindingSpec spec = LayoutFactory.create(layout,
              new UgcQuestionViewModel(
                  QuestionCardFactory.checkNotNull(cardFactory.activityProvider.get(), 1),
                  QuestionCardFactory.checkNotNull(cardFactory.resourcesProvider.get(), 2),
                  QuestionCardFactory.checkNotNull(cardFactory.executorProvider.get(), 3),
                  QuestionCardFactory.checkNotNull(signature, 4),
                  QuestionCardFactory.checkNotNull(payload, 5),
                  QuestionCardFactory.checkNotNull(handler, 6)));
          binder.children.add(spec);
          break;
        }
      // Other codes add no child; the signature's bytes are copied out (the copy is skipped when
      // the size is zero) and logged in Base64 to identify the question.
      default:
        {
          q signature = this.question.signature;
          int size = signature.a();
          byte[] bytes;
          if (size == 0) {
            bytes = bt.a;
          } else {
            bytes = new byte[size];
            signature.b(bytes, 0, 0, size);
          }
          Logger.w("Unrecognized question type in post-trip. Question ID was %s",
              Base64.encode(bytes, 0));
          break;
        }
    }
  }

  @Override
  public final void setLayoutBinder(LayoutBuilder binder) {
    // The header layout uses the status code, with the same minus-one indexing and zero rejection
    // as setBinder.
    int code = StatusCodes.toValue(this.question.status);
    int index = code - 1;
    if (code == 0) {
      throw null;
    }
    switch (index) {
      // Rating header: the LocationInfo payload, read only when status equals 13, is adapted as
      // the text source.
      case 13:
        {
          RouteSegment question = this.question;
          LocationInfo details = question.status == 13 ?
              (LocationInfo) question.payload : LocationInfo.DEFAULT_INSTANCE;
          BindingSpec spec = LayoutFactory.create(
              new PostTripRatingLayout(), new TextSourceAdapter(details));
          binder.children.add(spec);
          break;
        }
      // Other status codes add no header child and log the question ID the same way as setBinder.
      default:
        {
          q signature = this.question.signature;
          int size = signature.a();
          byte[] bytes;
          if (size == 0) {
            bytes = bt.a;
          } else {
            bytes = new byte[size];
            signature.b(bytes, 0, 0, size);
          }
          Logger.w("Unrecognized header type in post-trip. Question ID was %s",
              Base64.encode(bytes, 0));
          break;
        }
    }
  }

  @Override
  public final Placeholder getBinder() {
    return PLACEHOLDER;
  }

  /**
   * Returns a new listener on each call; each one writes mapView and the camera state on this
   * page.
   */
  @Override
  public final ViewVisibilityListener getCardView() {
    return new ViewAttachListener(this);
  }

  /**
   * Forwards to whatever closeListener holds when the event arrives.
   */
  @Override
  public final OnTouchMoveListener getListView() {
    return new CloseListener(this);
  }

  @Override
  @Nullable
  public final DrawableValue getStartIcon() {
    return headerImage;
  }

  /**
   * A null summary falls back to the default Request, so the flag then comes from that instance.
   */
  @Override
  public final Boolean isSelected() {
    Request summary = question.summary;
    return (summary == null ? Request.DEFAULT_INSTANCE : summary).hasDetail;
  }

  /**
   * Only questions whose mode code maps to MAP_PIN get the cached pin drawable.
   */
  @Override
  @Nullable
  public final DrawableValue getEndIcon() {
    return ModeCodeMap.mapCode(question.priority) == ModeCodeMap.MAP_PIN
        ? AndroidResource.cachedDrawable(R.drawable.pin) : null;
  }

  @Override
  @Nullable
  public final String getText() {
    RouteSegment question = this.question;
    String name;
    // Bit 0x400 of mode gates the origin; for example, mode 0x480 has the bit and returns the
    // origin's name (from the default instance when origin is null), while 0x080 returns null.
    if ((question.mode & 0x400) == 1024) {
      Attachment origin = question.origin;
      name = (origin == null ? Attachment.DEFAULT_INSTANCE : origin).name;
    } else {
      name = null;
    }
    return name;
  }

  /**
   * Calling this getter starts a load: the origin's data is submitted as the answer with no point
   * or place name, subject to startLoad's pending and dismissed checks.
   */
  @Override
  public final DefaultInstanceHolder getLabel() {
    RouteSegment question = this.question;
    q signature = question.signature;
    Attachment origin = question.origin;
    startLoad(
        signature,
        (origin == null ? Attachment.DEFAULT_INSTANCE : origin).data,
        (Optional) Optional.absent(),
        (Optional) Optional.absent());
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Builds UE3 logging params with leaf VE EventCode.SS and a VisualElementMetadata carrying the
   * question ID and the answer token.
   */
  @Override
  public final Ue3LoggingParams getAction() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.SS;
    VisualElementMetadataBuilder metadataBuilder =
        (VisualElementMetadataBuilder) VisualElementMetadata.DEFAULT_INSTANCE.a(br.e, null);
    PostTripQuestionInfoBuilder infoBuilder =
        (PostTripQuestionInfoBuilder) PostTripQuestionInfo.DEFAULT_INSTANCE.a(br.e, null);
    q signature = question.signature;
    infoBuilder.G();
    PostTripQuestionInfo info = (PostTripQuestionInfo) infoBuilder.b_3;
    // A null question ID or null answer data throws before the field is written.
    if (signature == null) {
      throw new NullPointerException();
    }
    // Presence bits follow the writes: 1 marks questionId and 2 marks answerToken in the question
    // info, and 0x20 marks postTripQuestion in the metadata.
    info.bitField0 |= 1;
    info.questionId = signature;
    Attachment origin = question.origin;
    q data = (origin == null ? Attachment.DEFAULT_INSTANCE : origin).data;
    infoBuilder.G();
    PostTripQuestionInfo answerInfo = (PostTripQuestionInfo) infoBuilder.b_3;
    if (data == null) {
      throw new NullPointerException();
    }
    answerInfo.bitField0 |= 2;
    answerInfo.answerToken = data;
    metadataBuilder.G();
    VisualElementMetadata metadata = (VisualElementMetadata) metadataBuilder.b_3;
    metadata.postTripQuestion = (PostTripQuestionInfo) (bk) infoBuilder.L();
    metadata.bitField0 |= 0x20;
    VisualElementMetadata visualElement = (VisualElementMetadata) (bk) metadataBuilder.L();
    // The metadata is wrapped in a SerializableProto before it is set.
    builder.metadata.set(visualElement != null ? new SerializableProto(visualElement) : null);
    Ue3LoggingParams params = builder.build();
    // This only logs a warning when all three checks hold; the params are returned either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.w("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Boolean isEnabled() {
    // No place card means false; otherwise the result depends on the card's url.
    return placeCard.isPresent() ? !bf.a(placeCard.get().url) : false;
  }

  @Override
  @Nullable
  public final ImageModel getAccessory() {
    return placeCard.orNull();
  }

  @Override
  public final DefaultInstanceHolder getFooter() {
    // Acts only when a place card is set: the place is looked up in the cache by the summary's
    // options details, and each null level is replaced by its default instance.
    if (placeCard.isPresent()) {
      PostTripCache pointFetcher = this.pointFetcher;
      Request summary = question.summary;
      PlaceOptions options = (summary == null ? Request.DEFAULT_INSTANCE : summary).options;
      LatLngPoint details = (options == null ? PlaceOptions.DEFAULT_INSTANCE : options).details;
      Optional<SegmentInfo> place =
          pointFetcher.getCachedPlace(details == null ? LatLngPoint.DEFAULT_INSTANCE : details);
      // On a cache hit, Street View opens at the place's point with an orientation built from the
      // same place; a null point falls back to GeoPoint.DEFAULT_INSTANCE.
      if (place.isPresent()) {
        StreetViewEntry streetViewController = this.streetViewController;
        GeoPoint point = place.get().point;
        if (point == null) {
          point = GeoPoint.DEFAULT_INSTANCE;
        }
        streetViewController.showStreetView(
            point != null ? new LatLng2(point.latitude_, point.longitude_) : null,
            new UserOrientation(place.get()));
        // Clearing the flag makes ViewAttachListener redo the overlay and camera setup on the next
        // map view change.
        mapInitialized = false;
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Commands from CardAnimator go through the same snapshot path as answers, so they run only
   * after a snapshot of an attached map.
   */
  @Override
  final void runImmediately(Runnable command) {
    runOnMapView(command);
  }

  /**
   * Entry point for answers. Returns early when a load is pending or the page state is dismissed;
   * otherwise it marks the load pending and starts the snapshot chain that ends in
   * mapLoader.submitAnswer on the UI executor.
   */
  final void startLoad(q signature,
                       q data,
                       Optional<LatLngPoint> point,
                       Optional<String> placeName) {
    if (loadPending || state.get().dismissed) {
      return;
    }
    loadPending = true;
    runOnMapView(new LoadTaskScheduler(
        this, signature, data, point, placeName));
  }

  /**
   * Requests a snapshot from the map's snapshotter; BitmapCallback stores the image as headerImage
   * and then runs whenReady. Without a map view or a map, whenReady never runs.
   */
  private final void runOnMapView(Runnable whenReady) {
    MapViewContainer mapView = this.mapView;
    if (mapView != null) {
      MapController map = mapView.getMap();
      if (map != null) {
        map.mapServices.get().getMapView().getSnapshotter().requestSnapshot(
            new BitmapCallback(this, whenReady));
      }
    }
  }
}
