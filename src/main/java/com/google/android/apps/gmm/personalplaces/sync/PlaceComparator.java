/*
 * Orders AddressItems by display name. Ties are broken on a label taken from each item's parsed
 * address Anchor heading: the custom name for CUSTOM places, otherwise the SavedPlaceType enum
 * name. Both strings are compared with String.compareTo, so the order is case-sensitive and goes
 * by UTF-16 code unit.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.maps.proto.Anchor;
import com.google.maps.proto.SavedPlaceType;
import com.google.maps.proto.TransitStep;

import java.util.Comparator;

/**
 * Comparator for comparing {@link AddressItem}s according to the alphabetical
 * order of their titles; items with equal titles are ordered by the custom
 * label or the name of their saved place type.
 */
final class PlaceComparator implements Comparator {
  /**
   * Both arguments are cast to AddressItem, so any other type fails with ClassCastException. The
   * result is 0 only when the display names match and the labels match too.
   */
  @Override
  public final int compare(Object first, Object second) {
    AddressItem addressItem1 = (AddressItem) first;
    AddressItem addressItem2 = (AddressItem) second;
    String str1 = addressItem1.getDisplayName(null);
    String str2 = addressItem2.getDisplayName(null);
    int result;
    if (str1.equals(str2)) {
      TransitStep step1 = addressItem1.addressProto.parseValue(
          (dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE).heading;
      // A missing heading falls back to TransitStep's default instance, and a type number that
      // forNumber does not recognize becomes UNKNOWN, so the type is never null here.
      SavedPlaceType type1 = SavedPlaceType.forNumber((step1 == null ? TransitStep.DEFAULT_INSTANCE : step1).type);
      String label1;
      // Example: item one is CUSTOM with the name "Gym" and item two has an unrecognized type, so
      // its label is "UNKNOWN". "Gym".compareTo("UNKNOWN") is negative, so item one sorts first.
      if ((type1 == null ? SavedPlaceType.UNKNOWN : type1) == SavedPlaceType.CUSTOM) {
        TransitStep customStep1 = addressItem1.addressProto.parseValue(
            (dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE).heading;
        label1 = (customStep1 == null ? TransitStep.DEFAULT_INSTANCE : customStep1).customName;
      } else {
        TransitStep otherStep1 = addressItem1.addressProto.parseValue(
            (dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE).heading;
        SavedPlaceType otherType1 = SavedPlaceType.forNumber(
            (otherStep1 == null ? TransitStep.DEFAULT_INSTANCE : otherStep1).type);
        label1 = (otherType1 == null ? SavedPlaceType.UNKNOWN : otherType1).name();
      }
      TransitStep step2 = addressItem2.addressProto.parseValue(
          (dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE).heading;
      SavedPlaceType type2 = SavedPlaceType.forNumber((step2 == null ? TransitStep.DEFAULT_INSTANCE : step2).type);
      String label2;
      // The second item's label is derived by exactly the same rules as the first's.
      if ((type2 == null ? SavedPlaceType.UNKNOWN : type2) == SavedPlaceType.CUSTOM) {
        TransitStep customStep2 = addressItem2.addressProto.parseValue(
            (dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE).heading;
        label2 = (customStep2 == null ? TransitStep.DEFAULT_INSTANCE : customStep2).customName;
      } else {
        TransitStep otherStep2 = addressItem2.addressProto.parseValue(
            (dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE).heading;
        SavedPlaceType otherType2 = SavedPlaceType.forNumber(
            (otherStep2 == null ? TransitStep.DEFAULT_INSTANCE : otherStep2).type);
        label2 = (otherType2 == null ? SavedPlaceType.UNKNOWN : otherType2).name();
      }
      result = label1.compareTo(label2);
    } else {
      // Example: titles "Banana" and "apple" differ, and "Banana".compareTo("apple") is negative
      // because uppercase letters sort before lowercase ones.
      result = str1.compareTo(str2);
    }
    return result;
  }
}
