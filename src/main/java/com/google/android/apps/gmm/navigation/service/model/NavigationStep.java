/*
 * Abstract description of one navigation step, made up of a promo type, a map location, a bearing
 * in float and a street name.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.maps.entity.PromoType;

public abstract class NavigationStep {
    public NavigationStep() {
    }

    public abstract PromoType getType();

    public abstract WorldPoint getLocation();

    public abstract float getBearing();

    public abstract @f.a.a_2 String getStreetName();
}
