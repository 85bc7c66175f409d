/*
 * Declares how callers submit task requests, send or page them with a token, and ask for tasks
 * near a place or geographic point. It also covers reading and changing the selected feature,
 * setting and reading the current icon-list request, loading a task by id, and getting the set of
 * submitted ids. Several methods take a TaskType argument named callback along with the request
 * data.
 */
package com.google.android.apps.gmm.ugc.tasks.api2;

import com.google.ag.q;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.au.proto.IconListRequest;
import com.google.au.proto.TaskStatusResponse;
import com.google.au.proto.TasksRequest;
import com.google.maps.entity.TaskKind;
import com.google.maps.entity.TaskSource;
import com.google.maps.geo.GeoPoint;

import java.util.Set;

public interface TaskRequestSink {

  public abstract TaskStatusResponse getTaskStatus(CameraPosition place);

  public abstract void submitTask(@f.a.a_2 TasksRequest request, TaskType callback);

  public abstract void attachToken(@f.a.a_2 q token,
      TaskType callback);

  public abstract void sendTaskRequest(String taskId, LatLng2 location,
      q pageToken, TaskType callback);

  public abstract void loadTaskId(String taskId);

  public abstract void selectFeature(@f.a.a_2 CameraPosition location);

  public abstract void dismissFeature(CameraPosition location);

  public abstract void setTaskDetails(IconListRequest request);

  public abstract void requestTasksNear(TaskKind type, TaskSource mod,
      @f.a.a_2 Place place, @f.a.a_2 GeoPoint loc);

  public abstract @f.a.a_2 IconListRequest getCurrentTask();

  public abstract @f.a.a_2 CameraPosition getSelectedFeature();

  public abstract Set<String> getSubmittedIds();
}
