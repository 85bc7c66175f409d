package com.google.android.apps.gmm.ugc.thanks.viewmodel;

import com.google.android.libraries.curvular.ViewModel;

/**
 * A state that exposes the page models to show and visibility flags.
 */
public abstract interface ThanksState extends ViewModel {
  /**
   * ThanksStateImpl always returns null here and exposes its page through the two getters below.
   */
  @f.a.a_2
  ThanksPageModel getPage();

  @f.a.a_2
  ThanksPageModel getPageIfNoError();

  @f.a.a_2
  ThanksPageModel getPageIfError();

  Boolean isHidden();

  Boolean isShown();
}
