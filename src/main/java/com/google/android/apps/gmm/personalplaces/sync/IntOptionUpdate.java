/*
 * Holds a PlacesEditor and an int; when run, it ignores its argument and hands the int to that
 * editor's setIntOption.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.common.a.ca;

final class IntOptionUpdate
    implements ca {

  private final PlacesEditor editor;
  private final int value;

  IntOptionUpdate(PlacesEditor placeseditor, int i)
  {
    editor = placeseditor;
    value = i;
  }

  @Override
  public final void a(Object obj)
  {
    editor.setIntOption(value);
  }
}
