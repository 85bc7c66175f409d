/*
 * Show, hide and dismiss callbacks, plus a label and an enabled flag.
 */
package com.google.android.apps.gmm.ae.events;

import f.meta.RuntimeMarker;

public interface StatusListener {
  void show();

  void hide();

  void dismiss();

  @RuntimeMarker
  String getLabel();

  boolean isEnabled();
}
