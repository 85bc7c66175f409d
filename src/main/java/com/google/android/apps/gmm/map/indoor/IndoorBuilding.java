/*
 * Holds one building's identifier, its ordered level list, a selected index into that list, an
 * underground flag and an optional point, with equality and hashing over all five fields.
 * indexOfLevel maps a level identifier back to its position in the list, so a FeatureId can be
 * turned into a value comparable with levelIndex.
 */
package com.google.android.apps.gmm.map.indoor;

import com.google.android.apps.gmm.map.api.geometry.ImmutableWorldPoint;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.a.ba;
import com.google.common.c.en;

import java.util.Arrays;

/**
 * State of building-level data.
 *
 */
public class IndoorBuilding {

  /**
   * Identifier of this building.
   */
  public final FeatureId origin;

  /**
   * Available levels.
   */
  public final en<IndoorLevel> levels;

  /**
   * An index into {@link #levels}.
   */
  public final int levelIndex;

  public final boolean underground;

  @f.a.a_2
  public final ImmutableWorldPoint info;

  public IndoorBuilding(FeatureId origin, en<IndoorLevel> levels, int levelIndex, boolean underground, @f.a.a_2 ImmutableWorldPoint info) {
    this.origin = origin;
    this.levels = levels;
    this.levelIndex = levelIndex;
    this.underground = underground;
    this.info = info;
  }

  /**
   * Linear scan comparing the query with each level's levelId.point, where the first match wins.
   * For levels with ids A, B and C, a query of B returns 1 and an unknown id returns -1.
   */
  public final int indexOfLevel(FeatureId queryPoint) {
    for (int i = 0; i < this.levels.size(); ++i) {
      IndoorLevel level = this.levels.get(i);
      if (queryPoint.equals(level.levelId.point)) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final String toString() {
    String originString = String.valueOf(this.origin);
    // Capacity 12 covers the 11 characters of the prefix plus the closing bracket.
    return new StringBuilder(12 + String.valueOf(originString).length()).append(
        "[Building: ").append(originString).append("]").toString();
  }
  
  @Override
  public final boolean equals(@f.a.a_2 Object obj) {
  	return obj instanceof IndoorBuilding && this == obj
  			? true
  			: (obj instanceof IndoorBuilding) && ba.a(this.info, ((IndoorBuilding) obj).info) && ba.a(this.levels, ((IndoorBuilding) obj).levels) && ba.a(this.origin, ((IndoorBuilding) obj).origin) && this.levelIndex == ((IndoorBuilding) obj).levelIndex && this.underground == ((IndoorBuilding) obj).underground;
  }
  
  @Override
  public final int hashCode() {
  	return Arrays.hashCode(new Object[]{this.info, this.levels, Integer.valueOf(this.levelIndex), this.origin, Boolean.valueOf(this.underground)});
  }
}
