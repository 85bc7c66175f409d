/*
 * Loads one task set out of a server-sent TaskState, groups its tasks into one sequence per place
 * and payload group, and shows those sequences filtered by the user's filter choices and the map
 * area. updateTasks is the entry point. It picks the set by session id, carries forward filters
 * the user had chosen, builds the sequences (reusing cached ones that have progress) and rebuilds
 * the filter header in menuController. It then calls refreshTasks, which writes the shown list
 * into taskListHolder and restores the selected place. selectedIndex points into that shown list
 * and is -1 when nothing is selected; undoStack and redoStack record selection moves, steered by
 * the isUndoing and isRedoing flags. Most user events are passed on to the optional coordinator,
 * and views are refreshed through CurvularViews.unbind.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.google.ag.ce;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.support.ActionPopupMenu;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.base.views.sheet.SheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.sheet.header.HeaderSheetListener;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.camera.ViewportUtils;
import com.google.android.apps.gmm.map.camerautil.CameraUtils;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.model.geometry.LatLngBounds;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.storage.StoredRef;
import com.google.android.apps.gmm.ugc.tasks.card.PhotoItemModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;
import com.google.android.apps.gmm.ugc.tasks.card.TaskDetailsModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskFormModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskSequence;
import com.google.android.apps.gmm.ugc.tasks.card.TaskStatus;
import com.google.android.apps.gmm.ugc.tasks.factory.PartialScalableSubmitSender;
import com.google.android.apps.gmm.ugc.tasks.factory.PlainSubmitSender;
import com.google.android.apps.gmm.ugc.tasks.factory.ScalableSubmitSender;
import com.google.android.apps.gmm.ugc.tasks.factory.SubmitResponseListener;
import com.google.android.apps.gmm.ugc.tasks.model.TaskProgress;
import com.google.android.apps.gmm.ugc.tasks.nearby.NearbyTaskStatus;
import com.google.android.apps.gmm.ugc.tasks.nearby.config.NearbyConfig;
import com.google.android.apps.gmm.ugc.tasks.reminders.MatchingTaskPredicate;
import com.google.android.apps.gmm.ugc.tasks.reminders.TaskUtils;
import com.google.android.apps.gmm.ugc.tasks.store.TaskHistory;
import com.google.android.apps.gmm.ugc.tasks.store.TaskHistoryEntry;
import com.google.android.apps.gmm.ugc.tasks.store.TaskIndex;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.au.proto.LabelMode;
import com.google.au.proto.LocationSpec;
import com.google.au.proto.LocationSpecBuilder;
import com.google.au.proto.Payload;
import com.google.au.proto.Place;
import com.google.au.proto.PlaceIconConfig;
import com.google.au.proto.QueryHint;
import com.google.au.proto.QueryText;
import com.google.au.proto.Request;
import com.google.au.proto.RequestTarget;
import com.google.au.proto.ResultOptions;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.ScoringMode;
import com.google.au.proto.SearchContext;
import com.google.au.proto.SearchRequest;
import com.google.au.proto.SearchRequestBuilder;
import com.google.au.proto.TaskState;
import com.google.au.proto.TaskStateBuilder;
import com.google.au.proto.TaskUgcInfo;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.maps.geometry.Viewport;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.TaskUpdate;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public class TaskListController implements TaskDetailsModel, TaskSetCallbacks, TaskCallbacks, TaskCardCallbacks {
    /**
     * Id of the task set now shown. A call to updateTasks with a null state and a non-null id
     * still stores it here, so the next load is compared against that id.
     */
    @Nullable
    public ByteString sessionId;
    /**
     * Popup opened by showOverflowMenu. It is dismissed before a new one is shown, so this field
     * tracks at most one open menu.
     */
    @Nullable
    public transient ActionPopupMenu infoDialog;
    /**
     * Last state taken by updateTasks, after the filter merge. It stays null until the first full
     * load, which is how updateTasks tells a first load from a reload.
     */
    @Nullable
    public TaskState taskState;
    /**
     * Progress entries of the current set that passed both the segment check and the feature-id
     * match. onCancelled removes the entries for a cancelled place.
     */
    public List<TaskProgress> taskItems = ImmutableList.of();
    /**
     * Every sequence built for the current set, before any filter or area limit is applied. It may
     * hold cached sequences from an earlier visit.
     */
    public List<TaskSequence> tasks = ImmutableList.of();
    /**
     * Sequences of tasks that match the selected primary filters. refreshTasks rebuilds this list
     * only when it is called with available set to true; otherwise the old list is kept.
     */
    private List<TaskSequence> visibleTasks = ImmutableList.of();
    /**
     * List actually shown. selectedIndex, findNextIndex and setCurrentIndex all use positions in
     * this list, not in tasks.
     */
    public final TaskSetHolder taskListHolder = new TaskSetHolder(this);
    /**
     * Sequences that have been selected at least once through setCurrentIndex. Entries are only
     * ever added.
     */
    private final Set<TaskSequence> mutatedTasks = new HashSet<>();
    /**
     * Sequences that were left while a redo move was running; setCurrentIndex pops one from here
     * for each undo move.
     */
    public final ArrayDeque<TaskSequence> undoStack = new ArrayDeque<>();
    /**
     * Sequences that were left during an undo move. findNextIndex uses the top entry before
     * anything else.
     */
    private final ArrayDeque<TaskSequence> redoStack = new ArrayDeque<>();
    /**
     * Position in taskListHolder.tasks of the selected sequence, or -1 for none.
     */
    public int selectedIndex = -1;
    /**
     * True only while onUndo is calling the coordinator, so setCurrentIndex treats the selection
     * change as an undo.
     */
    private boolean isUndoing = false;
    /**
     * True only while onRefresh is calling the coordinator, so setCurrentIndex treats the
     * selection change as a redo.
     */
    private boolean isRedoing = false;
    private final UgcTaskCardFactory tasksFactoryParams;
    private final TaskCardDependencies itemFactory;
    private final TaskHistory tasksProvider;
    private final TaskIndex cachedTaskMaps;
    public final MapController mapRef;
    private final ActionPopupMenuFactory viewsFactory;
    private final ServerParameters shareConfig;
    private final LocationProvider locationProvider;
    public final EventLogger uiEventLogger;
    @Nullable
    public final transient TaskSetListener coordinator;
    private final PlainSubmitSender pageState;
    private final ScalableSubmitSender taskCardFactory;
    private final PartialScalableSubmitSender cardFactory;
    private final SubmitResponseListener cardStore;
    private final NearbyConfig nearbyConfig;
    private final PageSelectionListener viewCallback;
    private final BaseFragment fragment;
    public SheetState visibility;
    public final Activity activity;
    /**
     * Read once from the server parameters in the constructor. refreshTasks uses it to limit how
     * many sequences it adds.
     */
    private final int maxVisibleTasks;
    private final ResearchSearchItem headerState;
    public final SheetListener headerView;
    public final TaskSetModel menuController;

    /**
     * Stores the dependencies and starts with the sheet hidden. The header and menu models are
     * created last, so every other field is already set when those factories receive this
     * controller.
     */
    public TaskListController(Activity androidActivity, UgcTaskCardFactory tasksFactoryParams,
            ResearchSearchItemFactory headerFactory, TaskSetModelFactory menuFactory, TaskCardDependencies itemFactory,
            TaskHistory tasksProvider, TaskIndex cachedTaskMaps, ServerParameters shareConfig, MapController mapRef,
            ActionPopupMenuFactory viewsFactory, LocationProvider locationProvider, EventLogger uiEventLogger,
            @Nullable TaskSetListener coordinator, PlainSubmitSender plainSubmitSender,
            ScalableSubmitSender scalableSubmitSender, PartialScalableSubmitSender partialScalableSubmitSender,
            SubmitResponseListener cardStore, NearbyConfig nearbyConfig, BaseFragment fragment) {
        this.tasksFactoryParams = tasksFactoryParams;
        this.itemFactory = itemFactory;
        this.tasksProvider = tasksProvider;
        this.cachedTaskMaps = cachedTaskMaps;
        this.mapRef = mapRef;
        this.viewsFactory = viewsFactory;
        this.shareConfig = shareConfig;
        this.locationProvider = locationProvider;
        this.uiEventLogger = uiEventLogger;
        this.coordinator = coordinator;
        this.pageState = plainSubmitSender;
        this.taskCardFactory = scalableSubmitSender;
        this.cardFactory = partialScalableSubmitSender;
        this.cardStore = cardStore;
        this.nearbyConfig = nearbyConfig;
        this.viewCallback = new PageSelectionCallback(this);
        this.fragment = fragment;
        this.visibility = SheetState.HIDDEN;
        this.activity = androidActivity;
        this.maxVisibleTasks = shareConfig.getUgcTasksParameters().maxVisibleTasks;
        this.headerState = headerFactory.create(this);
        this.headerView = new HeaderSheetListener(this.headerState);
        this.menuController = menuFactory.create(this);
    }

    /**
     * Replaces the shown set with the set named by sessionId inside taskState, or with the state's
     * default set when sessionId is null. selection is used only on the first load, when no
     * session id is stored yet; on later loads the menu's own selection is kept or reset.
     */
    public final void updateTasks(@Nullable TaskState taskState, @Nullable ByteString sessionId,
            TaskSetSelection selection) {
        // A null state only records a non-null id and returns. The shown tasks and filters stay as
        // they were.
        if (taskState == null) {
            if (sessionId != null) {
                this.sessionId = sessionId;
            }
            return;
        }
        // If the state names no default set, or the id is not one of its sets, the method returns
        // and nothing changes.
        if (sessionId == null) {
            sessionId = TaskUtils.getDefaultTaskSetId(taskState);
        }
        if (sessionId == null) {
            return;
        }
        SearchRequest request = TaskUtils.findTaskSet(taskState, sessionId);
        if (request == null) {
            return;
        }
        ByteString previousSessionId = this.sessionId;
        // A first load takes the caller's selection as it is. A reload first saves the current
        // progress and then decides what to do with the filters.
        if (previousSessionId == null) {
            this.menuController.selection = selection;
        } else {
            // Remember the tasks that already have progress so they survive the reload.
            TaskIndex taskIndex = this.cachedTaskMaps;
            Map<FeatureId, TaskSequence> startedTasks = new HashMap<>();
            for (TaskSequence task : this.tasks) {
                // Only sequences with at least one IN_PROGRESS task are stored, keyed by the
                // feature id of their place and filed under the set being left. This replaces
                // whatever that set had stored before. Below, the build step swaps these stored
                // sequences in when the same set is loaded again.
                if (task.countTasks(TaskStatus.IN_PROGRESS).intValue() > 0) {
                    startedTasks.put(task.getPlacemark().getFeatureId(), task);
                }
            }
            taskIndex.tasksBySetId.put(previousSessionId, startedTasks);
            // Moving to a different set starts with an empty filter selection.
            if (!previousSessionId.equals(sessionId)) {
                this.menuController.selection = new TaskSetSelection();
            } else {
                // Same task set: keep the filters the user selected that the server did not send back.
                TaskSetModel model = this.menuController;
                SearchRequest current = TaskUtils.findTaskSet(taskState, sessionId);
                if (current != null) {
                    List<QueryHint> primaryHints;
                    // Bit 8 of bitField0_ marks that the request has a location spec. Without it
                    // the server sent no primary hints, and only the user's chosen ones can end up
                    // in the list.
                    if ((current.bitField0_ & 8) == 8) {
                        LocationSpec spec = current.locationSpec_;
                        primaryHints = (spec == null ? LocationSpec.DEFAULT_INSTANCE : spec).hints_;
                    } else {
                        primaryHints = new ArrayList<>();
                    }
                    Set<ByteString> primaryIds = TaskUtils.collectIds(primaryHints);
                    List<QueryHint> mergedPrimary = new ArrayList<>();
                    mergedPrimary.addAll(primaryHints);
                    // A primary option is added back when the user had chosen it and the server's
                    // hints lack its id. Example: the selection holds ids A and B and the server
                    // sent only A, so the option for B is appended after A.
                    for (PhotoItemModel option : model.primaryFilters) {
                        TaskSetSelection currentSelection = model.selection;
                        ByteString optionId = option.getId();
                        if (currentSelection.primaryIds.contains(optionId) && !primaryIds.contains(option.getId())) {
                            mergedPrimary.add(option.getOption());
                        }
                    }
                    // The spec is rebuilt only when the merged list is not empty. The new spec
                    // starts from the default instance with the DEFAULT scoring mode and the
                    // merged hints, so only those fields carry over into it.
                    if (!mergedPrimary.isEmpty()) {
                        SearchRequestBuilder requestBuilder = (SearchRequestBuilder) current.toBuilder();
                        LocationSpecBuilder specBuilder =
                                (LocationSpecBuilder) LocationSpec.DEFAULT_INSTANCE.createBuilder();
                        int mode = ScoringMode.DEFAULT;
                        specBuilder.copyOnWrite();
                        LocationSpec spec = (LocationSpec) specBuilder.instance;
                        if (mode == 0) {
                            throw new NullPointerException();
                        }
                        spec.bitField0_ |= 1;
                        // The mode is stored as mode minus one in mode_, and bit 1 is set to mark
                        // it as present.
                        int modeNumber = mode - 1;
                        if (mode == 0) {
                            throw null;
                        }
                        spec.mode_ = modeNumber;
                        specBuilder.copyOnWrite();
                        LocationSpec specInstance = (LocationSpec) specBuilder.instance;
                        if (!specInstance.hints_.isModifiable()) {
                            specInstance.hints_ = GeneratedMessageLite.mutableCopy(specInstance.hints_);
                        }
                        AbstractMessageLite.Builder.addAll(mergedPrimary, specInstance.hints_);
                        requestBuilder.copyOnWrite();
                        SearchRequest requestInstance = (SearchRequest) requestBuilder.instance;
                        // The new spec replaces the request's spec, and bit 8 is set so it counts
                        // as present.
                        requestInstance.locationSpec_ = (LocationSpec) specBuilder.build();
                        requestInstance.bitField0_ |= 8;
                        current = (SearchRequest) requestBuilder.build();
                    }
                    // The same merge runs for secondary hints in queryHints_. Unlike the primary
                    // step, the request is rebuilt here even when no option was added.
                    Set<ByteString> secondaryIds = TaskUtils.collectIds(current.queryHints_);
                    List<QueryHint> mergedSecondary = new ArrayList<>();
                    mergedSecondary.addAll(current.queryHints_);
                    for (PhotoItemModel option : model.secondaryFilters) {
                        TaskSetSelection currentSelection = model.selection;
                        ByteString optionId = option.getId();
                        if (currentSelection.secondaryIds.contains(optionId)
                                && !secondaryIds.contains(option.getId())) {
                            mergedSecondary.add(option.getOption());
                        }
                    }
                    SearchRequestBuilder secondaryBuilder = (SearchRequestBuilder) current.toBuilder();
                    secondaryBuilder.copyOnWrite();
                    ((SearchRequest) secondaryBuilder.instance).queryHints_ = SearchRequest.emptyProtobufList();
                    secondaryBuilder.copyOnWrite();
                    SearchRequest secondaryInstance = (SearchRequest) secondaryBuilder.instance;
                    if (!secondaryInstance.queryHints_.isModifiable()) {
                        secondaryInstance.queryHints_ = GeneratedMessageLite.mutableCopy(secondaryInstance.queryHints_);
                    }
                    AbstractMessageLite.Builder.addAll(mergedSecondary, secondaryInstance.queryHints_);
                    SearchRequest merged = (SearchRequest) secondaryBuilder.build();
                    List<SearchRequest> taskSets = new ArrayList<>();
                    // The merged request takes the place of the set with the same id; every other
                    // set is kept in its original order.
                    for (SearchRequest taskSet : taskState.taskSets_) {
                        if (taskSet.id_.equals(merged.id_)) {
                            taskSets.add(merged);
                            continue;
                        }
                        taskSets.add(taskSet);
                    }
                    // The state is rebuilt with the new set list and replaces the taskState
                    // parameter for the rest of the method.
                    TaskStateBuilder stateBuilder = (TaskStateBuilder) taskState.toBuilder();
                    stateBuilder.copyOnWrite();
                    ((TaskState) stateBuilder.instance).taskSets_ = TaskState.emptyProtobufList();
                    stateBuilder.copyOnWrite();
                    TaskState stateInstance = (TaskState) stateBuilder.instance;
                    if (!stateInstance.taskSets_.isModifiable()) {
                        stateInstance.taskSets_ = GeneratedMessageLite.mutableCopy(stateInstance.taskSets_);
                    }
                    AbstractMessageLite.Builder.addAll(taskSets, stateInstance.taskSets_);
                    taskState = (TaskState) stateBuilder.build();
                }
                // The request is looked up again because the state it came from was just replaced.
                request = TaskUtils.findTaskSet(taskState, sessionId);
                if (request == null) {
                    return;
                }
            }
        }
        // True only for the first load since the controller was made. Below it decides whether a
        // hint's own enabled flag sets its default.
        boolean initialization = this.taskState == null;
        this.taskState = taskState;
        this.sessionId = sessionId;
        // The selected place is read before the lists are rebuilt, because it comes from the old
        // shown list. refreshTasks then uses it to select the same place again.
        PlaceIconConfig previousSelection = selectionSession();
        this.taskItems = TaskUtils.toProgressList(taskState.tasks_);
        Set<ByteString> featureIds = TaskUtils.collectIds(request.featureIds_);
        // Keeps the items whose request target has a segment that TaskSegmentFilter supports. A
        // missing target or segment is checked as the default instance.
        ImmutableList<TaskProgress> supportedItems = FluentIterable.from(this.taskItems)
                .filter(progress -> {
                    RequestTarget target = progress.getRequest().target_;
                    SegmentInfo segment = (target == null ? RequestTarget.DEFAULT_INSTANCE : target).segment_;
                    return TaskSegmentFilter.isSupported(segment == null ? SegmentInfo.DEFAULT_INSTANCE : segment);
                })
                .toList();
        // Then keeps only the items that MatchingTaskPredicate accepts for the set's feature ids.
        this.taskItems = FluentIterable.from(supportedItems).filter(new MatchingTaskPredicate(featureIds)).toList();

        // Group the task items by place, then by the group of the first matching payload.
        Map<String, Map<ByteString, List<TaskProgress>>> itemsByPlace = new LinkedHashMap<>();
        for (TaskProgress item : this.taskItems) {
            PlaceIconConfig placeReference = item.getRequest().placeReference_;
            if (placeReference == null) {
                placeReference = PlaceIconConfig.DEFAULT_INSTANCE;
            }
            // The key is the featureId_ of the item's place reference. Items with no place
            // reference use the default instance's value, so they all share one key.
            String placeKey = placeReference.featureId_;
            Map<ByteString, List<TaskProgress>> byGroup = itemsByPlace.get(placeKey);
            if (byGroup == null) {
                byGroup = new LinkedHashMap<>();
                itemsByPlace.put(placeKey, byGroup);
            }
            // The group is taken from the first payload whose feature id belongs to the set and
            // that has bit 2 set. If there is no such payload, the item goes into the
            // ByteString.EMPTY group. Example: three items at place P with groups g1, g1 and g2
            // give two lists, one of two items and one of one.
            ByteString groupId = ByteString.EMPTY;
            for (Payload payload : item.getRequest().payloads_) {
                if (featureIds.contains(payload.featureId_) && (payload.bitField0_ & 2) == 2) {
                    groupId = payload.groupId_;
                    break;
                }
            }
            List<TaskProgress> items = byGroup.get(groupId);
            if (items == null) {
                List<TaskProgress> newItems = new ArrayList<>();
                newItems.add(item);
                byGroup.put(groupId, newItems);
            } else {
                items.add(item);
            }
        }
        // Each group list becomes one card and one sequence. The LinkedHashMaps keep the order in
        // which places and groups were first met.
        this.tasks = new ArrayList<>();
        for (String placeKey : itemsByPlace.keySet()) {
            for (List<TaskProgress> items : itemsByPlace.get(placeKey).values()) {
                TaskCardController card = this.itemFactory.createCard(items);
                TaskUgcInfo ugcInfo = taskState.ugcInfo_;
                if (ugcInfo == null) {
                    ugcInfo = TaskUgcInfo.DEFAULT_INSTANCE;
                }
                ce ugcValues = ugcInfo.values_;
                ResultOptions options = request.resultOptions_;
                ResultOptions resultOptions = options == null ? ResultOptions.DEFAULT_INSTANCE : options;
                TaskDetailsProperties properties = this.tasksFactoryParams.create(items, this, this.pageState,
                        this.taskCardFactory, this.cardFactory, this.cardStore, this.nearbyConfig, this.fragment,
                        ugcValues, resultOptions, card);
                card.details = properties;
                // A card with both a title and a subtitle is dropped when none of its tasks has
                // content. A card missing either one is kept without that check.
                if (!Strings.isNullOrEmpty(properties.summary.getTitle())
                        && !Strings.isNullOrEmpty(properties.summary.getSubtitle())) {
                    boolean hasContent = false;
                    Iterator<?> it = properties.tasks.iterator();
                    while (it.hasNext()) {
                        if (((TaskCardBase) it.next()).hasContent()) {
                            hasContent = true;
                            break;
                        }
                    }
                    if (!hasContent) {
                        continue;
                    }
                }
                FeatureId placeId = properties.summary.getPlacemark().getFeatureId();
                TaskIndex taskIndex = this.cachedTaskMaps;
                Map<FeatureId, TaskSequence> cachedTasks;
                // If this set cached a sequence for the same place, that sequence is used instead
                // of the new one, so its progress survives. The newly built properties are then
                // thrown away.
                if (!taskIndex.tasksBySetId.containsKey(sessionId)) {
                    cachedTasks = new HashMap<>();
                } else {
                    cachedTasks = taskIndex.tasksBySetId.get(sessionId);
                }
                TaskSequence cachedTask;
                if (cachedTasks.containsKey(placeId)) {
                    cachedTask = cachedTasks.get(placeId);
                } else {
                    cachedTask = null;
                }
                if (cachedTask == null) {
                    this.tasks.add(properties);
                    continue;
                }
                this.tasks.add(cachedTask);
            }
        }
        // Values from the items' filter tags and payloads. Below, a hint whose id is not among
        // them is shown only if it is enabled.
        Set<?> taskDescriptions = FluentIterable.from(this.taskItems)
                .transformAndConcat(item -> item.getDetails().filterTags_)
                .transform(TaskDescriptionFunction.INSTANCE)
                .toSet();
        Set<?> taskTitles = FluentIterable.from(this.taskItems)
                .transformAndConcat(item -> item.getRequest().payloads_)
                .transform(TaskTitleFunction.INSTANCE)
                .toSet();
        int totalTaskSets = taskState.taskSets_.size();
        TaskSetModel model = this.menuController;
        SearchContext context = request.context_;
        String title = (context == null ? SearchContext.DEFAULT_INSTANCE : context).title_;
        // Header actions: share is always added, and the nearby opt-in item is added only when
        // nearby eligibility reports OK.
        List<ActionButtonModel> actions = new ArrayList<>();
        ActionButtonBuilder shareBuilder = new ActionButtonBuilder();
        shareBuilder.displayMode = 2;
        shareBuilder.icon = AndroidResource.cachedDrawable(R.drawable.ic_qu_share);
        shareBuilder.iconColor = AndroidResource.cachedColor(R.color.qu_grey_black_1000);
        shareBuilder.title = model.activity.getString(R.string.SHARE);
        shareBuilder.contentDescription = model.activity.getString(R.string.SHARE);
        EventCode shareCode = EventCode.UGC_TASKS_SHARE;
        ParamsBuilder shareParamsBuilder = Ue3LoggingParams.builder();
        shareParamsBuilder.eventCode = shareCode;
        Ue3LoggingParams shareParams = shareParamsBuilder.build();
        // This check only logs a warning; the button is still built with these params.
        if (Strings.isNullOrEmpty(shareParams.serverEi) && Strings.isNullOrEmpty(shareParams.serverVed)
                && shareParams.clientLeafVe == null) {
            Logger.warn("Attempted to build invalid UE3 params.");
        }
        shareBuilder.loggingParams = shareParams;
        shareBuilder.clickListener = new ShareClickListener(model);
        actions.add(new ActionButtonModel(shareBuilder));
        if (model.nearbyEligibility.getStatus() == NearbyTaskStatus.OK) {
            ActionButtonBuilder optInBuilder = new ActionButtonBuilder();
            optInBuilder.title = model.activity.getString(R.string.UGC_TASKS_NEARBY_NEED_OPT_IN_MENU_ITEM);
            EventCode optInCode = EventCode.UGC_TASKS_NEARBY_OPT_IN;
            ParamsBuilder optInParamsBuilder = Ue3LoggingParams.builder();
            optInParamsBuilder.eventCode = optInCode;
            Ue3LoggingParams optInParams = optInParamsBuilder.build();
            if (Strings.isNullOrEmpty(optInParams.serverEi) && Strings.isNullOrEmpty(optInParams.serverVed)
                    && optInParams.clientLeafVe == null) {
                Logger.warn("Attempted to build invalid UE3 params.");
            }
            optInBuilder.loggingParams = optInParams;
            optInBuilder.clickListener = new NearbyOptInClickListener(model);
            actions.add(new ActionButtonModel(optInBuilder));
        }
        // The set switcher is offered only when the state holds more than one task set.
        SwitchTaskSetListener switchListener = totalTaskSets > 1 ? new SwitchTaskSetListener(model) : null;
        model.header = TaskSetModel.createHeader(model.activity, title, model.listener, switchListener, actions);
        model.primaryFilters = new ArrayList<>();
        LocationSpec locationSpec = request.locationSpec_;
        for (QueryHint hint : (locationSpec == null ? LocationSpec.DEFAULT_INSTANCE : locationSpec).hints_) {
            ByteString hintId;
            boolean enabled;
            // On the first load a hint with bit 2 set in its text uses its own enabled flag. Every
            // other case uses whether the selection contains the hint id. Example: on a reload, a
            // hint whose id is in selection.primaryIds is enabled even if its text says otherwise.
            if (initialization) {
                QueryText text = hint.text_;
                if (text == null) {
                    text = QueryText.DEFAULT_INSTANCE;
                }
                if ((text.bitField0_ & 2) == 2) {
                    QueryText enabledText = hint.text_;
                    if (enabledText == null) {
                        enabledText = QueryText.DEFAULT_INSTANCE;
                    }
                    enabled = enabledText.enabled_;
                } else {
                    hintId = hint.id_;
                    enabled = selection.primaryIds.contains(hintId);
                }
            } else {
                hintId = hint.id_;
                enabled = selection.primaryIds.contains(hintId);
            }
            // A hint is shown when its id matches the items' values or when it is enabled, and its
            // state is written into the menu's selection.
            if (taskDescriptions.contains(hint.id_) || enabled) {
                model.primaryFilters.add(new AccessibilityFilterOption(hint, model, true, enabled, model.activity));
                model.selection.update(hint.id_, true, enabled);
            }
        }
        model.secondaryFilters = new ArrayList<>();
        for (QueryHint hint : request.queryHints_) {
            ByteString hintId;
            boolean enabled;
            if (initialization) {
                QueryText text = hint.text_;
                if (text == null) {
                    text = QueryText.DEFAULT_INSTANCE;
                }
                if ((text.bitField0_ & 2) == 2) {
                    QueryText enabledText = hint.text_;
                    if (enabledText == null) {
                        enabledText = QueryText.DEFAULT_INSTANCE;
                    }
                    enabled = enabledText.enabled_;
                } else {
                    hintId = hint.id_;
                    enabled = selection.secondaryIds.contains(hintId);
                }
            } else {
                hintId = hint.id_;
                enabled = selection.secondaryIds.contains(hintId);
            }
            if (taskTitles.contains(hint.id_) || enabled) {
                model.secondaryFilters.add(new AccessibilityFilterOption(hint, model, false, enabled, model.activity));
                model.selection.update(hint.id_, false, enabled);
            }
        }
        CurvularViews.unbind(model);
        // The full list is shown first. visibleTasks then refers to the same list object as tasks,
        // until refreshTasks filters it.
        this.taskListHolder.setTasks(ImmutableList.copyOf(this.tasks));
        this.visibleTasks = this.tasks;
        // The state's viewport for the set is used if there is one; otherwise the map's current
        // visible bounds.
        Viewport viewport = TaskUtils.getViewport(taskState, sessionId);
        refreshTasks(true, previousSelection,
                viewport == null ? CameraUtils.getVisibleBounds(this.mapRef) : ViewportUtils.toBounds(viewport));
    }

    private final void showOverflowMenu(View anchor, List<ActionButtonModel> actions) {
        ActionPopupMenu previousMenu = this.infoDialog;
        if (previousMenu != null) {
            previousMenu.dismiss();
        }
        ActionPopupMenu actionPopupMenu = this.viewsFactory.create(anchor);
        actionPopupMenu.setActions(actions);
        actionPopupMenu.setOnDismissListener(new PopupDismissListener(this));
        actionPopupMenu.show();
        this.infoDialog = actionPopupMenu;
    }

    @Override
    public final void onViewClicked(View anchor) {
        // Builds one menu item per task set in the state, logged with the set's token and the
        // state's token. Each item's listener carries that set's id. Nothing happens before a
        // state has been loaded.
        TaskState taskState = this.taskState;
        if (taskState != null) {
            List<ActionButtonModel> searches = new ArrayList<>();
            for (SearchRequest task : taskState.taskSets_) {
                ByteString taskSetId = task.id_;
                ActionButtonBuilder builder = new ActionButtonBuilder();
                SearchContext ctx = task.context_;
                if (ctx == null) {
                    ctx = SearchContext.DEFAULT_INSTANCE;
                }
                builder.title = ctx.title_;
                ParamsBuilder loggingParams = Ue3LoggingParams.builder();
                loggingParams.eventCode = EventCode.UGC_TASKS_TASK_SET_ITEM;
                loggingParams.itemLoggingToken = task.loggingToken_;
                loggingParams.pageLoggingToken = taskState.loggingToken_;
                Ue3LoggingParams params = loggingParams.build();
                if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                        && params.clientLeafVe == null) {
                    Logger.warn("Attempted to build invalid UE3 params.");
                }
                builder.loggingParams = params;
                builder.clickListener = new SelectionListener(this, taskSetId);
                searches.add(new ActionButtonModel(builder));
            }
            showOverflowMenu(anchor, searches);
        }
    }

    @Override
    public final void setBusy(Boolean newVisible) {
        // Re-filters with the given flag against the map's current bounds, keeping the selected
        // place, and then tells the coordinator that filters changed.
        PlaceIconConfig previous = selectionSession();
        refreshTasks(newVisible.booleanValue(), previous, CameraUtils.getVisibleBounds(this.mapRef));
        CurvularViews.unbind(this);
        if (this.coordinator != null) {
            this.coordinator.onFiltersChanged();
        }
    }

    @Override
    public final void onPrimaryAction() {
        if (this.coordinator != null) {
            this.coordinator.onPrimaryAction();
        }
    }

    @Override
    public final void onViewSelected(View anchor, List<ByteString> filters) {
        // With no session nothing happens. Empty filters are shared directly when there is a
        // coordinator. In every other case a two-item menu is shown, including when filters are
        // empty and no coordinator is set.
        ByteString sessionId = this.sessionId;
        if (sessionId != null) {
            if (filters.isEmpty() && this.coordinator != null) {
                this.coordinator.shareTaskSet(sessionId, filters, true);
                return;
            }
            ActionButtonBuilder builder = new ActionButtonBuilder();
            builder.title = this.activity.getString(R.string.UGC_TASKS_SHARE_OPTION_SHARE_FILTERS_AND_VIEWPORT);
            EventCode viewportCode = EventCode.UGC_TASKS_SHARE_FILTERS_AND_VIEWPORT;
            ParamsBuilder viewportParamsBuilder = Ue3LoggingParams.builder();
            viewportParamsBuilder.eventCode = viewportCode;
            Ue3LoggingParams viewportParams = viewportParamsBuilder.build();
            if (Strings.isNullOrEmpty(viewportParams.serverEi) && Strings.isNullOrEmpty(viewportParams.serverVed)
                    && viewportParams.clientLeafVe == null) {
                Logger.warn("Attempted to build invalid UE3 params.");
            }
            builder.loggingParams = viewportParams;
            builder.clickListener = new ShareFiltersListener(this, sessionId, filters);
            ActionButtonModel shareViewportAndFilters = new ActionButtonModel(builder);
            ActionButtonBuilder filtersBuilder = new ActionButtonBuilder();
            filtersBuilder.title = this.activity.getString(R.string.UGC_TASKS_SHARE_OPTION_SHARE_FILTERS);
            EventCode filtersCode = EventCode.UGC_TASKS_SHARE_FILTERS;
            ParamsBuilder filtersParamsBuilder = Ue3LoggingParams.builder();
            filtersParamsBuilder.eventCode = filtersCode;
            Ue3LoggingParams filtersParams = filtersParamsBuilder.build();
            if (Strings.isNullOrEmpty(filtersParams.serverEi) && Strings.isNullOrEmpty(filtersParams.serverVed)
                    && filtersParams.clientLeafVe == null) {
                Logger.warn("Attempted to build invalid UE3 params.");
            }
            filtersBuilder.loggingParams = filtersParams;
            filtersBuilder.clickListener = new ShareViewportListener(this, sessionId, filters);
            showOverflowMenu(anchor, ImmutableList.of(shareViewportAndFilters, new ActionButtonModel(filtersBuilder)));
        }
    }

    /**
     * Rebuilds the shown list. It re-filters by primary filters when available is true, limits by
     * area and count, applies secondary filters, and then restores the selection from previous or
     * notifies the coordinator.
     */
    public final void refreshTasks(boolean available, @Nullable PlaceIconConfig previous,
            @Nullable LatLngBounds bounds) {
        int index = 0;
        // When available is false the primary filter step is skipped, and the visibleTasks from
        // the last filtering is reused.
        if (available) {
            Set<ByteString> selectedTitles = new HashSet<>();
            for (PhotoItemModel option : this.menuController.primaryFilters) {
                if (option.isSelected()) {
                    selectedTitles.add(option.getId());
                }
            }
            this.visibleTasks = new ArrayList<>();
            for (TaskSequence task : this.tasks) {
                if (task.matchesFilters(selectedTitles)) {
                    this.visibleTasks.add(task);
                }
            }
        }
        // The selected sequence is read before selectedIndex is reset, so it can be found again by
        // identity in the new list.
        TaskSequence selectedPlace = currentTask();
        this.selectedIndex = -1;
        // Tasks are shown within an area twice as large as the given bounds.
        LatLngBounds searchBounds;
        if (bounds != null) {
            LatLng2 northEast = bounds.northEast;
            LatLng2 southWest = bounds.southWest;
            double latitudeSpan = northEast.latitude - southWest.latitude;
            double longitudeSpan = northEast.longitude - southWest.longitude;
            // The spans are doubled around the same center. Example: bounds covering 2 degrees of
            // latitude and 4 of longitude give a search area of 4 by 8.
            searchBounds = new LatLngBounds(bounds.getCenter(), latitudeSpan + latitudeSpan,
                    longitudeSpan + longitudeSpan);
        } else {
            searchBounds = null;
        }
        Set<ByteString> selectedIcons = new HashSet<>();
        for (PhotoItemModel option : this.menuController.secondaryFilters) {
            if (option.isSelected()) {
                selectedIcons.add(option.getId());
            }
        }
        ImmutableList.Builder<TaskSequence> placesList = ImmutableList.builder();
        boolean foundPriorityTask = false;
        for (TaskSequence task : this.visibleTasks) {
            // index counts sequences already added. After more than maxVisibleTasks have been
            // added, sequences that are not priority are skipped. The loop stops once a priority
            // sequence has been seen. Example with a limit of 2 and order N,N,N,N,P,P: three N are
            // added, the fourth is skipped, the first P is added and the loop stops at the second
            // P.
            if (foundPriorityTask && index > this.maxVisibleTasks) {
                break;
            }
            if (index > this.maxVisibleTasks && !task.isPriority()) {
                continue;
            }
            if (task.isPriority()) {
                foundPriorityTask = true;
            }
            LatLng2 latlng = task.getPlacemark().getLatLng();
            // A sequence with no location, or a call with no bounds, passes the area check.
            if (latlng == null || searchBounds == null || searchBounds.contains(latlng)) {
                // Secondary filters are applied to every sequence that passes the area check. A
                // sequence left with no visible cards is not shown and does not count toward the
                // limit.
                task.applyFilters(selectedIcons);
                if (!task.getVisibleCards().isEmpty()) {
                    // selectedIndex is set directly here, not through setCurrentIndex, so the
                    // stacks and the deselect callbacks are not touched.
                    if (task == selectedPlace) {
                        this.selectedIndex = index;
                    }
                    index++;
                    placesList.add(task);
                }
            }
        }
        this.taskListHolder.setTasks(placesList.build());
        // Without a previous place, the coordinator is told only when the old selection is no
        // longer shown (-1). With one, selectPlace selects the first sequence holding it, or
        // clears the selection.
        if (previous == null) {
            int selected = this.selectedIndex;
            if (selected == -1 && this.coordinator != null) {
                this.coordinator.onSelectedIndexChanged(selected);
            }
        } else {
            selectPlace(previous);
        }
        CurvularViews.unbind(this);
    }

    @Override
    public final List<TaskSequence> getVisibleTasks() {
        // Returns the shown list from taskListHolder, not the visibleTasks field.
        return this.taskListHolder.tasks;
    }

    @Nullable
    public final TaskSequence currentTask() {
        // Returns null for -1, and also when the index has gone past the end of a shorter shown
        // list.
        int index = this.selectedIndex;
        return index != -1 && index < this.taskListHolder.tasks.size()
                ? this.taskListHolder.tasks.get(this.selectedIndex)
                : null;
    }

    @Override
    public final TaskFormModel getHeaderModel() {
        return this.headerState;
    }

    @Override
    public final PageSelectionListener getPageSelectionListener() {
        return this.viewCallback;
    }

    @Override
    public final void onTaskAction(TaskCardBase task, TaskSequence tasks) {
        if (this.coordinator != null) {
            this.coordinator.onTaskAction(task, tasks);
        }
        CurvularViews.unbind(this);
    }

    @Override
    public final void onTaskSkipped(@Nullable TaskCardBase task, TaskSequence tasks) {
        // Header counts are refreshed before the coordinator hears of the skip.
        updateCardState(tasks);
        if (this.coordinator != null) {
            this.coordinator.onTaskSkipped(task, tasks);
        }
    }

    @Override
    public final void onTaskCompleted(TaskCardBase task, TaskSequence tasks) {
        // The completed sequence becomes the selected one if it is still shown; setCurrentIndex
        // ignores the call when it is already selected.
        int placeListIndex = this.taskListHolder.tasks.indexOf(tasks);
        if (placeListIndex >= 0) {
            setCurrentIndex(placeListIndex);
        }
        if (this.coordinator != null) {
            this.coordinator.onTaskCompleted(task, tasks);
        }
        CurvularViews.unbind(tasks);
    }

    @Override
    public final void showResult(PlaceIconConfig places, String filter) {
        ByteString sessionId = this.sessionId;
        if (sessionId != null && this.coordinator != null) {
            this.coordinator.showResult(sessionId, places, filter);
        }
    }

    @Override
    public final void onDismissed() {
        if (this.coordinator != null) {
            this.coordinator.onDismissed();
        }
    }

    @Override
    public final void onCancelled() {
        // Removes every task of the selected place from the history, from tasks, from the shown
        // list and from taskItems, then selects the sequence that would have come next. It does
        // nothing when no sequence is selected.
        TaskSequence selectedPlace = currentTask();
        if (selectedPlace != null) {
            // The next target is found before anything is removed, while the indexes still refer
            // to the old list. It is then found again by identity.
            int nextIndex = findNextIndex();
            TaskSequence taskToSelect;
            if (nextIndex >= 0 && nextIndex < this.taskListHolder.tasks.size()) {
                taskToSelect = this.taskListHolder.tasks.get(nextIndex);
            } else {
                taskToSelect = null;
            }
            com.google.android.apps.gmm.base.placedata.Place place = selectedPlace.getPlacemark();
            if (place != null) {
                String placeId = place.getFeatureId().getIdString();
                // Drop every stored task that belongs to this place.
                for (TaskHistoryEntry entry : this.tasksProvider.entries) {
                    TaskState storedState = entry.taskState;
                    // Each stored state is copied whole with its task list emptied, and then only
                    // the requests whose target place has a different feature id are added back.
                    // Requests with no target or place are compared as default instances.
                    TaskStateBuilder builder = (TaskStateBuilder) TaskState.DEFAULT_INSTANCE.createBuilder();
                    builder.mergeFrom(storedState);
                    builder.copyOnWrite();
                    ((TaskState) builder.instance).tasks_ = TaskState.emptyProtobufList();
                    for (Request req : entry.taskState.tasks_) {
                        RequestTarget target = req.target_;
                        if (target == null) {
                            target = RequestTarget.DEFAULT_INSTANCE;
                        }
                        RouteDetails route = target.place_;
                        if (route == null) {
                            route = RouteDetails.DEFAULT_INSTANCE;
                        }
                        if (!placeId.equals(route.featureId_)) {
                            builder.copyOnWrite();
                            TaskState taskState = (TaskState) builder.instance;
                            if (req == null) {
                                throw new NullPointerException();
                            }
                            if (!taskState.tasks_.isModifiable()) {
                                taskState.tasks_ = GeneratedMessageLite.mutableCopy(taskState.tasks_);
                            }
                            taskState.tasks_.add(req);
                        }
                    }
                    entry.taskState = (TaskState) builder.build();
                }
                ArrayList<TaskSequence> requests = new ArrayList<>();
                // The in-memory lists are filtered in the same way. taskItems compare the place
                // reference, while the history above compares the target place.
                for (TaskSequence task : this.tasks) {
                    if (!placeId.equals(task.getPlacemark().getFeatureId().getIdString())) {
                        requests.add(task);
                    }
                }
                this.tasks = requests;
                ImmutableList.Builder<TaskSequence> placesList = ImmutableList.builder();
                for (TaskSequence tasks : this.taskListHolder.tasks) {
                    if (!placeId.equals(tasks.getPlacemark().getFeatureId().getIdString())) {
                        placesList.add(tasks);
                    }
                }
                this.taskListHolder.setTasks(placesList.build());
                ArrayList<TaskProgress> progresses = new ArrayList<>();
                for (TaskProgress progress : this.taskItems) {
                    PlaceIconConfig placeReference = progress.getRequest().placeReference_;
                    if (placeReference == null) {
                        placeReference = PlaceIconConfig.DEFAULT_INSTANCE;
                    }
                    if (!placeId.equals(placeReference.featureId_)) {
                        progresses.add(progress);
                    }
                }
                this.taskItems = progresses;
            }
            // If the next target was at the same place, or there was none, the selection becomes
            // -1. selectedIndex is set directly, so stacks and deselect callbacks are skipped.
            if (taskToSelect != null && this.taskListHolder.tasks.contains(taskToSelect)) {
                this.selectedIndex = this.taskListHolder.tasks.indexOf(taskToSelect);
            } else {
                this.selectedIndex = -1;
            }
            if (this.coordinator != null) {
                this.coordinator.onTasksRemoved();
            }
            CurvularViews.unbind(this);
        }
    }

    @Override
    public final void onRefresh() {
        // The flag is up only during the coordinator call, so a setCurrentIndex it triggers counts
        // as a redo move.
        this.isRedoing = true;
        if (this.coordinator != null) {
            this.coordinator.showNextTask();
        }
        this.isRedoing = false;
    }

    @Override
    public final boolean isSubmittable() {
        // True only when more than one sequence is shown.
        return this.taskListHolder.tasks.size() > 1;
    }

    @Override
    @Nullable
    public final StoredRef<com.google.android.apps.gmm.base.placedata.Place> getSelectedPlace() {
        TaskSequence selected = currentTask();
        return selected != null ? selected.getPlacemarkRef() : null;
    }

    @Override
    public final Place getSelectedSummary() {
        // Falls back to the default Place message when nothing is selected.
        return currentTask() != null
                ? this.taskListHolder.tasks.get(this.selectedIndex).getSummary()
                : Place.DEFAULT_INSTANCE;
    }

    @Override
    public final void onDiscard() {
        showDiscardDialog();
    }

    public final void showDiscardDialog() {
        // The keep-editing button gets CancelDialogClickListener. The discard button gets
        // ConfirmClickListener, which is given this controller.
        new AlertDialog.Builder(this.activity).setMessage(R.string.UGC_TASKS_DISCARD_DIALOG_TEXT)
                .setNegativeButton(R.string.UGC_TASKS_DISCARD_DIALOG_KEEP_EDITING_BUTTON,
                        new CancelDialogClickListener())
                .setPositiveButton(R.string.UGC_TASKS_DISCARD_DIALOG_DISCARD_BUTTON, new ConfirmClickListener(this))
                .show();
    }

    @Override
    public final void onClearSelected() {
        // Does nothing when no sequence is selected; the same holds for onTaskUpdate.
        TaskSequence selectedPlace = currentTask();
        if (selectedPlace != null) {
            selectedPlace.onClearRequested();
        }
    }

    @Override
    public final void onTaskUpdate(TaskUpdate update) {
        TaskSequence selectedPlace = currentTask();
        if (selectedPlace != null) {
            selectedPlace.applyUpdate(update);
        }
    }

    @Override
    public final void onUndo() {
        // The flag is up only during the coordinator call, so a setCurrentIndex it triggers counts
        // as an undo move.
        this.isUndoing = true;
        if (this.coordinator != null) {
            this.coordinator.showPreviousTask();
        }
        this.isUndoing = false;
    }

    @Override
    public final boolean canUndo() {
        boolean result = false;
        if (LabelMode.forNumber(this.shareConfig.getUgcTasksParameters().labelMode) == 0) {
        }
        return Boolean.valueOf(false).booleanValue() && !this.undoStack.isEmpty() ? true : result;
    }

    public final Integer findNextIndex() {
        int nextIndex;
        // A pending redo entry takes priority; its index is -1 if that sequence is no longer
        // shown.
        if (this.redoStack.isEmpty()) {
            if (LabelMode.forNumber(this.shareConfig.getUgcTasksParameters().labelMode) == 0) {
            }
            this.locationProvider.getCurrentLocation();
            int current = this.selectedIndex;
            List<TaskSequence> visible = this.taskListHolder.tasks;
            Integer result;
            // The next task is the first one after the current task that is at a different place.
            search: {
                if (visible.isEmpty()) {
                    result = -1;
                } else {
                    if (current >= 0 && current < visible.size()) {
                        String placeId = visible.get(current).getPlacemark().getFeatureId().getIdString();
                        // Example with places A, A, B: from index 0 the result is 2. From index 2
                        // no later place differs, so the result wraps to 0. An out-of-range
                        // current index also gives 0, and an empty list gives -1.
                        for (int i = current + 1; i < visible.size(); i++) {
                            if (!placeId.equals(visible.get(i).getPlacemark().getFeatureId().getIdString())) {
                                result = i;
                                break search;
                            }
                        }
                    }
                    result = 0;
                }
            }
            nextIndex = result;
        } else {
            nextIndex = this.taskListHolder.tasks.indexOf(this.redoStack.peek());
        }
        return nextIndex;
    }

    @Override
    public final Integer getProgress() {
        return this.selectedIndex;
    }

    @Override
    public final Boolean isBusy() {
        TaskSequence selectedTask = currentTask();
        if (selectedTask != null) {
            // Returns true as soon as a task of the selected sequence is not saved. It returns
            // false when all are saved or nothing is selected.
            Iterator<TaskCardBase> it = selectedTask.getTasks().iterator();
            do {
                if (!it.hasNext()) {
                    return false;
                }
            } while (it.next().isSaved());
            return true;
        }
        return false;
    }

    @Override
    public final void onRefreshNotice() {
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, R.string.UGC_TASK_CARD_PENDING_CONTRIBUTIONS_NOTICE, 0).show();
    }

    @Override
    public final Boolean isLoaded() {
        // True in every sheet state except HIDDEN.
        return this.visibility != SheetState.HIDDEN;
    }

    private final void updateCardState(TaskSequence tasks) {
        // Standalone sequences leave the header counts unchanged. Other sequences set the header
        // totals from their task count and from countTasks(1). The views are refreshed in both
        // cases.
        if (!tasks.isStandalone()) {
            int numTasks = tasks.getTasks().size();
            int numTasksCompleted = tasks.countTasks(1);
            ResearchSearchItem header = this.headerState;
            header.totalCount = numTasks;
            header.completedCount = numTasksCompleted;
            CurvularViews.unbind(header);
        }
        CurvularViews.unbind(this);
        CurvularViews.unbind(this.menuController);
    }

    @Override
    public final Boolean isUndoEnabled() {
        if (LabelMode.forNumber(this.shareConfig.getUgcTasksParameters().labelMode) == 0) {
        }
        return false;
    }

    public final void setCurrentIndex(int index) {
        // Ignored when the index is already selected or is at or past the end of the shown list.
        // Passing -1 clears the selection.
        if (this.selectedIndex != index && index < this.taskListHolder.tasks.size()) {
            TaskSequence oldTask = currentTask();
            // A redo move drops the top redo entry and records the old sequence for undo. An undo
            // move drops the top undo entry and records the old sequence for redo. Any other move
            // clears both histories.
            if (this.isRedoing) {
                if (!this.redoStack.isEmpty()) {
                    this.redoStack.pop();
                }
                if (oldTask != null) {
                    this.undoStack.push(oldTask);
                }
            } else if (this.isUndoing) {
                this.undoStack.pop();
                if (oldTask != null) {
                    this.redoStack.push(oldTask);
                }
            } else {
                this.undoStack.clear();
                this.redoStack.clear();
            }
            if (oldTask != null) {
                oldTask.onDeselected();
            }
            this.selectedIndex = index;
            TaskSequence task = currentTask();
            if (task != null) {
                // The new selection gets the current sheet state, then the header counts are
                // updated and the sequence is recorded in mutatedTasks.
                task.getSheetCallback().onSheetStateChanged(this.visibility);
                updateCardState(task);
                this.mutatedTasks.add(task);
            }
            CurvularViews.unbind(this);
        }
    }

    @Nullable
    private final PlaceIconConfig selectionSession() {
        // Uses the place reference of the selected sequence's first card. The result is null when
        // nothing is selected or the sequence has no cards.
        TaskSequence selected = currentTask();
        return selected != null && !selected.getCards().isEmpty()
                ? selected.getCards().get(0).getPlaceReference()
                : null;
    }

    public final void selectPlace(@Nullable PlaceIconConfig selectedIconConfig) {
        if (selectedIconConfig != null) {
            // Selects the lowest shown index whose cards include an equal place reference. If none
            // matches, or the argument is null, the selection is cleared.
            for (int i = 0; i < this.taskListHolder.tasks.size(); i++) {
                for (TaskCardBase card : this.taskListHolder.tasks.get(i).getCards()) {
                    if (selectedIconConfig.equals(card.getPlaceReference())) {
                        setCurrentIndex(i);
                        return;
                    }
                }
            }
        }
        setCurrentIndex(-1);
    }
}
