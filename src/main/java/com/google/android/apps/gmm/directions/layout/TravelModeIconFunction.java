/*
 * Maps a DirectionsOptionModel's travel option to an icon drawable id by the option's ordinal.
 * Ordinal 1 gives biking, 2 gives walking, and any other ordinal gives drive.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.DirectionsOptionModel;
import com.google.android.apps.maps.R;

final class TravelModeIconFunction implements com.google.android.libraries.curvular.f.ad {

   @Override
   public final Object a(com.google.android.libraries.curvular.di viewModel, Context context) {
      Integer iconResource;
      // The cast fails with ClassCastException for any other di. The mapping follows the
      // declaration order of the travel option's type, so reordering its constants changes which
      // icon each mode gets.
      switch (((DirectionsOptionModel) viewModel).getTravelOption().ordinal()) {
      case 1:
         iconResource = R.drawable.ic_qu_biking;
         break;
      case 2:
         iconResource = R.drawable.ic_qu_walking;
         break;
      default:
         iconResource = R.drawable.ic_qu_drive;
         break;
      }
      return iconResource;
   }
}
