/*
 * A rule reports through matches which card actions it handles, applies itself to a CardContext
 * and accepts a set of SearchMode values.
 */
package com.google.android.apps.gmm.cardui.cards;

import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.SearchMode;

import java.util.Set;

public interface CardRule {
    void setTypes(Set<SearchMode> searchModes);

    boolean matches(CardActionProto cardAction);

    void apply(CardContext cardContext);
}
