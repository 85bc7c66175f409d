/*
 * Sorts HerePlace objects so that the one with the highest place score comes first.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.iamhere.model.HerePlace;
import com.google.ah.search.result.Config;

import java.util.Comparator;

/** Orders places by descending score. */
final class HerePlaceScoreComparator
				implements Comparator {

		@Override
		public final int compare(Object obj, Object obj2) {
				HerePlace herePlace = (HerePlace) obj;
				HerePlace herePlace2 = (HerePlace) obj2;
				// Negating Float.compare reverses the ascending order, and dividing both scores by
				// 100 never reverses their order.
				return -Float.compare(herePlace.placeScore.getScore((dp) Config.DEFAULT_INSTANCE.a(br.d, null), null).score / 100.0F,
								herePlace2.placeScore.getScore((dp) Config.DEFAULT_INSTANCE.a(br.d, null), null).score / 100.0F);
		}
}
