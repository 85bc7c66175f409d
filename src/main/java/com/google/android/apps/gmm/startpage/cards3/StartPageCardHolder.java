/*
 * A card-actions view model that reads its state from fields of the owning StartPageViewModelImpl
 * on every call instead of caching it. It therefore follows any change the owner makes to
 * cardUiModel, loading, errorCard, responseCard and cardListener. It hands out a new no-op sub
 * view on each request. When that same sub view is bound, it tells the owner's card listener to
 * detach.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.ah.messages.CardStyle;
import com.google.android.apps.gmm.cardui.viewmodel.CardActionsViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardLifecycleListener;
import com.google.android.apps.gmm.util.cardui.CardList;
import com.google.android.apps.gmm.util.cardui.CardModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.util.List;

import javax.annotation.Nullable;

final class StartPageCardHolder implements CardActionsViewModel {
  private final StartPageViewModelImpl owner;
  @Nullable
  private ViewModel delegate;

  StartPageCardHolder(StartPageViewModelImpl owner) {
    this.owner = owner;
  }

  @Override
  @Nullable
  public CardList getCardData() {
    return this.owner.cardUiModel;
  }

  @Override
  public Boolean isCollapsible() {
    CardList list = this.owner.cardUiModel;
    // With no card list at all the card counts as collapsible. Otherwise it is collapsible exactly
    // when the list is empty.
    if (list == null) return true;

    return list.isEmpty();
  }

  @Override
  public Boolean isDismissible() {
    CardList list = this.owner.cardUiModel;
    if (list == null) return false;

    List<CardModel> cards = list.getCards();
    // Dismissible only when there is exactly one card and its type is VERTICAL_LIST_NO_MARGIN. Two
    // cards, or one card of another style, give false.
    return cards.size() == 1 && (
        cards.get(0).getType() == CardStyle.VERTICAL_LIST_NO_MARGIN
    );
  }

  @Override
  public Boolean isSelected() {
    StartPageViewModelImpl model = this.owner;
    // True only while loading with neither an error card nor a response card present. Once either
    // card is set, this is false even if loading is still true.
    return model.loading && model.errorCard == null && model.responseCard == null;
  }

  @Override
  public ViewModel getSubView() {
    // Each call replaces delegate, so onBind only recognises the sub view returned most recently.
    delegate = new StartPageNoOpDelegate();
    return delegate;
  }

  @Override
  public void onBind(ViewModelBinder<?> binder, ViewModel root) {
    // A reference comparison, so a root returned by an earlier getSubView call no longer matches
    // and triggers nothing. A null listener is skipped.
    if (root == delegate) {
      CardLifecycleListener listener = this.owner.cardListener;
      if (listener != null)
        listener.onDetach();
    }
  }
}
