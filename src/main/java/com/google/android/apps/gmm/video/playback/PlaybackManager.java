package com.google.android.apps.gmm.video.playback;

import f.meta.RuntimeMarker;
import f.provide.Inject;

import java.util.TreeSet;

/**
 * Keeps the registered players ordered by priority and lets one ready player play at a time.
 */
public final class PlaybackManager {
  /**
   * Equal priorities compare as 0, so this set keeps only one player per priority value.
   */
  public final TreeSet<ManagedPlayer> players = new TreeSet<ManagedPlayer>(
      PlayerPriorityComparator.INSTANCE);

  /* The currently active player. */
  public @RuntimeMarker ManagedPlayer currentPlayer;
  public final PlayerRegistrar listener = new PlayerRegistrar(this);

  @Inject
  public PlaybackManager() {
  }

  /**
   * Release the currently playing player if it is not in a ready state or if
  * there is no
   * current player pick a player to play.
  */
  public void releaseCurrentIfNotReady() {
    // A ready current player keeps playing; otherwise it is dropped and the search starts just
    // after it.
    if (currentPlayer == null || !currentPlayer.isReady()) {
      ManagedPlayer target = currentPlayer;
      if (currentPlayer != null) {
        currentPlayer.setReleaseAction(null);
        currentPlayer.setActive(false);
      }
      currentPlayer = null;
      activateNext(target);
    }
  }

  /**
   * Does not check readiness; callers pick a ready player first.
   */
  public void activate(ManagedPlayer player) {
    if (currentPlayer != null) {
      currentPlayer.setReleaseAction(null);
      currentPlayer.setActive(false);
    }
    currentPlayer = null;

    player.setReleaseAction(new PlayerReleaseTask(this));
    player.setActive(true);
    currentPlayer = player;
  }

  /**
   * Returns the next higher priority, wrapping to the lowest one; a null pivot starts at the
   * lowest. The pivot need not be in the set.
   */
  private @RuntimeMarker ManagedPlayer nextAfter(@RuntimeMarker ManagedPlayer player) {
    ManagedPlayer result = player != null ? players.higher(player) : null;
    return result != null ? result : players.first();
  }

  /**
   * Activates the first ready player found in priority order after {@code pivot}, wrapping
   * around to the start of the set.
   *
   * @param pivot player from which to begin the search for the next playable player.
   */
  public void activateNext(@RuntimeMarker ManagedPlayer pivot) {
    // Guard is required because players.first() throws on an empty set.
    if (!players.isEmpty()) {
      final int size = players.size();
      ManagedPlayer next = nextAfter(pivot);
      // Bounded by size so every player is tried at most once and an all-unready set ends the
      // loop.
      for (int i = 0; i < size; i++) {
        if (next != null && next.isReady()) {
          activate(next);
          return;
        }
        next = nextAfter(next);
      }

    }
  }
}
