/*
 * Supplies the data the refinements layouts bind to: an optional date picker model, the pivot
 * list, a click handler and an optional EV profile presenter. The two nullable getters feed the
 * conditions RefinementsLayout builds for its banner and date picker entries.
 */
package com.google.android.apps.gmm.search.refinements;

import com.google.android.apps.gmm.hotels.datepicker.model.DatepickerLayoutModel;
import com.google.android.apps.gmm.search.evprofile.model.ProfilePresenter;
import com.google.android.apps.gmm.search.refinements.pivots.PivotListViewModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface RefinementsModel extends di {

  @f.a.a_2
  DatepickerLayoutModel getDatePicker();

  PivotListViewModel getPivot();

  dk getClickHandler();

  @f.a.a_2
  ProfilePresenter getEvProfile();
}
