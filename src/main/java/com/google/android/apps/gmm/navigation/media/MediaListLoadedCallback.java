/*
 * Receives the loaded media app controllers, puts a controller for the stored default media app in
 * front of them, hands them all to the MediaAppManager and chooses the current one.
 * NavigationMediaController.start leaves the default app out of the list it loads, so this
 * callback rebuilds it here. The rebuilt controller is a SpotifyAppSession when the default is the
 * linked Spotify package, and otherwise a MediaBrowseSession for the matching browse service. The
 * current app is the one whose package matches the stored default, or else the first in the list,
 * or null when the list is empty.
 */
package com.google.android.apps.gmm.navigation.media;

import android.content.pm.ResolveInfo;

import com.google.android.apps.gmm.navigation.media.browse.MediaBrowseConfig;
import com.google.android.apps.gmm.navigation.media.browse.session.MediaAppPresenter;
import com.google.android.apps.gmm.navigation.media.session.browser.MediaBrowseFactory;
import com.google.android.apps.gmm.navigation.media.session.browser.MediaBrowseSession;
import com.google.android.apps.gmm.navigation.media.progress.ListConsumer;
import com.google.android.apps.gmm.navigation.media.progress.MediaAppController;
import com.google.android.apps.gmm.navigation.media.progress.MediaAppManager;
import com.google.android.apps.gmm.navigation.media.spotify.client.SpotifyAppPresenter;
import com.google.android.apps.gmm.navigation.media.spotify.client.SpotifyAppSession;
import com.google.android.apps.gmm.navigation.media.spotify.client.SpotifyConfig;
import com.google.android.apps.gmm.navigation.media.spotify.client.SpotifyDependencies;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.res.ColorValue;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.c.qm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class MediaListLoadedCallback implements ListConsumer<MediaAppController> {
    private final NavigationMediaController controller;

    @Override
    public final void accept(en<MediaAppController> loadedApps) {
        List<MediaAppController> apps = new ArrayList<>();
        NavigationMediaController controller2 = this.controller;
        NavigationMediaManager manager = controller2.navigator;
        PreferenceStore preferences = manager.preferences;
        SettingKey key = SettingKey.defaultMediaApp;
        // The default is read only when the setting key is syncable; otherwise it counts as unset
        // and nothing is prepended.
        String app = key.isSyncable() ? preferences.getString(key.toString(), null) : null;
        // The stored default app goes first, ahead of the loaded ones.
        if (app != null) {
            // Spotify is used only if it is linked and the stored default equals its package. With
            // a null spotifyConnection the comparison is against null, which is false, so the
            // browse-service branch is taken.
            if (!manager.isSpotifyLinked() || !app.equals(manager.spotifyConnection != null ? "com.spotify.music" : null)) {
                // The loop stops at the first service whose package matches; if none matches,
                // nothing is prepended.
                qm it = (qm) ((gb) manager.serviceSupplier.get().entrySet()).iterator();
                while (it.hasNext()) {
                    Map.Entry next = (Map.Entry) it.next();
                    if (app.equals(((ResolveInfo) next.getValue()).serviceInfo.packageName)) {
                        MediaAppPresenter presenter2 = controller2.mediaItemFactory.create((MediaBrowseConfig) next.getKey(), controller2.session.activeAppListener, (ResolveInfo) next.getValue());
                        MediaBrowseFactory factory = presenter2.factory;
                        ViewModelViewCallback callback = presenter2.callback;
                        ResolveInfo resolveInfo = presenter2.resolveInfo;
                        ColorValue background = AndroidResource.of(presenter2.colors.getBackgroundColor());
                        ColorValue icon = AndroidResource.of(presenter2.colors.getIconColor());
                        // Each dependency is checked for null with an index from 1 to 12, which is
                        // its argument position in the MediaBrowseSession constructor.
                        apps.add((MediaAppController) new MediaBrowseSession(MediaBrowseFactory.checkNotNull(factory.context.get(), 1),
                                MediaBrowseFactory.checkNotNull(factory.renderer.get(), 2),
                                MediaBrowseFactory.checkNotNull(factory.sessionProvider.get(), 3),
                                MediaBrowseFactory.checkNotNull(factory.stateHolder.get(), 4),
                                MediaBrowseFactory.checkNotNull(factory.imageLoader.get(), 5),
                                MediaBrowseFactory.checkNotNull(factory.browseConfig.get(), 6),
                                MediaBrowseFactory.checkNotNull(factory.mainExecutor.get(), 7),
                                MediaBrowseFactory.checkNotNull(factory.backgroundExecutor.get(), 8),
                                MediaBrowseFactory.checkNotNull(callback, 9),
                                MediaBrowseFactory.checkNotNull(resolveInfo, 10),
                                MediaBrowseFactory.checkNotNull(background, 11),
                                MediaBrowseFactory.checkNotNull(icon, 12)));
                        break;
                    }
                }
            } else {
                SpotifyConfig spotifyConfig = controller2.spotifyConfig;
                // Here, as in start, a linked Spotify default needs a non-null spotifyConfig;
                // otherwise a NullPointerException ends the callback before anything reaches the
                // manager.
                if (spotifyConfig == null) {
                    throw new NullPointerException();
                }
                SpotifyAppPresenter presenter = new SpotifyAppPresenter(controller2.session.activeAppListener, spotifyConfig.connector, spotifyConfig.options);
                SpotifyDependencies dependencies = presenter.dependencies;
                apps.add((MediaAppController) new SpotifyAppSession(dependencies.context, dependencies.settings, dependencies.executor, dependencies.connector, dependencies.clientProvider.get(), presenter.activeAppListener, dependencies.imageLoader, dependencies.application, dependencies.resources));
            }
        }
        // The loaded apps go after the prepended default, so [A, B] with stored default D becomes
        // [D, A, B].
        apps.addAll(loadedApps);
        NavigationMediaController controller2a = this.controller;
        MediaAppManager appManager = controller2a.session;
        PreferenceStore preferences2 = controller2a.navigator.preferences;
        SettingKey key2 = SettingKey.defaultMediaApp;
        // The setting is read again in the same way, so the choice below uses the same stored
        // default.
        String app2 = key2.isSyncable() ? preferences2.getString(key2.toString(), null) : null;
        if (app2 != null) {
            // The search compares each controller's package name and the first match wins; for
            // example, [D, A, B] with stored default D selects D.
            Iterator it2 = apps.iterator();
            while (it2.hasNext()) {
                MediaAppController controller3 = (MediaAppController) it2.next();
                if (controller3.appProperties.getPackageName().equals(app2)) {
                    // In both branches, all apps are added to the manager before the current app
                    // is set.
                    appManager.apps.addAll(apps);
                    appManager.setCurrentApp(controller3);
                    return;
                }
            }
        }
        // With no stored default, or none found, the first app becomes current (A for [A, B]), and
        // an empty list makes the current app null.
        MediaAppController app3 = !apps.isEmpty() ? (MediaAppController) apps.get(0) : null;
        appManager.apps.addAll(apps);
        appManager.setCurrentApp(app3);
    }

    MediaListLoadedCallback(NavigationMediaController controller) {
        this.controller = controller;
    }
}
