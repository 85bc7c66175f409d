package com.google.android.apps.gmm.ugc.tasks;

import com.google.ag.q;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.api.model.LatLngBounds;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.notification.api.types.NotificationTypes;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskType;
import com.google.android.apps.gmm.ugc.tasks.nearby.NearbyNeedNotifier;
import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderBuilderFactory;
import com.google.android.apps.gmm.ugc.tasks.reminders.TaskUtils;
import com.google.android.apps.gmm.ugc.tasks.store.TaskHistory;
import com.google.au.proto.bqs;
import com.google.au.proto.btt;
import com.google.au.proto.bug;
import com.google.maps.entity.gy;
import com.google.maps.entity.ls;

/**
 * Opens UGC task screens for places and locations on the map.
 */
public final class UgcTaskLauncher extends com.google.android.apps.gmm.base.veneer.api.VeneerBase
    implements TaskRequestSink {

  /**
   * Used only to show the task fragments this launcher creates.
   */
  private final com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity fragmentManager;

  /**
   * System dependencies needed for operation.
   */
  private final TasksEnvironment dependencies;

  /**
   * Lazily provided notifier for nearby needs.
   */
  private final dagger.Lazy<NearbyNeedNotifier> nearbyProvider;

  /**
   * Task history used when building task requests.
   */
  private final TaskHistory presenter;

  /**
   * Map supplying and receiving camera positions.
   */
  private final com.google.android.apps.gmm.map.MapController mapView;

  /**
   * Object responsible for building new tasks to dispatch to the server.
   */
  private final ReminderBuilderFactory taskBuilder;

  /**
   * Camera position of the feature that is currently selected.
   */
  @f.a.a_2
  private CameraPosition currentLocation;

  /**
   * Details about the feedback that is currently being applied to the feature.
   */
  @f.a.a_2
  private bqs pendingFeedback;

  /**
   * Task ids collected until the next call to getSubmittedIds.
   */
  private final java.util.Set<String> pendingTokens = new java.util.HashSet<String>();

  /**
   * @param fragmentManager Container for the task fragments
   * @param mapView Map supplying camera positions
   * @param presenter Task history
   * @param dependencies System dependencies needed for operation
   * @param taskBuilder Object constructing new tasks to dispatch
   * @param nearbyProvider Lazily provided nearby need notifier
   */
  @f.b.a_2
  public UgcTaskLauncher(
      BaseFragmentActivity fragmentManager,
      MapController mapView,
      TaskHistory presenter,
      TasksEnvironment dependencies,
      ReminderBuilderFactory taskBuilder,
      dagger.Lazy<NearbyNeedNotifier> nearbyProvider) {
    this.fragmentManager = fragmentManager;
    this.mapView = mapView;
    this.presenter = presenter;
    this.dependencies = dependencies;
    this.taskBuilder = taskBuilder;
    this.nearbyProvider = nearbyProvider;

    this.currentLocation = null;
  }

  /**
   * Opens the task for the suggestion, using the request built by the task
   * history.
   *
   * @param suggestion Suggestion that user is responding to.
   * @param type How was the task opened.
   */
  @Override
  public final void attachToken(@f.a.a_2 q suggestion, TaskType type) {
    // If the history returns no request, the task opens with only the id and the current location.
    openTaskInternal(suggestion, presenter.buildRequest(), type);
  }

  /**
   * Implementation helper function that first moves the selected location to
   * the request's viewport, if any, and then shows the task fragment.
   *
   * @param id Suggestion being associated with report. May be null.
   * @param request Request for the task. May be null.
   * @param type How was the task opened.
   */
  private void openTaskInternal(
      @f.a.a_2 q id, @f.a.a_2 bug request, TaskType type) {
    // Without a request, currentLocation is passed on unchanged.
    if (request == null) {
      ChartCache fragment = ChartCache.newInstance(this.dependencies.eventSource,
                id, this.currentLocation, type);
      this.fragmentManager.showFragment(fragment, fragment.getTransitionType());
    } else {
      // In addition to opening the panel, update the location value if provided.
      com.google.maps.c.a_2 newLocation = TaskUtils.getViewport(request, id);
      // The viewport is optional. currentLocation changes only when both the viewport and its
      // converted camera position are non-null.
      if (newLocation != null) {
        CameraPosition location = CameraPosition.fromViewport(newLocation);
        if (location != null) {
          this.currentLocation = location;
          TaskHistory history = this.presenter;
          LatLngBounds bounds = MapProjection.boundsFromProto(newLocation);
          // Only the first history entry gets the new bounds, and only if the history is
          // non-empty.
          if (!history.entries.isEmpty()) {
            history.entries.get(0).bounds = bounds;
          }
        }
      }

      // Open panel with correct parameters.
      ChartCache fragment = ChartCache.newInstance(
                this.dependencies.eventSource, request, id,
                this.currentLocation, type);
      this.fragmentManager.showFragment(fragment, fragment.getTransitionType());
    }
  }

  /**
   * Opens the task view for the given request.
   *
   * @param request Information about desired feedback for feature on map.
   * @param type How was the task opened.
   */
  @Override
  public final void submitTask(@f.a.a_2 bug request, TaskType type) {
    // A null request also yields a null id.
    openTaskInternal(
        (request != null) ? TaskUtils.getPlaceId(request) : null, request, type);
  }

  /**
   * Opens a task fragment for tasks around the current camera position or the
   * given location.
   *
   * @param entryPoint How this suggestion was offered to the user.
   * @param category What filter was used to select this particular suggestion.
   * @param place Place the task is about, if any.
   * @param location Location for the notification.
   */
  @Override
  public final void requestTasksNear(
      gy entryPoint, ls category,
      @f.a.a_2 Place place,
      @f.a.a_2 com.google.maps.c.c_2 location) {
    // Opening from a nearby-need notification dismisses that notification first.
    if (entryPoint == gy.UGC_TASKS_NEARBY_NEED) {
      this.nearbyProvider.get().notifications.manager.dismiss(
          NotificationTypes.UGC_TASKS_NEARBY_NEED);
    }

    CameraPosition startAt;
    // Without a place, the start is the live camera at zoom 18, retargeted to location if one is
    // given. With a place, the live camera is used unchanged, zoom included.
    if (place == null) {
      CameraPositionBuilder builder =
          CameraPosition.builder(
              this.mapView.cameraProvider.get().getState().position);
      builder.zoom = 18.0f;

      if (location != null) {
        builder.setTarget(location != null ? new LatLng2(location.d, location.e) : null);
      }

      // Tilt, bearing and lookAhead come from the builder, which was seeded from the live camera.
      startAt = new CameraPosition(builder.target, builder.zoom, builder.tilt,
          builder.bearing, builder.bounds);
    } else {
      startAt = this.mapView.cameraProvider.get().getState().position;
    }
    // The new start is stored before the request is built, so getSelectedFeature already reports
    // it.
    this.currentLocation = startAt;

    // The request covers the region visible from startAt, not from the live camera. A null place
    // gives a null feature id.
    btt suggestion =
        this.taskBuilder.newBuilder(this.mapView.getVisibleRegion(startAt))
            .setPageToken(this.presenter.getPageToken())
            .setFeedback(this.pendingFeedback)
            .setEntryPoint(entryPoint)
            .setCategory(category)
            .setFeatureId((place == null) ? null : place.getFeatureId().toString())
            .setLocation(location)
            .build();
    // The fragment receives startAt as the task location and the live camera as its origin.
    ChartCache fragment = ChartCache.newInstance(this.dependencies.eventSource, suggestion,
        startAt, this.mapView.cameraProvider.get().getState().position, entryPoint);
    this.fragmentManager.showFragment(fragment, fragment.getTransitionType());
  }

  /**
   * Shows a task fragment for a suggestion at the given position.
   *
   * @param fprint Identify a suggestion to show.
   * @param locn Position on the map where suggestion should be displayed.
   * @param offering Description of the suggestion that must be shown to user.
   * @param type How was the task opened.
   */
  @Override
  public final void sendTaskRequest(
      String fprint, LatLng2 locn, q offering, TaskType type) {
    // This builder is not seeded from the camera. Only the target and zoom 14.5 are set, and tilt,
    // bearing and lookAhead keep the builder's values.
    CameraPositionBuilder builder = CameraPosition.builder().setTarget(locn);
    builder.zoom = 14.5f;
    CameraPosition startAt = new CameraPosition(builder.target, builder.zoom, builder.tilt,
        builder.bearing, builder.bounds);
    this.currentLocation = startAt;

    // Unlike requestTasksNear, this request sets no entry point, category or location.
    btt suggestion =
        this.taskBuilder.newBuilder(this.mapView.getVisibleRegion(startAt))
            .setFeatureId(fprint)
            .setOffering(offering)
            .setPageToken(this.presenter.getPageToken())
            .setFeedback(this.pendingFeedback)
            .build();
    ChartCache fragment = ChartCache.newInstance(this.dependencies.eventSource, suggestion,
        startAt, this.mapView.cameraProvider.get().getState().position, type);
    this.fragmentManager.showFragment(fragment, fragment.getTransitionType());
  }

  @Override
  public final void selectFeature(@f.a.a_2 CameraPosition obj) {
    // Passing null clears the selection.
    this.currentLocation = obj;
  }

  @Override
  @f.a.a_2
  public final CameraPosition getSelectedFeature() {
    return this.currentLocation;
  }

  /**
   * Builds a task request for the given camera position.
   *
   * @param obj Camera position of the feature.
   */
  @Override
  public final btt getTaskStatus(CameraPosition obj) {
    // This builds a request only; it does not change currentLocation or open a fragment.
    return this.taskBuilder.newBuilder(this.mapView.getVisibleRegion(obj))
        .setPageToken(this.presenter.getPageToken())
        .setFeedback(this.pendingFeedback).build();
  }

  /**
   * Sets the feedback included in new task requests.
   *
   * @param feedback Details about what user wants to change.
   */
  @Override
  public final void setTaskDetails(bqs feedback) {
    // This feedback goes into every later request built here until it is replaced; null is stored
    // as given.
    this.pendingFeedback = feedback;
  }

  @Override
  @f.a.a_2
  public final bqs getCurrentTask() {
    return this.pendingFeedback;
  }

  @Override
  public final void loadTaskId(String fprint) {
    // Duplicate ids collapse into one entry.
    this.pendingTokens.add(fprint);
  }

  /**
   * Returns the task ids collected since the last call. Calling this method
   * resets the collection to empty.
   *
   * @return Set of all ids added since last function call
   */
  @Override
  public final java.util.Set<String> getSubmittedIds() {
    // The set is copied before clearing, so each id is returned by exactly one call.
    java.util.Set<String> result = new java.util.HashSet<String>(this.pendingTokens);
    this.pendingTokens.clear();
    return result;
  }

  /**
   * Clears the selected feature and moves the camera to the given position.
   *
   * @param obj Camera position to move to
   */
  @Override
  public final void dismissFeature(CameraPosition obj) {
    // The selection is cleared before the camera moves; no callback is passed for the move.
    this.currentLocation = null;
    this.mapView.moveCamera(
        CameraUpdateFactory.setCamera(obj), null);
  }
}
