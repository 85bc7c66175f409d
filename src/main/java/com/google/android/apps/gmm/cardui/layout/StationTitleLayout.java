/*
 * Builds the station card's title row by passing the bound StationDetailPage's agency URL and name
 * to StationCardLayout.createWalkingRow, which places the URL before the walking icon and the name
 * after it.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.directions.station.view.StationDetailPage;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Title row of the Station Card.
 */
final class StationTitleLayout extends com.google.android.libraries.curvular.bs<StationDetailPage> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // u_3 is filled lazily before each read, so both reads below go through the same null check.
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 =
        (StationDetailPage)
          com.google.android.libraries.curvular.g.e_2.a(
            type instanceof ParameterizedType
                ? (Class) ((ParameterizedType) type).getRawType()
                : (Class) type);
    }
    String agencyUrl = this.u_3.getAgency().getUrl();
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 =
        (StationDetailPage)
          com.google.android.libraries.curvular.g.e_2.a(
            type instanceof ParameterizedType
                ? (Class) ((ParameterizedType) type).getRawType()
                : (Class) type);
    }
    return StationCardLayout.createWalkingRow(agencyUrl, this.u_3.getName());
  }
}
