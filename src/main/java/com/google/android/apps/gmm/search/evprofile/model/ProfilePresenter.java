/*
 * Model behind EvBannerLayout: three action handlers, plus the hasSelections() flag that both
 * banner blocks read.
 */
package com.google.android.apps.gmm.search.evprofile.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface ProfilePresenter extends di {

  @f.a.a_2
  dk apply();

  @f.a.a_2
  dk cancel();

  @f.a.a_2
  dk clearSelections();

  Boolean hasSelections();

}
