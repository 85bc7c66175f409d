/*
 * View-model contract for a whole screen: a title, a visibility flag, three PostTripFullModel
 * sections and three PostTripActionModel actions, each fetched through its own first, second or
 * third getter.
 */
package com.google.android.apps.gmm.ugc.posttrip.view;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;

public interface PostTripScreenModel extends ViewModel {
  dk getTitle();
  Boolean isVisible();
  @f.a.a_2
  PostTripFullModel getFirstSection();
  @f.a.a_2
  PostTripFullModel getSecondSection();
  @f.a.a_2
  PostTripFullModel getThirdSection();
  @f.a.a_2
  PostTripActionModel getFirstAction();
  @f.a.a_2
  PostTripActionModel getSecondAction();
  @f.a.a_2
  PostTripActionModel getThirdAction();
}
