/*
 * Declares the eight getters that ShareTargetFaceRowsBinder reads for the face rows. They supply
 * the avatar listener, the more and controller callbacks, the permissions rationale and handler,
 * the visual element handler, the face rows factory and the account name, and the binder hands
 * each one to its matching SendKitFaceRowsView binding.
 */
package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import com.google.android.apps.gmm.locationsharing.ui.views.FaceRowsFactory;
import com.google.android.apps.gmm.locationsharing.ui.views.FaceRowsListener;
import com.google.android.apps.gmm.locationsharing.ui.views.PermissionsRequestHandler;
import com.google.android.apps.gmm.locationsharing.ui.views.VisualElementHandler;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.social.sendkit.ui.bd;
import com.google.common.a.bi;
import com.google.common.a.ca;

/**
 * View model for the SendKit face rows.
 */
public interface ShareTarget extends di {
  FaceRowsListener getListener();

  ca<com.google.android.libraries.social.sendkit.b.k_2> getMoreOnClickCallback();

  bi<String> getPermissionsRationale();

  PermissionsRequestHandler getPermissionsHandler();

  VisualElementHandler getVisualElementHandler();

  FaceRowsFactory getFaceRowsFactory();

  ca<bd> getControllerCallback();

  @f.a.a_2
  String getAccountName();
}
