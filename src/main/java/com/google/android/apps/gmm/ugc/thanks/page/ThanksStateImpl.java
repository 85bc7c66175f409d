/*
 * Adapts one ThanksPage to the ThanksState interface. The page's contribution field decides which
 * accessor returns it, so exactly one of getPageIfNoError and getPageIfError yields the page and
 * the other yields null. Visibility is fixed to shown, and getPage always returns null.
 */
package com.google.android.apps.gmm.ugc.thanks.page;

import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksState;

/**
 * A ThanksState implementation backed by a fixed page.
 */
final class ThanksStateImpl implements ThanksState {

  private final ThanksPage page;

  ThanksStateImpl(ThanksPage page) {
    this.page = page;
  }

  @Override
  @f.a.a_2
  public final ThanksPageModel getPageIfNoError() {
    // A null contribution selects this branch; getPageIfError runs the opposite test.
    if (page.contribution != null) {
      return null;
    }
    return page;
  }

  @Override
  @f.a.a_2
  public final ThanksPageModel getPageIfError() {
    if (page.contribution == null) {
      return null;
    }
    return page;
  }

  @Override
  public final Boolean isHidden() {
    return false;
  }

  @Override
  public final Boolean isShown() {
    return true;
  }

  @Override
  @f.a.a_2
  public final ThanksPageModel getPage() {
    return null;
  }

}
