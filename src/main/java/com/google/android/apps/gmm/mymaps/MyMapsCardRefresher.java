/*
 * LoadingListener of MyMapsCardFragment: writes the flag into the fragment's loading state, then
 * re-delivers the current card group to the card controller's observer, when one is registered, so
 * the observer sees the group again after the change.
 */
package com.google.android.apps.gmm.mymaps;

import com.google.android.apps.gmm.cardui.BaseCardFragment;
import com.google.android.apps.gmm.cardui.CardListController;
import com.google.android.apps.gmm.util.cardui.CardList;
import com.google.android.libraries.curvular.ValueCallback2;

final class MyMapsCardRefresher implements LoadingListener {
  private final MyMapsCardFragment owner;

  MyMapsCardRefresher(MyMapsCardFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void setLoading(boolean loading) {
    BaseCardFragment fragment = this.owner;
    fragment.loadingState.isLoading = loading;
    CardListController controller = fragment.cardController;
    ValueCallback2<CardList> callback = controller.cardGroupObserver;
    if (callback != null) {
      callback.accept(controller.cardGroup);
    }
  }
}
