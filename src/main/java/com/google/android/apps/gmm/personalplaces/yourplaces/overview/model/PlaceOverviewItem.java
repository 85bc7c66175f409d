/*
 * View model contract for one place in the overview. It exposes display text, icons, badge, click
 * actions, place data, an overflow menu, a route point and selection state. Lists of these items
 * can be ordered with NAME_ORDER or with a DistanceComparator.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ColorValue2;

import java.util.Comparator;

public interface PlaceOverviewItem extends ViewModel {
    /**
     * Interface fields are implicitly static and final, so this one comparator instance is shared
     * by every caller.
     */
    Comparator<PlaceOverviewItem> NAME_ORDER = new NameComparator();

    String getName();

    CharSequence getSnippet();

    String getAddress();

    String getCategory();

    ColorValue2 getPinIcon();

    String getSubtitle();

    ImageModel getBadge();

    @f.meta.RuntimeMarker
    ColorValue2 getImage();

    dk getClickAction();

    dk getLongClickAction();

    @f.meta.RuntimeMarker
    Place getPlaceInfo();

    Ue3LoggingParams getLocation();

    Boolean isFavorite();

    OverflowMenu2 getLayout();

    /**
     * DistanceComparator needs this to be non-null for every item it sorts and throws
     * NullPointerException otherwise.
     */
    @f.meta.RuntimeMarker
    LatLng2 getRoutePoint();

    Boolean isExpanded();

    /**
     * Sets the selected flag for a range of positions given by start and end. isSelected then
     * queries it one position at a time.
     */
    void setSelectedRange(int start, int end, boolean selected);

    Boolean isSelected(int i);

    Boolean isSaved();
}
