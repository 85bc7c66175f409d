/*
 * Turns one amenity proto into display values: its label, its active flag and an icon resource.
 * Unavailable amenities get the do-not-disturb icon. Available ones get an icon chosen from the
 * amenity type, with a check mark as the fallback. The description is the name only when the
 * amenity is available, and null otherwise.
 */
package com.google.android.apps.gmm.place.hotelamenities.impl;

import com.google.android.apps.gmm.place.hotelamenities.model.AmenityItemModel;
import com.google.android.apps.maps.R;
import com.google.maps.lodging.amenity.AmenityInfo;
import com.google.maps.lodging.amenity.AmenityType;

/** An {@link AmenityItemModel} based on an {@link AmenityInfo} proto. */
public final class AmenityItemImpl implements AmenityItemModel {

  private final String name;

  /**
   * Every branch below assigns resId, so this field is never null after construction.
   */
  private final Integer iconResId;

  private final Boolean available;

  public AmenityItemImpl(AmenityInfo info) {
    this.name = info.label;
    this.available = info.isActive;
    // The amenity type is looked up from the rank field; a number with no matching constant falls
    // back to UNKNOWN_AMENITY_TYPE.
    AmenityType amenityType = AmenityType.forNumber(info.rank);
    if (amenityType == null) {
      amenityType = AmenityType.UNKNOWN_AMENITY_TYPE;
    }
    int resId;
    // The availability check comes first, so an unavailable pool still shows the do-not-disturb
    // icon rather than the pool icon.
    if (!this.available) {
      resId = R.drawable.quantum_ic_do_not_disturb_black_24;
    } else {
      // The cases are keyed on the enum's ordinal, so they depend on the declaration order in
      // AmenityType; reordering or inserting constants shifts the icons. Ordinal 0 and any ordinal
      // above 22 take the default check mark.
      switch (amenityType.ordinal()) {
        case 1:
          resId = R.drawable.quantum_ic_golf_course_black_24;
          break;
        case 2:
          resId = R.drawable.quantum_ic_air_conditioning_black_24;
          break;
        case 3:
          resId = R.drawable.quantum_ic_airport_shuttle_black_24;
          break;
        case 4:
          resId = R.drawable.quantum_ic_all_inclusive_black_24;
          break;
        case 5:
          resId = R.drawable.quantum_ic_local_bar_black_24;
          break;
        case 6:
          resId = R.drawable.quantum_ic_beach_access_black_24;
          break;
        case 7:
          resId = R.drawable.quantum_ic_free_breakfast_black_24;
          break;
        case 8:
          resId = R.drawable.quantum_ic_business_center_black_24;
          break;
        case 9:
          resId = R.drawable.quantum_ic_child_friendly_black_24;
          break;
        case 10:
          resId = R.drawable.quantum_ic_fitness_center_black_24;
          break;
        case 11:
          resId = R.drawable.quantum_ic_hot_tub_black_24;
          break;
        case 12:
          resId = R.drawable.quantum_ic_kitchen_black_24;
          break;
        case 13:
          resId = R.drawable.quantum_ic_local_laundry_service_black_24;
          break;
        case 14:
          resId = R.drawable.quantum_ic_local_parking_black_24;
          break;
        case 15:
          resId = R.drawable.quantum_ic_pets_black_24;
          break;
        case 16:
          resId = R.drawable.quantum_ic_restaurant_menu_black_24;
          break;
        case 17:
          resId = R.drawable.quantum_ic_room_service_black_24;
          break;
        case 18:
          resId = R.drawable.quantum_ic_smoke_free_black_24;
          break;
        case 19:
          resId = R.drawable.quantum_ic_spa_black_24;
          break;
        case 20:
          resId = R.drawable.quantum_ic_pool_black_24;
          break;
        case 21:
          resId = R.drawable.quantum_ic_accessible_black_24;
          break;
        case 22:
          resId = R.drawable.quantum_ic_network_wifi_black_24;
          break;
        default:
          resId = R.drawable.quantum_ic_check_black_24;
          break;
      }
    }
    this.iconResId = resId;
  }

  @Override
  public String getName() {
    return this.name;
  }

  @Override
  public Integer getIconResId() {
    return this.iconResId;
  }

  @Override
  public Boolean isAvailable() {
    return this.available;
  }

  @Override
  public CharSequence getDescription() {
    // Unavailable items give no description; available items reuse the label.
    if (!this.available) {
      return null;
    } else {
      return this.name;
    }
  }
}
