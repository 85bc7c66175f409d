/*
 * Reacts to the result of a home or work alias edit during commute setup. A set alias is cached in
 * the commute places manager and subscribed; then the setup flow moves to the next remaining
 * schedule slot that the time source accepts, or completes when no such slot is left. Both
 * callbacks act on the one view model that the constructor builds from the schedule data passed
 * in.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.android.apps.gmm.directions.commute.places.CommutePlacesManager;
import com.google.android.apps.gmm.directions.commute.setup.api.ScheduleSlot;
import com.google.android.apps.gmm.directions.commute.setup.binding.SetupViewModel;
import com.google.android.apps.gmm.directions.commute.setup.binding.SetupViewModelFactory;
import com.google.android.apps.gmm.directions.commute.setup.schedule.CommuteTimeSource;
import com.google.android.apps.gmm.directions.commute.setup.schedule.ScheduleData;
import com.google.android.apps.gmm.directions.commute.setup.schedule.ScheduleSnapshot;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListener;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.model.PersonalPlaceEntry;
import com.google.android.apps.gmm.shared.injection.api.ComponentLookup;
import com.google.android.apps.maps.R;
import com.google.common.c.gy;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.OptionTypes;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class AliasSettingCallback implements AliasSettingListener {

    @Inject
    public CommutePlacesManager commutePlacesManager;
    private final Context appContext;
    private final SetupViewModel setupViewModel;

    @Inject
    public SetupViewModelFactory setupViewModelFactory;

    AliasSettingCallback(Activity activity, ScheduleData scheduleData) {
        // Injection must come first, because the next statements read setupViewModelFactory, which
        // stays null until this call fills the @Inject fields.
        ComponentLookup.findComponent(CommuteSetupListener.class, activity).inject(this);
        this.appContext = activity.getApplicationContext();
        this.setupViewModel = this.setupViewModelFactory.createForTitleResource(0, null, null, scheduleData);
    }

    @Override
    public final void onAliasSet(@Nullable PersonalPlaceEntry placeEntry) {
        // A null entry skips the place update, but the schedule below still advances.
        if (placeEntry != null) {
            PersonalPlace place = placeEntry.getPlace();
            if (place == null) {
                throw new NullPointerException();
            }
            CommutePlacesManager commutePlacesManager = this.commutePlacesManager;
            // Only HOME or WORK aliases may be cached; any other type throws before the cache is
            // touched.
            if (!CommutePlacesManager.isHomeOrWork(place.aliasType)) {
                throw new IllegalArgumentException(String.valueOf("Only supports AliasType of HOME or WORK"));
            }
            commutePlacesManager.placeCache.put(place.aliasType, place);
            // Subscribing follows the put, so the cache already holds the new place when subscribe
            // runs.
            commutePlacesManager.subscribe();
            // The confirmation toast appears only for HOME; a WORK alias is cached without one.
            if (place.aliasType == OptionTypes.HOME) {
                Toast.makeText(this.appContext, R.string.SET_HOME_LOCATION_COMPLETE_TOAST, 0).show();
            }
        }
        SetupViewModel setupViewModel = this.setupViewModel;
        CommuteTimeSource timeSource = new CommuteTimeSource();
        ScheduleData scheduleData = setupViewModel.setupState;
        ImmutableList<ScheduleSlot> remainingSlots = scheduleData.getRemainingSlots();
        if (remainingSlots == null) {
            throw new NullPointerException();
        }
        // Only the remaining slots accepted by the time source are kept
        List<ScheduleSlot> list = ImmutableList.copyOf(new gy(remainingSlots, timeSource));
        ScheduleSnapshot scheduleSnapshot = null;
        // With accepted slots left, the next step's snapshot moves the current slot into the
        // completed list and makes the first accepted slot current. For example, completed [A],
        // current B and accepted [C, D] give completed [A, B], current C and remaining [D].
        if (!list.isEmpty()) {
            ImmutableList.Builder<ScheduleSlot> builder = ImmutableList.builder();
            builder.addAll(scheduleData.getCompletedSlots());
            builder.add(scheduleData.getCurrentSlot());
            ImmutableList<ScheduleSlot> immutableList = builder.build();
            ScheduleSlot scheduleSlot = list.get(0);
            List<ScheduleSlot> subList = list.subList(1, list.size());
            String label = scheduleData.getLabel();
            boolean standalone = scheduleData.isStandalone();
            ImmutableList copyOf = ImmutableList.copyOf(immutableList);
            ImmutableList copyOf2 = ImmutableList.copyOf(subList);
            scheduleSnapshot = new ScheduleSnapshot(copyOf, scheduleSlot, copyOf2, label, true, standalone);
        }
        // The stored state is rebuilt from its own slots and label, with the two flags fixed to
        // true and false, whether or not a next step exists.
        ScheduleData currentState = setupViewModel.setupState;
        ImmutableList<ScheduleSlot> completedSlots = currentState.getCompletedSlots();
        ScheduleSlot currentSlot = currentState.getCurrentSlot();
        ImmutableList<ScheduleSlot> pendingSlots = currentState.getRemainingSlots();
        String currentLabel = currentState.getLabel();
        setupViewModel.setupState = new ScheduleSnapshot(ImmutableList.copyOf(completedSlots), currentSlot, ImmutableList.copyOf(pendingSlots), currentLabel, true, false);
        // Navigation happens only while the view model's UI events are active; otherwise only the
        // state update above takes effect.
        if (setupViewModel.uiEvents.isActive()) {
            if (scheduleSnapshot != null) {
                setupViewModel.stepNavigator.showStep(scheduleSnapshot);
            } else {
                // No accepted slot remains, so setup finishes instead of showing another step.
                setupViewModel.completionHandler.onComplete();
            }
        }
    }

    @Override
    public final void onAliasCleared() {
        // Clearing the alias cancels the setup view model rather than advancing it.
        this.setupViewModel.cancel();
    }
}
