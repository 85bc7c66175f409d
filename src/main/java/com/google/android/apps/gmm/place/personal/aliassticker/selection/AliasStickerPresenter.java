/*
 * Backs the sticker selection screen. It builds a list of sticker cards from a list of sticker
 * ids, records which id the user picked and, on save, asks the personal-places store to store that
 * sticker for the current place's alias. Cards call back into the presenter to mark the selection
 * or to drop themselves when their icon fails to load. The methods that touch the shared card list
 * therefore synchronize on the presenter. The place is read from the place provider each time it
 * is needed, so the title and the save both follow its current alias.
 */
package com.google.android.apps.gmm.place.personal.aliassticker.selection;

import android.support.v4.app.s;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.personalplaces.api.AliasEditListener;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCallback;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.place.personal.aliassticker.model.AliasStickerCardModel;
import com.google.android.apps.gmm.place.personal.aliassticker.model.AliasStickerLayoutModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.Coordinate2;
import com.google.au.proto.ItemList5;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.q.k_2;
import com.google.maps.proto.OptionTypes;

import java.util.ArrayList;
import java.util.List;

public final class AliasStickerPresenter implements AliasStickerLayoutModel {

  public final s context;
  /**
   * Null until a card is tapped; while null, the icon is hidden and a save does nothing.
   */
  @f.a.a_2
  private k_2 selectedId;
  private final ResultCallback<Place> placeProvider;
  public final BaseFragment host;

  private final PersonalPlacesStore4 placeManager;
  private final List<AliasStickerCardModel> stickers;
  private final ResourceStore resourceManager;

  public AliasStickerPresenter(
      s context,
      ResourceStore resourceManager,
      PersonalPlacesStore4 placeManager,
      BaseFragment host,
      ResultCallback<Place> placeProvider) {

    this.context = context;
    this.resourceManager = resourceManager;
    this.placeManager = placeManager;
    this.placeProvider = placeProvider;
    this.host = host;

    this.stickers = new ArrayList<AliasStickerCardModel>();
  }

  /**
   * Re-marks every card so that only a card whose icon name equals the new id is checked; a null
   * id unchecks them all.
   */
  public synchronized void setSelectedStickerId(k_2 stickerId) {
    selectedId = stickerId;
    for (AliasStickerCardModel sticker : stickers) {
      sticker.setSelected(sticker.getIconName().equals(selectedId));
    }
  }

  /**
   * Appends to the list without clearing it, so a second call adds a second full set of cards.
   */
  public synchronized void loadStickers(ItemList5 stickerIdsList) {
    // Numbers only the real stickers, starting at 1, so two entries get the labels for 1 and 2 and
    // the no-sticker entry has no number.
    int i = 1;
    // The no-sticker option always comes first and uses the k_2.a id, which loadIcon enables at
    // once with a local drawable.
    StickerItem noStickerItem =
        new StickerItem(k_2.a, context.getString(R.string.NO_STICKER), resourceManager,
            this);
    stickers.add(noStickerItem);
    noStickerItem.loadIcon();
    for (Coordinate2 entry : stickerIdsList.entries) {
      int stickerId = entry.stickerId;
      k_2 id = new k_2(stickerId);
      StickerItem item = new StickerItem(id, context.getString(R.string.STICKER, i), resourceManager,
          this);
      // The item is added before it loads because the load can call removeSticker straight away
      // through the resource callback; that only works once the item is in the list.
      stickers.add(item);
      item.loadIcon();
      i++;
    }
  }

  public synchronized void removeSticker(StickerItem item) {
    stickers.remove(item);
  }

  @Override
  public synchronized List<AliasStickerCardModel> getCards() {
    // Returns the live list, not a copy, so later removals show up in it.
    return stickers;
  }

  @Override
  public String getTitleText() {
    // A WORK alias gives the work header; any other value, null included, gives the home header.
    OptionTypes optionType = placeProvider.get().getAlias();
    if (OptionTypes.WORK == optionType) {
      return context.getString(R.string.ALIAS_STICKER_WORK_SELECTION_HEADER);
    } else {
      return context.getString(R.string.ALIAS_STICKER_HOME_SELECTION_HEADER);
    }
  }

  @Override
  public String getSubtitleText() {
    return context.getString(R.string.CANCEL_BUTTON);
  }

  @Override
  public DefaultInstanceHolder getTitleSpec() {
    context.a.a.c.c();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public String getDescriptionText() {
    return context.getString(R.string.SAVE);
  }

  @Override
  public DefaultInstanceHolder getSubtitleSpec() {
    // Nothing is saved until a sticker has been chosen; the shared default instance is returned
    // either way.
    if (selectedId != null) {
      AliasEditListener callback = new StickerEditCallbacks(this);
      PersonalPlaceCallback saveHandler = new StickerSaveHandler(placeProvider, selectedId);
      OptionTypes aliasType = placeProvider.get().getAlias();
      // A place without an alias type stops the save here, before the store is called.
      if (aliasType == null) {
        throw new NullPointerException();
      }
      placeManager.saveAlias(aliasType, 0L, selectedId,
          placeProvider.get().getName(), placeProvider.get().getFeatureId().toString(),
          placeProvider.get().getLatLng(), callback, saveHandler, EventCode.ALIAS_STICKER_SAVE);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean getShowIcon() {
    return selectedId != null;
  }

  @Override
  public synchronized Boolean getShowDivider() {
    // An empty list counts as still loading.
    if (stickers.isEmpty()) {
      return true;
    }
    // True while any sticker has not finished loading.
    for (AliasStickerCardModel sticker : stickers) {
      if (!sticker.isEnabled()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public Ue3LoggingParams getPrimaryLogging() {
    ParamsBuilder2 ue3LoggingDataBuilder = Ue3LoggingParams.builder();
    ue3LoggingDataBuilder.clientLeafVe = EventCode.ALIAS_STICKER_SELECTION;
    Ue3LoggingParams params = ue3LoggingDataBuilder.build();
    // Invalid params are only logged, never thrown, and are returned either way; the same check
    // appears in each logging getter.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public Ue3LoggingParams getSecondaryLogging() {
    ParamsBuilder2 ue3LoggingDataBuilder = Ue3LoggingParams.builder();
    ue3LoggingDataBuilder.clientLeafVe = EventCode.ALIAS_STICKER_CANCEL;
    Ue3LoggingParams params = ue3LoggingDataBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public Ue3LoggingParams getTertiaryLogging() {
    ParamsBuilder2 ue3LoggingDataBuilder = Ue3LoggingParams.builder();
    ue3LoggingDataBuilder.clientLeafVe = EventCode.ALIAS_STICKER_SAVE;
    Ue3LoggingParams params = ue3LoggingDataBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
