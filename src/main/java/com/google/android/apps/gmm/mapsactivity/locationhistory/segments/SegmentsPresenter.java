/*
 * Builds the ordered list of segment view models for one cached day of activity history and tracks
 * which segment is selected. Construction sets up the app bar and then builds the segments. Each
 * rebuild ends by re-syncing the selection, and each selection change rebuilds the app bar actions
 * and notifies the change listeners. The pager listener and the remove-stop listener call back
 * into this object to change selection or act on the selected segment. The selected index and the
 * selected day key are kept together, and the segment list is empty whenever the data source has
 * no data.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.mapsactivity.api.CacheEntry;
import com.google.android.apps.gmm.mapsactivity.api.HistorySource;
import com.google.android.apps.gmm.mapsactivity.api.QueryStatus;
import com.google.android.apps.gmm.mapsactivity.menu.TimelineMenuBuilder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.HistoryItemModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar.DayDetailsAppBarModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar.DayDetailsAppBarPresenter;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivitySummary;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivitySummaryFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.DateKey;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryDataComponent;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.RecordSource;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SingleRecordSource;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.ActivityType;
import com.google.au.proto.RequestEnvelope;
import com.google.common.base.Optional;
import com.google.common.c.ef;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.hd;
import com.google.common.h.c_2;
import com.google.maps.entity.Interval;

import java.util.ArrayList;
import java.util.List;

/** Default implementation of {@link SegmentSummaryModel}. */
public class SegmentsPresenter implements SegmentSummaryModel {
  public static final c_2 LOG_TAG_LOGGER =
      c_2.a("com/google/android/apps/gmm/mapsactivity/locationhistory/segments/e");

  private final AddPlaceSegmentFactory segmentFactory;
  private final VisitSegmentFactory stopSegmentFactory;
  private final TimelineMenuBuilder stateHolder;
  public final DayDetailsAppBarPresenter appBar;
  public final CacheEntry<CivilDate, ActivityHistoryData> dataStore;
  /**
   * Every registered listener is bound to this presenter on each selection change.
   */
  public final List<SegmentsChangeListener> listeners;
  public final List<BaseSegmentViewModel> segments;
  public final EventLogger eventRecorder;
  /**
   * A single pager listener is shared for the presenter's lifetime and returned by getHeader.
   */
  private final PageSelectionListener listener = new SegmentPagerListener(this);
  /**
   * Present while a segment is selected. It is set to absent when there are no segments.
   */
  public Optional<DateKey> selectedDay;
  /**
   * Kept within the segment list's bounds by selectSegment's callers. It is 0 when the list is
   * empty.
   */
  public int selectedIndex;

  public SegmentsPresenter(
      CacheEntry<CivilDate, ActivityHistoryData> dataStore,
      DateKey selectedDay,
      AddPlaceSegmentFactory segmentFactory,
      DayDetailsAppBarPresenter appBar,
      VisitSegmentFactory stopSegmentFactory,
      TimelineMenuBuilder stateHolder,
      EventLogger eventRecorder) {
    this.segmentFactory = segmentFactory;
    this.stopSegmentFactory = stopSegmentFactory;
    this.stateHolder = stateHolder;
    this.dataStore = dataStore;
    this.listeners = new ArrayList();
    this.segments = new ArrayList();
    // The selected day is required. A null day throws here, before any field that depends on it is
    // set.
    if (selectedDay == null) {
      throw new NullPointerException();
    }
    this.selectedDay = Optional.of(selectedDay);
    this.selectedIndex = 0;
    this.eventRecorder = eventRecorder;
    this.appBar = appBar;
    // The app bar starts out non-editable with its title hidden. The same rebuild-actions and
    // unbind-header pair is repeated in applySelection after the actions change.
    this.appBar.editable = false;
    this.appBar.buildActions();
    CurvularViews.unbind(this.appBar.headerModel);
    this.appBar.titleVisible = false;
    // This must run last, because it ends in applySelection, which reads appBar, stateHolder and
    // listeners.
    rebuildSegments();
  }

  /**
   * Returns absent when the day has no data or no segments. Otherwise it indexes by selectedIndex,
   * which must already be in range.
   */
  public final Optional<BaseSegmentViewModel> getSelectedSegment() {
    boolean isDataAvailable = dataStore.getSource().getData().isPresent();
    if (!isDataAvailable || segments.isEmpty()) {
      return (Optional) Optional.absent();
    }
    BaseSegmentViewModel segment = segments.get(selectedIndex);
    if (segment == null) {
      throw new NullPointerException();
    }
    return Optional.of(segment);
  }

  final void rebuildSegments() {
    // The list is cleared first, so a source without data leaves an empty segment list.
    segments.clear();
    HistorySource<ActivityHistoryData> source = dataStore.getSource();
    if (source.getData().isPresent()) {
      boolean timelineViewUnchangedOnDataSync;
      QueryStatus queryStatus = source.getStatus();
      // Every segment is told whether the data is still pending. The flag is true only for the
      // PENDING_DIRTY_OR_ABSENT_DATA status.
      if (queryStatus == QueryStatus.PENDING_DIRTY_OR_ABSENT_DATA) {
        timelineViewUnchangedOnDataSync = true;
      } else {
        timelineViewUnchangedOnDataSync = false;
      }
      ActivityHistoryData activityHistoryData = (ActivityHistoryData) source.getData().get();
      // Record sources are computed once and cached on the data object. Later rebuilds reuse them,
      // and the object is injected before its summary factory is used.
      if (activityHistoryData.recordSources == null) {
        ComponentFactoryHolder.INSTANCE
            .getComponent(HistoryDataComponent.class)
            .inject(activityHistoryData);
        eh builder = en.g();
        for (ActionResponse pseStop :
            en.a(
                activityHistoryData.payload.parseValue(
                        (dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null),
                        RequestEnvelope.DEFAULT_INSTANCE)
                    .entries)) {
          // A priority number with no matching activity type is treated as UNKNOWN, so
          // unrecognized entries are dropped instead of failing. The same fallback is repeated for
          // each record below.
          ActivityType response = ActivityType.fromNumber(pseStop.priority);
          if (response == null) {
            response = ActivityType.UNKNOWN;
          }
          // Only two segment types contribute a record source to the summaries.
          switch (response.ordinal()) {
            case 2:
              builder.b(new SingleRecordSource(pseStop));
              break;
            case 4:
              ActivitySummaryFactory calendar = activityHistoryData.activitySummaryFactory;
              builder.b(
                  new ActivitySummary(
                      ActivitySummaryFactory.checkNotNull(calendar.dependencyProvider.a(), 1),
                      ActivitySummaryFactory.checkNotNull(pseStop, 2)));
              break;
            default:
              break;
          }
        }
        activityHistoryData.recordSources = (en) builder.a();
      }
      ef<RecordSource<?>> summaries = activityHistoryData.recordSources;
      if (summaries == null) {
        throw new NullPointerException();
      }
      // Within an activity summary, ACTIVITY records become add-place segments carrying the
      // summary interval, and STOP records become visit segments. In any other record source only
      // STOP records produce segments. All other records are skipped. Segment order follows record
      // order.
      for (RecordSource<?> recordSource : summaries) {
        if (recordSource instanceof ActivitySummary) {
          Interval summaryProto = ((ActivitySummary) recordSource).toSummaryProto();
          for (ActionResponse pseStop2 : recordSource.getRecords()) {
            ActivityType response2 = ActivityType.fromNumber(pseStop2.priority);
            if (response2 == null) {
              response2 = ActivityType.UNKNOWN;
            }
            if (response2 == ActivityType.ACTIVITY) {
              segments.add(
                  new AddPlaceSegmentViewModel(
                      AddPlaceSegmentFactory.checkNotNull(pseStop2, 1),
                      AddPlaceSegmentFactory.checkNotNull(summaryProto, 2),
                      AddPlaceSegmentFactory.checkNotNull(
                          (ActivityHistoryData) source.getData().get(), 3),
                      timelineViewUnchangedOnDataSync,
                      AddPlaceSegmentFactory.checkNotNull(
                          segmentFactory.argument5Provider.a(), 5),
                      AddPlaceSegmentFactory.checkNotNull(
                          segmentFactory.argument6Provider.a(), 6),
                      AddPlaceSegmentFactory.checkNotNull(
                          segmentFactory.argument7Provider.a(), 7),
                      AddPlaceSegmentFactory.checkNotNull(
                          segmentFactory.argument8Provider.a(), 8),
                      AddPlaceSegmentFactory.checkNotNull(
                          segmentFactory.argument9Provider.a(), 9)));
            } else {
              ActivityType response3 = ActivityType.fromNumber(pseStop2.priority);
              if (response3 == null) {
                response3 = ActivityType.UNKNOWN;
              }
              if (response3 == ActivityType.STOP) {
                segments.add(
                    new VisitSegmentViewModel(
                        VisitSegmentFactory.checkNotNull(pseStop2, 1),
                        VisitSegmentFactory.checkNotNull(
                            (ActivityHistoryData) source.getData().get(), 2),
                        timelineViewUnchangedOnDataSync,
                        VisitSegmentFactory.checkNotNull(
                            stopSegmentFactory.argument4Provider.a(), 4),
                        VisitSegmentFactory.checkNotNull(
                            stopSegmentFactory.argument5Provider.a(), 5),
                        VisitSegmentFactory.checkNotNull(
                            stopSegmentFactory.argument6Provider.a(), 6),
                        VisitSegmentFactory.checkNotNull(
                            stopSegmentFactory.argument7Provider.a(), 7),
                        VisitSegmentFactory.checkNotNull(
                            stopSegmentFactory.argument8Provider.a(), 8),
                        VisitSegmentFactory.checkNotNull(
                            stopSegmentFactory.argument9Provider.a(), 9)));
              }
            }
          }
        } else {
          for (ActionResponse pseStop3 : recordSource.getRecords()) {
            ActivityType response4 = ActivityType.fromNumber(pseStop3.priority);
            if (response4 == null) {
              response4 = ActivityType.UNKNOWN;
            }
            if (response4 == ActivityType.STOP) {
              segments.add(
                  new VisitSegmentViewModel(
                      VisitSegmentFactory.checkNotNull(pseStop3, 1),
                      VisitSegmentFactory.checkNotNull(
                          (ActivityHistoryData) source.getData().get(), 2),
                      timelineViewUnchangedOnDataSync,
                      VisitSegmentFactory.checkNotNull(
                          stopSegmentFactory.argument4Provider.a(), 4),
                      VisitSegmentFactory.checkNotNull(
                          stopSegmentFactory.argument5Provider.a(), 5),
                      VisitSegmentFactory.checkNotNull(
                          stopSegmentFactory.argument6Provider.a(), 6),
                      VisitSegmentFactory.checkNotNull(
                          stopSegmentFactory.argument7Provider.a(), 7),
                      VisitSegmentFactory.checkNotNull(
                          stopSegmentFactory.argument8Provider.a(), 8),
                      VisitSegmentFactory.checkNotNull(
                          stopSegmentFactory.argument9Provider.a(), 9)));
            }
          }
        }
      }
    }
    // This is called even without data. syncSelection then does nothing, and the previous
    // selection state stays as it was.
    syncSelection();
  }

  public final void syncSelection() {
    if (dataStore.getSource().getData().isPresent()) {
      if (selectedDay.isPresent()) {
        DateKey selectedDay = this.selectedDay.get();
        // The segment matching the remembered day is looked for first. A non-negative result
        // selects that segment and keeps the current day key.
        int index = hd.b(segments.iterator(), new SegmentMatchPredicate(selectedDay));
        if (index >= 0) {
          applySelection(index, this.selectedDay);
          return;
        }
      }
      // Otherwise the old index is clamped into the list. For example, index 5 with 3 segments
      // gives 2. With an empty list, min(5, -1) is -1, and max(0, -1) gives 0, so the empty branch
      // of selectSegment runs.
      selectSegment(
          Math.max(
              0,
              Math.min(
                  selectedIndex,
                  segments.size() - 1)));
    }
  }

  /**
   * The index must be valid when segments exist, because there is no bounds check. The day key is
   * taken from the chosen segment's item.
   */
  final void selectSegment(int index) {
    if (!segments.isEmpty()) {
      DateKey dateKey = segments.get(index).getSegment().dateKey;
      if (dateKey == null) {
        throw new NullPointerException();
      }
      applySelection(index, Optional.of(dateKey));
    } else {
      applySelection(0, (Optional) Optional.absent());
    }
  }

  /**
   * State is assigned before getSelectedSegment is called, so the menu reflects the new selection.
   * Listeners run last, so they see the updated app bar and index.
   */
  private final void applySelection(int index, Optional<DateKey> selectedDay) {
    selectedIndex = index;
    this.selectedDay = selectedDay;
    DayDetailsAppBarPresenter model = appBar;
    eh builder = en.g();
    Optional<BaseSegmentViewModel> segment = getSelectedSegment();
    if (segment.isPresent()) {
      BaseSegmentViewModel baseSegmentViewModel = segment.get();
      // The remove-stop menu item appears only for a visit segment. Every other selection leaves
      // the action list empty.
      if ((baseSegmentViewModel instanceof VisitSegmentViewModel)) {
        builder.b(stateHolder.buildMenuItem(new SegmentDataListener(this)));
      }
    }
    model.actions = (en) builder.a();
    model.buildActions();
    CurvularViews.unbind(model.headerModel);
    for (SegmentsChangeListener listener : listeners) {
      listener.bind(this);
    }
  }

  @Override
  public final PageSelectionListener getHeader() {
    return listener;
  }

  @Override
  public final List<SegmentCardModel> getChildren() {
    return en.a(segments);
  }

  @Override
  public final Integer getCount() {
    // Returns the selected index, not the number of segments.
    return selectedIndex;
  }

  @Override
  public final HistoryModel getSelectedCardModel() {
    HistoryModel model;
    Optional<BaseSegmentViewModel> segment = getSelectedSegment();
    if (segment.isPresent()) {
      HistoryItemModel item = segment.get().getSegment();
      // The history model is built on first request and cached on the item, so later calls reuse
      // it.
      if (item.historyModel == null) {
        item.historyModel = item.buildHistoryModel();
      }
      model = item.historyModel;
    } else {
      // With no selection, a fresh empty model is returned each time.
      model = HistoryModel.builder().setEmpty(true).build();
    }
    return model;
  }

  @Override
  public final Boolean getExpanded() {
    CacheEntry<CivilDate, ActivityHistoryData> input = dataStore;
    HistorySource<ActivityHistoryData> dataSource = input.getSource();
    // Expanded simply means the day's data has loaded.
    return dataSource.getData().isPresent();
  }

  @Override
  public final CivilDate getDayData() {
    return dataStore.getKey();
  }

  @Override
  public final DayDetailsAppBarModel getAppBar() {
    return appBar;
  }
}
