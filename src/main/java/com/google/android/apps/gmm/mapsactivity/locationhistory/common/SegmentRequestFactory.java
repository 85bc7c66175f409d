/*
 * Builds ActivitySegmentCard instances by joining four per-call arguments with twelve dependencies
 * taken from injected f.b.b_2 fields. The constructor only null-checks and stores those fields.
 * The dependencies themselves are fetched with a() inside createSegmentRequest, once per call, in
 * a fixed order. Every reference passes through checkNotNull, which tags the NullPointerException
 * with an argument index so a missing value can be traced to one slot.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ReceiptFilter;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.PhotoReceiptDependencies;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptViewModelsFactory;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.time.Clock;
import com.google.maps.entity.Interval;
import com.google.au.proto.ActionResponse;

/** AutoFactory for ActivitySegmentCard objects. */
public final class SegmentRequestFactory {

  /**
   * Go by each field's type parameter rather than its name. For example, styleProvider supplies
   * LocationHistoryRequests, viewStateProvider a TimelinePolylineFactory, netClientProvider
   * ServerParameters and segmentListProvider a ReceiptFilter.
   */
  private final f.b.b_2<BaseFragmentActivity> fragmentProvider;
  private final f.b.b_2<SegmentFactoryHolder> segmentFactoryProvider;
  private final f.b.b_2<Clock> clockProvider;
  private final f.b.b_2<MapsActivityManager> segmentStoreProvider;
  private final f.b.b_2<TimelineActionListener> adapterProvider;
  private final f.b.b_2<PhotoCache> photoProvider;
  private final f.b.b_2<TimelinePolylineFactory> viewStateProvider;
  private final f.b.b_2<LocationHistoryRequests> styleProvider;
  private final f.b.b_2<ReceiptViewModelsFactory> receiptProvider;
  private final f.b.b_2<PhotoReceiptDependencies> receiptListProvider;
  private final f.b.b_2<ServerParameters> netClientProvider;
  private final f.b.b_2<ReceiptFilter> segmentListProvider;

  @f.b.a_2
  public SegmentRequestFactory(
      f.b.b_2<BaseFragmentActivity> fragmentProvider,
      f.b.b_2<SegmentFactoryHolder> segmentFactoryProvider,
      f.b.b_2<Clock> clockProvider,
      f.b.b_2<MapsActivityManager> segmentStoreProvider,
      f.b.b_2<TimelineActionListener> adapterProvider,
      f.b.b_2<PhotoCache> photoProvider,
      f.b.b_2<TimelinePolylineFactory> viewStateProvider,
      f.b.b_2<LocationHistoryRequests> styleProvider,
      f.b.b_2<ReceiptViewModelsFactory> receiptProvider,
      f.b.b_2<PhotoReceiptDependencies> receiptListProvider,
      f.b.b_2<ServerParameters> netClientProvider,
      f.b.b_2<ReceiptFilter> segmentListProvider) {
    // Indices 1 to 12 follow parameter order, so a null second parameter reports index 2.
    // createSegmentRequest reuses the same numbers, so the stack trace tells which method failed.
    this.fragmentProvider = checkNotNull(fragmentProvider, 1);
    this.segmentFactoryProvider = checkNotNull(segmentFactoryProvider, 2);
    this.clockProvider = checkNotNull(clockProvider, 3);
    this.segmentStoreProvider = checkNotNull(segmentStoreProvider, 4);
    this.adapterProvider = checkNotNull(adapterProvider, 5);
    this.photoProvider = checkNotNull(photoProvider, 6);
    this.viewStateProvider = checkNotNull(viewStateProvider, 7);
    this.styleProvider = checkNotNull(styleProvider, 8);
    this.receiptProvider = checkNotNull(receiptProvider, 9);
    this.receiptListProvider = checkNotNull(receiptListProvider, 10);
    this.netClientProvider = checkNotNull(netClientProvider, 11);
    this.segmentListProvider = checkNotNull(segmentListProvider, 12);
  }

  /**
   * Keeps nothing between calls: every invocation calls a() on all twelve fields again and returns
   * a new ActivitySegmentCard.
   */
  public final ActivitySegmentCard createSegmentRequest(
      ActionResponse segmentProto, Interval newBoundary, ActivityHistoryData activityDataSource, boolean isFirstSegment) {
    // The three object arguments take indices 1 to 3. Index 4 belongs to the boolean
    // isFirstSegment, which is never checked because a primitive cannot be null.
    ActionResponse checkedSegmentProto = checkNotNull(segmentProto, 1);
    Interval checkedBoundary = checkNotNull(newBoundary, 2);
    ActivityHistoryData checkedDataSource = checkNotNull(activityDataSource, 3);
    boolean firstSegment = isFirstSegment;
    f.b.b_2<BaseFragmentActivity> provider1 = fragmentProvider;
    // Values fetched from the fields take indices 5 to 16 in field order, so a null Clock reports
    // index 7 and a null ReceiptFilter index 16.
    BaseFragmentActivity baseFragmentActivity = checkNotNull(provider1.a(), 5);
    f.b.b_2<SegmentFactoryHolder> provider2 = segmentFactoryProvider;
    SegmentFactoryHolder segmentFactoryHolder = checkNotNull(provider2.a(), 6);
    f.b.b_2<Clock> provider3 = clockProvider;
    Clock clock = checkNotNull(provider3.a(), 7);
    f.b.b_2<MapsActivityManager> provider4 = segmentStoreProvider;
    MapsActivityManager segmentStore = checkNotNull(provider4.a(), 8);
    f.b.b_2<TimelineActionListener> provider5 = adapterProvider;
    TimelineActionListener segmentAdapter = checkNotNull(provider5.a(), 9);
    f.b.b_2<PhotoCache> provider6 = photoProvider;
    PhotoCache photo = checkNotNull(provider6.a(), 10);
    f.b.b_2<TimelinePolylineFactory> provider7 = viewStateProvider;
    TimelinePolylineFactory viewStateProto = checkNotNull(provider7.a(), 11);
    f.b.b_2<LocationHistoryRequests> provider8 = styleProvider;
    LocationHistoryRequests timelineEventListener = checkNotNull(provider8.a(), 12);
    f.b.b_2<ReceiptViewModelsFactory> provider9 = receiptProvider;
    ReceiptViewModelsFactory receiptRenderer = checkNotNull(provider9.a(), 13);
    f.b.b_2<PhotoReceiptDependencies> provider10 = receiptListProvider;
    PhotoReceiptDependencies photoCardControllerRegistry = checkNotNull(provider10.a(), 14);
    f.b.b_2<ServerParameters> provider11 = netClientProvider;
    ServerParameters mapsActivitiesSegmentRpc = checkNotNull(provider11.a(), 15);
    f.b.b_2<ReceiptFilter> provider12 = segmentListProvider;
    // The last value is fetched and checked inline as the final constructor argument, so it is
    // obtained after the other eleven.
    return new ActivitySegmentCard(
        checkedSegmentProto,
        checkedBoundary,
        checkedDataSource,
        firstSegment,
        baseFragmentActivity,
        segmentFactoryHolder,
        clock,
        segmentStore,
        segmentAdapter,
        photo,
        viewStateProto,
        timelineEventListener,
        receiptRenderer,
        photoCardControllerRegistry,
        mapsActivitiesSegmentRpc,
        checkNotNull(provider12.a(), 16));
  }

  /**
   * Returns its argument unchanged so a check can wrap an expression inline. On null it throws
   * NullPointerException whose message ends with the index; for example, checkNotNull(null, 7)
   * ends in "Argument index: 7". The 93 passed to StringBuilder is only its starting capacity.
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
