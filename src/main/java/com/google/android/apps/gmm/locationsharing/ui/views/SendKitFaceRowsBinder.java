/*
 * Writes bound FaceRowsProperty values onto a SendKitFaceRowsView. The three-argument a() switches
 * on the token and returns true when the view is a SendKitFaceRowsView and the value is null or of
 * the expected type. A null value is accepted but leaves the field unchanged. A non-null value is
 * stored and followed by requestLayout. Most properties also call initializeFaceRows first, but
 * AVATAR_ONCLICK and MORE_ONCLICK only request a layout pass. A token that is not a
 * FaceRowsProperty, a different view class or a value of the wrong type gives false.
 */
package com.google.android.apps.gmm.locationsharing.ui.views;

import android.view.View;

import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;
import com.google.common.a.bi;
import com.google.common.a.ca;

/**
 * Binds {@link FaceRowsProperty} values to a {@link SendKitFaceRowsView}.
 */
public final class SendKitFaceRowsBinder implements ec {

  @f.b.a_2
  public SendKitFaceRowsBinder() {}

  /**
   * The two-argument form handles no token: it returns false for every input.
   */
  @Override
  public boolean a(
      dz token,
      cy<?> properties) {
    return false;
  }

  @Override
  public boolean a(dz token, Object value, cy<?> properties) {
    // properties.g is the view being bound. It is read before the token check and is cast only
    // after a case confirms that it is a SendKitFaceRowsView.
    View view = properties.g;
    // Foreign token types get false, so the caller sees them as unhandled by this binder.
    if (!(token instanceof FaceRowsProperty)) {
      return false;
    }

    switch ((FaceRowsProperty) token) {
      case ACCOUNT_NAME:
        // For example, a matching view with an Integer value returns false. A null value returns
        // true but leaves accountName as it was.
        if ((view instanceof SendKitFaceRowsView) && (value == null || (value instanceof String))) {
          SendKitFaceRowsView sendKitFaceRowsView = (SendKitFaceRowsView) view;
          String accountName = (String) value;
          if (accountName != null) {
            sendKitFaceRowsView.accountName = accountName;
            // initializeFaceRows runs on each non-null set, so binding several of these properties
            // in turn rebuilds the rows once per property.
            sendKitFaceRowsView.initializeFaceRows();
            sendKitFaceRowsView.requestLayout();
          }
          return true;
        } else {
          return false;
        }
      // A new click listener only needs a layout pass; the face rows are not rebuilt.
      case AVATAR_ONCLICK:
        if ((view instanceof SendKitFaceRowsView)
            && (value == null || (value instanceof AvatarOnClickListener))) {
          SendKitFaceRowsView sendKitFaceRowsView = (SendKitFaceRowsView) view;
          AvatarOnClickListener avatarOnClickListener = (AvatarOnClickListener) value;
          if (avatarOnClickListener != null) {
            sendKitFaceRowsView.avatarOnClickListener = avatarOnClickListener;
            sendKitFaceRowsView.requestLayout();
          }
          return true;
        } else {
          return false;
        }
      case CONFIG_PROVIDER:
        if ((view instanceof SendKitFaceRowsView)
            && (value == null || (value instanceof FaceRowsFactory))) {
          SendKitFaceRowsView sendKitFaceRowsView = (SendKitFaceRowsView) view;
          FaceRowsFactory configProvider = (FaceRowsFactory) value;
          if (configProvider != null) {
            sendKitFaceRowsView.configProvider = configProvider;
            sendKitFaceRowsView.initializeFaceRows();
            sendKitFaceRowsView.requestLayout();
          }
          return true;
        } else {
          return false;
        }
      case MORE_ONCLICK:
        // MORE_ONCLICK and FACE_ROWS_CONTROLLER_CALLBACK accept the same ca type, so only the
        // token decides which field receives the value.
        if ((view instanceof SendKitFaceRowsView) && (value == null || (value instanceof ca))) {
          SendKitFaceRowsView sendKitFaceRowsView = (SendKitFaceRowsView) view;
          ca callback = (ca) value;
          if (callback != null) {
            sendKitFaceRowsView.moreOnClickCallback = callback;
            sendKitFaceRowsView.requestLayout();
          }
          return true;
        } else {
          return false;
        }
      case PERMISSIONS_HANDLER:
        if ((view instanceof SendKitFaceRowsView)
            && (value == null || (value instanceof PermissionsRequestHandler))) {
          SendKitFaceRowsView sendKitFaceRowsView = (SendKitFaceRowsView) view;
          PermissionsRequestHandler permissionsHandler = (PermissionsRequestHandler) value;
          if (permissionsHandler != null) {
            sendKitFaceRowsView.permissionsHandler = permissionsHandler;
            sendKitFaceRowsView.initializeFaceRows();
            sendKitFaceRowsView.requestLayout();
          }
          return true;
        } else {
          return false;
        }
      case PERMISSIONS_RATIONALE:
        if ((view instanceof SendKitFaceRowsView)
            && (value == null || (value instanceof bi))) {
          SendKitFaceRowsView sendKitFaceRowsView = (SendKitFaceRowsView) view;
          bi rationale = (bi) value;
          if (rationale != null) {
            sendKitFaceRowsView.permissionsRationale = rationale;
            sendKitFaceRowsView.initializeFaceRows();
            sendKitFaceRowsView.requestLayout();
          }
          return true;
        } else {
          return false;
        }
      case FACE_ROWS_CONTROLLER_CALLBACK:
        if ((view instanceof SendKitFaceRowsView)
            && (value == null || (value instanceof ca))) {
          SendKitFaceRowsView sendKitFaceRowsView = (SendKitFaceRowsView) view;
          ca controllerCallback = (ca) value;
          if (controllerCallback != null) {
            sendKitFaceRowsView.controllerCallback = controllerCallback;
            sendKitFaceRowsView.initializeFaceRows();
            sendKitFaceRowsView.requestLayout();
          }
          return true;
        } else {
          return false;
        }
      case VISUAL_ELEMENT_HANDLER:
        if ((view instanceof SendKitFaceRowsView)
            && (value == null || (value instanceof VisualElementHandler))) {
          SendKitFaceRowsView sendKitFaceRowsView = (SendKitFaceRowsView) view;
          VisualElementHandler handler = (VisualElementHandler) value;
          if (handler != null) {
            sendKitFaceRowsView.visualElementHandler = handler;
            sendKitFaceRowsView.initializeFaceRows();
            sendKitFaceRowsView.requestLayout();
          }
          return true;
        } else {
          return false;
        }
    }
    return false;
  }
}
