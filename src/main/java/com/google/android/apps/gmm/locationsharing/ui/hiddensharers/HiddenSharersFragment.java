/*
 * Fragment shell for the hidden sharers list: injection fills the presenter field, the base
 * PresenterFragment obtains it through getPresenter, and onAfterDestroy clears it again.
 */
package com.google.android.apps.gmm.locationsharing.ui.hiddensharers;

import com.google.android.apps.gmm.base.fragments.PresenterFragment;
import com.google.android.apps.gmm.base.fragments.PresenterLifecycle;
import com.google.android.apps.gmm.shared.injection.components.ComponentLookup;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

/**
 * Fragment which shows the contents of the HiddenSharersPresenter.
 */
public class HiddenSharersFragment extends PresenterFragment<HiddenSharersFragment> {

  /**
   * Presenter that captures all nonview related functionality for the HiddenSharers popup.
   */
  @f.a.a_2
  @f.b.a_2
  public HiddenSharersPresenter presenter;

  public HiddenSharersFragment() {
    super(HiddenSharersFragment.class);
  }

  @Override
  protected final PresenterLifecycle<HiddenSharersFragment> getPresenter() {
    // Fails fast with NullPointerException when called before injection or after onAfterDestroy
    // has cleared the field.
    HiddenSharersPresenter presenter = this.presenter;
    if (presenter == null) {
      throw new NullPointerException();
    }
    return (PresenterLifecycle) presenter;
  }

  /**
   * Casts the component looked up for this fragment to HiddenSharersComponent, so that must be the
   * component bound to it.
   */
  @Override
  protected final void injectDependencies() {
    ((HiddenSharersComponent) ComponentLookup.getComponent(this)).inject(this);
  }

  @Override
  protected final void onAfterDestroy() {
    this.presenter = null;
  }

  @Override
  public final aq getUiElementType() {
    return aq.Ar;
  }

  /**
   * Reports the same value as getUiElementType.
   */
  @Override
  public final dk getUiElementValue() {
    return getUiElementType();
  }
}
