/*
 * Preference store for home and work addresses, labels for home, work, personal use and addresses,
 * and a raw preferences proto, plus an address lookup through hasAddress.
 */
package com.google.android.apps.gmm.mapsactivity.api;

import com.google.maps.proto.Address2;

public interface ActivityPreferences {
    Address2 getHomeAddress();

    void setPreferences(com.google.ag.q preferences);

    void setHomeAddress(Address2 address);

    void setHomeLabel(String label);

    void setWorkAddress(Address2 address);

    void setWorkLabel(String label);

    void setPersonalLabel(String label);

    boolean hasAddress(Address2 address);

    void setAddressLabel(String label);
}
