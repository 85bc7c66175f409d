package com.google.android.apps.gmm.place.personal.aliasing.model;

import java.io.Serializable;

/** An aliasing listener. */
public interface AliasingListener extends Serializable {
  /** To be triggered when aliasing state changed. */
  void onChanged();
}
