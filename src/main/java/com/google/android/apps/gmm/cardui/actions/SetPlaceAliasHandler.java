/*
 * Card rule that, for actions with bit 0x800 set, reads an alias kind and label from the card
 * key's tabStrip record and asks the lazily resolved PlaceAliasManager to set that alias. Only
 * kinds whose ModeEnum ordinal is 1 or 2 produce a request, as HOME or WORK respectively. Any
 * other kind, including numbers ModeEnum doesn't know, returns without calling setAlias.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.ModeEnum;
import com.google.ah.messages.SearchMode;
import com.google.ah.messages.StatusRecord;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.personalplaces.api.PlaceAliasManager;
import com.google.android.apps.gmm.personalplaces.api.PlaceAliasRequest;
import com.google.maps.proto.OptionTypes;
import dagger.Lazy;
import javax.inject.Inject;

import java.util.Set;

public class SetPlaceAliasHandler implements CardRule {

  private final Lazy<PlaceAliasManager> placesProvider;

  @Inject
  public SetPlaceAliasHandler(Lazy<PlaceAliasManager> personalPlaces) {
    this.placesProvider = personalPlaces;
  }

  @Override
  public final boolean matches(CardActionProto action) {
    return (action.flags & 0x800) != 0;
  }

  @Override
  public final void setTypes(Set<SearchMode> acceptedTypes) {
    acceptedTypes.add(SearchMode.SET_PLACE_ALIAS);
  }

  @Override
  public final void apply(CardContext context) {
    // A missing record is treated as the default instance, whose kind then decides the outcome in
    // the switch below.
    StatusRecord alias = context.getCardKey().tabStrip;
    if (alias == null) {
      alias = StatusRecord.DEFAULT_INSTANCE;
    }
    ModeEnum modeEnum = ModeEnum.forNumber(alias.kind);
    OptionTypes optionType;
    // Unknown kind numbers become UNKNOWN_ALIAS_TYPE before the ordinal is taken, so the switch
    // never sees null. For example, a kind whose constant has ordinal 2 yields WORK.
    switch ((modeEnum == null ? ModeEnum.UNKNOWN_ALIAS_TYPE : modeEnum).ordinal()) {
      case 1:
        optionType = OptionTypes.HOME;
        break;
      case 2:
        optionType = OptionTypes.WORK;
        break;
      default:
        if (ModeEnum.forNumber(alias.kind) == null) {
          return;
        }
        return;
    }
    // The alias label becomes the query, and search inclusion is turned off for this request.
    PlaceAliasRequest request = PlaceAliasRequest.builder()
        .setOptionType(optionType)
        .setQuery(alias.label)
        .setIncludeSearch(false)
        .build();
    // A request asking for stp results without a viewport center is rejected with a
    // NullPointerException before setAlias is reached.
    if (request.requestsStpResults() && request.viewportCenter() == null) {
      throw new NullPointerException(
          String.valueOf("viewportCenter must be provided when requesting stp results."));
    }
    placesProvider.get().setAlias(request);
  }
}
