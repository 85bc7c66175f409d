/*
 * Handles the timeline fetch response for one day. A transport failure, or any response mode other
 * than MODE_ONE, reports a failed request to the owner's store. A good response is turned into a
 * LocationHistoryWindow for that day and handed to the store. Before it is handed over, the
 * window's endIndex and rangeIndex are filled, if unset, from the day of each step marked done and
 * each step not flagged.
 */
package com.google.android.apps.gmm.mapsactivity.data;

import com.google.ag.br;
import com.google.ag.ce;
import com.google.ag.dp;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityInIntervalPredicate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.LocationHistoryWindow;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.ModeEnum;
import com.google.au.proto.Request5;
import com.google.au.proto.RouteSteps;
import com.google.au.proto.Step2;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.gy;
import com.google.maps.proto.BoundsMessage;

import org.b.a.an;

final class TimelineFetchCallback implements RpcCallback<Request5> {

  /**
   * The day this request was made for; it is passed back to the store with either outcome.
   */
  private final an activity;
  private final TimelineController owner;

  TimelineFetchCallback(TimelineController timelineController, an day) {
    owner = timelineController;
    activity = day;
  }

  @Override
  public final void onFailure(NetRequest netRequest, RequestError requestError) {
    ThreadType.UI_THREAD.verifyThread(false);
    owner.store.onRequestFailed(activity);
  }

  @Override
  public final void onSuccess(NetRequest netRequest, Request5 request5) {
    Request5 response = request5;
    ThreadType.UI_THREAD.verifyThread(false);
    // A 0 from forNumber is replaced by MODE_FIVE, so an unknown mode is judged as MODE_FIVE would
    // be; only MODE_ONE goes on to build a window.
    int number = ModeEnum.forNumber(response.retryCount);
    if (number == 0) {
      number = ModeEnum.MODE_FIVE;
    }
    if (number != ModeEnum.MODE_ONE) {
      owner.store.onRequestFailed(activity);
      return;
    }
    an day = activity;
    RouteSteps routeSteps = response.routeSteps;
    // A missing routeSteps falls back to the default instance. Its steps field must still be
    // non-null, or a NullPointerException is thrown before any window is built.
    if (routeSteps == null) {
      routeSteps = RouteSteps.DEFAULT_INSTANCE;
    }
    ce<Step2> steps = routeSteps.steps;
    ActivityInIntervalPredicate activityInIntervalPredicate = new ActivityInIntervalPredicate(day);
    if (steps == null) {
      throw new NullPointerException();
    }
    // The window takes the day, plus the steps combined with a predicate built for that same day.
    LocationHistoryWindow locationHistoryWindow = new LocationHistoryWindow(day, en.a(new gy(steps, activityInIntervalPredicate)));
    // Filled only when the window has not already set it. Each segment is parsed back into a
    // Step2, and its location, or the default bounds when absent, gives the day to record when the
    // step is done.
    if (locationHistoryWindow.endIndex == null) {
      eh doneBuilder = new gc<>();
      for (SerializableProto<Step2> serializableProto : locationHistoryWindow.segments) {
        Step2 step2 = (Step2) serializableProto.parseValue((dp) Step2.DEFAULT_INSTANCE.a(br.d, null), Step2.DEFAULT_INSTANCE);
        BoundsMessage boundsMessage = step2.location;
        if (boundsMessage == null) {
          boundsMessage = BoundsMessage.DEFAULT_INSTANCE;
        }
        CivilDate civilDate = CivilDate.fromBounds(boundsMessage);
        if (step2.done) {
          doneBuilder.b(civilDate.getDay());
        }
      }
      locationHistoryWindow.endIndex = (gb) doneBuilder.a();
    }
    // Same walk as above, but it records the day of each step whose flagged bit is false.
    if (locationHistoryWindow.rangeIndex == null) {
      eh unflaggedBuilder = new gc<>();
      for (SerializableProto<Step2> serializableProto2 : locationHistoryWindow.segments) {
        Step2 step22 = (Step2) serializableProto2.parseValue((dp) Step2.DEFAULT_INSTANCE.a(br.d, null), Step2.DEFAULT_INSTANCE);
        BoundsMessage boundsMessage2 = step22.location;
        if (boundsMessage2 == null) {
          boundsMessage2 = BoundsMessage.DEFAULT_INSTANCE;
        }
        CivilDate civilDate2 = CivilDate.fromBounds(boundsMessage2);
        if (!step22.flagged) {
          unflaggedBuilder.b(civilDate2.getDay());
        }
      }
      locationHistoryWindow.rangeIndex = (gb) unflaggedBuilder.a();
    }
    // The store receives the window only after both indexes are set.
    owner.store.onRequestSucceeded(activity, locationHistoryWindow);
  }
}
