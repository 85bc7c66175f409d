// Stand-in for the car host's UI library (Android Auto SDK): the RecyclerView inside a paged list.
package com.google.android.apps.auto.sdk.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

public class CarRecyclerView extends RecyclerView {
  /** Set by callers that want the list's last row to fade as it pages; the stand-in keeps it. */
  public boolean ad;

  public CarRecyclerView(Context context) {
    super(context);
  }
}
