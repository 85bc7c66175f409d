package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.drawable.DrawableValue;

import java.util.List;

/** Directions card containing actions and supporting text details. */
public interface DirectionsDetailedCardModel extends RouteDetailsModel {


    /**
     * The optional texts carry the annotation. getBadges returns a list instead.
     */
    @f.a.a_2
    String getAddress();

    /**
     * Returns a summary of the card.
     */
    @f.a.a_2
    CharSequence getSummary();

    /**
     * Returns additional details about the card.
     */
    @f.a.a_2
    CharSequence getDetails();

    /**
     * Returns a note about the card.
     */
    @f.a.a_2
    CharSequence getNote();

    /**
     * Returns the badges of the card.
     */
    List<DirectionsBadgeModel> getBadges();

    @f.a.a_2
    String getPrimaryText();

    @f.a.a_2
    String getSecondaryText();

    /**
     * Selectable, dismissible and primary are independent boxed flags.
     */
    Boolean isSelectable2();

    Boolean isDismissible();

    Boolean isPrimary();

    @f.a.a_2
    DrawableValue getStartIcon();

    @f.a.a_2
    String getStartLabel();

    @f.a.a_2
    String getEndLabel();

    /**
     * Icon visibility is separate from getStartIcon and getEndIcon returning values.
     */
    Boolean isIconVisible();

    @f.a.a_2
    DrawableValue getEndIcon();

    @f.a.a_2
    DrawableValue getTrailingIcon();

    Boolean isOpen();

    /**
     * Unlike getInfo, the header is not annotated.
     */
    DirectionsHeaderModel getHeader();

    Boolean isPreferred();

    Boolean isBusy();

    @f.a.a_2
    DirectionsLabelModel getInfo();
}
