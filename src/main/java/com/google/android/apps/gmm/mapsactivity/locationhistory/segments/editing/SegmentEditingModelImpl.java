/*
 * Builds the screen model for choosing a place while editing or adding a location-history segment.
 * The public constructor has the factory build a SegmentViewModel, and the private one wires it
 * into a hidden toolbar, a summary empty state and three footer items: search, pick a point,
 * remove. getSegmentGroups lists the day's segments after the first one, followed by
 * filteredSegments, which SegmentListUpdater replaces with visits the day doesn't already contain.
 * Rows get this model as their listener; onItemAction turns a picked place and row position into a
 * choice message for segmentEditor.selectPlace.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing;

import android.app.Application;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilder;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilderBase;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryRequests;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.OnLocationHistoryActionListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentRowItem;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentViewModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentViewModelFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.VisitFetcher;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.menu.FragmentCommitClickListener;
import com.google.android.apps.gmm.mapsactivity.menu.TimelineMenuBuilder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.cg;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.rw;
import com.google.au.proto.sf;
import com.google.au.proto.sh;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.gu;
import com.google.common.logging.aq;
import com.google.maps.proto.li;
import com.google.maps.proto.lj;
import com.google.maps.proto.lk;
import com.google.maps.proto.ll;

import java.util.List;

public final class SegmentEditingModelImpl extends BaseSegmentEditingModel
    implements OnLocationHistoryActionListener {

  /**
   * Editor for the segment being changed; footer clicks, the menu action, the summary and place
   * selection all go through this one instance.
   */
  public final SegmentViewModel segmentEditor;
  /**
   * Footer items in display order: search, point, remove.
   */
  private final en<ExtendedItem> places;
  private final SegmentSummaryViewModel chooserModel;
  private final ToolbarConfig listView;

  /**
   * Shared fetch state; its inProgress flag drives isProgressVisible.
   */
  public final VisitFetcher editState;

  // Visits listed in addition to the day's own segments
  public en<sh> filteredSegments;

  public SegmentEditingModelImpl(
      rw segment,
      ActivityHistoryData history,
      boolean insertionPositionNeeded,
      Application context,
      VisitFetcher editState,
      SegmentEditingListener segmentEditingListener,
      f.b.b_2<SheetController> sheetControllerProvider,
      SegmentViewModelFactory viewModeFactory,
      TimelineMenuBuilder menuBuilder,
      LocationHistoryRequests locationHistoryRequests) {
    // Only the factory-built view model is kept; the private constructor receives it ready-made.
    this(viewModeFactory.createViewModel(segment, history, insertionPositionNeeded), context,
        editState, segmentEditingListener, sheetControllerProvider, menuBuilder);
  }

  private SegmentEditingModelImpl(
      SegmentViewModel segmentEditor,
      Application context,
      VisitFetcher editState,
      SegmentEditingListener segmentEditingListener,
      f.b.b_2<SheetController> sheetControllerProvider,
      TimelineMenuBuilder menuBuilder) {
    // The base class gets the same editor instance that this class stores.
    super(context, segmentEditor, sheetControllerProvider);
    this.segmentEditor = segmentEditor;

    ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
    // The title is a single non-breaking space, not an empty string.
    toolbarBuilder.title = "\u00A0";
    toolbarBuilder.navigationClickListener = new FragmentCommitClickListener(menuBuilder);
    toolbarBuilder.backgroundColor = new ac(0); // transparent
    // The toolbar starts hidden, with a transparent background and one menu action button.
    toolbarBuilder.visible = false;
    ActionButtonModel actionButton =
        menuBuilder.createActionButton(
            new SegmentMenuAction(segmentEditor));
    toolbarBuilder.actionButtons.add(actionButton);

    listView = new ToolbarConfig(toolbarBuilder);

    ViewModelBuilderBase searchBuilder =
        (ViewModelBuilder) new ViewModelBuilder().setClickRunnable(segmentEditingListener::onCancel);
    searchBuilder.subtitle = context.getString(R.string.MAPS_ACTIVITY_SEARCH_FOR_DIFFERENT_PLACE);
    ParamsBuilder2 searchParamsBuilder = Ue3LoggingParams.builder();
    searchParamsBuilder.clientLeafVe = aq.aqc;
    Ue3LoggingParams searchParams = searchParamsBuilder.build();
    // Reports an error but does not throw when the params carry no server ei, no server ved and no
    // client VE; the params are attached either way.
    if (bf.a(searchParams.serverEi) && bf.a(searchParams.serverVed)
        && searchParams.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    searchBuilder.loggingParams = searchParams;
    ExtendedItem search =
        ((ViewModelBuilder) ((ViewModelBuilder) searchBuilder).setViewModel(di.T)).build();

    // The lambda reads segmentEditor.getLocation() at click time, not at build time.
    ExtendedItem coordinates =
        LocationHistoryRequests.createPointItem(
            context.getResources(),
            () -> segmentEditingListener.onPointSelected(segmentEditor.getLocation()));

    ViewModelBuilderBase removeBuilder =
        (ViewModelBuilder) new ViewModelBuilder().setClickRunnable(segmentEditor::removeSegment);
    removeBuilder.subtitle = context.getString(R.string.MAPS_ACTIVITY_REMOVE_STOP_FROM_DAY_MENU);
    ParamsBuilder2 removeParamsBuilder = Ue3LoggingParams.builder();
    removeParamsBuilder.clientLeafVe = aq.aqf;
    Ue3LoggingParams removeParams = removeParamsBuilder.build();
    // Same UE3 validity check as the search item, applied to the remove params.
    if (bf.a(removeParams.serverEi) && bf.a(removeParams.serverVed)
        && removeParams.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    removeBuilder.loggingParams = removeParams;
    ExtendedItem removeActivity =
        ((ViewModelBuilder) ((ViewModelBuilder) removeBuilder).setViewModel(di.T)).build();

    places = en.a(search, coordinates, removeActivity);

    chooserModel = new SegmentSummaryViewModel(application, segmentEditor);

    this.editState = editState;
    // Empty until a visits listener supplies extra visits, so the list first shows only the day's
    // own segments.
    this.filteredSegments = en.c();
  }

  @Override
  public cg getStyle() {
    // Picks the "adding" prompt when the editor is adding a segment, otherwise the "editing"
    // prompt.
    return com.google.android.libraries.curvular.j.b_2.d(
        !segmentEditor.isAdding()
            ? R.string.SEGMENT_EDITING_CHOOSE_A_PLACE
            : R.string.SEGMENT_ADDING_CHOOSE_A_PLACE);
  }

  @Override
  public List<en<ExtendedItem>> getSegmentGroups() {
    eh segmentsBuilder = en.g();
    // The segment list is read from the day only when its case field h is 7; otherwise the default
    // sf.a is used.
    rw day = history.segment;
    // The day's segments without the first one, followed by the extra visits
    Iterable segments =
        (en) ((eo) ((eo) segmentsBuilder.a(gu.c((day.h == 7 ? (sf) day.i : sf.a).c, 1)))
            .a(filteredSegments)).a();
    eh rowsBuilder = en.g();
    // Positions count across the combined list. Example: day segments [A, B, C] and filtered
    // visits [X] give rows B=0, C=1, X=2, so a position indexes this list, not the day.
    int position = 0;
    for (sh segment : (Iterable<sh>) segments) {
      rowsBuilder.b(new SegmentRowItem(segment, this, position));
      position++;
    }
    en<ExtendedItem> rows = (en) rowsBuilder.a();
    // Every row goes into one single group.
    return (List) en.a((Object) rows);
  }

  @Override
  public List<ExtendedItem> getFooterItems() {
    return places;
  }

  @Override
  public void onItemAction(Place place, int positionIndex) {
    // Parses the place's stored data into RouteDetails, with the default instance as the fallback.
    RouteDetails selectedPlace = place.placeData.parse((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
    lj choiceBuilder = (lj) (bl) li.a.a(br.e, null);
    ll pointBuilder = (ll) (bl) lk.a.a(br.e, null);
    // G() is called on each builder before its message b_3 is written directly and before L()
    // builds it.
    pointBuilder.G();
    lk pointMessage = (lk) pointBuilder.b_3;
    pointMessage.b |= 1;
    // The row position is stored in field c, with presence bit 1 set in b.
    pointMessage.c = positionIndex;
    lk point = (lk) (bk) pointBuilder.L();
    choiceBuilder.G();
    li choiceMessage = (li) choiceBuilder.b_3;
    if (point == null) {
      throw new NullPointerException();
    }
    choiceMessage.d = point;
    // The choice carries the point in d and sets its c to 1.
    choiceMessage.c = 1;
    li choice = (li) (bk) choiceBuilder.L();
    segmentEditor.selectPlace(selectedPlace, choice);
  }

  @Override
  public ToolbarConfig getListConfig() {
    return listView;
  }

  @Override
  public Boolean isProgressVisible() {
    // Reflects the shared fetch state live, so no refresh of this model is needed to read it.
    return editState.inProgress;
  }

  @Override
  public SegmentEditingViewModel getEmptyState() {
    // The summary model built for this same editor serves as the empty state.
    return this.chooserModel;
  }
}
