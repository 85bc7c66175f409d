/*
 * Starts and stops media controls for a navigation session and exposes the MediaAppManager as the
 * media state. start acts only when the navigation features enable media controls, auto detection
 * is inactive and the show-media-controls preference is true. It then attaches the manager, hooks
 * up the remote control's sign-in listener and registers a Spotify state handler on the event bus.
 * It also builds a presenter for each media app except the stored default, and registers a
 * CountdownCallback on each presenter's listener with MediaListLoadedCallback as the final
 * consumer. stop detaches the manager and clears its current app and app list.
 */
package com.google.android.apps.gmm.navigation.media;

import android.content.pm.ResolveInfo;

import com.google.android.apps.gmm.navigation.media.api.MediaAppInfo;
import com.google.android.apps.gmm.navigation.media.api.NavigationMediaApi;
import com.google.android.apps.gmm.navigation.media.browse.MediaBrowseConfig;
import com.google.android.apps.gmm.navigation.media.session.browser.MediaPresenterFactory;
import com.google.android.apps.gmm.navigation.media.progress.CountdownCallback;
import com.google.android.apps.gmm.navigation.media.progress.ItemBindings;
import com.google.android.apps.gmm.navigation.media.progress.ListenableItem;
import com.google.android.apps.gmm.navigation.media.progress.MediaAppController;
import com.google.android.apps.gmm.navigation.media.progress.MediaAppManager;
import com.google.android.apps.gmm.navigation.media.progress.Placeholder;
import com.google.android.apps.gmm.navigation.media.progress.RemoteControlItem;
import com.google.android.apps.gmm.navigation.media.spotify.SpotifyStateEvent;
import com.google.android.apps.gmm.navigation.media.spotify.client.SpotifyAppPresenter;
import com.google.android.apps.gmm.navigation.media.spotify.client.SpotifyConfig;
import com.google.android.apps.gmm.navigation.media.model.MediaState;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.fn;
import com.google.common.c.gb;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.c.qm;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class NavigationMediaController implements NavigationMediaApi {
    private final EventBus eventBus;
    public final NavigationMediaManager navigator;
    /**
     * The MediaAppManager shared with MediaListLoadedCallback and SpotifyEventListener, which read
     * and change its apps, currentApp and attached fields.
     */
    public final MediaAppManager session;
    public final MediaPresenterFactory mediaItemFactory;
    @f.a.a_2
    public final SpotifyConfig spotifyConfig;

    @Override
    public final MediaState getMediaState() {
        return this.session;
    }

    @Override
    public final void stop() {
        NavigationMediaManager manager = this.navigator;
        // Uses the same three conditions as start; when they hold, the controller itself is posted
        // quietly on the bus.
        if (manager.navigationSession.getNavigationParameters().features.mediaControlsEnabled && manager.autoDetector.isActive() == false && manager.preferences.getBoolean(SettingKey.showMediaControls, false)) {
            EventBus bus = this.eventBus;
            bus.postQuietly(this);
        }
        MediaAppManager appManager = this.session;
        // The sign-in listener is removed only when attached, matching where start adds it; on a
        // second stop attached is already false, so only the resets below run.
        if (appManager.attached) {
            RemoteControlItem controlItem = appManager.remoteControl;
            controlItem.signInState.getChanges().removeListener(controlItem.connectionListener);
        }
        appManager.setCurrentApp(null);
        appManager.attached = false;
        appManager.apps.clear();
    }

    @Override
    public final void start() {
        // defaultApp stays null unless Spotify is linked and has a connection.
        String defaultApp = null;
        NavigationMediaManager manager = this.navigator;
        if (manager.navigationSession.getNavigationParameters().features.mediaControlsEnabled && manager.autoDetector.isActive() == false && manager.preferences.getBoolean(SettingKey.showMediaControls, false)) {
            MediaAppManager appManager = this.session;
            appManager.attached = true;
            RemoteControlItem controlItem = appManager.remoteControl;
            // The sign-in listener runs on the control item's executor, and updateTint is called
            // once right away.
            controlItem.signInState.getChanges().addListener(controlItem.connectionListener, controlItem.executor);
            controlItem.updateTint();
            EventBus bus = this.eventBus;
            // The handler receives SpotifyStateEvent instances with this controller as its
            // payload.
            SpotifyEventListener<NavigationMediaController> listener = new SpotifyEventListener<>(SpotifyStateEvent.class, this);
            fn builder = new gf<>();
            builder.a(SpotifyStateEvent.class, listener);
            bus.registerHandlers(this, (ge) builder.a());
            eh builder2 = en.g();
            PreferenceStore preferences = this.navigator.preferences;
            SettingKey key = SettingKey.defaultMediaApp;
            // The default is read only when the key is syncable; an unset or unsyncable default
            // leaves defaultApp2 null, and then no app is excluded below.
            String defaultApp2 = key.isSyncable() ? preferences.getString(key.toString(), null) : null;
            // The stored default app is left out here and added first once the others have loaded.
            if (this.navigator.isSpotifyLinked()) {
                // If Spotify is linked but has no connection, defaultApp stays null and the next
                // check throws NullPointerException.
                if (this.navigator.spotifyConnection != null) {
                    defaultApp = "com.spotify.music";
                }
                if (defaultApp == null) {
                    throw new NullPointerException();
                }
                // Spotify is added here only when it is not the stored default, because
                // MediaListLoadedCallback puts the default first itself.
                if (defaultApp.equals(defaultApp2) == false) {
                    SpotifyConfig config = this.spotifyConfig;
                    if (config == null) {
                        throw new NullPointerException();
                    }
                    builder2.b(new SpotifyAppPresenter(this.session.activeAppListener, config.connector, config.options));
                }
            }
            qm it = (qm) ((gb) this.navigator.serviceSupplier.get().entrySet()).iterator();
            while (it.hasNext()) {
                Map.Entry next = (Map.Entry) it.next();
                // For example, services for packages P and Q with stored default P give a
                // presenter only for Q here; MediaListLoadedCallback adds P back.
                if (!((ResolveInfo) next.getValue()).serviceInfo.packageName.equals(defaultApp2)) {
                    MediaPresenterFactory factory = this.mediaItemFactory;
                    builder2.b(factory.create((MediaBrowseConfig) next.getKey(), this.session.activeAppListener, (ResolveInfo) next.getValue()));
                }
            }
            en presenters = (en) builder2.a();
            MediaListLoadedCallback callback = new MediaListLoadedCallback(this);
            ItemBindings bindings = new ItemBindings<>(presenters, callback);
            // The counter starts at the number of presenters and is shared with builder3 by every
            // CountdownCallback.
            AtomicInteger count = new AtomicInteger(bindings.items.size());
            eo builder3 = en.g();
            // With no presenters, the callback gets an empty list at once, so the manager still
            // gets its list and current app set.
            if (count.get() == 0) {
                bindings.presenter.accept((en) builder3.a());
            } else {
                qm it2 = (qm) bindings.items.iterator();
                while (it2.hasNext()) {
                    ListenableItem module = (ListenableItem) it2.next();
                    // Each presenter's listener gets its own CountdownCallback that holds the
                    // shared bindings, builder and counter.
                    module.getListener().register(new CountdownCallback(bindings, builder3, module, count));
                }
            }
        }
    }

    @f.b.a_2
    public NavigationMediaController(EventBus bus, NavigationMediaManager manager, MediaAppManager mediaAppManager, MediaPresenterFactory mediaPresenterFactory, @f.a.a_2 SpotifyConfig spotifyConfig, Placeholder<MediaAppController> placeholder) {
        this.eventBus = bus;
        this.navigator = manager;
        this.session = mediaAppManager;
        this.mediaItemFactory = mediaPresenterFactory;
        this.spotifyConfig = spotifyConfig;
    }

    @Override
    public final void setMediaAppInfo(MediaAppInfo appInfo) {
        // Only stores the value on the remote control item; updateControls is what refreshes
        // visibility and expanded state.
        this.session.remoteControl.mediaApp = appInfo;
    }

    @Override
    public final void updateControls() {
        RemoteControlItem controlItem = this.session.remoteControl;
        controlItem.updateVisibility();
        controlItem.updateExpandedState();
    }
}
