/*
 * Immutable value holder for a ReviewLayoutParams. The constructor sets four values once, and the
 * overridden getters return them. equals and hashCode compare any ReviewLayoutParams through those
 * getters, so this class can be compared against other implementations. toBuilder passes the
 * current instance to FiveStarLayoutConfigBuilder so a modified copy can be derived.
 */
package com.google.android.apps.gmm.review.layout;

import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.libraries.curvular.drawable.Dimension;

final class FiveStarLayoutConfig extends ReviewLayoutParams {
  private final Dimension height;
  private final Dimension paddingStart;
  private final Integer gravity;
  private final FiveStarProperties2 fiveStarViewProperties;
  
  @Override
  public final Dimension getLeftMargin()
  {
    // Returns the value stored in the height field, so callers asking for the left margin get that
    // field.
    return this.height;
  }
  
  @Override
  public final Dimension getRightMargin()
  {
    // Returns the value stored in the paddingStart field.
    return this.paddingStart;
  }
  
  @Override
  public final Integer getGravity()
  {
    return this.gravity;
  }
  
  @Override
  public final FiveStarProperties2 getFiveStarProperties()
  {
    return this.fiveStarViewProperties;
  }


  @Override
  public final ReviewLayoutParamsBuilder toBuilder() {
    return new FiveStarLayoutConfigBuilder(this);
  }

  /**
   * Arguments are stored as given, with no checks. equals and hashCode dereference every field, so
   * each field must be non-null for them to run.
   */
  FiveStarLayoutConfig(Dimension height, Dimension paddingStart, Integer gravity, FiveStarProperties2 fiveStarViewProperties)
  {
    this.height = height;
    this.paddingStart = paddingStart;
    this.gravity = gravity;
    this.fiveStarViewProperties = fiveStarViewProperties;
  }

  @Override
  public final String toString() {
    String strHeight = String.valueOf(this.height);
    String strPaddingStart = String.valueOf(this.paddingStart);
    String strGravity = String.valueOf(this.gravity);
    String strFiveStarViewProps = String.valueOf(this.fiveStarViewProperties);
    // The capacity 79 is the length of the fixed label text: 28 for
    // "FiveStarLayoutConfig{height=", 15 for ", paddingStart=", 10 for ", gravity=", 25 for ",
    // fiveStarViewProperties=" and 1 for "}".
    return new StringBuilder(strHeight.length() + 79 + strPaddingStart.length() + strGravity.length() + strFiveStarViewProps.length()).append("FiveStarLayoutConfig{height=").append(strHeight).append(", paddingStart=").append(strPaddingStart).append(", gravity=").append(strGravity).append(", fiveStarViewProperties=").append(strFiveStarViewProps).append("}").toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Matching on the interface rather than this class means another ReviewLayoutParams with equal
    // getter values counts as equal. A null obj fails instanceof and falls through to false.
    if ((obj instanceof ReviewLayoutParams)) {
      ReviewLayoutParams reviewLayoutParams = (ReviewLayoutParams)obj;
      if ((this.height.equals(reviewLayoutParams.getLeftMargin())) && (this.paddingStart.equals(reviewLayoutParams.getRightMargin())) && (this.gravity.equals(reviewLayoutParams.getGravity())) && (this.fiveStarViewProperties.equals(reviewLayoutParams.getFiveStarProperties())))
        return true;
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // Each step XORs in one field hash and then multiplies by 1000003, so field order matters:
    // swapping the height and paddingStart values changes the result.
    return (((1000003 ^ this.height.hashCode()) * 1000003 ^ this.paddingStart.hashCode()) * 1000003 ^ this.gravity.hashCode()) * 1000003 ^ this.fiveStarViewProperties.hashCode();
  }
}
