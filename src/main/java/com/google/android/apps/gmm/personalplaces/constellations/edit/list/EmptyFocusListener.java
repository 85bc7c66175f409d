/*
 * Singleton focus listener that ignores the view and focus state and only calls
 * PlaceNoteEditor.doNothing.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.list;

import android.view.View;

final class EmptyFocusListener
    implements View.OnFocusChangeListener {

  public static final View.OnFocusChangeListener INSTANCE = new EmptyFocusListener();

  private EmptyFocusListener() { }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    PlaceNoteEditor.doNothing();
  }
}
