/*
 * Models a plan page with a title, a subtitle, a PlanList, a list of PlanPlace items and a
 * selected item, header, body and footer dk values, and editing and saved flags. refresh and
 * onSave are its commands.
 */
package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.di;

import java.util.List;

/** Generic Plan page. */
public interface PlanningPage extends di {

  String getTitle();

  String getSubtitle();

  PlanList getPlanList();

  List<PlanPlace> getItems();

  @f.a.a_2
  PlanPlace getSelectedItem();

  dk getHeaderView();

  dk getBodyView();

  dk getFooterView();

  Boolean isEditing();

  Boolean isSaved();

  void refresh();

  void onSave();
}
