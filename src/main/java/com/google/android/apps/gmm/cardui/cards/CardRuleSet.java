/*
 * Declares a changeable collection of CardRule objects, with addRules, getRules and clear, plus a
 * SearchMode setter and a MapTileRequest style getter.
 */
package com.google.android.apps.gmm.cardui.cards;

import com.google.ah.messages.MapTileRequest;
import com.google.ah.messages.SearchMode;

import java.util.List;

public interface CardRuleSet {
    MapTileRequest getStyle();

    void setFactory(SearchMode mode);

    void addRules(CardRule... rules);

    List<CardRule> getRules();

    void clear();
}
