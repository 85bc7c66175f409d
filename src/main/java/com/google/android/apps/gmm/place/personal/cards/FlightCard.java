/*
 * Card for a RouteRequest2 entry with a fixed flight icon. According to the sequence mode, the
 * title fills the departs template with the destination's token or the arrives template with the
 * origin's token.
 */
package com.google.android.apps.gmm.place.personal.cards;

import android.content.Context;

import com.google.android.apps.maps.R;
import com.google.maps.proto.AddressComponent;
import com.google.maps.proto.RouteRequest2;
import com.google.maps.proto.TokenInfo;
import com.google.maps.proto.TravelModeUtil;

final class FlightCard extends PersonalCard {

  private final RouteRequest2 flight;

  private final Context context;

  FlightCard(RouteRequest2 flight, Context context) {
    this.flight = flight;
    this.context = context;
  }

  @Override
  public final String getTitle() {
    int key = TravelModeUtil.forNumber(flight.sequence);
    // An unknown sequence, where forNumber gives 0, is treated as MODE_WALKING and so produces the
    // arrives title from the origin.
    int position = key == 0 ? TravelModeUtil.MODE_WALKING : key;
    if (position == TravelModeUtil.MODE_DRIVING) {
      TokenInfo details = (flight.destination == null
          ? AddressComponent.DEFAULT_INSTANCE
          : flight.destination).details;
      String code = (details == null ? TokenInfo.DEFAULT_INSTANCE : details).token;
      // When the token is empty, no template is filled and the title is the empty string rather
      // than a sentence with a blank code.
      return code.isEmpty()
          ? ""
          : context.getString(R.string.PERSONAL_FLIGHT_DEPARTS, code);
    }
    if (position == TravelModeUtil.MODE_WALKING) {
      TokenInfo details = (flight.origin == null
          ? AddressComponent.DEFAULT_INSTANCE
          : flight.origin).details;
      String code = (details == null ? TokenInfo.DEFAULT_INSTANCE : details).token;
      return code.isEmpty()
          ? ""
          : context.getString(R.string.PERSONAL_FLIGHT_ARRIVES, code);
    }

    // Any mode other than MODE_DRIVING or MODE_WALKING has no title text.
    return "";
  }

  @Override
  public final int getIconResId() {
    return R.drawable.quantum_ic_flight_black_24;
  }
}
