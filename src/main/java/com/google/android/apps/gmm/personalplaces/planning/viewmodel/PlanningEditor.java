/*
 * Exposes one selected item and two EditablePlanItem lists, places and unused places, with empty,
 * valid and editing flags; onEdit and onDone are its commands.
 */
package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.libraries.curvular.di;

import java.util.List;

/** Editor for plans. */
public interface PlanningEditor extends di {

  @f.a.a_2
  EditablePlanItem getSelected();

  List<EditablePlanItem> getPlaces();

  List<EditablePlanItem> getUnusedPlaces();

  Boolean isEmptyList();

  Boolean isValid();

  Boolean isEditing();

  void onEdit();

  void onDone();
}
