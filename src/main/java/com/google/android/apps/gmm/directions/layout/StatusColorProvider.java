/*
 * Produces a parking icon tinted by the card's status, or an empty ao when the viewmodel is null;
 * colors follow the status ordinal, so they depend on the enum's declaration order.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.model.DirectionsCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.ao;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.v;

final class StatusColorProvider implements ad {
  StatusColorProvider() {
  }

  @Override
  public final Object a(di viewmodel, Context context) {
    ag result;
    DirectionsCardModel directionscardmodel = (DirectionsCardModel)viewmodel;
    if (directionscardmodel != null)
    {
      v color;
      // Ordinal 0 and any ordinal from 4 up give grey, 1 and 2 give blue, 3 gives red; reordering
      // or inserting status constants changes these colors with no other sign.
      switch (directionscardmodel.getStatus().ordinal())
      {
      default:
        color = b_2.a(R.color.qu_grey_500);
        break;

      case 0:
        color = b_2.a(R.color.qu_grey_500);
        break;

      case 1:
      case 2:
        color = b_2.a(R.color.qu_google_blue_500);
        break;

      case 3:
        color = b_2.a(R.color.qu_google_red_500);
        break;
      }
      result = b_2.a(TravelModeIcons.PARKING_ICON, color);
    } else
    {
      result = new ao(new Object[0]);
    }
    return result;
  }
}
