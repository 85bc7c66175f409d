package com.google.android.libraries.stitch.activity.attach;

/**
 * A generic interface for activity objects that require attaching to an activity. The attach
 * method is invoked by BindingActivity for every bound instance.
 */
public interface OnAttachListener {

  /**
   * Method called during the {@link android.app.Activity#onCreate}.
   */
  void onAttach();
}
