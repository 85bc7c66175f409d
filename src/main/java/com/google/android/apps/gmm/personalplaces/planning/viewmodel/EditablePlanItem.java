/*
 * Adds checked, removable and icon state to PlanItem; PlanningEditor returns lists of this type.
 */
package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.libraries.curvular.dk;

/** Editable item of a plan. */
public interface EditablePlanItem extends PlanItem {

  Boolean isChecked();

  Boolean isRemovable();

  dk getIconView();
}
