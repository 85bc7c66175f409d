package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.maps.proto.ParkingDifficulty;

import java.util.List;

/**
 * Contains all of the data needed to represent a simple card in compact list.
 */
public interface DirectionsCardModel extends RouteDetailsModel {
    /**
     * Typed as ParkingDifficulty, the same type that TravelModeItem.getTravelMode returns.
     */
    ParkingDifficulty getTravelModeProto();

    /**
     * Name, locations and texts carry the annotation that getSummary and getDetails lack.
     */
    @f.a.a_2
    String getOriginName();

    @f.a.a_2
    Ue3LoggingParams getOriginLocation();

    @f.a.a_2
    Ue3LoggingParams getDestinationLocation();

    /**
     * The flags are boxed. Unboxing a null result in a condition throws NullPointerException.
     */
    Boolean isWalkingOnly();

    Boolean isAccessible();

    /**
     * Returns a DirectionsSummaryModel, unlike the string-based endpoint getters above.
     */
    DirectionsSummaryModel getTransitSummary();

    Boolean isFerryAllowed();

    Boolean isTollsAllowed();

    @f.a.a_2
    String getDepartureText();

    Boolean isSelected();

    @f.a.a_2
    String getArrivalText();

    Boolean isExpanded();

    /**
     * Returns the optional action of this card.
     */
    @f.a.a_2
    TextModel getAction();

    /**
     * Returns the icon spec of this card.
     */
    ColorValue2 getIconSpec();

    /**
     * Visibility is separate from isExpanded and isEnabled, so any mix of the three can be
     * reported.
     */
    Boolean isVisible();

    CharSequence getSummary();

    CharSequence getDetails();

    Boolean isEnabled();

    /**
     * Returns the textual description of a DirectionsCardModel.
     */
    @f.a.a_2
    String getLabel();

    @f.a.a_2
    String getSubLabel();

    Boolean isHighlighted();

    Boolean isLoading();

    /**
     * A list of steps that must be performed to complete this item.
     */
    List<DirectionsIconItem> getSteps();

    /**
     * Collapsibility is independent of isExpanded. A card may be expanded without being
     * collapsible.
     */
    Boolean isCollapsible();

    @f.a.a_2
    DrawableValue getStartIcon();

    @f.a.a_2
    String getStartIconText();

    @f.a.a_2
    DrawableValue getEndIcon();

    @f.a.a_2
    String getEndIconText();

    Boolean isSeparatorVisible();
}
