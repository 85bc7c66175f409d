/*
 * Matches pending PlayerFilter requests with ao instances. An idle instance is reused first, and a
 * new one is built only while activeCount is below two. setPlayerFilter adds a request, and
 * setPlayer returns an instance to the idle queue; both must run on the UI thread and both then
 * call dispatchRequests.
 */
package com.google.android.apps.gmm.video;

import android.app.Activity;
import android.os.Looper;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.video.source.PlayerFilter;
import com.google.android.apps.gmm.video.source.PlayerHost;
import com.google.android.b.ao;
import com.google.android.b.k.q;
import com.google.android.b.l.an;
import com.google.common.c.en;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

/** Hands out pooled players to pending requests, creating new ones while fewer than two are active. */
public class VideoPlayerPool implements PlayerHost {

  private final VideoHostContext host;
  private final Queue<ao> idlePlayers;
  private final Set<PlayerFilter> requests;
  private int activeCount = 0;

  @f.b.a_2
  public VideoPlayerPool(VideoHostContext host) {
    this.activeCount = 0;
    this.host = host;
    this.idlePlayers = new LinkedList();
    this.requests = new HashSet();
  }

  @Override
  public final void setPlayerFilter(PlayerFilter playerFilter) {
    ThreadType.UI_THREAD.verifyOnThread(true);
    this.requests.add(playerFilter);
    this.dispatchRequests();
  }

  @Override
  public final void setPlayer(ao player) {
    ThreadType.UI_THREAD.verifyOnThread(true);
    // The count drops before the instance is queued, so the dispatch that follows may hand it out
    // again.
    this.activeCount--;
    this.idlePlayers.add(player);
    this.dispatchRequests();
  }

  private final void dispatchRequests() {
    Iterator<PlayerFilter> playerFilter = en.a(this.requests).iterator();

    while (playerFilter.hasNext()) {
      PlayerFilter filter = playerFilter.next();
      ao player = this.idlePlayers.poll();

      ao maybeNewPlayer = null;
      if (player == null) {
        // For example, after two instances are accepted and none are returned, a third request
        // finds no idle instance and nothing new is built.
        if (this.activeCount < 2) {
          VideoHostContext hostContext = this.host;

          q bandwidthMeter = new q();
          com.google.android.b.j.b_2 trackSelection = new com.google.android.b.j.b_2(bandwidthMeter);
          com.google.android.b.j.e_2 trackSelector = new com.google.android.b.j.e_2(trackSelection);
          com.google.android.b.c_2 loadControl = new com.google.android.b.c_2();

          Activity activity = hostContext.activity;
          com.google.android.b.f_2 renderersFactory = new com.google.android.b.f_2(activity);
          Looper applicationLooper = an.a();
          com.google.android.b.a.b_2 eventLogger = new com.google.android.b.a.b_2();
          com.google.android.b.k.e_2 requestAllocator = com.google.android.b.i_2.a();
          maybeNewPlayer =
              new ao(
                  activity,
                  renderersFactory,
                  trackSelector,
                  loadControl,
                  null,
                  requestAllocator,
                  eventLogger,
                  applicationLooper);
        }

        player = maybeNewPlayer;
      }

      maybeNewPlayer = player;
      if (maybeNewPlayer == null) {
        // Returning here leaves this request and any later ones pending until setPlayer adds an
        // idle instance.
        return;
      }

      // The request is dropped once it is offered an instance, even if it rejects it, so it is not
      // offered another.
      this.requests.remove(filter);
      this.activeCount++;
      // A rejected instance counts as idle again and is kept for the next request in the loop.
      if (!filter.accepts(maybeNewPlayer)) {
        this.activeCount--;
        this.idlePlayers.add(maybeNewPlayer);
      }
    }
  }

}
