/*
 * Matches overview items against one target PlaceList2, which YourPlacesPageModel.updateSelection
 * uses to find the item to refresh. Favorites and want-to-go lists match by type alone, all other
 * lists by client id.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceOverviewItem;
import com.google.common.base.Predicate;
import com.google.maps.proto.ListType;

/**
 * Checks if an item is the page for a given list.
 */
public final class MatchesListPredicate implements Predicate<Object> {
    private final PlaceList2 placeList;

    public MatchesListPredicate(PlaceList2 placeList) {
        this.placeList = placeList;
    }

    @Override
    public final boolean apply(Object obj) {
        boolean matchesList = false;
        PlaceOverviewItem page = (PlaceOverviewItem) obj;
        if (page instanceof PlaceListPageItem) {
            // This local is the item's list and shadows the target stored in the field.
            PlaceList2 placeList = ((PlaceListPageItem) page).placeList;
            if (placeList != null) {
                ListType placeListType = placeList.getMapType();
                if (placeListType == ListType.FAVORITES ||
                        placeListType == ListType.WANT_TO_GO) {
                    // E.g. a FAVORITES item matches any FAVORITES target even if it is a different
                    // object, but never a CUSTOM target.
                    if (placeList.getMapType() == this.placeList.getMapType()) {
                        matchesList = true;
                    }
                } else {
                    matchesList = placeList.hasSameClientId(this.placeList);
                }
            } else {
                throw new NullPointerException();
            }
        }
        return matchesList;
    }
}
