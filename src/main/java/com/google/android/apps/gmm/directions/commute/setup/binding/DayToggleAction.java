/*
 * Handles a tap on a day toggle. It flips the tapped TripModel's selection, marks the shared
 * schedule state as changed by a user gesture and unbinds that state. It then schedules an
 * AnnounceSelectionRunnable on the state's executor to run 1000 ms later.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.view.View;

import com.google.android.apps.gmm.directions.commute.setup.viewmodel.TripModel;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;

import java.util.concurrent.TimeUnit;

/**
 * Callback for touches on the day toggle buttons.
 */
final class DayToggleAction implements ViewModelViewCallback {
  public final BaseScheduleModel state;

  DayToggleAction(BaseScheduleModel state) {
    this.state = state;
  }

  @Override
  public void callWithView(ViewModel viewModel, View view) {
    // The bound model must be a TripModel; any other view model throws ClassCastException.
    TripModel day = (TripModel) viewModel;
    this.state.userGesture = true;
    // isSelected returns a Boolean, so a null value throws NullPointerException when unboxed here.
    day.setSelected(!day.isSelected().booleanValue());
    BaseScheduleModel state = this.state;
    DefaultBase renderer = state.renderer;
    CurvularViews.unbind(state);
    // The announcement runs 1000 ms after the tap and reads the description at that time, so it
    // reflects the toggle made above.
    cc<?> future =
        this.state.executor.a(new AnnounceSelectionRunnable(this, day), 1000L, TimeUnit.MILLISECONDS);
    cg executorService = this.state.executor;
    ResultFuture resultFuture = new ResultFuture<>();
    cc<?> listenableFuture = future;
    // bl(future, resultFuture) is attached to run on the same executor once the future completes;
    // resultFuture is not kept, so nothing here waits on it.
    listenableFuture.a(new bl(future, resultFuture), executorService);
  }
}
