package com.google.android.apps.gmm.mappointpicker;

import javax.annotation.Nullable;

/** Represent the state of the point picker and how to display it. */
public abstract class PickerState {
  /** Returns the current state. */
  public abstract PickerStatus getState();

  /** Returns the address in text form. */
  @Nullable
  public abstract String getAddress();
}
