/*
 * Receives the outcome of the controller's pending request and writes it into the host's list
 * model. Both handled paths update places, set the request state, collapse the list, show cards,
 * mark the host hidden, turn off animateOnCreate and clear pendingTask. Other failures and null
 * results change nothing.
 */
package com.google.android.apps.gmm.droppedpin;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.droppedpin.results.DroppedPinResults;
import com.google.android.apps.gmm.droppedpin.impl.RequestFailure;
import com.google.android.apps.gmm.droppedpin.viewmodelimpl.DroppedPinListViewModel;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

final class DroppedPinFutureCallback implements FutureCallback {

  private final DroppedPinController host;

  DroppedPinFutureCallback(DroppedPinController host) {
    this.host = host;
  }

  @Override
  public final void onFailure(Throwable thrown) {
    // Only RequestFailure is handled, so cancellations and other exceptions leave pendingTask and
    // the model untouched.
    if (thrown instanceof RequestFailure) {
      ImmutableList<Place> items = ImmutableList.of();
      RequestError error = ((RequestFailure) thrown).error;
      if (error == null) {
        throw new NullPointerException();
      }
      Optional<RequestError> errorState = Optional.of(error);
      host.updatePlaces(items);
      DroppedPinListViewModel vm = host.host.dataModel;
      vm.requestState = errorState;
      vm.expanded = false;
      host.host.showCards(!host.host.animateOnCreate ? !host.host.isHidden : true);
      // showCards above still saw the old flags. Afterwards animateOnCreate is false and isHidden
      // is true, so a later showCards call from this path passes false.
      host.host.isHidden = (true);
      host.host.animateOnCreate = false;
      host.pendingTask = null;
    }
  }

  @Override
  public final void onSuccess(@Nullable Object x) {
    DroppedPinResults result = (DroppedPinResults) x;
    // A null result is ignored and pendingTask keeps pointing at the finished future.
    if (result != null) {
      ImmutableList<Place> items = result.items;
      Optional state = Optional.absent();
      host.updatePlaces(items);
      DroppedPinListViewModel vm = host.host.dataModel;
      vm.requestState = state;
      vm.expanded = false;
      host.host.showCards(!host.host.animateOnCreate ? !host.host.isHidden : true);
      host.host.isHidden = (true);
      host.host.animateOnCreate = false;
      host.pendingTask = null;
    }
  }
}
