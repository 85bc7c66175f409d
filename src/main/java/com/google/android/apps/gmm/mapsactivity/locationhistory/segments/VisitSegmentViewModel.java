/*
 * Builds the card for a visit segment. Its action buttons depend on whether the visit is ongoing,
 * has no activity set, or is settled, and they are fixed at construction. For visits whose
 * activity types include STOP, it also builds a child visit list on first request, wired to an
 * add-a-place suggestion flow, and then reuses it. Route updates are forwarded to the segment's
 * editor, and the base class reads the same segment through getSegment.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments;

import com.google.ag.ca;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.cardmodel.ItemGroup;
import com.google.android.apps.gmm.base.defaults.ActionButton;
import com.google.android.apps.gmm.base.defaults.FixedItemListProvider;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.mapsactivity.locationhistory.childvisits.ChildVisitListViewModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.childvisits.ChildVisitViewModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.ActionButtonFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.HistoryItemModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentViewModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentViewModelFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.ShowTimelineCallbackClickListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.photos.PhotoModuleFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.suggest.SuggestFragmentRunnable;
import com.google.android.apps.gmm.suggest.state.SuggestState;
import com.google.android.apps.gmm.suggest.types.SuggestType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.ActivityType;
import com.google.au.proto.RouteDetails;

/** View model for a visit segment. */
public final class VisitSegmentViewModel extends BaseSegmentViewModel implements SegmentCardModel {
  public final SegmentViewModel segment;
  private final ItemGroup actionBar;
  private final BaseFragment fragment;
  private final ClockProvider dialogHost;
  /** Cached child visits view model to make this call idempotent. */
  private Optional<ChildVisitViewModel> cachedChildVisit;

  public VisitSegmentViewModel(
      ActionResponse response,
      ActivityHistoryData history,
      boolean dividerVisible,

      SheetController viewProvider,
      ActionButtonFactory commonProvider,
      SegmentViewModelFactory segmentProvider,
      PhotoModuleFactory photosProvider,
      android.support.v4.app.k_2 fragment,
      ClockProvider dialogHostProvider) {

    // The segment view model is created before fragment is cast, and the fragment must be a
    // BaseFragment or the cast throws ClassCastException.
    this(
        segmentProvider.createViewModel(response, history, dividerVisible),
        viewProvider,
        commonProvider,
        photosProvider,
        (BaseFragment) fragment,
        dialogHostProvider);
  }

  private VisitSegmentViewModel(
      SegmentViewModel segment,
      SheetController sheet,
      ActionButtonFactory actions,
      PhotoModuleFactory photos,
      BaseFragment fragment,
      ClockProvider dialogHost) {

    super(segment, sheet, photos);

    this.segment = segment;

    eh actionModelBuilder = en.g();

    // Ongoing visits get, in order: I-am-here (confirming the visit), edit, place details, then
    // receipts if any exist.
    if (segment.isOngoing()) {
      actionModelBuilder.b(actions.createIAmHereButton(segment::confirmVisit, segment));
      actionModelBuilder.b(
          actions.createEditButton(
              segment,
              segment.isActivityUnset()
                  ? R.string.MAPS_ACTIVITY_ADD_VISIT
                  : R.string.MAPS_ACTIVITY_EDIT_PLACE));
      actionModelBuilder.b(actions.createPlaceDetailsButton(segment));
      if (segment.receiptChecker.hasReceipts(segment.receiptKey, segment.receiptRange)) {
        actionModelBuilder.b(actions.createReceiptsButton(segment));
      }
    } else if (segment.isActivityUnset()) {
      // This branch is reached only when isActivityUnset() returned true, so the label below
      // resolves to ADD_VISIT unless that value changes between calls; the second button is a
      // dismiss.
      actionModelBuilder.b(
          actions.createEditButton(
              segment,
              segment.isActivityUnset()
                  ? R.string.MAPS_ACTIVITY_ADD_VISIT
                  : R.string.MAPS_ACTIVITY_EDIT_PLACE));
      // Dismiss wraps a DismissVisitAction in a timeline callback listener, whose onConfirm writes
      // the segment's route back with the default Choice; the button logs DISMISS_BUTTON.
      actionModelBuilder.b(
          new ActionButton(
              AndroidResource.tintedDrawableSrcIn(R.drawable.ic_qu_answer_no, actions.iconColor),
              AndroidResource.cachedString(R.string.MAPS_ACTIVITY_DISMISS),
              actions.textColor,
              new ShowTimelineCallbackClickListener(actions, new DismissVisitAction(segment)),
              false,
              segment.createLoggingParams(EventCode.DISMISS_BUTTON)));
    } else {
      // Settled visits show yes only while confirmation is needed, then place details before edit
      // (the reverse of the ongoing order), then receipts if any.
      if (segment.needsConfirmation()) {
        actionModelBuilder.b(actions.createYesButton(segment::confirmVisit, segment));
      }

      actionModelBuilder.b(actions.createPlaceDetailsButton(segment));

      actionModelBuilder.b(
          actions.createEditButton(
              segment,
              segment.isActivityUnset()
                  ? R.string.MAPS_ACTIVITY_ADD_VISIT
                  : R.string.MAPS_ACTIVITY_EDIT_PLACE));

      if (segment.receiptChecker.hasReceipts(segment.receiptKey, segment.receiptRange)) {
        actionModelBuilder.b(actions.createReceiptsButton(segment));
      }
    }

    this.actionBar = new FixedItemListProvider((en) actionModelBuilder.a());
    this.fragment = fragment;
    this.dialogHost = dialogHost;
    // Starts empty; getChildVisits fills it at most once.
    this.cachedChildVisit = (Optional<ChildVisitViewModel>) (Optional) Optional.absent();
  }

  @Override
  @f.a.a_2
  public final ChildVisitViewModel getChildVisits() {
    ChildVisitViewModel childVisitModel = null;
    ActionResponse visit = segment.response;
    // Activity types are converted into a new list on every call; visits without STOP return null
    // and never touch the cache.
    if (en.a(new ca(visit.activityTypes, ActionResponse.typeConverter))
        .contains(ActivityType.STOP)) {
      if (!cachedChildVisit.isPresent()) {
        // First STOP call only: a suggestion state set to ADD_A_PLACE_SUGGESTION drives the
        // runnable given to the child list, whose first argument is null when fragment.z_3 is
        // null.
        SuggestState suggestState = new SuggestState();
        suggestState.setSuggestType(SuggestType.ADD_A_PLACE_SUGGESTION);
        SuggestFragmentRunnable observer =
            new SuggestFragmentRunnable(fragment, dialogHost, null, suggestState);
        cachedChildVisit =
            Optional.of(
                new ChildVisitListViewModel(
                    fragment.z_3 != null ? (android.support.v4.app.s) fragment.z_3.a : null,
                    segment,
                    observer));
      }
      // Later STOP calls return this same instance, so its state persists across calls.
      childVisitModel = cachedChildVisit.get();
    }
    return childVisitModel;
  }

  @Override
  public final ItemGroup getActionModel() {
    return actionBar;
  }

  @Override
  public final en<ExtendedItem> getFooterItems() {
    // Always an empty list, matching the base default; declared final here.
    return en.c();
  }

  /**
   * Returns the same segment passed to the base constructor, so base photo visibility, history
   * details and toString all read it.
   */
  @Override
  protected final HistoryItemModel getSegment() {

    return segment;
  }

  @Override
  public final void onSegmentUpdate(RouteDetails route) {
    SegmentViewModel segment = this.segment;
    // Applies the route to the segment's stored response through segmentEditor, replacing the base
    // class's no-op.
    segment.segmentEditor.applyRoute(
        segment.response, route);
  }
}
