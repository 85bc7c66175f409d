/*
 * Immutable LocationLabel value made by StartTransitLineParamsBuilderImpl from four strings, two
 * of them required and non-null. Getters return fields unchanged. equals compares against any
 * LocationLabel through its getters, and hashCode folds the same four fields in the same order, so
 * the two stay consistent.
 */
package com.google.android.apps.gmm.directions.api;

final class StartTransitLineParamsImpl extends LocationLabel {
  private final String titleWhileLoading;

  private final String lineFeatureId;

  private final String originStationFeatureId;

  private final String destinationStationFeatureId;

  /**
   * No checks here. The builder guarantees lineFeatureId and originStationFeatureId are non-null,
   * and equals and hashCode dereference both.
   */
  StartTransitLineParamsImpl(@f.a.a_2 String titleWhileLoading, String lineFeatureId, String originStationFeatureId, @f.a.a_2 String destinationStationFeatureId) {
    this.titleWhileLoading = titleWhileLoading;
    this.lineFeatureId = lineFeatureId;
    this.originStationFeatureId = originStationFeatureId;
    this.destinationStationFeatureId = destinationStationFeatureId;
  }

  /**
   * Returns titleWhileLoading. getNote below returns destinationStationFeatureId, and both may be
   * null.
   */
  @Override
  @f.a.a_2
  public String getLabel() {
    return titleWhileLoading;
  }

  @Override
  public String getAddress() {
    return lineFeatureId;
  }

  @Override
  public String getPlaceId() {
    return originStationFeatureId;
  }

  @Override
  @f.a.a_2
  public String getNote() {
    return destinationStationFeatureId;
  }

  /**
   * Optional strings that are null print as "null".
   */
  @Override
  public String toString() {
    String _titleWhileLoading = titleWhileLoading;
    String _lineFeatureId = lineFeatureId;
    String _originStationFeatureId = originStationFeatureId;
    String _destinationStationFeatureId = destinationStationFeatureId;

    StringBuilder sb = new StringBuilder(113 + String.valueOf(_titleWhileLoading).length() + String.valueOf(_lineFeatureId).length() + String.valueOf(_originStationFeatureId).length() + String.valueOf(_destinationStationFeatureId).length());
    sb.append("StartTransitLineParams{titleWhileLoading=").append(_titleWhileLoading);
    sb.append(", lineFeatureId=").append(_lineFeatureId);
    sb.append(", originStationFeatureId=").append(_originStationFeatureId);
    sb.append(", destinationStationFeatureId=").append(_destinationStationFeatureId);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof LocationLabel) {
      LocationLabel that = (LocationLabel) obj;
      // Nulls are handled only for titleWhileLoading and destinationStationFeatureId. A null from
      // the other object's getAddress or getPlaceId just makes the result false, since
      // String.equals(null) returns false.
      return ((this.titleWhileLoading == null) ? (that.getLabel() == null) : this.titleWhileLoading.equals(that.getLabel()))
          && this.lineFeatureId.equals(that.getAddress())
          && this.originStationFeatureId.equals(that.getPlaceId())
          && ((this.destinationStationFeatureId == null) ? (that.getNote() == null) : this.destinationStationFeatureId.equals(that.getNote()));
    } else {
      return false;
    }
  }

  /**
   * Starts at 1, and each step multiplies by 1000003 and XORs in a field hash, using 0 for a null
   * optional string. For example, a null titleWhileLoading leaves h at 1000003 after the first
   * step.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (titleWhileLoading == null) ? 0 : this.titleWhileLoading.hashCode();
    h *= 1000003;
    h ^= this.lineFeatureId.hashCode();
    h *= 1000003;
    h ^= this.originStationFeatureId.hashCode();
    h *= 1000003;
    h ^= (destinationStationFeatureId == null) ? 0 : this.destinationStationFeatureId.hashCode();
    return h;
  }
}
