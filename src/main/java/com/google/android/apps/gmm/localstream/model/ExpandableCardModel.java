/*
 * Extends CardModel with visible and expanded flags for a collapsible card.
 */
package com.google.android.apps.gmm.localstream.model;

public interface ExpandableCardModel extends CardModel {
    Boolean isVisible();

    Boolean isExpanded();
}
