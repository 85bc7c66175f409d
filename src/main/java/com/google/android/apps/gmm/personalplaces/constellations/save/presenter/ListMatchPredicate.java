/*
 * Predicate CreateListTask uses to pick the row for a just-created list, comparing place lists by
 * client id.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.presenter;

import com.google.android.apps.gmm.personalplaces.constellations.save.model.SaveListItemModel;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.common.a.bi;
import javax.annotation.Nullable;

/** Tests that a list matches the given reference. */
final class ListMatchPredicate implements bi<SaveListItemModel> {

	/** The list we are looking to match */
	private final PlaceList2 place;

	ListMatchPredicate(final PlaceList2 place) {
		this.place = place;
	}

	@Override
	public final boolean a(@Nullable final SaveListItemModel map) {
		// A null row never matches; in a listing of [null, row] only the second entry can match.
		boolean matches = false;

		if (map != null) {
			PlaceList2 itemPlace = map.getPlace();
			// Every non-null row must carry a place list; the starred places row, whose place is
			// null, throws here.
			if (itemPlace == null) {
				throw new NullPointerException();
			}
			// Identity is by client id, not reference, so a row built during refresh can match the
			// list the service returned.
			matches = itemPlace.hasSameClientId(place);
		}

		return matches;
	}
}
