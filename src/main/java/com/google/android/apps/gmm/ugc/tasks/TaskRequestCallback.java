/*
 * Receives the outcome of a place request made for a task. On success it stores the place on the
 * task sequence and unbinds its views. On error it shows a long toast with a retry button, but
 * only when no task is current or the current task is for the failed place. Retry builds a place
 * from the stored id text and requests it again with this same callback, so a failed retry repeats
 * the cycle.
 */
package com.google.android.apps.gmm.ugc.tasks;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.place.api.PlaceLoadCallback;
import com.google.android.apps.gmm.shared.net.NetRequest;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.ugc.tasks.card.TaskSequence;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastButton;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.common.a.ct;

final class TaskRequestCallback implements PlaceLoadCallback {
  public final ChartCache owner;
  private final String text;
  private final TaskSequence task;

  TaskRequestCallback(ChartCache owner, TaskSequence view, String taskId) {
    this.owner = owner;
    this.task = view;
    this.text = taskId;
  }

  @Override
  public final void onLoaded(NetRequest request, Place place) {
    // The place is set on the sequence before unbind is called on it.
    this.task.setPlace(place);
    CurvularViews.unbind(this.task);
  }

  @Override
  public final void onError(NetRequest request, Place place, NetworkError error) {
    TaskSequence currentTask = this.owner.taskListController.currentTask();
    // An error for a place other than the current task's shows nothing.
    if (currentTask == null || currentTask.getPlace().getFeatureId().equals(place.getFeatureId())) {
      String string = this.owner.context.getString(R.string.DATA_REQUEST_ERROR);
      ToastDuration toastDuration = ToastDuration.LONG;
      ToastBuilder toastBuilder = Toast2.builder(this.owner.hostContext);
      if (toastDuration == null) {
        throw new NullPointerException();
      }
      toastBuilder.duration = toastDuration;
      toastBuilder.text = string;
      String tag = ChartCache.TAG;
      // The toast callback gets the owner's TAG and the failed place, so toast events can remove
      // the tasks for that place.
      toastBuilder.callback = new ToastButtonAction(this, tag, place);
      String retryText = this.owner.context.getString(R.string.TRY_AGAIN);
      RetryClickListener retryListener = new RetryClickListener(this);
      // A builder holds at most three buttons; adding one more throws IllegalStateException.
      if (toastBuilder.buttons.size() >= 3) {
        String message = ct.a("You can only add %s buttons.", 3);
        throw new IllegalStateException(message);
      }
      toastBuilder.buttons.add(new ToastButton(retryText, retryListener, 0));
      ToastQueue queue = toastBuilder.host.queue;
      Toast2 toast = new Toast2(toastBuilder);
      toast.manager.enqueue(toast);
    }
  }

  public final void retryRequest() {
    PlaceMarkBuilder builder = new PlaceMarkBuilder();
    String tid = this.text;
    // A null id becomes an empty feature id string, so the retry still sends a request.
    builder.builder.featureIdString = tid == null ? "" : tid;
    Place place = builder.build();
    // Passing this as the callback routes the retry's outcome back to onLoaded or onError here.
    this.owner.placeRequester.requestPlace(place, this, false, false, true);
  }
}
