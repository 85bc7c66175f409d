/*
 * Immutable value holding a name, an address and an optional confirmed place. The AccountState
 * getters expose them as getDisplayName, getEmail and getAccount. The constructor rejects nulls.
 * Equality and hashing cover all three fields.
 */
package com.google.android.apps.gmm.iamhere.superblue;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.common.base.Optional;

/**
 * Name, address and optional confirmed place of the user's location.
 */
final class UserLocation extends AccountState {
  private final String name;
  private final String address;

  private final Optional<Place> confirmedPlace;

  /**
   * A null name, address or Optional throws NullPointerException naming that field. Empty strings
   * are accepted, and Optional.absent() means no place.
   */
  UserLocation(String name, String address, Optional<Place> confirmedPlace) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (confirmedPlace == null) {
      throw new NullPointerException("Null confirmedPlace");
    }
    this.confirmedPlace = confirmedPlace;
  }

  @Override
  public final String getDisplayName() {
    return name;
  }

  @Override
  public final String getEmail() {
    // Returns the address.
    return address;
  }

  @Override
  public final Optional<Place> getAccount() {
    // Returns the confirmed place, which is absent for every UserLocation built from a server
    // response.
    return confirmedPlace;
  }

  @Override
  public final String toString() {
    String str1 = name;
    String str2 = address;
    String str3 = String.valueOf(confirmedPlace);
    // The 46 is the combined length of the fixed text pieces, so only the three values' lengths
    // are added to it.
    return new StringBuilder(
        46 + String.valueOf(str1).length() + String.valueOf(str2).length() + String.valueOf(str3)
            .length()).append("UserLocation{name=").append(str1).append(", address=").append(str2)
        .append(", confirmedPlace=").append(str3).append("}").toString();
  }

  @Override
  public final boolean equals(Object obj) {
    boolean z;
    if (obj == this) {
      z = true;
    } else if (obj instanceof AccountState) {
      AccountState accountState = (AccountState) obj;
      // Compares through the AccountState getters, so any AccountState with equal name, address
      // and place counts as equal.
      if (!this.name.equals(accountState.getDisplayName()) || !this.address
          .equals(accountState.getEmail()) || !this.confirmedPlace
          .equals(accountState.getAccount())) {
        z = false;
      } else {
        z = true;
      }
    } else {
      z = false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    // Combines the fields with the multiplier 1000003 in the order equals compares them, so equal
    // UserLocations hash alike.
    return (((1 * 1000003) ^ this.name.hashCode()) * 1000003 ^ this.address.hashCode()) * 1000003
        ^ this.confirmedPlace.hashCode();
  }
}
