/*
 * Builds a table from each ScheduleSlot to the step handler for that slot, then sends each
 * incoming ScheduleData to the handler for its slot. The two multimodal route steps are registered
 * only when the server's commute setup parameters enable multimodal. Each step is built with this
 * presenter, so steps can call back into it, for example through pickPlace. pickPlace fetches
 * commute places asynchronously and passes the result to a picker callback on the places manager's
 * callback executor. onDaySelected passes a day selection to the current fragment, but only when
 * that fragment is a CommuteSetupFragment.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.directions.commute.places.CommutePlacesManager;
import com.google.android.apps.gmm.directions.commute.places.ResultCallback;
import com.google.android.apps.gmm.directions.commute.setup.api.ScheduleSlot;
import com.google.android.apps.gmm.directions.commute.setup.flow.ScheduleData;
import com.google.android.apps.gmm.directions.commute.setup.flow.ScheduleDataProvider;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.util.a.cc;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.SizeMessage;
import com.google.maps.entity.DayOfWeek;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/** Dispatches commute setup steps to their handlers. */
public final class CommuteSetupPresenter implements ScheduleDataProvider {
  /**
   * Public so that code outside this class can reach the fragment stack. onDaySelected reads the
   * current fragment from it.
   */
  public final BaseFragmentActivity activity;
  /**
   * Filled once in the constructor and never changed afterwards. onSchedule looks up handlers here
   * by slot.
   */
  private final ev<ScheduleSlot, StepHandler> handlers;
  private final CommuteSetupDependencies dependencies;

  @Inject
  public CommuteSetupPresenter(
      BaseFragmentActivity activity,
      ServerParameters serverParameters,
      CommuteSetupDependencies dependencies,
      FragmentStack fragmentStack) {
    this.activity = activity;
    this.dependencies = dependencies;

    // Slots in this list always get a handler. Entries are copied into the table in list order.
    List<StepBinding> screens =
        new ArrayList<>(
            Arrays.asList(
                new CommuteSetupScreenEntry(ScheduleSlot.TRAVEL_MODE, new TravelModeStep(this)),
                new CommuteSetupScreenEntry(ScheduleSlot.SCHEDULE, new ScheduleStep(this)),
                new CommuteSetupScreenEntry(
                    ScheduleSlot.TRANSIT_ROUTE_TO_WORK, new TransitRouteToWorkStep(this)),
                new CommuteSetupScreenEntry(
                    ScheduleSlot.TRANSIT_ROUTE_TO_HOME, new TransitRouteToHomeStep(this)),
                new CommuteSetupScreenEntry(
                    ScheduleSlot.RECEIPT, new ReceiptStep(this, fragmentStack)),
                new CommuteSetupScreenEntry(ScheduleSlot.HOME, new HomeStep(this)),
                new CommuteSetupScreenEntry(ScheduleSlot.WORK, new WorkStep(this))));

    // The flag is read once, at construction. A presenter built while the flag is off never
    // handles the multimodal slots.
    if (serverParameters.getCommuteSetupParameters().multimodalEnabled) {
      screens.add(
          new CommuteSetupScreenEntry(
              ScheduleSlot.MULTIMODAL_ROUTE_TO_WORK, new MultimodalRouteToWorkStep(this)));
      screens.add(
          new CommuteSetupScreenEntry(
              ScheduleSlot.MULTIMODAL_ROUTE_TO_HOME, new MultimodalRouteToHomeStep(this)));
    }

    ex<ScheduleSlot, StepHandler> builder = new ex<>();
    int n = screens.size();
    for (int i = 0; i < n; i++) {
      StepBinding e = screens.get(i);
      builder.a(e.getSlot(), e.getHandler());
    }
    this.handlers = builder.a();
  }

  /**
   * The callback is created before the fetch starts, so it holds this type and scheduleData. When
   * the future finishes, the listener passes the same callback and future to deliverResult on the
   * manager's callback executor.
   */
  final void pickPlace(OptionTypes type, ScheduleData scheduleData) {
    CommuteSetupDependencies dependencies = this.dependencies;
    CommutePlacesManager placesManager = dependencies.commuteHelper;
    ResultCallback callback = new CommutePlacePickerCallback(dependencies, type, scheduleData);
    cc future = placesManager.fetchCommutePlaces();
    future.a(
        () -> CommutePlacesManager.deliverResult(callback, future),
        placesManager.callbackExecutor);
  }

  @Override
  public final void onSchedule(ScheduleData scheduleData) {
    // A slot with no registered handler fails here with NullPointerException. For example,
    // MULTIMODAL_ROUTE_TO_WORK fails this way when multimodal was off at construction.
    StepHandler handler = handlers.get(scheduleData.getSlot());
    if (handler == null) {
      throw new NullPointerException();
    }
    handler.handle(scheduleData);
  }

  @Override
  public final void onDaySelected(
      DayOfWeek d, boolean checked, SizeMessage start, SizeMessage end) {
    // If any other fragment is on top, the selection is dropped without error.
    if (activity.fragmentStack.getCurrentFragment() instanceof CommuteSetupFragment) {
      BaseFragment fragment =
          (CommuteSetupFragment) activity.fragmentStack.getCurrentFragment();
      if (fragment == null) {
        throw new NullPointerException();
      }
      fragment.setListener((FragmentListener) ScheduleSelection.create(d, checked, start, end));
    }
  }
}
