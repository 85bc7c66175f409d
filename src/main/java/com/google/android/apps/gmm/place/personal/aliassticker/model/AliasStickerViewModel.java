/*
 * Combines the selectable and place card contracts into the single type that the sticker presenter
 * binds.
 */
package com.google.android.apps.gmm.place.personal.aliassticker.model;

import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.searchbox.AdSelectableModel;

public interface AliasStickerViewModel extends AdSelectableModel, PlaceCardModel {
}
