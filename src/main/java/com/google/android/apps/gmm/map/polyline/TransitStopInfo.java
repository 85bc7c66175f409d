/*
 * Value object holding a stroke colour, a draw order and a non-null stop type. It implements
 * StopInfo's accessors and supplies value-based toString, equals and hashCode.
 */
package com.google.android.apps.gmm.map.polyline;

final class TransitStopInfo extends StopInfo {
  private final int strokeColor;
  private final int drawOrder;
  private final StopType type;

  @Override
  final int strokeColor() {
    return strokeColor;
  }

  @Override
  final int drawOrder() {
    return drawOrder;
  }

  @Override
  final StopType stopType() {
    return type;
  }

  @Override
  public final String toString() {
    int strokeColor = this.strokeColor;
    int drawOrder = this.drawOrder;
    String valueOf = String.valueOf(this.type);
    StringBuilder sb =
        new StringBuilder(70 + String.valueOf(valueOf).length());
    sb.append("TransitStopInfo{strokeColor=");
    sb.append(strokeColor);
    sb.append(", drawOrder=");
    sb.append(drawOrder);
    sb.append(", type=");
    sb.append(valueOf);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object obj) {
    // Equality accepts any StopInfo, not only this class, and compares all three values through
    // the other object's accessors.
    boolean z = true;
    if (obj == this) {
      return true;
    }
    if (obj instanceof StopInfo) {
      StopInfo stopInfo = (StopInfo) obj;
      if (this.strokeColor != stopInfo.strokeColor() || this.drawOrder != stopInfo.drawOrder() || !this.type.equals(stopInfo.stopType())) {
        z = false;
      }
    } else {
      z = false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    // Mixes the fields with multiplier 1000003 and xor, so two instances of this class with equal
    // fields give equal hashes.
    return ((((this.strokeColor ^ 1000003) * 1000003) ^ this.drawOrder) * 1000003) ^ this.type.hashCode();
  }

  TransitStopInfo(int strokeColor, int drawOrder, StopType type) {
    this.strokeColor = strokeColor;
    this.drawOrder = drawOrder;
    // A null type is rejected here, so equals and hashCode can call methods on type without a
    // check.
    if (type == null) {
      throw new NullPointerException("Null type");
    } else {
      this.type = type;
    }
  }
}
