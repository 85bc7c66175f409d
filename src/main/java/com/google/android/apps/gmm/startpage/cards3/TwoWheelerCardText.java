/*
 * Picks four string resource ids, a title and three body lines, once in the constructor. The
 * choice is driven by the encourageBicycling flag, or else by the last used travel mode in the
 * feature config. The CountersModel getters then return them in the order title, body 1, body 2,
 * body 3.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.android.apps.gmm.startpage.viewmodel.CountersModel;
import com.google.android.apps.maps.R;
import com.google.routing.proto.modes.TravelMode;

/** Describes the text for the two wheeler based on travel mode. */
public final class TwoWheelerCardText implements CountersModel {

  private final int titleRes;
  private final int bodyRes1;
  private final int bodyRes2;
  private final int bodyRes3;

  public TwoWheelerCardText(TwoWheelerAvailability twoWheelerAvailability, boolean encourageBicycling) {
    // In case the bicycling flag is enabled, default to bicycing cards.
    // Otherwise use the user's previously used mode if present, and walking if not present.
    int recentMode;
    if (encourageBicycling) {
      recentMode = TravelMode.BICYCLING;
    } else {
      // A lookup result of 0 is treated as no recorded mode and falls back to walking.
      recentMode = TravelMode.forNumber(
          twoWheelerAvailability.featureConfig.getTwoWheelerParameters().lastUsedMode);
      if (recentMode == 0) {
        recentMode = TravelMode.WALKING;
      }
    }

    // There are three outcomes. Transit gets the standard title with arrival-time, restricted-road
    // and memorize-route lines. Bicycling gets the campaign title and the campaign memorize line.
    // Every other mode, walking included, gets the standard title with shortcut, toll and memorize
    // lines.
    if (recentMode == TravelMode.TRANSIT) {
      titleRes = R.string.TWO_WHEELER_CARD_TITLE;
      bodyRes1 = R.string.TWO_WHEELER_CARD_BODY_ACCURATE_ARRIVAL_TIMES;
      bodyRes2 = R.string.TWO_WHEELER_CARD_BODY_RESTRICTED_ROADS;
      bodyRes3 = R.string.TWO_WHEELER_CARD_BODY_SEE_MEMORIZE_ROUTES;
    } else {
      // Also the branch taken whenever encourageBicycling is true, since that forces the mode to
      // bicycling.
      if (recentMode == TravelMode.BICYCLING) {
        titleRes = R.string.TWO_WHEELER_CAMPAIGN_CARD_TITLE;
        bodyRes1 = R.string.TWO_WHEELER_CARD_BODY_SHORTCUTS;
        bodyRes2 = R.string.TWO_WHEELER_CARD_BODY_TOLLS;
        bodyRes3 = R.string.TWO_WHEELER_CAMPAIGN_CARD_BODY_MEMORIZE;
      } else {
        titleRes = R.string.TWO_WHEELER_CARD_TITLE;
        bodyRes1 = R.string.TWO_WHEELER_CARD_BODY_SHORTCUTS;
        bodyRes2 = R.string.TWO_WHEELER_CARD_BODY_TOLLS;
        bodyRes3 = R.string.TWO_WHEELER_CARD_BODY_MEMORIZE;
      }
    }
  }

  @Override
  public final java.lang.Integer getFirstCount() {
    // Despite the getter names, each one returns a string resource id, boxed, not a count.
    return Integer.valueOf(titleRes);
  }

  @Override
  public final java.lang.Integer getSecondCount() {
    return Integer.valueOf(bodyRes1);
  }

  @Override
  public final java.lang.Integer getThirdCount() {
    return Integer.valueOf(bodyRes2);
  }

  @Override
  public final java.lang.Integer getFourthCount() {
    return Integer.valueOf(bodyRes3);
  }
}
