package com.google.android.apps.gmm.photo.upload;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Placeholder;

/**
 * Model for the wifi upload switch row; PhotoUploadViewModel2 reads each getter while building
 * that row. The key field is a single placeholder shared by every implementation.
 */
public interface WifiUploadSwitchView extends AnimationTarget {
  /** The id placeholder of the info view. */
  Placeholder key = new Placeholder();

  /** The label of this item. */
  CharSequence getLabel();

  /** Returns the params for UE3 interaction logging. */
  Ue3LoggingParams getUe3Params();

  /** Returns whether or not the switch is checked. */
  Boolean isChecked();

  /** Called when the checked state of the switch is changed. */
  DefaultInstanceHolder setChecked(Boolean checked);

  /** Returns the attach state listener of the info view. */
  View.OnAttachStateChangeListener getAttachListener();

  /** Called when the row is clicked. */
  DefaultInstanceHolder getSwitchBinding();
}
