/*
 * Responds to history results for one day on the UI thread, and asks for the day again when its
 * data is absent. When data is present, it either closes the editing screen (if flags say to close
 * once the load succeeded or partly arrived) or scans the day's segments for the one whose key
 * equals the stored segment key. A matching segment of a supported type gets a chooser or trip
 * editing model. That model is stored as the presenter's editor and supplies the summary shown by
 * the presenter; with no match the screen is dismissed. Last, the editor's segment history model,
 * or the empty model, is delivered to the state holder or parked there until it is ready.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing;

import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.fragments.util.FragmentTags;
import com.google.android.apps.gmm.mapsactivity.data.DataState;
import com.google.android.apps.gmm.mapsactivity.data.DataStatus;
import com.google.android.apps.gmm.mapsactivity.data.HistoryDataListener;
import com.google.android.apps.gmm.mapsactivity.data.HistoryResult;
import com.google.android.apps.gmm.mapsactivity.data.RequestManager;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.HistoryItemModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.DayDetailsFragment;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.AutoDateKey;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.DateKey;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimeConverter;
import com.google.android.apps.gmm.mapsactivity.state.HistoryStateHolder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.ed;
import com.google.au.proto.rw;
import com.google.au.proto.sd;
import com.google.au.proto.sl;
import com.google.common.base.Optional;
import com.google.maps.proto.ck;

/** A {@link HistoryDataListener} for {@link SegmentEditingPresenter}. */
public final class SegmentEditingResultHandler
  implements HistoryDataListener<CivilDate, ActivityHistoryData>
{
  private final RequestManager requestManager;
  private final SegmentEditingPresenter editingState;
  private final ApplicationComponent segmentViewState;

  /** The segment being displayed. */
  private final DateKey segmentKey;

  /** For querying flags. */
  private final AppModule flags;

  private final FragmentStack fragmentNavigator;
  private final HistoryStateHolder stateHolder;
  private final android.support.v4.app.s activity;

  /**
   * Takes every collaborator from the caller; segmentKey fixes which segment this handler looks
   * for in each result it receives.
   */
  @f.b.a_2
  public SegmentEditingResultHandler(android.support.v4.app.s activity, ApplicationComponent segmentViewState, FragmentStack fragmentNavigator, HistoryStateHolder stateHolder,
                              RequestManager requestManager, SegmentEditingPresenter editingState, DateKey segmentKey, AppModule flags)
  {
    this.activity = activity;
    this.fragmentNavigator = fragmentNavigator;
    this.segmentViewState = segmentViewState;
    this.stateHolder = stateHolder;
    this.requestManager = requestManager;
    this.editingState = editingState;
    this.segmentKey = segmentKey;
    this.flags = flags;
  }

  @Override
  public final void onResult(HistoryResult<CivilDate, ActivityHistoryData> result){
    // The rest of the method writes presenter and holder fields with no locking, so results must
    // arrive on the UI thread.
    ThreadType.UI_THREAD.assertCurrent(true);

    DataState<ActivityHistoryData> history = result.getState();

    // An absent day is requested again for the same key with no extra string, and processing goes
    // on, so one result can both trigger a request and update the editor.
    if (history.getStatus() == DataStatus.ABSENT) {
      requestManager.request(result.getKey(), (Optional<String>) (Optional) Optional.absent());
    }

    if (history.getData().a()) {
      final ActivityHistoryData model = (ActivityHistoryData)history.getData().b();
      DataStatus status = history.getStatus();
      // PENDING_PARTIAL_DATA counts as loaded here, like SUCCESS; the early return also skips the
      // state holder update at the end.
      if (flags.closeWhenLoaded && (status == DataStatus.PENDING_PARTIAL_DATA || status == DataStatus.SUCCESS)) {
        if (flags.returnToDayDetails)
        {
          // Tag built from the day details fragment class and the activity fragment tag, passed
          // with 0 so the stack returns to that screen instead of dismissing only this one.
          String fragmentTag = FragmentTags.tagFor(DayDetailsFragment.class, FragmentTags.ACTIVITY_FRAGMENT);
          activity.a.a.c.a(fragmentTag, 0);
        }
        else
        {
          FragmentStack.dismiss(segmentViewState);
        }
        return;
      }

      DateKey segmentKey = this.segmentKey;
      Optional match = Optional.absent();

      // Linear scan in segment order; the first segment whose key matches wins and later ones with
      // the same key are ignored. Missing metadata or bounds fall back to sd.a and ck.a, so such a
      // segment still yields a key instead of failing.
      for (rw action : model.getSegments())
      {
        sd metadata = action.n;
        if (metadata == null) { metadata = sd.a; }
        ck startBoundsMessage = metadata.c;
        if (startBoundsMessage == null) { startBoundsMessage = ck.a; }
        CivilDate civilDate = CivilDate.fromProto(startBoundsMessage);

        sd metadata2 = action.n;
        if (metadata2 == null) { metadata2 = sd.a; }
        long l = metadata2.d;

        AutoDateKey actionKey = new AutoDateKey(civilDate, l);
        // Both parts of the key must match: a segment with the same start date but a different
        // long value is skipped.
        if (segmentKey.equals(actionKey))
        {
          if (action == null) {
            throw new NullPointerException();
          }
          match = Optional.of(action);
          break;
        }
      }

      // The segment is gone from the loaded day, so the screen is dismissed and the holder is not
      // updated.
      if (!match.isPresent()) {
        FragmentStack.dismiss(segmentViewState);
        return;
      }

      SegmentEditingPresenter state = editingState;
      rw response = (rw) match.get();
      // Only PENDING_DIRTY_OR_ABSENT_DATA gives true; PENDING_PARTIAL_DATA and SUCCESS both give
      // false.
      boolean pending = status == DataStatus.PENDING_DIRTY_OR_ABSENT_DATA;

      // Bring up editing dialog for the requested response if it's of an editable type.
      ThreadType.UI_THREAD.assertCurrent(true);
      sl segmentType = sl.a(response.s);
      // An unparsed type maps to UNKNOWN. The cases match on ordinal, so they depend on the
      // declaration order of sl.
      switch ((segmentType == null ? sl.UNKNOWN : segmentType).ordinal()) {
        case 2:
          SegmentEditingChooserModelFactory ps = state.chooserFactory;
          SegmentEditingChooserModel chooserModel = new SegmentEditingChooserModel(
            SegmentEditingChooserModelFactory.checkNotNull(response, 1),
            SegmentEditingChooserModelFactory.checkNotNull(model, 2),
            pending,
            SegmentEditingChooserModelFactory.checkNotNull(ps.activityProvider.a(), 4),
            SegmentEditingChooserModelFactory.checkNotNull(ps.resourcesProvider.a(), 5),
            SegmentEditingChooserModelFactory.checkNotNull(ps.dialogProvider.a(), 6),
            ps.lazyDataManager,
            SegmentEditingChooserModelFactory.checkNotNull(ps.loggerProvider.a(), 8),
            SegmentEditingChooserModelFactory.checkNotNull(ps.executorProvider.a(), 9),
            SegmentEditingChooserModelFactory.checkNotNull(ps.clockProvider.a(), 10)
          );
          state.editor = Optional.of(chooserModel);
          // A pending model is still stored as the editor, but its dialog is shown only once the
          // data is no longer pending.
          if (!pending) {
            chooserModel.dialogPresenter.show(chooserModel.host.getRootView(), new ChooserDisplayCallback(chooserModel));
            ed.a(chooserModel);
          }
          break;
        case 3:
          TripEditingModelFactory p = state.tripFactory;
          com.google.au.a.a.b.e_2 clientEvent;
          {
            com.google.au.a.a.b.e_2 event = response.p;
            clientEvent = event == null ? com.google.au.a.a.b.e_2.a : event;
          }
          com.google.au.a.a.b.e_2 clientEvent1 = response.f;
          // The range runs from field p to field f, and each falls back to e_2.a when null.
          com.google.maps.k.g.an tripEvent = TimeConverter.toTimeRange(clientEvent, clientEvent1 == null ? com.google.au.a.a.b.e_2.a : clientEvent1);

          TripEditingModel tripModel = new TripEditingModel(
            TripEditingModelFactory.checkNotNull(response, 1),
            TripEditingModelFactory.checkNotNull(tripEvent, 2),
            TripEditingModelFactory.checkNotNull(model, 3),
            pending,
            TripEditingModelFactory.checkNotNull(p.activityProvider.a(), 5),
            TripEditingModelFactory.checkNotNull(p.resourcesProvider.a(), 6),
            TripEditingModelFactory.checkNotNull(p.dialogProvider.a(), 7),
            p.lazyDataManager,
            TripEditingModelFactory.checkNotNull(p.loggerProvider.a(), 9)
          );
          state.editor = Optional.of(tripModel);
          break;
        default:
          sl unsupportedType = sl.a(response.s);
          // Unsupported types are only reported; the editor keeps whatever value it held before.
          Logger.report("unsupported segment type %s", unsupportedType == null ? sl.UNKNOWN : unsupportedType);
          break;
      }

      // The summary comes from whichever editor is stored at this point, which may be one set by
      // an earlier result.
      state.summaryContainer.summary = state.editor.b().getSummaryViewModel();

      ed.a(state.summaryContainer);
      ed.a(state);
    }

    HistoryStateHolder holder = stateHolder;
    HistoryModel history2;
    // The segment's history model is created on first use and cached on the item, so later results
    // reuse it.
    if (editingState.editor.a()) {
      HistoryItemModel itemModel = editingState.editor.b().segment;
      if (itemModel.historyModel == null) {
        itemModel.historyModel = itemModel.createHistoryModel();
      }
      history2 = itemModel.historyModel;
    }
    else {
      history2 = HistoryModel.EMPTY;
    }

    // When the holder is not ready, only the latest model is kept: each call overwrites
    // pendingHistory.
    if (holder.ready) {
      holder.listener.onHistoryChanged(history2);
    }
    else {
      holder.pendingHistory = history2;
    }
  }
}
