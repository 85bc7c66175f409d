package com.google.android.apps.gmm.ugc.events.model;

/** Listener for changes to the fields of an event. */
public interface EventFieldListener {

  /**
   * Receives the field that changed; onFieldsCleared passes no field.
   */
  public void onFieldChanged(EventEditableField renderer);

  public void onFieldsCleared();

}
