/*
 * Backs the commute setup page where a travel mode is chosen. The constructor builds one row per
 * mode listed by CommuteAccount, moving TRANSIT to the front when it is the initial mode, and
 * marks the initial mode's row as selected. Taps go through ModeItemSelectListener, which updates
 * selectedMode. getContent then saves that mode to the account, restarts the setup controls and
 * picks the next step through the shared SetupViewModel. Most other getters delegate to that
 * SetupViewModel, while getLoggingParams adds a tier derived from the mode when the experiment is
 * done and a receipt exists.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.directions.commute.account.CommuteAccount;
import com.google.android.apps.gmm.directions.commute.places.LegPlaceMapper;
import com.google.android.apps.gmm.directions.commute.setup.api.ScheduleSlot;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupControls;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupDismissable;
import com.google.android.apps.gmm.directions.commute.setup.schedule.CommuteTimeSource;
import com.google.android.apps.gmm.directions.commute.setup.schedule.ScheduleData;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.TransitStepModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.TravelModePage;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.c.gb;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.LoggedPlaceEvent;
import com.google.common.logging.directions.LoggedPlaceEventBuilder;
import com.google.common.logging.proto2.TimingInfo;
import com.google.common.logging.proto2.TimingInfoBuilder;
import com.google.maps.proto.CommuteEndpoint;
import com.google.maps.proto.TravelMode;
import com.google.maps.entity.Tier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * View model of the commute setup page on which the travel mode is chosen.
 */
public final class TravelModePageModel implements TravelModePage {
    /**
     * Null until a row is enabled; ModeUpdateRunnable and the receipt branch of getLoggingParams
     * throw NullPointerException if it is still null.
     */
    @f.a.a_2
    public TravelMode selectedMode;
    /**
     * Fixed at construction from CommuteFlags; getContent compares the chosen mode with it to
     * decide whether the saved origin and destination survive.
     */
    private final TravelMode initialMode;
    /**
     * Row models in display order; ModeItemSelectListener iterates it to keep only the tapped row
     * enabled.
     */
    public final List<TransitStepModel> modes;
    public final SetupViewModel pageState;
    public final DefaultBase viewContext;
    private final CommuteAccount commuteAccount;
    private final RouteSelector routeSelector;
    private final SetupControls setupStore;
    private final SetupDismissable experiment;
    /**
     * Field initializers run before the constructor body, so this callback already exists when the
     * rows are built with it.
     */
    private final ViewModelViewCallback<TransitStepModel> itemsCallback = new ModeItemSelectListener(this);

    /**
     * Returns the list of ViewModels for this page of the flow.
     */
    public final List<TransitStepModel> getItems() {
        return this.modes;
    }

    public final Boolean isBusy() {
        return false;
    }

    public final Boolean hasSelection() {
        return this.selectedMode != null;
    }

    /**
     * Saves the selected travel mode and moves on to the next setup page.
     */
    public final DefaultInstanceHolder getContent() {
        // With no selection nothing is saved and DefaultInstanceHolder.INSTANCE is returned.
        TravelMode travelMode = selectedMode;
        DefaultInstanceHolder instanceHolder;
        if (travelMode == null) {
            instanceHolder = DefaultInstanceHolder.INSTANCE;
        } else {
            // Saving the mode and stopping then starting setupStore happen before every branch
            // below, so each non-null selection triggers them.
            commuteAccount.setMode(travelMode);
            setupStore.stop();
            setupStore.start();
            if (selectedMode == null) {
                throw new NullPointerException();
            }
            // Same mode as at the start: when the schedule data has a receipt, the next step uses
            // a time source of every ScheduleSlot except RECEIPT; without a receipt, control falls
            // through to the checks below.
            if (selectedMode.equals(initialMode)) {
                if (pageState.setupState.hasReceipt()) {
                    Set receiptOnly = gb.a(new ScheduleSlot[]{ScheduleSlot.RECEIPT});
                    Set<ScheduleSlot> targetSlots = new HashSet<>();
                    Collections.addAll(targetSlots, ScheduleSlot.values());
                    targetSlots.removeAll(receiptOnly);
                    CommuteTimeSource targetTimeSource = new CommuteTimeSource(targetSlots);
                    SetupViewModel pageState = this.pageState;
                    instanceHolder = pageState.onItemSelected(targetTimeSource);
                    return instanceHolder;
                }
            } else {
                // A changed mode clears the saved origin and destination by storing absent
                // Optionals; the raw cast only adapts the generic type.
                commuteAccount.setOrigin((Optional<CommuteEndpoint>) (Optional) Optional.absent());
                commuteAccount.setDestination((Optional<CommuteEndpoint>) (Optional) Optional.absent());
            }

            if (selectedMode == null) {
                throw new NullPointerException();
            }
            // UNKNOWN_TRAVEL_MODE defers the step: a ModeUpdateRunnable is queued through
            // runWhenReady and INSTANCE is returned at once, and the runnable later hands the time
            // source to the SetupViewModel.
            if (selectedMode.equals(TravelMode.UNKNOWN_TRAVEL_MODE)) {
                routeSelector.runWhenReady(new ModeUpdateRunnable(this));
                return DefaultInstanceHolder.INSTANCE;
            }
            if (selectedMode == null) {
                throw new NullPointerException();
            }
            // Any other mode goes straight to the time source LegPlaceMapper derives for it.
            instanceHolder = pageState.onItemSelected(LegPlaceMapper.getTimeSource(selectedMode));
        }
        return instanceHolder;
    }

    public final Ue3LoggingParams getLoggingParams() {
        Ue3LoggingParams ue3LoggingParams;
        // The tier payload is added only when the experiment reports done and the schedule data
        // has a receipt; otherwise the primary params are returned as they are.
        if (experiment.isDone() && pageState.setupState.hasReceipt()) {
            LoggedPlaceEventBuilder loggedPlaceEvent = (LoggedPlaceEventBuilder) LoggedPlaceEvent.DEFAULT_INSTANCE
                    .a(br.e, null);
            TimingInfoBuilder timingInfoBuilder = (TimingInfoBuilder) TimingInfo.DEFAULT_INSTANCE
                    .a(br.e, null);
            if (selectedMode == null) {
                throw new NullPointerException();
            }

            int tier;
            // The mapping uses the mode's ordinal, not its name: ordinals 1 to 5 give TIER_SECOND,
            // TIER_THIRD, TIER_SIXTH, TIER_FIFTH and TIER_FOURTH, and any other ordinal, including
            // 0, gives TIER_FIRST. Reordering TravelMode constants changes the result.
            switch (selectedMode.ordinal()) {
                case 1:
                    tier = Tier.TIER_SECOND;
                    break;
                case 2:
                    tier = Tier.TIER_THIRD;
                    break;
                case 3:
                    tier = Tier.TIER_SIXTH;
                    break;
                case 4:
                    tier = Tier.TIER_FIFTH;
                    break;
                case 5:
                    tier = Tier.TIER_FOURTH;
                    break;
                default:
                    tier = Tier.TIER_FIRST;
                    break;
            }

            timingInfoBuilder.G();
            TimingInfo timingInfo = (TimingInfo) timingInfoBuilder.b_3;
            // A tier of 0 throws; otherwise bit 0 of durationMs is set and tier minus one becomes
            // the sequence, e.g. a tier value of 3 stores sequence 2.
            if (tier == 0) {
                throw new NullPointerException();
            } else {
                timingInfo.durationMs |= 1;
                int tierIndex = tier - 1;
                if (tier == 0) {
                    throw null;
                } else {
                    timingInfo.sequence = tierIndex;
                    TimingInfo protocolTiming = (TimingInfo) timingInfoBuilder.L();
                    loggedPlaceEvent.G();
                    LoggedPlaceEvent targetContext = (LoggedPlaceEvent) loggedPlaceEvent.b_3;
                    if (protocolTiming == null) {
                        throw new NullPointerException();
                    } else {
                        // The built timing message is attached to the event, and bit 24 of
                        // eventType is set (1 << 24 = 16777216).
                        targetContext.context = protocolTiming;
                        targetContext.eventType |= 1 << 24;
                        LoggedPlaceEvent protocolLog = (LoggedPlaceEvent) loggedPlaceEvent.L();
                        // Starts from the primary params through toBuilder and replaces only the
                        // visual element proto with the serialized event.
                        ParamsBuilder2 paramsIndepent = Ue3LoggingParams.toBuilder(this.pageState.primaryUe3Params);
                        SerializableProto<LoggedPlaceEvent> serializedLog;
                        if (protocolLog != null) {
                            serializedLog = new SerializableProto<>(protocolLog);
                        } else {
                            serializedLog = null;
                        }

                        paramsIndepent.visualElementParams.setProto(serializedLog);
                        ue3LoggingParams = paramsIndepent.build();
                        // Logs an error but still returns the params when bf.a holds for both
                        // serverEi and serverVed and clientLeafVe is null.
                        if (bf.a(ue3LoggingParams.serverEi)
                                && bf.a(ue3LoggingParams.serverVed)
                                && ue3LoggingParams.clientLeafVe == null) {
                            Logger.error("Attempted to build invalid UE3 params.");
                        }
                        return ue3LoggingParams;
                    }
                }
            }
        } else {
            ue3LoggingParams = this.pageState.primaryUe3Params;
        }
        return ue3LoggingParams;
    }

    public final DefaultInstanceHolder getHeaderView() {
        // Returns whatever pageState.onExit produces.
        DefaultInstanceHolder defaultInstanceHolder = this.pageState.onExit();
        return defaultInstanceHolder;
    }

    /**
     * Returns the secondary logging parameters of this page.
     */
    public final Ue3LoggingParams getLoggingInfo() {
        return this.pageState.secondaryUe3Params;
    }

    public final Boolean isLoading() {
        return false;
    }

    public final ScheduleData getSetupState() {
        return this.pageState.setupState;
    }

    public final ToolbarConfig onClose() {
        // A new ToolbarConfig is built from the SetupViewModel's toolbar builder on each call.
        ToolbarBuilder toolbarBuilder = this.pageState.buildToolbarModel();
        ToolbarConfig toolbarConfig = new ToolbarConfig(toolbarBuilder);
        return toolbarConfig;
    }

    public final Boolean shouldShowHeader() {
        // x ^ true negates x, so the header shows only when the schedule data is not empty.
        return this.pageState.setupState.isEmpty() ^ true;
    }

    public TravelModePageModel(Application application, CommuteAccount commuteAccount, RouteSelector routeSelector, SetupControls setupStore, DefaultBase viewContext, PageFactory pageFactory, SetupViewModelFactory pageStateFactory, SetupDismissable experiment, ServerParameters networkClient, CommuteFlags commuteFlags, ScheduleData setupState) {
        this.commuteAccount = commuteAccount;
        this.routeSelector = routeSelector;
        this.setupStore = setupStore;
        this.viewContext = viewContext;
        this.experiment = experiment;
        // Created before the rows with the travel mode heading and the page and secondary event
        // codes; getLoggingParams and getLoggingInfo later read its primary and secondary params.
        this.pageState = pageStateFactory.createForTitleResource(R.string.COMMUTE_TRAVEL_MODE_HEADING, EventCode.COMMUTE_TRAVEL_MODE_PAGE, EventCode.COMMUTE_TRAVEL_MODE_SECONDARY, setupState);
        this.initialMode = commuteFlags.getInitialMode();
        // A new ArrayList, so reordering below leaves the account's own collection untouched.
        List<TravelMode> modesList = new ArrayList<TravelMode>(commuteAccount.getModes());
        // TRANSIT moves to the front only when it is the initial mode and appears in the list,
        // e.g. [A, TRANSIT, B] becomes [TRANSIT, A, B]; otherwise the order is kept.
        if (initialMode == TravelMode.TRANSIT) {
            boolean removed = modesList.remove(TravelMode.TRANSIT);
            if (removed) {
                modesList.add(0, TravelMode.TRANSIT);
            }
        }

        this.modes = new ArrayList<TransitStepModel>();
        int setupSize = modesList.size();
        for (int i2 = 0; i2 < setupSize; ++i2) {
            TravelMode modeItem = modesList.get(i2);
            String title = LegPlaceMapper.getTitle(application, networkClient, modeItem);
            String subtitle = LegPlaceMapper.getSubtitle(application, networkClient, modeItem);
            DrawableValue icon = LegPlaceMapper.getIcon(modeItem);
            EventCode loggingType = LegPlaceMapper.getLoggingType(modeItem);
            // Compares against getInitialMode() again rather than the stored initialMode field.
            boolean selected = commuteFlags.getInitialMode() == modeItem;
            // The dependency, mode, title and shared itemsCallback are null-checked through
            // PageFactory.requireArg with their argument positions; subtitle and icon are passed
            // unchecked.
            ScheduleItem scheduleItem = new ScheduleItem(PageFactory.requireArg(pageFactory.itemDependency.a(), 1), PageFactory.requireArg(modeItem, 2), PageFactory.requireArg(title, 3), subtitle, icon, loggingType, selected, PageFactory.requireArg(itemsCallback, 8));
            // selectedMode follows each row's enabled flag rather than the local selected value;
            // if more than one row is enabled, the last one wins.
            if (Boolean.valueOf(scheduleItem.enabled))
                selectedMode = modeItem;
            modes.add(scheduleItem);
        }
    }
}
