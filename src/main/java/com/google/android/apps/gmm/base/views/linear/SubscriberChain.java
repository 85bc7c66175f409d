package com.google.android.apps.gmm.base.views.linear;

import android.widget.LinearLayout;

/**
 * Layout params of a ClippingLinearLayout child. A deferred child is not tested for fit; it is laid
 * over the last child that fits.
 */
public class SubscriberChain extends LinearLayout.LayoutParams {
  public boolean deferred;

  public SubscriberChain(int width, int height) {
    super(width, height);
  }
}
