/*
 * Pairs a face list with an optional filter reason, where a null reason marks a detection that ran
 * without a reported problem.
 */
package com.google.android.apps.gmm.ugc.phototaken.check;

import com.google.common.c.en;

final class DetectionResultImpl extends DetectionResult {
  private final en<Face> faces;
  private final FilterReason reason;

  DetectionResultImpl(en<Face> faces, @f.a.a_2 FilterReason reason) {
    // Faces may be empty but never null; the reason may be null.
    if (faces == null) {
      throw new NullPointerException("Null faces");
    }
    this.faces = faces;
    this.reason = reason;
  }

  @Override
  final en<Face> getFaces() {
    return faces;
  }

  @Override
  @f.a.a_2
  final FilterReason getReason() {
    return reason;
  }

  @Override
  public String toString() {
    return "DetectionResult{"
        + "faces=" + faces + ", "
        + "reason=" + reason
      + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any DetectionResult through its getters; two null reasons are equal, while a
    // null and a non-null reason are not.
    if (o instanceof DetectionResult) {
      DetectionResult that = (DetectionResult) o;
      return (this.faces.equals(that.getFaces()))
           && ((this.reason == null) ? (that.getReason() == null) : this.reason.equals(that.getReason()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the face hash with the constant 1000003, then XORs in the reason hash, or 0 when the
    // reason is null.
    int h = 1000003 * (faces.hashCode() ^ 1000003);
    h ^= (reason == null) ? 0 : reason.hashCode();
    return h;
  }
}
