/*
 * Handles the field-list response for a report request. It clears the state's pending request and
 * does nothing more unless the fragment is resumed. If the map camera moved since the start
 * position was saved, the flow restarts. Otherwise it looks for the requested field type among the
 * response items: when the type is found the state's completion listener runs, and when it is
 * absent the next fragment is shown through the navigator if there is one.
 */
package com.google.android.apps.gmm.reportaproblem.common.flow;

import com.google.ag.df;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ResponseCallback;
import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher;
import com.google.au.proto.api.FieldListResponse;
import com.google.maps.proto.FieldType;
import com.google.maps.proto.FormField;

import java.util.List;

final class ResponseHandler implements ResponseCallback {
  private final ReportState state;
  private final BaseFragment fragment;
  private final FieldType reportType;
  private final BaseFragmentActivity nextFragment;
  private final ManagedDialogFragment navigator;
  private final RpcDispatcher callback;

  ResponseHandler(ReportState state, BaseFragment fragment,
                  FieldType reportType,
                  BaseFragmentActivity nextFragment,
                  ManagedDialogFragment navigator,
                  RpcDispatcher callback) {
    this.state = state;
    this.fragment = fragment;
    this.reportType = reportType;
    this.nextFragment = nextFragment;
    this.navigator = navigator;
    this.callback = callback;
  }

  @Override
  public final void onResponse(
      df request, @f.a.a_2 df
      response) {
    FieldListResponse modalFormsResponse = (FieldListResponse) response;
    // The pending request is cleared before the resumed check, so it is dropped even when the
    // fragment is gone.
    state.pendingRequest = null;

    // Nothing happens once the fragment is no longer active. If the camera moved
    // since the request was sent, the flow starts over.
    if (fragment.resumed) {
      CameraPosition cameraAfterCall = state.mapCamera.a().position;
      CameraPosition originalCameraPosition = state.startPosition;
      // A null start position counts as unchanged, so the response is still used.
      if (originalCameraPosition == null || cameraAfterCall.equals(originalCameraPosition)) {
        boolean alreadyHasField = false;
        FieldType modalReportField = reportType;
        // A null response leaves alreadyHasField false, which leads to the next-fragment branch.
        if (modalFormsResponse != null) {
          List<FormField> modalForms = modalFormsResponse.items;
          for (int i = 0; i < modalForms.size(); i++) {
            // Unknown type numbers become TYPE_COPYRIGHTS, so they match only when that is the
            // requested type.
            FieldType field = FieldType.forNumber(modalForms.get(i).type);
            if (field == null) {
              field = FieldType.TYPE_COPYRIGHTS;
            }
            if (field == modalReportField) {
              alreadyHasField = true;
              // The loop stops at the first match.
              break;
            }
          }
        }

        // The requested field is not in the response, so the next fragment is shown.
        if (!alreadyHasField) {
          // Without a next fragment nothing is shown, and the completion listener is not called
          // either.
          if (nextFragment != null) {
            navigator.show(nextFragment);
          }
        } else {
          state.completionListener.onDone();
        }
      } else {
        // The camera moved, so the flow starts over.
        state.restartFlow(reportType, nextFragment, navigator, callback, fragment);
      }
    }
  }
}
