/*
 * Implements CardUiService by building PlaceCardFragment instances for card query results and
 * passing lifecycle calls on to the injected CardModel. createFragment derives a FeatureId from
 * the query's cdoc and delegates to createFragmentWithLocation. That method fills a
 * CardDataHolder, stores it in the fragment's arguments through the ClockProvider, and records the
 * initial sheet state. getCount hands out increasing ids from a synchronized counter.
 */
package com.google.android.apps.gmm.cardui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.cardui.builders.CardTextBuilder;
import com.google.android.apps.gmm.cardui.cards.CardModel;
import com.google.android.apps.gmm.cardui.cards.CardPage;
import com.google.android.apps.gmm.cardui.cards.CardUiService;
import com.google.android.apps.gmm.cardui.cards.CardUpdateListener;
import com.google.android.apps.gmm.cardui.data.CardDataHolder;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.proto.records.TimingRecord;
import com.google.ah.messages.CardQueryProto;
import com.google.ah.messages.CardSectionProto;
import com.google.ah.messages.ProtoDefaults;
import com.google.au.proto.SettingsBundle;

import java.util.List;

import javax.inject.Inject;

public final class CardFragmentFactory extends com.google.android.apps.gmm.base.veneer.api.VeneerBase implements CardUiService {
  private final CardModel cardDataProvider;
  /**
   * Starts at 1; getCount returns the current value and then increments it, so successive calls
   * return 1, 2, 3.
   */
  private int idCounter;
  private final ClockProvider listProvider;
  private final BaseFragmentActivity fragmentHost;

  @Inject
  public CardFragmentFactory(BaseFragmentActivity fragment,
                             ClockProvider clock,
                             CardModel provider) {
    idCounter = 1;
    fragmentHost = fragment;
    listProvider = clock;
    cardDataProvider = provider;
  }

  @Override
  public final void initialize() {

    // The base class is initialized before the card model is reset, while reset2 refreshes the
    // model before calling the base.
    super.initialize();
    cardDataProvider.reset();
  }

  @Override
  public final void reset2() {
    cardDataProvider.refresh();
    super.reset2();
  }

  @Override
  public final synchronized void reset() {
    // Only the top fragment of the stack is notified, and only if it implements
    // CardUpdateListener.
    Fragment top = fragmentHost.fragmentStack.peek();
    if (top instanceof CardUpdateListener)
      ((CardUpdateListener) top).onUpdate();
  }

  @Override
  public final Fragment createFragment(CardPage pageController, List<CardSectionProto> sections, CardQueryProto queryProto) {
    TimingRecord timing = queryProto.cdoc;
    // A missing cdoc falls back to the default TimingRecord instance.
    return createFragmentWithLocation(pageController, sections, queryProto,
        FeatureId.fromCdocProto(timing == null ? TimingRecord.DEFAULT_INSTANCE : timing));
  }

  @Override
  public final Fragment createFragmentWithLocation(CardPage pageController, List<CardSectionProto> sections, CardQueryProto queryProto, FeatureId location) {
    CardDataHolder cardDataHolder = new CardDataHolder();
    cardDataHolder.mapState.addPlacemarks(CardTextBuilder.toEntities(sections));
    cardDataHolder.setCardProto(queryProto);
    // The located placemark is selected only when its index lies in [0, uniqueSize); a negative
    // result such as -1 leaves the selection unchanged.
    int index = cardDataHolder.mapState.indexOfPoint(location);
    if (index >= 0 && index < cardDataHolder.mapState.getUniqueSize()) {
      cardDataHolder.mapState.setSelectedIndex(index);
    }
    ResultCallback callback = new ResultCallback<>(null, cardDataHolder, true, true);
    ClockProvider clock = listProvider;
    CardOptions cardOpts = new CardOptions(pageController);
    Fragment fragment = new PlaceCardFragment();
    Bundle arguments = (new Bundle());
    // Both keys must match those PlaceCardFragment.onCreate reads: "placeItemListProviderRef" for
    // the data holder and "card-opts" for the options.
    clock.saveCallback(arguments, "placeItemListProviderRef", callback);
    arguments.putSerializable("card-opts", cardOpts);
    fragment.setArguments(arguments);

    SerializableProto cardProto2 = ((CardDataHolder) callback.get()).cardProto;
    dp defaultMessage = (dp) CardQueryProto.DEFAULT_INSTANCE.a(br.d, null);
    CardQueryProto defaultInstance = CardQueryProto.DEFAULT_INSTANCE;
    // The state is read back from the holder's stored query proto. A missing or unknown state
    // counts as COLLAPSED, so only EXPANDED opens the sheet expanded.
    ProtoDefaults defaults = ProtoDefaults.forNumber(
        ((CardQueryProto) (cardProto2 != null ? cardProto2.parseValue(defaultMessage, defaultInstance) : null)).state);
    SheetState initialState;
    if ((defaults == null ? ProtoDefaults.COLLAPSED : defaults) == ProtoDefaults.EXPANDED) {
      initialState = SheetState.EXPANDED;
    } else {
      initialState = SheetState.COLLAPSED;
    }
    Bundle bundle = fragment.mArguments;
    // Stored as the enum ordinal under "savedExpandingState".
    if (bundle != null && initialState != null)
      bundle.putInt("savedExpandingState", initialState.ordinal());

    return fragment;
  }

  @Override
  public final SettingsBundle getCardProto() {
    return cardDataProvider.getCardProto();
  }

  @Override
  public final synchronized int getCount() {
    return idCounter ++;
  }

  @Override
  public final CardModel getCardModel() {
    return cardDataProvider;
  }
}
