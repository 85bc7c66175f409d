/*
 * Supplies the shortcut card to the card framework. getCards first syncs YourPlacesManager with
 * the current account, reloading home, work and stored shortcuts when the account changes. It then
 * compares the result with the list last rendered. On a change it refills the CardListViewModel,
 * pads it to four entries, logs a first impression per account and binds the layout; otherwise it
 * returns the cached cards.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.home.cards.api.CardProvider;
import com.google.android.apps.gmm.home.cards.yourdirections.api.proto.DirectionsCard;
import com.google.android.apps.gmm.home.cards.yourdirections.api.proto.DirectionsCardList;
import com.google.android.apps.gmm.home.cards.yourdirections.views.editable.ActionItemViewModel;
import com.google.android.apps.gmm.home.cards.yourdirections.views.editable.ActionItemViewModelBuilder;
import com.google.android.apps.gmm.home.cards.yourdirections.views.layout.YourDirectionsCardLayout;
import com.google.android.apps.gmm.home.cards.yourdirections.views.model.CardListViewModel;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.util.metrics.SourceCodes;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.maps.protos.AliasType;

import dagger.Lazy;
import javax.inject.Inject;

import java.util.List;

public final class YourDirectionsCardProvider implements
    CardProvider<YourDirectionsCardModel> {

  /**
   * Result of the last rebuild, returned as is while the alias list is unchanged; starts empty.
   */
  private ImmutableList<BindingSpec<YourDirectionsCardModel>> cards = ImmutableList.of();

  private final Lazy<YourDirectionsCardController> componentProvider;

  @Inject
  public YourDirectionsCardProvider(
      Lazy<YourDirectionsCardController> componentProvider) {
    this.componentProvider = componentProvider;
  }

  /**
   * Fixed capability flags: loadable and survey-ready, with no blocking of the next card, no
   * overlap and no pre-wrapping.
   */
  @Override
  public final boolean isLoadable() {
    return true;
  }

  @Override
  public final boolean supportsSurveys() {
    return true;
  }

  @Override
  public final boolean blocksNextCard() {
    return false;
  }

  @Override
  public final boolean allowsOverlap() {
    return false;
  }

  @Override
  public final boolean isPreWrapped() {
    return false;
  }

  /**
   * The list of other cards passed in is never read, and cardView stays null unless the manager
   * reports a valid account.
   */
  @Override
  public final List<BindingSpec<YourDirectionsCardModel>> getCards(List<BindingSpec<?>> ignored) {
    BindingSpec<CardListViewModel> cardView = null;
    YourDirectionsCardController component = this.componentProvider.get();
    YourPlacesManager controller = component.controllerProvider.get();
    AccountId accountId = controller.accountProvider.get().getCurrentAccount();
    // With no account, or one that is not eligible, the items and cached account are cleared, so a
    // later eligible account is treated as new and reloaded.
    if (accountId == null) {
      controller.items.clear();
      controller.account = null;
    } else if (!controller.mapsActivityProvider.get().isEligible(accountId)) {
      controller.items.clear();
      controller.account = null;
    } else if (!Objects.equal(controller.account, accountId)) {
      // A different account drops the previous account's undo state before its own shortcuts load.
      controller.itemsBeforeRemoval = null;
      controller.lastRemovedItem = null;
      controller.account = accountId;
      controller.items.clear();
      if (controller.account != null) {
        // Within this branch, home and work always lead the list, followed by stored shortcuts in
        // saved order.
        controller.items.add(YourDirectionsAlias.HOME_ALIAS);
        controller.items.add(YourDirectionsAlias.WORK_ALIAS);
        PreferenceStore preferences = controller.preferences;
        SettingKey yourDirectionsShortcuts = SettingKey.yourDirectionsShortcuts;
        AccountId account = controller.account;
        dp parser = (dp) DirectionsCardList.DEFAULT_INSTANCE.a(br.d, null);
        df message;
        // Stored shortcuts are a base64 DirectionsCardList under a key scoped to the account; if
        // the key is not syncable nothing is read and only home and work remain.
        if (yourDirectionsShortcuts.isSyncable()) {
          message = ProtoParsers.parseFromBase64(preferences.getString(
              PreferenceStore.scopedKey(yourDirectionsShortcuts, account)), parser);
        } else {
          message = null;
        }
        DirectionsCardList directionsCardList = (DirectionsCardList) message;
        if (directionsCardList != null) {
          for (DirectionsCard card : directionsCardList.cards) {
            controller.items.add(YourDirectionsAlias.forAlias(card));
          }
        }
      }
    }
    // The manager's list is copied and compared by value with the last rendered list; an equal
    // list skips the rebuild, the logging and the binding below.
    ImmutableList<YourDirectionsAlias> aliases =
        ImmutableList.copyOf(component.controllerProvider.get().items);
    if (!Objects.equal(aliases, component.items)) {
      component.items = aliases;
      component.card.clearItems();
      for (YourDirectionsAlias alias : aliases) {
        CardListViewModel model = component.card;
        YourPlacesManager places = component.controllerProvider.get();
        // Each row gets its title from the manager and a blue icon for home and work or a
        // blue-grey one for others. Its click action is created by the manager's cardListener for
        // this alias.
        ActionItemViewModelBuilder item = ActionItemViewModel.builder()
            .setTitle(places.getLabel(alias))
            .setIcon(AndroidResource.tintedDrawable(
                YourPlacesManager.getIconRes(alias),
                (alias.type == AliasType.HOME || alias.type == AliasType.WORK) ?
                    AndroidResource.cachedColor(
                        R.color.qu_google_blue_500) :
                    AndroidResource.cachedColor(R.color.qu_blue_grey_500)
            ))
            .setOnClick(places.cardListener.create(alias));

        EventCode eventCode = EventCode.YOUR_DIRECTIONS_SHORTCUT;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams params = paramsBuilder.build();
        // Params with no server ids and no client leaf are only logged as invalid; the item is
        // still added with them.
        if (Strings.isNullOrEmpty(params.serverEi)
            && Strings.isNullOrEmpty(params.serverVed)
            && params.clientLeafVe == null) {
          Logger.logMessage("Attempted to build invalid UE3 params.");
        }

        model.addItem(item.setLoggingParams(params).build());
      }
      // Free slots up to four get one add-place card and then add-shortcut cards. For example, 2
      // aliases give diff 2, so one add-place and one add-shortcut are added; 4 or more aliases
      // add nothing.
      int diff = 4 - aliases.size();
      if (diff > 0) {
        component.card.addItem(component.controllerProvider.get().addPlaceCard);
        for (int i = 1; i < diff; i++) {
          component.card.addItem(component.controllerProvider.get().addShortcutCard);
        }
      }
      YourDirectionsCardController impl = this.componentProvider.get();
      // Without a valid account cardView stays null and the provider returns no cards.
      if (impl.controllerProvider.get().hasValidAccount()) {
        AccountId account = impl.loginProvider.get().getCurrentAccount();
        if (account != null) {
          YourDirectionsLogger logger = impl.loggerProvider.get();
          PreferenceStore store = logger.preferences;
          SettingKey cardShownKey = SettingKey.yourDirectionsCardShown;
          // Logged only until the flag is stored for this account.
          if (!cardShownKey.isSyncable()
              || !store.getBoolean(PreferenceStore.scopedKey(cardShownKey, account), false)) {
            logger.logSecondaryEvent(SourceCodes.toZeroBased(SourceCodes.CARD_FIRST_IMPRESSION));
            PreferenceStore editableStore = logger.preferences;
            SettingKey shownKey = SettingKey.yourDirectionsCardShown;
            // The flag is stored only when its key is syncable; otherwise the first impression is
            // logged again on every rebuild.
            if (shownKey.isSyncable()) {
              String key = PreferenceStore.scopedKey(shownKey, account);
              editableStore.sharedPreferences.edit().putBoolean(key, true).apply();
            }
          }
        }
        // The layout is bound once and reused by later rebuilds.
        if (impl.cardView == null && impl.card != null) {
          impl.cardView = LayoutFactory.bind(new YourDirectionsCardLayout(), impl.card);
        }
        cardView = impl.cardView;
      }
      if (cardView != null) {
        // The bound list view model is wrapped in YourDirectionsCardSpec, which adds the card
        // index, sizing and margin around it.
        cards = ImmutableList.of(LayoutFactory.bind(
            new YourDirectionsCardSpec(cardView.getBinder()),
            new YourDirectionsCardData(cardView.getViewModel())
        ));
      } else {
        cards = ImmutableList.of();
      }
    }
    return cards;
  }
}
