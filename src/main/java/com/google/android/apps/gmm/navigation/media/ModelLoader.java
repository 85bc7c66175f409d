/*
 * Produces the navigation media model. When media is active, it builds one item for a linked
 * Spotify account plus one per matching browser service, then starts an asynchronous load on each
 * item. The shared MediaListModel is returned at once, before any load finishes;
 * ModelLoadCallback, as the bindings' consumer, fills it in later. NavigationMediaManager reaches
 * this class through modelSupplier.
 */
package com.google.android.apps.gmm.navigation.media;

import android.content.pm.ResolveInfo;

import com.google.android.apps.gmm.navigation.media.apps.browser.BrowserMediaApp;
import com.google.android.apps.gmm.navigation.media.session.browser.NavigationSessionFactory;
import com.google.android.apps.gmm.navigation.media.model.MediaItem;
import com.google.android.apps.gmm.navigation.media.progress.CountdownCallback;
import com.google.android.apps.gmm.navigation.media.progress.ItemBindings;
import com.google.android.apps.gmm.navigation.media.progress.ListenableItem;
import com.google.android.apps.gmm.navigation.media.progress.MediaListModel;
import com.google.android.apps.gmm.navigation.media.spotify.auth.SpotifyAuthInfo;
import com.google.android.apps.gmm.navigation.media.spotify.auth.SpotifyMediaApp;
import com.google.android.libraries.curvular.dm;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.cu;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

final class ModelLoader implements cu {

  public final NavigationMediaManager navigationManager;

  ModelLoader(NavigationMediaManager navigationManager) {
    this.navigationManager = navigationManager;
  }

  @Override
  public final Object a() {
    if (navigationManager.hasActiveMedia()) {
      NavigationMediaManager manager = navigationManager;
      eh itemsBuilder = en.g();
      // The Spotify item, when present, is added before any browser service items, so it comes
      // first in the list.
      if (manager.isSpotifyLinked()) {
        SpotifyAuthInfo spotifyAuthInfo = manager.spotifyAuthInfo;
        // isSpotifyLinked tests spotifyConnection, not spotifyAuthInfo. This branch needs
        // spotifyAuthInfo as well and throws NullPointerException without it.
        if (spotifyAuthInfo == null) {
          throw new NullPointerException();
        }
        MediaListModel mediaModel = manager.mediaModel;
        dm<MediaItem> selection = mediaModel.selection;
        itemsBuilder.b(
            new SpotifyMediaApp(
                spotifyAuthInfo.appContext, mediaModel, selection, spotifyAuthInfo.clientFactory));
      }
      // Each ResolveInfo in serviceSupplier's result becomes one BrowserMediaApp that shares the
      // model and its selection.
      for (ResolveInfo info : manager.serviceSupplier.a().values()) {
        NavigationSessionFactory factory = manager.navigationSessionFactory;
        MediaListModel mediaModel = manager.mediaModel;
        dm selection = mediaModel.selection;
        itemsBuilder.b(
            new BrowserMediaApp(
                NavigationSessionFactory.checkNotNull(factory.activityProvider.get(), 1),
                NavigationSessionFactory.checkNotNull(factory.clientProvider.get(), 2),
                NavigationSessionFactory.checkNotNull(mediaModel, 3),
                NavigationSessionFactory.checkNotNull(selection, 4),
                NavigationSessionFactory.checkNotNull(info, 5)));
      }
      en items = (en) itemsBuilder.a();
      ModelLoadCallback callback = new ModelLoadCallback(this);
      ItemBindings bindings = new ItemBindings<>(items, callback);
      // Counts the items that have not finished loading yet.
      AtomicInteger remaining = new AtomicInteger(bindings.items.size());
      // Items that finish loading are collected here. This builder, the bindings and the counter
      // are shared by every CountdownCallback.
      eo loaded = en.g();
      // With no items no load callback would run, so the consumer gets the empty list directly.
      // That call enables a still-disabled model with no items.
      if (remaining.get() == 0) {
        bindings.consumer.accept((en) loaded.a());
      } else {
        Iterator iterator = bindings.items.iterator();
        while (iterator.hasNext()) {
          ListenableItem item = (ListenableItem) iterator.next();
          item.load().addCallback(new CountdownCallback(bindings, loaded, item, remaining));
        }
      }
    } else {
      // Without active media the model is enabled as it stands, with no items added. This also
      // makes ModelLoadCallback ignore any later delivery.
      MediaListModel mediaModel = navigationManager.mediaModel;
      mediaModel.enabled = true;
      ed.a(mediaModel);
    }
    return navigationManager.mediaModel;
  }
}
