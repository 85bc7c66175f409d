/*
 * Runs after the setup screen's initial load succeeds and fills the presenter's items from the
 * current commute state. It first subscribes a CommuteUpdateListener to the places manager's
 * commute status. Then, for the home and the work route, it either starts an asynchronous lookup
 * whose text reaches WorkAddressCallback or HomeAddressCallback, or writes the travel-mode text at
 * once. Next it sets the commute and notification switches, the travel mode item and the schedule
 * item. A load failure is rethrown wrapped in a RuntimeException.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.directions.commute.api.CommuteDirection;
import com.google.android.apps.gmm.directions.commute.places.CommuteDependencies;
import com.google.android.apps.gmm.directions.commute.places.CommuteHelper;
import com.google.android.apps.gmm.directions.commute.places.CommuteLocations;
import com.google.android.apps.gmm.directions.commute.places.CommutePlacesManager;
import com.google.android.apps.gmm.directions.commute.places.CommuteResultListener;
import com.google.android.apps.gmm.directions.commute.places.LegPlaceMapper;
import com.google.android.apps.gmm.directions.commute.places.LocationsFunction;
import com.google.android.apps.gmm.directions.commute.places.ResultCallback;
import com.google.android.apps.gmm.directions.commute.places.RouteSetupFunction;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.maps.proto.CommuteOptions;
import com.google.maps.proto.CommuteTimeMixingPolicy;
import com.google.maps.proto.OptionTypes;

import java.util.concurrent.Executor;

final class CommuteSetupLoadCallback implements FutureCallback<Object> {

    private final CommuteSetupPresenter presenter;

    CommuteSetupLoadCallback(CommuteSetupPresenter commuteSetupPresenter) {
        this.presenter = commuteSetupPresenter;
    }

    @Override
    public final void onFailure(Throwable th) {
        // The failure is not swallowed. The cause is rethrown unchecked on whichever thread
        // delivers the callback.
        throw new RuntimeException(th);
    }

    @Override
    public final void onSuccess(Object obj) {
        CommuteTimeMixingPolicy mixingPolicy;
        CommuteSetupPresenter commuteSetupPresenter = this.presenter;
        CommutePlacesManager commutePlacesManager = commuteSetupPresenter.homeWorkManager;
        ResultCallback commuteUpdateListener = new CommuteUpdateListener(commuteSetupPresenter);
        ListenableFuture commuteStatusFuture = commutePlacesManager.getCommuteStatusFuture();
        // Once the status future completes, this runs on the places manager's executor and passes
        // both the listener and the future to deliverResult.
        commuteStatusFuture.addListener(() -> CommutePlacesManager.deliverResult(commuteUpdateListener, commuteStatusFuture), commutePlacesManager.executor);
        // A stored home route starts the HOME_TO_WORK lookup, whose text reaches routeToWorkItem
        // through WorkAddressCallback. With no home route, that item gets the WORK travel-mode
        // text straight away.
        if (commuteSetupPresenter.commuteStateManager.getHomeRoute().isPresent()) {
            CommuteDependencies commuteDependencies = commuteSetupPresenter.commuteProvider.get();
            CommuteDirection direction = CommuteDirection.HOME_TO_WORK;
            WorkAddressCallback workAddressCallback = new WorkAddressCallback(commuteSetupPresenter);
            CommuteHelper helper = commuteDependencies.helper;
            ListenableFuture placesFuture = helper.placesLoader.load(2);
            ListenableFuture<CommuteLocations> locationsFuture = helper.locationsLoader.load();
            ListenableFuture[] futures = {placesFuture, locationsFuture};
            com.google.common.util.a.bm combiner = new com.google.common.util.a.bm<>(true, ImmutableList.copyOf(futures));
            LocationsFunction locationsFunction = new LocationsFunction(helper, locationsFuture);
            Executor executor = helper.executor;
            // routeFuture is built from both loads, LocationsFunction and a RouteSetupFunction for
            // this direction, all given the helper's executor.
            ListenableFuture routeFuture = com.google.common.util.a.s.a(new com.google.common.util.a.as(combiner.b, combiner.a,
                    executor, locationsFunction), new RouteSetupFunction(helper, direction), helper.executor);
            // CommuteResultListener gets routeFuture and the address callback, and it runs on the
            // dependencies' executor rather than the helper's.
            routeFuture.addListener(new CommuteResultListener(commuteDependencies, routeFuture, workAddressCallback), commuteDependencies.executor);
        } else {
            CommuteSetupModel commuteSetupModel = commuteSetupPresenter.routeToWorkItem;
            if (commuteSetupModel != null) {
                // The label and subtitle are given the same string, then the presenter is unbound,
                // as after each direct change to an item in this class.
                commuteSetupModel.label = commuteSetupModel.subtitle = commuteSetupPresenter.getTravelModeText(OptionTypes.WORK);
                CurvularViews.unbind(commuteSetupPresenter);
            } else {
                // routeToWorkItem must already exist when this runs. A null item raises
                // NullPointerException instead of being skipped.
                throw new NullPointerException();
            }
        }
        // Mirrors the block above with the roles swapped: a stored work route drives WORK_TO_HOME
        // into HomeAddressCallback and routeToHomeItem.
        if (commuteSetupPresenter.commuteStateManager.getWorkRoute().isPresent()) {
            CommuteDependencies commuteDependencies2 = commuteSetupPresenter.commuteProvider.get();
            CommuteDirection direction2 = CommuteDirection.WORK_TO_HOME;
            HomeAddressCallback homeAddressCallback = new HomeAddressCallback(commuteSetupPresenter);
            CommuteHelper helper2 = commuteDependencies2.helper;
            ListenableFuture placesFuture2 = helper2.placesLoader.load(2);
            ListenableFuture<CommuteLocations> locationsFuture2 = helper2.locationsLoader.load();
            ListenableFuture[] futures2 = {placesFuture2, locationsFuture2};
            com.google.common.util.a.bm combiner2 = new com.google.common.util.a.bm<>(true, ImmutableList.copyOf(futures2));
            LocationsFunction locationsFunction2 = new LocationsFunction(helper2, locationsFuture2);
            Executor executor2 = helper2.executor;
            ListenableFuture routeFuture2 = com.google.common.util.a.s.a(new com.google.common.util.a.as(combiner2.b, combiner2.a,
                    executor2, locationsFunction2), new RouteSetupFunction(helper2, direction2), helper2.executor);
            routeFuture2.addListener(new CommuteResultListener(commuteDependencies2, routeFuture2, homeAddressCallback), commuteDependencies2.executor);
        } else {
            CommuteSetupModel commuteSetupModel2 = commuteSetupPresenter.routeToHomeItem;
            if (commuteSetupModel2 != null) {
                commuteSetupModel2.label = commuteSetupModel2.subtitle = commuteSetupPresenter.getTravelModeText(OptionTypes.HOME);
                CurvularViews.unbind(commuteSetupPresenter);
            } else {
                throw new NullPointerException();
            }
        }
        SwitchItemModel commuteItem = commuteSetupPresenter.commuteItem;
        boolean z = false;
        if (commuteItem != null) {
            // The switch is on only when featureSwitches is enabled and the policy is either
            // COMBINE_FREQUENT_TRIPS_WITH_LOCATION_HISTORY or UNKNOWN_COMMUTE_TIME_MIXING_POLICY.
            // For example, enabled with USE_ONLY_FREQUENT_TRIPS gives off. Because of &&, the
            // policy is not read at all when the feature is disabled.
            if (commuteSetupPresenter.featureSwitches.isEnabled() && ((mixingPolicy = commuteSetupPresenter.placesManager.getMixingPolicy()) == CommuteTimeMixingPolicy.COMBINE_FREQUENT_TRIPS_WITH_LOCATION_HISTORY || mixingPolicy == CommuteTimeMixingPolicy.UNKNOWN_COMMUTE_TIME_MIXING_POLICY)) {
                z = true;
            }
            commuteItem.checked = z;
            // The notification switch follows location history only when notifications are
            // enabled. Otherwise notificationItem is not touched and may be null.
            if (commuteSetupPresenter.notificationsEnabled) {
                SwitchItemModel notificationItem = commuteSetupPresenter.notificationItem;
                if (notificationItem != null) {
                    notificationItem.checked = commuteSetupPresenter.placesManager.isLocationHistoryEnabled();
                } else {
                    throw new NullPointerException();
                }
            }
            // Station IDs and both labels all come from this one CommuteOptions read.
            CommuteOptions commuteOptions = commuteSetupPresenter.commuteStateManager.getCommuteOptions();
            commuteSetupPresenter.travelModeItem.stationIds = LegPlaceMapper.getStationIds(commuteOptions);
            commuteSetupPresenter.travelModeItem.originLabel = LegPlaceMapper.getOriginLabel(commuteSetupPresenter.application, commuteSetupPresenter.configProvider, commuteOptions);
            commuteSetupPresenter.travelModeItem.destinationLabel = LegPlaceMapper.getDestinationLabel(commuteSetupPresenter.application, commuteSetupPresenter.configProvider, commuteOptions);
            commuteSetupPresenter.travelModeItem.explicitProvenance = commuteSetupPresenter.isExplicitProvenance();
            // When the schedule is set, title and subtitle use the same place, time and mode. They
            // differ only in the boolean passed to formatLabel: true for the title, false for the
            // subtitle.
            if (commuteSetupPresenter.commuteStateManager.isSet()) {
                commuteSetupPresenter.scheduleItem.subtitle = LegPlaceMapper.formatLabel(commuteSetupPresenter.application, commuteSetupPresenter.commuteStateManager.getPlace(), false, commuteSetupPresenter.commuteStateManager.getTime(), commuteSetupPresenter.commuteStateManager.getTravelMode());
                commuteSetupPresenter.scheduleItem.title = LegPlaceMapper.formatLabel(commuteSetupPresenter.application, commuteSetupPresenter.commuteStateManager.getPlace(), true, commuteSetupPresenter.commuteStateManager.getTime(), commuteSetupPresenter.commuteStateManager.getTravelMode());
            } else {
                // When the schedule is unset, both lines show the not-set text, and the item is
                // then hidden by the visibility line below.
                String string = commuteSetupPresenter.application.getString(R.string.SETTING_NOT_SET_TEXT);
                CommuteSetupModel scheduleItem = commuteSetupPresenter.scheduleItem;
                scheduleItem.subtitle = string;
                scheduleItem.title = string;
            }
            commuteSetupPresenter.scheduleItem.visible = commuteSetupPresenter.commuteStateManager.isSet();
            // Called after every item field above is written, so it sees the final values. Then
            // one unbind covers all of these changes.
            commuteSetupPresenter.updateVisibleItems();
            CurvularViews.unbind(commuteSetupPresenter);
            return;
        }
        // Reached only when commuteItem is null. The route items written earlier in this method
        // keep their new values.
        throw new NullPointerException();
    }
}
