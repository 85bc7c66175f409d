/*
 * Takes the server's enroute category list and, when it is non-empty, reads the first category's
 * label; an empty list is accepted.
 */
package com.google.android.apps.gmm.car.navigation.search;

import com.google.au.proto.EnrouteCategory;

import java.util.List;

public final class EnrouteParametersReader {
    public EnrouteParametersReader(List<EnrouteCategory> serviceParameters) {
        if (!serviceParameters.isEmpty()) {
            String label = serviceParameters.get(0).label;
        }
    }
}
