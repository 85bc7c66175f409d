/*
 * Web-bridge action "rap.lea" that opens the map issue form. The constructor captures the
 * activity, clock provider, place result callback, issue model and the map camera's position
 * field. When the page calls the action, MapIssueFunction posts OpenMapIssueRunnable to the UI
 * thread, which hands these captured values to the new form.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import android.app.Activity;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.state.CameraPosition;
import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;
import com.google.android.apps.gmm.shared.webview.api.action.Action;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

import javax.annotation.Nullable;

/** A bridge for opening the map issue dialog. */
public final class MapIssueBridge implements Action {

  public final BaseFragmentActivity activityHelper;
  public final ClockProvider controller;
  /**
   * Holds the value of the camera's position field as read in the constructor. A later
   * reassignment of that field on the camera is not seen here.
   */
  public final CameraPosition mapState;
  public final ResultCallback<Place> resultHolder;
  public final ReportIssueModel issueManager;

  public MapIssueBridge(Activity activity, ClockProvider controller, MapCamera map,
      ResultCallback<Place> resultHolder, ReportIssueModel issueManager) {
    this.activityHelper = BaseFragmentActivity.of(activity);
    this.controller = controller;
    this.resultHolder = resultHolder;
    this.issueManager = issueManager;
    this.mapState = map.position;
  }

  @Override
  public String getName() {
    return "rap.lea";
  }

  @Override
  @Nullable
  public ListenableFuture<Map<String, Object>> getFuture(Object params) {
    // Returns null; the action works only through asFunction.
    return null;
  }

  @Override
  public Function<Map<String, Object>, Map<String, Object>> asFunction() {
    return new MapIssueFunction(this);
  }
}
