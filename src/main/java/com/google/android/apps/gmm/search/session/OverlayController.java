package com.google.android.apps.gmm.search.session;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.google.android.apps.gmm.base.cardmodel.ActionRowBase;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.map.camera2.animation.MapCameraEvent;
import com.google.android.apps.gmm.map.camera2.animation.MapCameraListener;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.mylocation.events.LocationEvent;
import com.google.android.apps.gmm.search.layouts.SearchAreaButtonLayout;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import javax.annotation.Nullable;

/**
 * Controller that shows an overlay after the map has moved and notifies a callback when the
 * overlay is clicked.
 */
public class OverlayController implements MapCameraListener {

  private static final String TAG = SearchResultsController.class.getSimpleName();

  /** Listener for button click events that are separated from the view. */
  public final HideCallback callback;

  /** Scheduler used to post delayed tasks for displaying the button. */
  private final ExecutorProvider taskScheduler;

  /** Event bus that delivers location events. */
  private final EventBus eventBus;

  /** Data provider that fires events for when the map moves. */
  private final MapController mapMovementNotifier;

  /** Length of time to delay showing the button. */
  private final int showDelayMs;

  /**
   * State variable tracking when the controller is attached to the app (i.e. when it is allowed to
   * add/remove the subscriber and associated button view).
   */
  public boolean attached = false;

  /** Ref to the currently scheduled delayed show task, if any. */
  @Nullable
  public CancelableTask pendingShow;

  /** Store the binding for our ActionRow. */
  public final dg<ActionRowBase> view;

  /** Subscriber registered with the event bus. */
  private final ControllerHolder listener = new ControllerHolder(this);

  /**
   * Reads the show delay once, then reuses or builds the button binding and leaves the button
   * hidden until the first show.
   */
  OverlayController(
      ExecutorProvider scheduler,
      EventBus eventBus,
      MapController mapMovementNotifier,
      ServerParameters networkConfig,
      dh viewFactory,
      HideCallback callback) {
    this.taskScheduler = scheduler;
    this.eventBus = eventBus;
    this.mapMovementNotifier = mapMovementNotifier;
    this.callback = callback;
    // The delay is fixed for this controller's lifetime; later changes to the server parameters do
    // not reach it.
    this.showDelayMs = networkConfig.getMapMovementRequeryParameters().delayMs;

    SearchAreaButtonLayout buttonModel = new SearchAreaButtonLayout();
    dg binding = viewFactory.d.a(buttonModel);
    // A non-null binding from the lookup is reused; a new one is created and linked below only
    // when the lookup returns null.
    if (binding != null) {
      viewFactory.c.a(null, binding.a.g, true);
    }
    if (binding == null) {
      cy created = viewFactory.b.a(buttonModel, null, true, true, null);
      binding = new dg<>(created);
      created.a(binding);
    }
    view = binding;
    // The button starts INVISIBLE rather than GONE, so it keeps its layout space and the first
    // setVisible(true, false) fades it in from alpha 0.
    view.a.g.setVisibility(View.INVISIBLE);
  }

  /**
   * Starts listening for map events.
   */
  public final void attach() {
    // attach must not be called twice without a detach in between; a second call throws before
    // anything is registered again.
    if (!(!attached)) {
      throw new IllegalArgumentException();
    }

    attached = true;

    // The click action is bound only while attached; detach clears it again.
    view.a(new OverlayAction(this));

    fn handlers = new gf<>();
    handlers.a(LocationEvent.class, new ShowSubscriber<ControllerHolder>(LocationEvent.class,
        listener));
    eventBus.registerHandlers(listener, (ge) handlers.a());

    mapMovementNotifier.addEventListener(this);
  }

  /**
   * Detaches / cleans up the controller, usually when the host activity, etc. is destroyed.
   */
  public final void detach() {
    // Cancel first so a queued show cannot bring the button back after detach.
    if (pendingShow != null) {
      pendingShow.cancelled = true;
      pendingShow = null;
    }
    // Hide immediately so no fade is started on a controller that is being torn down.
    setVisible(false, true);
    mapMovementNotifier.removeEventListener(this);

    eventBus.postQuietly(listener);

    view.a((ActionRowBase) null);

    attached = false;
  }

  @Override
  public final void onCameraEvent(MapCameraEvent event) {
    // Only settled camera events count, so intermediate movement does not restart the delay.
    if (event.settled) {
      scheduleShow();
    }
  }

  /**
   * Shows the reload button, waiting an appropriate period of time based on server-supplied
   * parameters, while cancelling any outstanding events. This is the method by which the button is
   * shown outside of the first-time case.
   */
  final void scheduleShow() {
    // Each call restarts the delay. The previous task still runs but does nothing once flagged, so
    // a burst of events gives one show, showDelayMs after the last event.
    if (pendingShow != null) {
      pendingShow.cancelled = true;
      pendingShow = null;
    }
    pendingShow = new DelayedShowTask(this);
    taskScheduler.schedule(pendingShow, ThreadType.UI_THREAD, showDelayMs);
  }

  /**
   * Sets the button visibility.
   */
  public final void setVisible(boolean visible, boolean immediate) {
    // Does nothing when the button is already in the requested state, so repeated calls do not
    // restart a fade.
    View buttonView = view.a.g;

    boolean currentlyVisible = buttonView.getVisibility() == View.VISIBLE;
    if (visible != currentlyVisible) {
      // The fade lasts 400 ms. The alpha animation does not change visibility, so
      // FadeAnimationListener sets it at the start of a show and at the end of a hide.
      if (!immediate) {
        float start = visible ? 0.0f : 1.0f;
        float finish = visible ? 1.0f : 0.0f;
        AlphaAnimation anim = new AlphaAnimation(start, finish);

        anim.setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR);
        anim.setDuration(400);

        anim.setAnimationListener(new FadeAnimationListener(visible, buttonView));
        buttonView.startAnimation(anim);
      } else {
        buttonView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
      }
    }
  }
}
