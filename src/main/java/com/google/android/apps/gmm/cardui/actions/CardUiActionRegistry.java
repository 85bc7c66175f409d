/*
 * Collects CardRule instances and the SearchMode values they declare, and turns those modes into a
 * MapTileRequest whose payload lists each mode's number. addRules stores each rule and lets it add
 * its own modes, and setFactory adds a mode directly. Every method is synchronized on the
 * registry, so registration, request building and clear do not interleave with each other.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.cardui.cards.CardRuleSet;
import com.google.ah.messages.MapTileRequest;
import com.google.ah.messages.SearchMode;
import com.google.ah.messages.ServiceRequestBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implementation of {@link CardRuleSet} that keeps the registered {@link CardRule}s and the
 * action types they support.
 */
public final class CardUiActionRegistry implements CardRuleSet {

  /**
   * Kept in registration order, and getRules hands out this same list object.
   */
  private final List<CardRule> actions = new ArrayList<>();
  /**
   * A HashSet, so a mode declared by several rules or added repeatedly is stored once, and the
   * order in which getStyle writes modes is unspecified.
   */
  private final Set<SearchMode> capabilities = new HashSet<>();

  @f.b.a_2
  public CardUiActionRegistry() {}

  @Override
  public final synchronized void addRules(CardRule... actions) {
    for (CardRule action : actions) {
      this.actions.add(action);
      // Each rule receives the shared set and adds the modes it handles, e.g. DirectionsAction
      // adds DIRECTIONS.
      action.setTypes(capabilities);
    }
  }

  @Override
  public final synchronized void setFactory(SearchMode type) {
    capabilities.add(type);
  }

  @Override
  public final synchronized MapTileRequest getStyle() {
    ServiceRequestBuilder style =
        (ServiceRequestBuilder) (bl) MapTileRequest.DEFAULT_INSTANCE.a(br.e, null);
    Iterable<SearchMode> capabilities = this.capabilities;
    style.G();
    MapTileRequest mapTileRequest = (MapTileRequest) style.b_3;
    if (!mapTileRequest.payload.a()) {
      mapTileRequest.payload =
          bk.a(mapTileRequest.payload);
    }
    // One payload entry per distinct mode, written as its number; with no modes registered nothing
    // is added here.
    for (SearchMode type : capabilities) {
      mapTileRequest.payload.d(type.number);
    }
    return (MapTileRequest) (bk) style.L();
  }

  @Override
  public final synchronized List<CardRule> getRules() {
    return actions;
  }

  @Override
  public final synchronized void clear() {
    // Both collections are emptied together, so no mode is left behind once the rules are dropped.
    actions.clear();
    capabilities.clear();
  }
}
