/*
 * Value holder for a three-level ordering, with equals, hashCode and a bracketed toString over
 * plane, grade and withinGrade. The only constructor sets all three to 0, and the fields are
 * final.
 */
package com.google.android.apps.gmm.map.camera;

import f.meta.RuntimeMarker;
import java.util.Arrays;

public final class GeometryOrder {
  public GeometryOrder() {
    this.plane = 0;
    this.grade = 0;
    this.withinGrade = 0;
  }

  @Override public boolean equals(@RuntimeMarker Object aThat) {
    if (this == aThat) return true;
    if (!(aThat instanceof GeometryOrder)) return false;
    GeometryOrder that = (GeometryOrder)aThat;
    
    
    if (!(
        
    (Integer)(this.plane) == (Integer)(that.plane) 
&& (Integer)(this.grade) == (Integer)(that.grade) 
&& (Integer)(this.withinGrade) == (Integer)(that.withinGrade)
)) return false;
    return true;
  }

  /**
   * Arrays.hashCode over the boxed values; for (0, 0, 0) it gives ((1*31+0)*31+0)*31+0 = 29791.
   */
  @Override public int hashCode() {
    return Arrays.hashCode(new Object[] {this.plane, this.grade, this.withinGrade});
  }

  /**
   * A zeroed instance prints as GeometryOrder[plane=0 grade=0 withinGrade=0].
   */
  @Override public String toString() {
    return String.format(
      "GeometryOrder[plane=%s grade=%s withinGrade=%s]",
      
(Integer)(this.plane),
(Integer)(this.grade),
(Integer)(this.withinGrade)
    );
  }

  /** Logical plane. */
  public final int plane;
  /** Logical grade; the major ordering. */
  public final int grade;
  /** The minor ordering within a grade. */
  public final int withinGrade;
}
