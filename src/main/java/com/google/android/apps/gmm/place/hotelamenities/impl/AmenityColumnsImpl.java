/*
 * Splits amenity protos into two display columns by alternating qualifying items left and right.
 * The left column is therefore never shorter than the right and is longer by at most one.
 */
package com.google.android.apps.gmm.place.hotelamenities.impl;

import com.google.android.apps.gmm.place.hotelamenities.model.AmenityColumnsModel;
import com.google.android.apps.gmm.place.hotelamenities.model.AmenityItemModel;
import com.google.maps.lodging.amenity.AmenityInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Model for two-column list of amenity items.
 */
public final class AmenityColumnsImpl implements AmenityColumnsModel {

  private List<AmenityItemModel> firstColumn = new ArrayList<AmenityItemModel>();

  private List<AmenityItemModel> secondColumn = new ArrayList<AmenityItemModel>();

  public AmenityColumnsImpl(List<AmenityInfo> items) {
    Iterator<AmenityInfo> it = items.iterator();
    boolean first = true;
    while (it.hasNext()) {
      AmenityInfo value = it.next();
      // Only entries with all three low bits of typeCode set qualify, and isActive is not checked.
      // Example: qualifying A, B, C, D, E give left A, C, E and right B, D.
      if ((value.typeCode & 4) == 4 && (value.typeCode & 2) == 2 && (value.typeCode & 1) != 0) {
        AmenityItemModel model = new AmenityItemImpl(value);
        if (first) {
          firstColumn.add(model);
        } else {
          secondColumn.add(model);
        }
        first = !first;
      }
    }
  }

  @Override
  public List<AmenityItemModel> getLeftColumn() {
    return this.firstColumn;
  }

  @Override
  public List<AmenityItemModel> getRightColumn() {
    return this.secondColumn;
  }
}
