package com.google.android.apps.gmm.map.internal.vector;

import android.view.View;

/** The vector map layer as the host sees it: the view it draws into. */
public interface SubscriberChain {
  View getView();
}
