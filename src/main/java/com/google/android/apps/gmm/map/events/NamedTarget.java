/*
 * Mutable holder for an optional postal address and an optional name, both starting out null.
 */
package com.google.android.apps.gmm.map.events;

import com.google.maps.place.PostalAddress;

import javax.annotation.Nullable;

public class NamedTarget {
    @Nullable
    public PostalAddress address;
    @Nullable
    public String name;
}
