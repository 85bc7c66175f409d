/*
 * Lists the card pages and, for each, the event codes for the page itself, for impressions and for
 * clicks. Several pages share the generic card codes, so an event code alone does not always
 * identify its page: ODELAY, SAVED_PLACES and ALIASES carry identical triples.
 */
package com.google.android.apps.gmm.cardui.cards;

import com.google.common.logging.EventCode;

public enum CardPage {
    TODO_LIST(EventCode.TODO_LIST_PAGE, EventCode.TODO_LIST_IMPRESSION, EventCode.TODO_LIST_CLICK),
    /**
     * MY_MAPS has no impression or click code, so both fields are null for it and any code reading
     * them must handle null.
     */
    MY_MAPS(EventCode.MY_MAPS_PAGE, null, null),
    ODELAY(EventCode.GENERIC_CARD_PAGE, EventCode.GENERIC_CARD_IMPRESSION, EventCode.GENERIC_CARD_CLICK),
    DIRECTORY(EventCode.DIRECTORY_PAGE, EventCode.DIRECTORY_IMPRESSION, EventCode.DIRECTORY_CLICK),
    SAVED_PLACES(EventCode.GENERIC_CARD_PAGE, EventCode.GENERIC_CARD_IMPRESSION, EventCode.GENERIC_CARD_CLICK),
    ALIASES(EventCode.GENERIC_CARD_PAGE, EventCode.GENERIC_CARD_IMPRESSION, EventCode.GENERIC_CARD_CLICK),
    /**
     * VISITED_PLACES has its own page code but reuses the generic impression and click codes.
     */
    VISITED_PLACES(EventCode.VISITED_PLACES_PAGE, EventCode.GENERIC_CARD_IMPRESSION, EventCode.GENERIC_CARD_CLICK),
    /**
     * TIMELINE_CARD_FALLBACK shares the generic page code but, like MY_MAPS, leaves impression and
     * click null.
     */
    TIMELINE_CARD_FALLBACK(EventCode.GENERIC_CARD_PAGE, null, null),
    USER_PROFILE_PHOTOS_PAGE(EventCode.USER_PROFILE_PHOTOS_PAGE, EventCode.GENERIC_CARD_IMPRESSION, EventCode.GENERIC_CARD_CLICK),
    PUBLIC_USER_PROFILE_PHOTOS_PAGE(EventCode.PUBLIC_USER_PROFILE_PHOTOS_PAGE, EventCode.GENERIC_CARD_IMPRESSION, EventCode.GENERIC_CARD_CLICK),
    CONTRIBUTIONS_REVIEWS_PAGE(EventCode.CONTRIBUTIONS_REVIEWS_PAGE, EventCode.GENERIC_CARD_IMPRESSION, EventCode.GENERIC_CARD_CLICK),
    CONTRIBUTIONS_TODO_PAGE(EventCode.CONTRIBUTIONS_TODO_PAGE, EventCode.GENERIC_CARD_IMPRESSION, EventCode.GENERIC_CARD_CLICK),
    CONTRIBUTIONS_PHOTOS_PAGE(EventCode.CONTRIBUTIONS_PHOTOS_PAGE, EventCode.GENERIC_CARD_IMPRESSION, EventCode.GENERIC_CARD_CLICK),
    CONTRIBUTIONS_EDITS_PAGE(EventCode.CONTRIBUTIONS_EDITS_PAGE, EventCode.GENERIC_CARD_IMPRESSION, EventCode.GENERIC_CARD_CLICK),
    CONTRIBUTIONS_LISTS_PAGE(EventCode.CONTRIBUTIONS_LISTS_PAGE, EventCode.GENERIC_CARD_IMPRESSION, EventCode.GENERIC_CARD_CLICK),
    CONTRIBUTIONS_EVENTS_PAGE(EventCode.CONTRIBUTIONS_EVENTS_PAGE, EventCode.GENERIC_CARD_IMPRESSION, EventCode.GENERIC_CARD_CLICK);

    /**
     * The page-level code is non-null for every constant declared here; only the other two fields
     * can be null.
     */
    @f.a.a_2
    public final EventCode visualElement;
    @f.a.a_2
    public final EventCode impressionElement;
    @f.a.a_2
    public final EventCode clickElement;

    CardPage(@f.a.a_2 EventCode visualElement, @f.a.a_2 EventCode impressionElement, @f.a.a_2 EventCode clickElement) {
        this.visualElement = visualElement;
        this.impressionElement = impressionElement;
        this.clickElement = clickElement;
    }
}
