/*
 * Holds the plan cards with header and footer dk values and loading, empty and editable flags;
 * onAdd and onRefresh are its two commands.
 */
package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.di;

import java.util.List;

/** List of plan cards. */
public interface PlanningCardList extends di {

  void onAdd();

  void onRefresh();

  Boolean isLoading();

  Boolean isEmpty();

  Boolean isEditable();

  dk getHeaderView();

  List<PlanCard> getCards();

  dk getFooterView();
}
