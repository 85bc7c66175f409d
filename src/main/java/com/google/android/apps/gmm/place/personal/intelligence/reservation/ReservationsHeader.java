/*
 * Builds the title, subtitle and action for the reservations section from the owning model's two
 * counts: getCardCount for reservation-type cards and getMaxCardCount for calendar events. Each
 * text is a plural resource whose quantity is the sum of both counts. The action is the
 * LearnMoreAction passed to the constructor.
 */
package com.google.android.apps.gmm.place.personal.intelligence.reservation;

import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.personal.intelligence.api.HeaderModel;
import com.google.android.apps.gmm.place.personal.intelligence.api.IntelligenceViewModel;
import com.google.android.apps.maps.R;

public final class ReservationsHeader implements HeaderModel {
    private final CardBadgesModel learnMoreAction;
    private final BaseFragmentActivity fragment;
    private final IntelligenceViewModel reservationsModel;

    public ReservationsHeader(IntelligenceViewModel reservationsModel, BaseFragmentActivity fragment, LearnMoreAction learnMoreAction) {
        this.reservationsModel = reservationsModel;
        this.learnMoreAction = learnMoreAction;
        this.fragment = fragment;
    }

    @Override
    public final String getTitle() {
        // Both counts positive selects the combined title; otherwise a positive card count selects
        // the reservations title, and anything else selects the calendar title. For example, 2
        // cards and 0 events gives the reservations plural with quantity 2, while 0 cards and 3
        // events gives the calendar plural with quantity 3.
        return this.fragment.getResources().getQuantityString(((this.reservationsModel.getCardCount().intValue() <= 0 || this.reservationsModel.getMaxCardCount().intValue() <= 0) ? this.reservationsModel.getCardCount().intValue() > 0 ? R.plurals.PERSONAL_GMAIL_RESERVATIONS_TITLE : R.plurals.PERSONAL_CALENDAR_EVENTS_TITLE : R.plurals.PERSONAL_GMAIL_RESERVATIONS_AND_CALENDAR_EVENTS_TITLE), (this.reservationsModel.getCardCount().intValue() + this.reservationsModel.getMaxCardCount().intValue()));
    }

    @Override
    public final String getSubtitle() {
        // The subtitle plural uses the same summed quantity as the title.
        return this.fragment.getResources().getQuantityString(R.plurals.PERSONAL_RESERVATIONS_SUBTITLE, (this.reservationsModel.getCardCount().intValue() + this.reservationsModel.getMaxCardCount().intValue()));
    }

    @Override
    public final CardBadgesModel getAction() {
        return this.learnMoreAction;
    }

    @Override
    public final Boolean isCollapsible() {
        // The header is collapsible when either count is positive.
        return Boolean.valueOf(this.reservationsModel.getCardCount().intValue() > 0 || this.reservationsModel.getMaxCardCount().intValue() > 0);
    }
}
