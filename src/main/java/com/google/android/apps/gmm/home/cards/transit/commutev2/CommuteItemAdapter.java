/*
 * Tells the sticky-label decoration which list positions carry a transfer label. Position 0 comes
 * before the stations, and positions 1 to N map to station indexes 0 to N-1.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.content.Context;

import com.google.android.apps.gmm.map.decoration.StickyLabelDecoration;
import com.google.maps.routing2.Transfer;

final class CommuteItemAdapter extends StickyLabelDecoration {
  private final CommuteCardData cardData;

  CommuteItemAdapter(Context context, com.google.android.libraries.curvular.j.a_2 dimension,
      CommuteCardData cardData) {
    super(context, dimension);
    this.cardData = cardData;
  }

  @Override
  protected final boolean isLabeled(int i) {
    int i2 = i - 1;
    return i2 >= 0 && i2 < cardData.getStations().size() && getStationIndex(i) != -1;
  }

  @Override
  protected final boolean isGroupEnd(int i) {
    // With three stations, positions 0 and 5 onward end a group, while positions 1 through 4 do
    // not.
    return i <= 0 || i >= cardData.getStations().size() + 1 + 1;
  }

  @Override
  protected final Transfer getLabelInfo(int i) {
    // This is only valid where isLabeled is true; at any other position getStationIndex gives -1
    // as the list index.
    return ((CommuteCardData2) cardData.getStations().get(getStationIndex(i))).getTransfer();
  }

  // Maps a list position to a station index; position 0 precedes the stations.
  private int getStationIndex(int i) {
    int i2 = i - 1;
    if (i2 < 0 || i2 >= cardData.getStations().size()) {
      return -1;
    }
    return i2;
  }
}
