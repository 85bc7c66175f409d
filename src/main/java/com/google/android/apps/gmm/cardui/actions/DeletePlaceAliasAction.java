/*
 * Card rule that deletes a place alias. It matches actions with bit 0x10000000 set, declares
 * DELETE_PLACE_ALIAS, and on apply reads the deletePlaceAlias query to call the store's
 * deleteAlias with an alias type, a timestamp and an alias update. Each nested message that is
 * absent is replaced by its default instance, so missing parts fall back to defaults instead of
 * failing.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.LocationQuery;
import com.google.ah.messages.SearchMode;
import com.google.au.proto.AliasTimestamp;
import com.google.au.proto.AliasUpdate;
import com.google.maps.proto.OptionTypes;
import dagger.Lazy;

import java.util.Set;

/** Handles the action that deletes a place alias. */
public final class DeletePlaceAliasAction implements CardRule {

  private final Lazy<PersonalPlacesStore4> placesServiceProvider;

  @f.b.a_2
  public DeletePlaceAliasAction(Lazy<PersonalPlacesStore4> placesServiceProvider) {
    this.placesServiceProvider = placesServiceProvider;
  }

  @Override
  public final boolean matches(CardActionProto proto) {
    return (proto.bitField0 & 0x10000000) == 0x10000000;
  }

  @Override
  public final void setTypes(Set<SearchMode> types) {
    types.add(SearchMode.DELETE_PLACE_ALIAS);
  }

  @Override
  public final void apply(CardContext context) {
    LocationQuery original = context.getCardKey().deletePlaceAlias;
    if (original == null) {
      original = LocationQuery.DEFAULT_INSTANCE;
    }
    AliasTimestamp origTimestamp = original.origin;
    if (origTimestamp == null) {
      origTimestamp = AliasTimestamp.DEFAULT_INSTANCE;
    }
    // The alias type is read from the origin's nanos number; a number with no OptionTypes constant
    // yields null and falls back to UNKNOWN_ALIAS_TYPE.
    OptionTypes qualifier = OptionTypes.forNumber(origTimestamp.nanos);
    if (qualifier == null) {
      qualifier = OptionTypes.UNKNOWN_ALIAS_TYPE;
    }
    // Reads seconds from the same origin with the null fallback repeated inline, giving the same
    // value as origTimestamp.seconds.
    long timestamp = original.origin == null ? AliasTimestamp.DEFAULT_INSTANCE.seconds
        : original.origin.seconds;
    PersonalPlacesStore4 personalPlacesStore4 = placesServiceProvider.get();
    AliasUpdate destination = original.destination;
    if (destination == null) {
      destination = AliasUpdate.DEFAULT_INSTANCE;
    }
    // Called with no callback, so this action sends no completion signal back to the card.
    personalPlacesStore4.deleteAlias(qualifier, timestamp, destination);
  }
}
