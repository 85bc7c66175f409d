package com.google.android.apps.gmm.ugc.tasks;

import com.google.ag.q;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskType;
import com.google.android.apps.gmm.ugc.tasks.model.TaskRecord;
import com.google.au.proto.btt;
import com.google.au.proto.bug;
import com.google.maps.entity.gy;

import java.io.Serializable;

/**
 * Serializable wrapper for task data and its current visibility as
 * presented to the user.
 */
public class UgcTaskData implements Serializable {
  /** Saved state of the task list. */
  @f.a.a_2
  public SerializedTaskDetails sharedState;

  /** Location on map where new report should be created. */
  @f.a.a_2
  public CameraPosition location;

  /**
   * Only the two constructors that take a btt set this; the other constructors leave it null.
   */
  public byte[] attachmentBytes;

  /**
   * Serialized request associated with this correction.
   */
  public byte[] requestBytes;

  /** Id of the request that this task is trying to correct. */
  @f.a.a_2
  public q requestId;

  /** Indicates whether or not the card is hidden/inflated. */
  public SheetState visibility;

  /** Camera position when the task was started. */
  @f.a.a_2
  public final CameraPosition origin;

  /**
   * Only the notification constructor sets this; every other constructor leaves it null.
   */
  @f.a.a_2
  public final gy entryPoint;

  /**
   * Result of the task, if any.
   */
  @f.a.a_2
  public TaskRecord result;

  /**
   * Starts false on every construction path; no constructor sets it.
   */
  public boolean sent = false;

  /** How the task was started. */
  public final TaskType taskType;

  /**
   * @param attachmentBytes Serialized task request.
   * @param location location initially chosen by user.
   * @param origin camera location when first selected the feature.
   * @param type How was the task initiated. */
  public UgcTaskData(btt attachmentBytes,
      CameraPosition location, @f.a.a_2 CameraPosition origin,
      TaskType type) {
    // This path starts with the card hidden and no request or id; attachmentBytes is its only
    // payload.
    this.requestBytes = null;
    this.requestId = null;
    this.visibility = SheetState.HIDDEN;
    // attachmentBytes is dereferenced here, so a null argument throws.
    this.attachmentBytes = attachmentBytes.G();
    this.location = location;
    this.sharedState = null;
    this.origin = origin;
    this.result = null;
    this.taskType = type;
    this.entryPoint = null;
  }

  /**
   * Sets up the basic parameters for an UGC task, allowing it to be
   * reconstructed.
   *
   * @param requestId Id for the UGC report, if known. May be null.
   * @param location location initially chosen by user.
   * @param type How was the task initiated. */
  public UgcTaskData(@f.a.a_2 q requestId,
      @f.a.a_2 CameraPosition location, TaskType type) {
    // This path keeps no payload bytes and no origin; the task is rebuilt from requestId alone,
    // which may be null.
    this.requestBytes = null;
    this.requestId = requestId;
    this.visibility = SheetState.HIDDEN;
    this.attachmentBytes = null;
    this.location = location;
    this.sharedState = null;
    this.origin = null;
    this.result = null;
    this.taskType = type;
    this.entryPoint = null;
  }

  /**
   * Creates a task for a particular request.
   *
   * @param request Serialized request to be updated.
   * @param requestId Id of request.
   * @param visibility Initial visibility of the card.
   * @param location location initially chosen by user.
   * @param type How was the task initiated.
   */
  public UgcTaskData(bug request, @f.a.a_2 q requestId,
      SheetState visibility, @f.a.a_2 CameraPosition location,
      TaskType type) {
    // This is the only constructor that sets requestBytes and takes the initial visibility from
    // the caller; request must be non-null.
    this.requestBytes = request.G();
    this.requestId = requestId;
    this.visibility = visibility;
    this.attachmentBytes = null;
    this.location = location;
    this.sharedState = null;
    this.origin = null;
    this.result = null;
    this.taskType = type;
    this.entryPoint = null;
  }

  /** Creates a task from a notification. **/
  public UgcTaskData(btt attachmentBytes,
      @f.a.a_2 CameraPosition location,
      @f.a.a_2 CameraPosition origin,
      gy entryPoint) {
    this.requestBytes = null;
    this.requestId = null;
    this.visibility = SheetState.HIDDEN;
    this.attachmentBytes = attachmentBytes.G();
    this.location = location;
    this.sharedState = null;
    this.origin = origin;
    this.result = null;
    // The type is always NOTIFICATION on this path, whatever the caller's context.
    this.taskType = TaskType.NOTIFICATION;
    this.entryPoint = entryPoint;
  }
}
