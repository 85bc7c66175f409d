/*
 * Creates SegmentViewModel instances from a segment, its data source and a first-segment flag,
 * plus sixteen dependencies taken from injected f.b.b_2 fields. The constructor null-checks and
 * stores the fields. Each time createViewModel runs, it calls a() on every field in field order
 * and passes the results with the arguments to a new view model. Among the dependencies is a
 * SegmentViewModelFactory from selfProvider, so each created view model receives a factory of its
 * own type.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ReceiptFilter;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.PhotoReceiptDependencies;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptViewModelsFactory;
import com.google.android.apps.gmm.mapsactivity.timeline.PlaceLabelResolver;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.ActionResponse;

/** AutoFactory for SegmentViewModel objects. */
public final class SegmentViewModelFactory {

  /**
   * Field names do not always match the supplied type. For example, styleProvider gives a
   * PlaceLabelResolver, listenerProvider a LocationHistoryRequests, viewStateProvider a
   * TimelinePolylineFactory and netClientProvider ServerParameters.
   */
  private final f.b.b_2<BaseFragmentActivity> fragmentProvider;
  private final f.b.b_2<Clock> clockProvider;
  private final f.b.b_2<MapsActivityManager> segmentStoreProvider;
  private final f.b.b_2<TimelineActionListener> segmentAdapterProvider;
  private final f.b.b_2<PhotoCache> photoProvider;
  private final f.b.b_2<TimelinePolylineFactory> viewStateProvider;
  private final f.b.b_2<EventLogger> loggerProvider;
  private final f.b.b_2<PlaceLabelResolver> styleProvider;
  private final f.b.b_2<LocationHistoryRequests> listenerProvider;
  /**
   * Supplies a SegmentViewModelFactory through a() at creation time rather than passing this.
   */
  private final f.b.b_2<SegmentViewModelFactory> selfProvider;
  private final f.b.b_2<HistoryRequester> dispatcherProvider;
  private final f.b.b_2<ReceiptViewModelsFactory> receiptProvider;
  private final f.b.b_2<PhotoReceiptDependencies> receiptListProvider;
  private final f.b.b_2<dagger.b_2<PlacePresenter>> placeProvider;
  private final f.b.b_2<ServerParameters> netClientProvider;
  private final f.b.b_2<ReceiptFilter> segmentListProvider;

  /**
   * Null-checks the sixteen parameters with indices 1 to 16 in parameter order. These numbers
   * overlap those used by createViewModel, so a message has to be read together with its stack
   * trace.
   */
  @f.b.a_2
  public SegmentViewModelFactory(
      f.b.b_2<BaseFragmentActivity> fragmentProvider,
      f.b.b_2<Clock> clockProvider,
      f.b.b_2<MapsActivityManager> segmentStoreProvider,
      f.b.b_2<TimelineActionListener> segmentAdapterProvider,
      f.b.b_2<PhotoCache> photoProvider,
      f.b.b_2<TimelinePolylineFactory> viewStateProvider,
      f.b.b_2<EventLogger> loggerProvider,
      f.b.b_2<PlaceLabelResolver> styleProvider,
      f.b.b_2<LocationHistoryRequests> listenerProvider,
      f.b.b_2<SegmentViewModelFactory> selfProvider,
      f.b.b_2<HistoryRequester> dispatcherProvider,
      f.b.b_2<ReceiptViewModelsFactory> receiptProvider,
      f.b.b_2<PhotoReceiptDependencies> receiptListProvider,
      f.b.b_2<dagger.b_2<PlacePresenter>> placeProvider,
      f.b.b_2<ServerParameters> netClientProvider,
      f.b.b_2<ReceiptFilter> segmentListProvider) {
    this.fragmentProvider = checkNotNull(fragmentProvider, 1);
    this.clockProvider = checkNotNull(clockProvider, 2);
    this.segmentStoreProvider = checkNotNull(segmentStoreProvider, 3);
    this.segmentAdapterProvider = checkNotNull(segmentAdapterProvider, 4);
    this.photoProvider = checkNotNull(photoProvider, 5);
    this.viewStateProvider = checkNotNull(viewStateProvider, 6);
    this.loggerProvider = checkNotNull(loggerProvider, 7);
    this.styleProvider = checkNotNull(styleProvider, 8);
    this.listenerProvider = checkNotNull(listenerProvider, 9);
    this.selfProvider = checkNotNull(selfProvider, 10);
    this.dispatcherProvider = checkNotNull(dispatcherProvider, 11);
    this.receiptProvider = checkNotNull(receiptProvider, 12);
    this.receiptListProvider = checkNotNull(receiptListProvider, 13);
    this.placeProvider = checkNotNull(placeProvider, 14);
    this.netClientProvider = checkNotNull(netClientProvider, 15);
    this.segmentListProvider = checkNotNull(segmentListProvider, 16);
  }

  /** Creates a {@link SegmentViewModel} for the given segment with the injected dependencies. */
  public final SegmentViewModel createViewModel(
      ActionResponse segmentProto, ActivityHistoryData activityDataSource, boolean isFirstSegment) {
    // The two object arguments use indices 1 and 2. Index 3 belongs to the boolean isFirstSegment,
    // which is never checked since a primitive cannot be null.
    ActionResponse checkedSegmentProto = checkNotNull(segmentProto, 1);
    ActivityHistoryData checkedDataSource = checkNotNull(activityDataSource, 2);
    boolean firstSegment = isFirstSegment;
    f.b.b_2<BaseFragmentActivity> provider = fragmentProvider;
    // Fetched values use indices 4 to 19 in field order; for example, a null EventLogger reports
    // index 10 and a null HistoryRequester index 14.
    BaseFragmentActivity baseFragmentActivity = checkNotNull(provider.a(), 4);
    f.b.b_2<Clock> provider2 = clockProvider;
    Clock clock = checkNotNull(provider2.a(), 5);
    f.b.b_2<MapsActivityManager> provider3 = segmentStoreProvider;
    MapsActivityManager segmentStore = checkNotNull(provider3.a(), 6);
    f.b.b_2<TimelineActionListener> provider4 = segmentAdapterProvider;
    TimelineActionListener segmentAdapter = checkNotNull(provider4.a(), 7);
    f.b.b_2<PhotoCache> provider5 = photoProvider;
    PhotoCache photo = checkNotNull(provider5.a(), 8);
    f.b.b_2<TimelinePolylineFactory> provider6 = viewStateProvider;
    TimelinePolylineFactory viewStateProto = checkNotNull(provider6.a(), 9);
    f.b.b_2<EventLogger> provider7 = loggerProvider;
    EventLogger eventLogger = checkNotNull(provider7.a(), 10);
    f.b.b_2<PlaceLabelResolver> provider8 = styleProvider;
    PlaceLabelResolver placeLabelResolver = checkNotNull(provider8.a(), 11);
    f.b.b_2<LocationHistoryRequests> provider9 = listenerProvider;
    LocationHistoryRequests timelineEventListener = checkNotNull(provider9.a(), 12);
    f.b.b_2<SegmentViewModelFactory> provider10 = selfProvider;
    SegmentViewModelFactory self = checkNotNull(provider10.a(), 13);
    f.b.b_2<HistoryRequester> provider11 = dispatcherProvider;
    HistoryRequester dispatcher = checkNotNull(provider11.a(), 14);
    f.b.b_2<ReceiptViewModelsFactory> provider12 = receiptProvider;
    ReceiptViewModelsFactory receiptRenderer = checkNotNull(provider12.a(), 15);
    f.b.b_2<PhotoReceiptDependencies> provider13 = receiptListProvider;
    PhotoReceiptDependencies photoCardControllerRegistry = checkNotNull(provider13.a(), 16);
    f.b.b_2<dagger.b_2<PlacePresenter>> provider14 = placeProvider;
    // Only the dagger.b_2 wrapper is checked and passed on; this method never obtains the
    // PlacePresenter inside it.
    dagger.b_2<PlacePresenter> lazyPlacePresenter = checkNotNull(provider14.a(), 17);
    f.b.b_2<ServerParameters> provider15 = netClientProvider;
    ServerParameters mapsActivitiesSegmentRpc = checkNotNull(provider15.a(), 18);
    f.b.b_2<ReceiptFilter> provider16 = segmentListProvider;
    // Arguments go to the constructor positionally: the three call arguments first, then the
    // sixteen fetched values in field order. The last of these, the ReceiptFilter, is fetched and
    // checked inline.
    return new SegmentViewModel(
        checkedSegmentProto,
        checkedDataSource,
        firstSegment,
        baseFragmentActivity,
        clock,
        segmentStore,
        segmentAdapter,
        photo,
        viewStateProto,
        eventLogger,
        placeLabelResolver,
        timelineEventListener,
        self,
        dispatcher,
        receiptRenderer,
        photoCardControllerRegistry,
        lazyPlacePresenter,
        mapsActivitiesSegmentRpc,
        checkNotNull(provider16.a(), 19));
  }

  /**
   * Returns arg unchanged for inline use and throws NullPointerException ending with the index on
   * null; for example, a null ReceiptFilter gives "Argument index: 19". The 93 is only the
   * StringBuilder's initial capacity.
   */
  private static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(index)
              .toString());
    }
    return arg;
  }
}
