/*
 * Drives one step of the commute setup flow. It holds the current ScheduleData, the services the
 * step needs, and two logging parameter sets built from optional event codes. advance builds an
 * edit state for the next matching remaining slot and rewrites setupState; when uiEvents reports
 * active, it either opens the editor through commuteCallback or hands off to the navigator. exit
 * goes straight to the navigator, and toolbar supplies a header built from the localized title.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.directions.commute.api.CommuteManager;
import com.google.android.apps.gmm.directions.commute.setup.api.ScheduleSlot;
import com.google.android.apps.gmm.directions.commute.setup.state.CommuteTimeSource;
import com.google.android.apps.gmm.directions.commute.setup.state.ScheduleData;
import com.google.android.apps.gmm.directions.commute.setup.state.ScheduleDataProvider;
import com.google.android.apps.gmm.directions.commute.setup.state.ScheduleEditBuilder;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ActionResult;
import com.google.common.base.Strings;
import com.google.common.c.gy;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import javax.annotation.Nullable;

import java.util.List;

public final class SetupViewModel {
    public final CommuteManager commuteStore;
    public final ScheduleDataProvider commuteCallback;
    public final AnalyticsLogger eventLogger;
    private final Context context;
    public final CommuteSetupNavigator exitHandler;
    public final PersonalPlacesStore2 personalPlaces;
    public final Ue3LoggingParams primaryUe3Params;
    public final Ue3LoggingParams secondaryUe3Params;
    /**
     * advance replaces this object rather than mutating it; exit reads its completed slots.
     */
    public ScheduleData setupState;
    private final String title;
    public final AccountManager2 uiEvents;

    public SetupViewModel(BaseFragmentActivity activity, AccountManager2 uiEvents, ScheduleDataProvider commuteCallback, CommuteSetupNavigatorFactory setupProvider, PersonalPlacesStore2 personalPlaces, CommuteManager commuteStore, AnalyticsLogger eventLogger, int resourceId, @Nullable EventCode secondaryAction, @Nullable EventCode action, ScheduleData setupState) {
        // Resource id 0 stands for no title and gives an empty string, while any other id is
        // resolved through the activity. The activity's Application becomes the stored context.
        this(activity.getApplication(), uiEvents, commuteCallback, setupProvider, personalPlaces, commuteStore, eventLogger, resourceId == 0 ? "" : activity.getString(resourceId), secondaryAction, action, setupState);
    }

    public SetupViewModel(Application application, AccountManager2 uiEvents, ScheduleDataProvider commuteCallback, CommuteSetupNavigatorFactory setupProvider, PersonalPlacesStore2 personalPlaces, CommuteManager commuteStore, AnalyticsLogger eventLogger, String localizedTitle, @Nullable EventCode secondaryAction, @Nullable EventCode action, ScheduleData setupState) {
        Ue3LoggingParams build;
        Ue3LoggingParams build2;
        this.context = application;
        this.uiEvents = uiEvents;
        this.commuteCallback = commuteCallback;
        this.personalPlaces = personalPlaces;
        this.commuteStore = commuteStore;
        this.eventLogger = eventLogger;
        // Created once, here, from the initial state. Later reassignments of setupState don't
        // change which object the navigator was given.
        this.exitHandler = setupProvider.create(setupState);
        this.setupState = setupState;
        this.title = localizedTitle;
        // A null action yields the shared EMPTY params. Otherwise the code becomes the client leaf
        // of a freshly built params object.
        if (action == null) {
            build = Ue3LoggingParams.EMPTY;
        } else {
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = action;
            build = builder.build();
            // A result carrying none of the three identifiers is only logged, not rejected, and it
            // is still stored below.
            if (Strings.isNullOrEmpty(build.serverEi) && Strings.isNullOrEmpty(build.serverVed) && build.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
        }
        this.primaryUe3Params = build;
        // Built the same way as above, but for the secondary action and stored separately.
        if (secondaryAction == null) {
            build2 = Ue3LoggingParams.EMPTY;
        } else {
            ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
            builder2.clientLeafVe = secondaryAction;
            build2 = builder2.build();
            if (Strings.isNullOrEmpty(build2.serverEi) && Strings.isNullOrEmpty(build2.serverVed) && build2.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
        }
        this.secondaryUe3Params = build2;
    }

    // Opens the editor for the first remaining slot that passes the filter; with none left, hands over to the navigator.
    public final ActionResult advance(CommuteTimeSource filter) {
        ScheduleData scheduleData = this.setupState;
        // The slot list and the filter are both checked up front, so a null fails before any
        // matching starts.
        ImmutableList<ScheduleSlot> remaining = scheduleData.remainingSlots();
        if (remaining == null) {
            throw new NullPointerException();
        }
        if (filter == null) {
            throw new NullPointerException();
        }
        // Copied into an immutable list so that get and subList below work on a fixed snapshot.
        List matching = ImmutableList.copyOf(new gy(remaining, filter));
        ScheduleEditBuilder scheduleEditBuilder;
        if (!matching.isEmpty()) {
            // Worked example: completed [A], current B, remaining [C, D, E] and matching [D, E].
            // The edit state gets visited [A, B], current D, remaining [E], the same label, true,
            // and the old edited flag.
            ImmutableList<ScheduleSlot> visited = ImmutableList.<ScheduleSlot>builder()
                    .addAll(scheduleData.completedSlots()).add(scheduleData.currentSlot()).build();
            ScheduleSlot head = (ScheduleSlot) matching.get(0);
            // subList(1, size) is empty when only one slot matches, leaving the edit state with no
            // remaining slots.
            List tail = matching.subList(1, matching.size());
            String home = scheduleData.label();
            boolean edited = scheduleData.isEdited();
            scheduleEditBuilder = new ScheduleEditBuilder(ImmutableList.copyOf(visited), head,
                    ImmutableList.copyOf(tail), home, true, edited);
        } else {
            // null records that no slot matched and selects the navigator branch below.
            scheduleEditBuilder = null;
        }
        ScheduleData scheduleData2 = this.setupState;
        ImmutableList<ScheduleSlot> before = scheduleData2.completedSlots();
        ScheduleSlot schedule = scheduleData2.currentSlot();
        ImmutableList<ScheduleSlot> after = scheduleData2.remainingSlots();
        String home2 = scheduleData2.label();
        // The stored state keeps its own slots and label, but its last flag becomes false. The
        // edit state above was already built from the values read before this assignment.
        this.setupState = new ScheduleEditBuilder(ImmutableList.copyOf(before), schedule,
                ImmutableList.copyOf(after), home2, true, false);
        // The state rewrite above happens even when inactive; only the UI step is skipped.
        if (this.uiEvents.isActive()) {
            if (scheduleEditBuilder != null) {
                this.commuteCallback.showEditor(scheduleEditBuilder);
            } else {
                this.exitHandler.showSelectionMessage();
            }
        }
        // Returns DONE on every path that doesn't throw.
        return ActionResult.DONE;
    }

    public final ActionResult exit() {
        this.exitHandler.showSelectionMessage();
        // The navigator is called either way. The toast, with duration 0 (Toast.LENGTH_SHORT),
        // appears only if at least one slot was completed.
        if (!this.setupState.completedSlots().isEmpty()) {
            Context context = this.context;
            Toast.makeText(context, context.getString(R.string.COMMUTE_SETUP_EXIT_MESSAGE), 0).show();
        }
        return ActionResult.DONE;
    }

    public final ToolbarBuilder toolbar() {
        // Starts from the defaults, sets the stored title, clears every navigation setting, allows
        // one to two action buttons and marks the toolbar not visible.
        ToolbarBuilder toolbarBuilder = ToolbarBuilder.createDefault();
        toolbarBuilder.title = this.title;
        toolbarBuilder.navigationIconDrawable = null;
        toolbarBuilder.navigationStyle = null;
        toolbarBuilder.navigationClickListener = null;
        toolbarBuilder.minActionButtons = 1;
        toolbarBuilder.maxActionButtons = 2;
        toolbarBuilder.visible = false;
        return toolbarBuilder;
    }
}
