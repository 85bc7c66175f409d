package com.google.android.libraries.addressinput.widget.components;

import android.content.Context;
import android.view.LayoutInflater;

/** Holds the layout inflater of the widget's context. */
public final class InflaterHolder {
  public final LayoutInflater inflater;

  public InflaterHolder(Context context) {
    this.inflater = LayoutInflater.from(context);
  }
}
