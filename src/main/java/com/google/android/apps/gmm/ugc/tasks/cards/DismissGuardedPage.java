/*
 * Turns a CategoryPicker into a confirm-to-dismiss page with a fixed title, an empty category
 * state and an empty string argument. While confirmed is false, confirming notifies the
 * DismissCallback and then runs the picker's own confirm. isResolved reports the same flag.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.reportaproblem.common.address.CategoryPicker;
import com.google.android.apps.gmm.reportmapissue.model.CategoryState;
import com.google.android.apps.gmm.suggest.api.SuggestEventHandler;
import com.google.android.apps.gmm.ugc.tasks.card.ProblemStatusModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.logging.EventCode;

/**
 * A guarded page that performs a dismiss action.
 */
public final class DismissGuardedPage<T extends BaseFragment & SuggestEventHandler>
    extends CategoryPicker<T> implements ProblemStatusModel {
  /**
   * This field is public and is not set in this class. Once it is true, onConfirm becomes a no-op
   * that returns the default holder.
   */
  public boolean confirmed;
  private final String title;
  private final DismissCallback dismissCallback;

  public DismissGuardedPage(T host, EventCode eventCode, String title,
      ClockProvider navigator, DismissCallback dismissCallback) {
    super(host, new CategoryState(null), eventCode, "", false, navigator);

    this.title = title;
    this.dismissCallback = dismissCallback;
  }

  @Override
  public String getTitle() {
    return this.title;
  }

  @Override
  public Boolean isResolved() {
    return this.confirmed;
  }

  @Override
  public DefaultInstanceHolder onConfirm() {
    DefaultInstanceHolder holder;
    if (!this.confirmed) {
      // The callback runs before super.onConfirm, so it has already fired if the picker's confirm
      // throws.
      this.dismissCallback.onDismissConfirmation();
      holder = super.onConfirm();
    } else {
      holder = DefaultInstanceHolder.INSTANCE;
    }
    return holder;
  }
}
