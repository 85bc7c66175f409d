/*
 * Holds one highlighted place and the map label built for it as an immutable pair, and refuses
 * null for either part. Equality and hashing use both parts. OnMapPlaceManager creates these pairs
 * and keeps them in its per-type lists.
 */
package com.google.android.apps.gmm.place2;

import com.google.android.apps.gmm.discovery.highlights.HighlightInfo;
import com.google.android.apps.gmm.map.camera.Overlay;

/** Value implementation of {@link PlaceLabelPair}. */
final class LabelPair extends PlaceLabelPair {

  private final HighlightInfo place;
  private final Overlay label;

  /**
   * The place is checked before the label, so when both are null the exception names the place.
   */
  LabelPair(HighlightInfo place, Overlay label) {
    if (place == null) {
      throw new NullPointerException("Null place");
    } else {
      this.place = place;
      if (label == null) {
        throw new NullPointerException("Null label");
      } else {
        this.label = label;
      }
    }
  }

  @Override
  HighlightInfo getPlace() {
    return this.place;
  }

  @Override
  Overlay getLabel() {
    return this.label;
  }

  @Override
  public String toString() {
    String placeText = String.valueOf(this.place);
    String labelText = String.valueOf(this.label);
    // The extra 25 characters cover the fixed text: 16 for the opening, 8 for the separator and 1
    // for the closing brace, so the builder never has to grow.
    StringBuilder builder = new StringBuilder(25 + String.valueOf(placeText).length() + String.valueOf(labelText).length())
        .append("LabelPair{place=");
    return builder.append(placeText).append(", label=").append(labelText).append("}").toString();
  }

  @Override
  public boolean equals(Object other) {
    boolean result = true;
    if (other == this) {
      result = true;
    } else {
      result = false;
      // Any PlaceLabelPair can be equal to this one, not just this class, because the other side
      // is read through its getters.
      if (other instanceof PlaceLabelPair) {
        PlaceLabelPair that = (PlaceLabelPair) other;
        if (this.place.equals(that.getPlace()) && this.label.equals(that.getLabel())) {
          result = true;
        }
      }
    }

    return result;
  }

  @Override
  public int hashCode() {
    // The place hash is mixed in before the label hash, so swapping values between place and label
    // usually changes the result. The multiply can overflow and wrap, which does no harm to a
    // hash.
    return ((this.place.hashCode() ^ 1000003) * 1000003 ^ this.label.hashCode());
  }
}
