/*
 * Runs one start page prefetch. StartPagePrefetcher builds it with a card type, trigger, bounds
 * and optional listener, and queues it on the UI thread. When run, it reads the card provider and
 * helper back from that prefetcher.
 */
package com.google.android.apps.gmm.car.prefetch;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.startpage.cache.PageToken;
import com.google.android.apps.gmm.startpage.cache.StartPageRequestBuilder;
import com.google.android.apps.gmm.startpage.cards.StartPageListener;
import com.google.common.c.en;
import com.google.protos.prefetch.messages.PrefetchTrigger;
import com.google.protos.prefetch.messages.PrefetchType;

/**
 * Task to load and store the start page cards.
 */
final class PrefetchTask implements Runnable {

  private final StartPagePrefetcher prefetcher;
  private final PrefetchTrigger trigger;
  private final PrefetchType type;
  private final LatLngBounds2 location;
  private final StartPageListener listener;

  PrefetchTask(final StartPagePrefetcher prefetcher, final PrefetchType type,
      final PrefetchTrigger trigger,
      final LatLngBounds2 location,
      final StartPageListener listener) {
    this.prefetcher = prefetcher;
    this.type = type;
    this.trigger = trigger;
    this.location = location;
    this.listener = listener;
  }

  @Override
  public void run() {
    // Builds a card request for the type and trigger, starting from an empty page token and
    // limited to the chosen bounds. It hands the request and listener to the helper's loadPage;
    // the listener is null in every call StartPageSubscriber makes.
    StartPageRequestBuilder requestBuilder =
        prefetcher.startPageProviderLazy.get().buildCard(
            type,
            en.a(trigger),
            PageToken.EMPTY).setLocation(location);
    prefetcher.startPageModule.helper.loadPage(requestBuilder.build(), listener);
  }
}
