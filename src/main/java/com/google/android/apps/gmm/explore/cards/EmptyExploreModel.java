/*
 * A view model with no fields or behavior, created through an injected no-argument constructor.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.libraries.curvular.ViewModel;

public final class EmptyExploreModel implements ViewModel {

  @f.b.a_2
  public EmptyExploreModel() {}
}
