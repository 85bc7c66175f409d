/*
 * Predicate that is true only for a PlaceListPageItem whose list has the CUSTOM type;
 * EmptyPlacesHeader uses it to find whether any custom list exists.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceOverviewItem;
import com.google.common.base.Predicate;
import com.google.maps.proto.ListType;

final class IsCustomListPredicate implements Predicate<Object> {
    @Override
    public final boolean apply(Object input) {
        boolean isCustomList;
        // Input that is not a PlaceOverviewItem throws ClassCastException; a null input passes the
        // cast and yields false.
        PlaceOverviewItem page = (PlaceOverviewItem) input;
        if (page instanceof PlaceListPageItem) {
            PlaceList2 placeList = ((PlaceListPageItem) page).placeList;
            if (placeList != null) {
                isCustomList = placeList.getMapType() == ListType.CUSTOM;
            } else {
                throw new NullPointerException();
            }
        } else {
            isCustomList = false;
        }
        return isCustomList;
    }
}
