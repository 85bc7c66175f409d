package com.google.android.apps.gmm.place.api.callbacks;

import com.google.android.apps.gmm.shared.host.HostContext;

/**
 * Receives show and hide events, each with the host context.
 */
public interface VisibilityListener {

  public void onShow(HostContext context);

  public void onHide(HostContext context);
}
