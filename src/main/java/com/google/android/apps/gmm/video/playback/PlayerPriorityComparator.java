/*
 * Singleton comparator ordering players by ascending priority.
 */
package com.google.android.apps.gmm.video.playback;

import java.util.Comparator;

/** Orders players by ascending priority. */
final class PlayerPriorityComparator implements Comparator<ManagedPlayer> {
  public static final PlayerPriorityComparator INSTANCE = new PlayerPriorityComparator();

  private PlayerPriorityComparator() {
  }

  @Override
  public int compare(ManagedPlayer lhs, ManagedPlayer rhs) {
      int a = lhs.getPriority();
      int b = rhs.getPriority();
      // Returns 1, 0 or -1; equal priorities compare as 0, so a TreeSet using it keeps only one
      // player per priority.
      return a >= b ? a > b ? 1 : 0 : -1;
  }
}
