/*
 * Keeps the footer's card list in step with successive SharingSnapshot values. The constructor
 * builds three long-lived leading-card candidates (the outgoing shares card, the self toggle and
 * the avatar) and then runs update with the initial snapshot. Each update refreshes those three
 * models, picks at most one of them as the leading card, then appends one person card per share,
 * reusing cards and share items already made for the same PersonId. Changed models are passed to
 * CurvularViews.unbind, and so is this model when the card list or selected index changes.
 */
package com.google.android.apps.gmm.locationsharing.ui.footers;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.ui.outgoingshares.OutgoingAvatarViewModelImpl;
import com.google.android.apps.gmm.locationsharing.ui.outgoingshares.OutgoingShareCallbackHolder;
import com.google.android.apps.gmm.locationsharing.ui.outgoingshares.OutgoingShareDependencies;
import com.google.android.apps.gmm.locationsharing.ui.outgoingshares.OutgoingShareItem;
import com.google.android.apps.gmm.locationsharing.ui.outgoingshares.OutgoingShareToggleModel;
import com.google.android.apps.gmm.locationsharing.ui.outgoingshares.OutgoingSharesCardModel;
import com.google.android.apps.gmm.locationsharing.ui.outgoingshares.OutgoingSharesParams;
import com.google.android.apps.gmm.locationsharing.ui.outgoingshares.ShareListenerHolder;
import com.google.android.apps.gmm.locationsharing.ui.personcard.PersonCardCardModel;
import com.google.android.apps.gmm.locationsharing.ui.personcard.PersonCardDependencies;
import com.google.android.apps.gmm.locationsharing.ui.personcard.PersonCardView;
import com.google.android.apps.gmm.locationsharing.ui.shared.CardViewModel;
import com.google.android.apps.gmm.locationsharing.ui.sharing.SharingSnapshot;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.a.ba;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.nw;

import java.util.Iterator;
import java.util.List;

public final class FooterViewModelImpl implements FooterViewModel {

  public final OutgoingSharesCardModel sharesState;
  private final OutgoingAvatarViewModelImpl shareAvatarModel;
  private final OutgoingShareToggleModel selfState;
  private final PersonCardDependencies personCardFactory;
  public final FooterEventListener eventListener;

  /**
   * Person cards kept between updates, keyed by PersonId, so a share still present in the next
   * snapshot gets its existing card refreshed through showPerson instead of a new one.
   */
  public ev<PersonId, PersonCardView> cardModelsByShare = nw.b;

  /**
   * Starts as the self toggle card alone and is replaced on each update; getCards returns this
   * field directly.
   */
  private en<CardViewModel> cards = en.c();

  /**
   * Maps a pager position to the person shown there; positions absent from it, such as the leading
   * card's, make FooterPageListener report setAvatar.
   */
  public ev<Integer, PersonId> shareByIndex = nw.b;

  /**
   * Position of the selected person's card, or 0 when the snapshot's selectedId matches no share.
   */
  private int selectedIndex = 0;

  /**
   * The leading card chosen by the last update, or null when that snapshot did not allow sharing;
   * compared by identity to detect a change of leading card.
   */
  @f.a.a_2
  private CardViewModel selectedCard = null;

  public FooterViewModelImpl(
      OutgoingSharesParams sharesModule,
      PersonCardDependencies personCardModule,
      ShareListenerHolder shareInfoFactory,
      OutgoingShareCallbackHolder sharesHelper,
      FooterEventListener eventListener,
      SharingSnapshot initialState) {
    this.personCardFactory = personCardModule;
    this.sharesState = new OutgoingSharesCardModel(
        sharesModule.resources, sharesModule.listener, sharesModule.callbacks);
    this.selfState = new OutgoingShareToggleModel(sharesHelper.listener, initialState.showFooter);
    AccountId client = initialState.client;
    String displayName = client != null ? client.displayName : null;
    this.shareAvatarModel = new OutgoingAvatarViewModelImpl(shareInfoFactory.listener, displayName);
    // A provisional list holding only the toggle card; the update call below treats it as the old
    // list and replaces it.
    eh cardBuilder = en.g();
    cardBuilder.b(selfState);
    this.cards = (en) cardBuilder.a();
    this.eventListener = eventListener;
    // This first update runs against empty person-card and position maps, so every share gets a
    // new person card.
    update(initialState);
  }

  public void update(SharingSnapshot newState) {
    Iterable<LocationSharer> shares = newState.shares;
    PersonId selectedId = newState.selectedId;
    // The old index and card list are kept so the rebuilt state can be compared against them
    // afterwards.
    int oldSelectedIndex = selectedIndex;
    en<CardViewModel> oldCards = cards;

    eh newCardsBuilder = en.g();

    // Refresh the outgoing shares card, reusing the items of shares it already shows.
    OutgoingSharesCardModel sharesCard = sharesState;
    Iterable<LocationSharer> filteredShares = newState.filteredShares;
    int pageSize = newState.pageSize;
    boolean showHeader = newState.showHeader;
    boolean showFooter = newState.showFooter;
    boolean sharesChanged;
    if (sharesCard.pageSize != pageSize) {
      sharesCard.pageSize = pageSize;
      sharesChanged = true;
    } else {
      sharesChanged = false;
    }
    ev<PersonId, OutgoingShareItem> oldItemsById = sharesCard.itemsById;
    ex<PersonId, OutgoingShareItem> newItemsById = new ex<>();
    en oldItems = sharesCard.items;
    eh newItemsBuilder = en.g();
    int itemIndex = 0;
    // Items are looked up by PersonId in the previous map, so a share keeps its OutgoingShareItem
    // across updates; a missing item is created and always marks the shares card changed.
    for (LocationSharer share : filteredShares) {
      OutgoingShareItem item = oldItemsById.get(share.getPersonId());
      if (item == null) {
        OutgoingShareDependencies itemDependencies = sharesCard.itemDependencies;
        OutgoingShareItem newItem = new OutgoingShareItem(
            itemDependencies.activity,
            itemDependencies.resources,
            itemDependencies.clock,
            itemDependencies.actionHandler,
            itemDependencies.imageLoader,
            share,
            showHeader);
        newItemsBuilder.b(newItem);
        newItemsById.a(share.getPersonId(), newItem);
        sharesChanged = true;
      } else {
        boolean sharerChanged;
        // A changed sharer recomputes the item's derived state before the item is reused.
        if (!item.sharer.equals(share)) {
          item.sharer = share;
          item.state = item.computeState();
          sharerChanged = true;
        } else {
          sharerChanged = false;
        }
        // The item is unbound once whether its header flag, its sharer or both changed.
        if (item.showHeader != showHeader) {
          item.showHeader = showHeader;
          CurvularViews.unbind(item);
        } else if (sharerChanged) {
          CurvularViews.unbind(item);
        }
        newItemsBuilder.b(item);
        newItemsById.a(share.getPersonId(), item);
        // A reused item also marks the card changed when its position moved: if the share before
        // it was removed, an item at old index 1 now sits at 0, where the old list held a
        // different item.
        if (itemIndex < oldItems.size()) {
          if (oldItems.get(itemIndex) != item) {
            sharesChanged = true;
          }
        } else {
          sharesChanged = true;
        }
      }
      itemIndex++;
    }
    sharesCard.items = (en) newItemsBuilder.a();
    // Catches removals at the end, which the loop cannot see: with old items A, B, C and new
    // shares A, B, every position still matches but the size drops from 3 to 2.
    if (sharesCard.items.size() != oldItems.size()) {
      sharesChanged = true;
    }
    sharesCard.itemsById = newItemsById.a();
    if (sharesCard.showHeader != showHeader) {
      sharesCard.showHeader = showHeader;
      sharesChanged = true;
    }
    if (sharesCard.showFooter != showFooter) {
      sharesCard.showFooter = showFooter;
      sharesChanged = true;
    }
    Iterator iterator = sharesCard.items.iterator();
    boolean hasInactiveShare = false;
    while (iterator.hasNext()) {
      LocationSharer sharer = ((OutgoingShareItem) iterator.next()).sharer;
      // A share counts as active only when its sharer is present and exactly one of isOngoing and
      // isPaused holds; any other item sets hasInactiveShare.
      if (!(sharer != null && (sharer.isOngoing() ? !sharer.isPaused() : sharer.isPaused()))) {
        hasInactiveShare = true;
      }
    }
    // The shares card is unbound at most once per update, whether its inactive flag or its other
    // content changed.
    if (sharesCard.hasInactiveShare != hasInactiveShare) {
      sharesCard.hasInactiveShare = hasInactiveShare;
      CurvularViews.unbind(sharesCard);
    } else if (sharesChanged) {
      CurvularViews.unbind(sharesCard);
    }

    OutgoingShareToggleModel toggleModel = selfState;
    boolean enabled = newState.showFooter;
    if (toggleModel.enabled != enabled) {
      toggleModel.enabled = enabled;
      CurvularViews.unbind(toggleModel);
    }

    OutgoingAvatarViewModelImpl avatarModel = shareAvatarModel;
    AccountId client = newState.client;
    String displayName;
    if (client != null) {
      displayName = client.displayName;
    } else {
      displayName = null;
    }
    // A new monogram avatar is built only when the display name changes, including to or from null
    // when the snapshot has no client.
    if (!ba.a(avatarModel.displayName, displayName)) {
      avatarModel.displayName = displayName;
      avatarModel.avatar = new ImageModel(displayName, FifeImageMode.FIFE_MONOGRAM_CIRCLE_CROP,
          R.drawable.quantum_logo_avatar_circle_blue_color_144);
      CurvularViews.unbind(avatarModel);
    }

    CardViewModel newSelectedCard;
    // The leading card is picked in order: the toggle when the footer is shown, else the shares
    // card when there are filtered shares or a positive page size, else the avatar when the header
    // is hidden, else the toggle. For example, showFooter false, no filtered shares, pageSize 0
    // and showHeader false pick the avatar. filteredShares is iterated again for this check, so it
    // must allow more than one pass.
    if (newState.canShare) {
      if (newState.showFooter) {
        newSelectedCard = selfState;
      } else if (newState.filteredShares.iterator().hasNext() || newState.pageSize > 0) {
        newSelectedCard = sharesState;
      } else if (!newState.showHeader) {
        newSelectedCard = shareAvatarModel;
      } else {
        newSelectedCard = selfState;
      }
    } else {
      newSelectedCard = null;
    }
    // dirty starts true when the leading card changed by identity, including to or from null.
    boolean dirty = this.selectedCard != newSelectedCard;
    this.selectedCard = newSelectedCard;

    ev<PersonId, PersonCardView> oldCardModels = this.cardModelsByShare;
    ex<PersonId, PersonCardView> newCardModels = new ex<>();

    ex<Integer, PersonId> newShareByIndex = new ex<>();
    int newSelectedIndex = 0;
    int newViewTypeIndex = 0;

    // The leading card, when present, takes position 0, so person cards start at 1: with a leading
    // card and shares A and B, shareByIndex becomes {1: A, 2: B} and selecting B gives index 2.
    if (newSelectedCard != null) {
      newCardsBuilder.b(newSelectedCard);
      newViewTypeIndex++;
    }
    // Person cards follow every share in the snapshot, not the filtered list used for the shares
    // card.
    for (LocationSharer share : shares) {
      newShareByIndex.a(Integer.valueOf(newViewTypeIndex), share.getPersonId());
      if (share.getPersonId().equals(selectedId)) {
        newSelectedIndex = newViewTypeIndex;
      }

      // An existing card is refreshed in place with the new share and snapshot flags; a missing
      // one is built from the person card dependencies and marks the list dirty.
      PersonCardView oldModel = oldCardModels.get(share.getPersonId());
      if (oldModel == null) {
        PersonCardDependencies cardDependencies = personCardFactory;
        PersonCardCardModel cardModel =
            new PersonCardCardModel(
                cardDependencies.application,
                cardDependencies.activity,
                cardDependencies.resources,
                cardDependencies.eventBus,
                cardDependencies.accountService,
                cardDependencies.imageLoader,
                newState,
                cardDependencies.intentLauncher,
                cardDependencies.navigator,
                cardDependencies.actionHandler,
                cardDependencies.locationService,
                cardDependencies.clock,
                cardDependencies.executor,
                cardDependencies.mapController,
                share,
                newState.optionalAlert,
                newState.showHeader,
                newState.hiddenIds.contains(share.getPersonId()),
                !newState.canShare,
                newState.client != null,
                newState.extraData,
                newState.location,
                cardDependencies.settings,
                cardDependencies.uiExecutor);
        newCardsBuilder.b(cardModel);
        newCardModels.a(share.getPersonId(), cardModel);

        dirty = true;
      } else {
        oldModel.showPerson(
            share,
            newState.optionalAlert,
            newState.showHeader,
            newState.hiddenIds.contains(share.getPersonId()),
            !newState.canShare,
            newState.client != null,
            newState.extraData,
            newState.location);
        newCardsBuilder.b(oldModel);
        newCardModels.a(share.getPersonId(), oldModel);
        // A reused card also marks the list dirty when the old list was shorter or held a
        // different object at the same position.
        if (newViewTypeIndex >= oldCards.size() || oldCards.get(newViewTypeIndex) != oldModel) {
          dirty = true;
        }
      }
      newViewTypeIndex++;
    }
    this.cards = (en) newCardsBuilder.a();
    // A removed last share leaves every remaining position matching, so only this size comparison
    // detects it.
    if (cards.size() != oldCards.size()) {
      dirty = true;
    }
    this.cardModelsByShare = newCardModels.a();
    this.shareByIndex = newShareByIndex.a();
    this.selectedIndex = newSelectedIndex;

    // This model is unbound when the card order, card count, leading card or selected index
    // changed.
    if (newSelectedIndex != oldSelectedIndex || dirty) {
      CurvularViews.unbind(this);
    }
  }

  @Override
  public List<CardViewModel> getCards() {
    return cards;
  }

  @Override
  public Integer getSelectedIndex() {
    return selectedIndex;
  }

  @Override
  public PageSelectionListener getPageListener() {
    // A new listener is made on each call; it reads shareByIndex only when a page is selected, so
    // it sees the map from the latest update.
    return new FooterPageListener(this);
  }
}
