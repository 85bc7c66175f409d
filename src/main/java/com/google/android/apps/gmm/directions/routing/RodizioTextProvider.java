/*
 * Builds the avoidance label shown when licence-plate rotation rules apply. It returns text only
 * when the restrictions report isEvenRestricted and the request's rodizioLimitKey is one of the
 * five keys in RODIZIO_LIMITS. The string resource is chosen from the highway, toll and ferry
 * avoidance flags, and the key's two mapped numbers are used as format arguments. In every other
 * case it returns the empty string.
 */
package com.google.android.apps.gmm.directions.routing;

import android.content.Context;

import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.maps.R;
import com.google.common.a.be;
import com.google.common.collect.ImmutableMap;
import com.google.maps.routing2.RouteAvoidOptions;
import com.google.au.proto.RouteRequest4;

/**
 * Creates text describing Rodizio-related avoidance settings.
 */
final class RodizioTextProvider implements AvoidanceLabeler {
    /**
     * Limits for X-Y Rodizio restrictions.
     * <p>
     * These are used to build the user message when avoiding rodizio areas.
     */
    private static final ImmutableMap<Integer, be<Integer, Integer>> RODIZIO_LIMITS =
        ImmutableMap.of(2, new be<Integer, Integer>(1, 2), 3, new be<Integer, Integer>(3, 4),
            5, new be<Integer, Integer>(5, 6), 7, new be<Integer, Integer>(7, 8),
            9, new be<Integer, Integer>(9, 0));

    @Override // AvoidanceLabeler
    public final String getLabel(RouteRequest4 request, Context context,
                                 LicensePlateRestrictions licensePlateRestrictions) {
      // A request with no vehicle options is read as the default instance, so every flag and the
      // key take that instance's values.
      RouteAvoidOptions avoidOptions =
          request.vehicle == null ? RouteAvoidOptions.DEFAULT_INSTANCE : request.vehicle;
      final boolean avoidH = avoidOptions.avoidHighways;
      final boolean avoidT = avoidOptions.avoidTolls;
      // The ferries flag, avoidF, comes from the request itself and not from the vehicle options.
      final boolean avoidF = request.avoidTolls;
      int rodizioLimitKey = avoidOptions.rodizioLimitKey;

      if (licensePlateRestrictions.isEvenRestricted()
              && RODIZIO_LIMITS.containsKey(rodizioLimitKey)) {
          // The two numbers come from the key's entry. For example, key 5 formats the message with
          // 5 and 6, and key 9 formats it with 9 and 0.
          int rodizioOdd = (Integer) RODIZIO_LIMITS.get(rodizioLimitKey).a;
          int rodizioEven = (Integer) RODIZIO_LIMITS.get(rodizioLimitKey).b;
          final int i = R.string.DIRECTIONS_AVOIDING_RODIZIO_AREAS;
          // Cases are tried from most to least specific: all three flags, then the pairs
          // highways-tolls, highways-ferries and tolls-ferries, then each flag alone, then the
          // plain rodizio message. Highways plus ferries without tolls therefore picks the
          // HIGHWAYS_FERRIES string.
          return avoidH && avoidT && avoidF ? context.getString(
                  R.string.DIRECTIONS_AVOIDING_RODIZIO_AREAS_HIGHWAYS_TOLLS_FERRIES,
                  rodizioOdd, rodizioEven) :
              avoidH && avoidT ? context.getString(
                  R.string.DIRECTIONS_AVOIDING_RODIZIO_AREAS_HIGHWAYS_TOLLS,
                  rodizioOdd, rodizioEven) :
                  avoidH && avoidF ? context.getString(
                      R.string.DIRECTIONS_AVOIDING_RODIZIO_AREAS_HIGHWAYS_FERRIES,
                      rodizioOdd, rodizioEven) :
                      avoidT && avoidF ? context.getString(
                          R.string.DIRECTIONS_AVOIDING_RODIZIO_AREAS_TOLLS_FERRIES,
                          rodizioOdd, rodizioEven) :
                          avoidH ? context.getString(
                              R.string.DIRECTIONS_AVOIDING_RODIZIO_AREAS_HIGHWAYS,
                              rodizioOdd, rodizioEven) :
                              avoidT ? context.getString(R.string.DIRECTIONS_AVOIDING_RODIZIO_AREAS_TOLLS,
                                  rodizioOdd, rodizioEven) :
                                  avoidF ? context.getString(
                                      R.string.DIRECTIONS_AVOIDING_RODIZIO_AREAS_FERRIES,
                                      rodizioOdd, rodizioEven) :
                                      context.getString(i, rodizioOdd, rodizioEven);

      }
      // Reached when there is no even-day restriction or the key has no entry in the table.
      return "";
    }
}
