package com.google.android.apps.gmm.personalplaces.yourplaces.list.state;

import com.google.android.apps.gmm.base.placemarks.PlacemarkList;

/**
 * Contains the user's placemarks list.
 */
public final class YourPlacesListState extends PlacemarkList {
}
