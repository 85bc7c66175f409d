/*
 * Holds the active My Maps session (a MyMapsLoader) for the host screen and implements
 * MapLoadController, the commands to load, edit, show layers of and clear a map. Lifecycle calls
 * drive it: initialize registers event subscribers and the tap listener and tries to create a
 * session, resume attaches MyMapsReadyListener to the map future, and that listener sets started
 * and starts the session; stop and reset2 undo these steps. The started flag gates session start
 * and the edit, layer, legend and progress commands, and session.interactive is set from
 * resumed.get() after each lifecycle change. Overall load state lives in the shared
 * ObservableValue state, which is reset to EMPTY whenever a session is torn down, while edit and
 * layer changes are written through session.stateRef.
 */
package com.google.android.apps.gmm.mymaps;

import android.os.Bundle;
import android.os.Handler;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentFactory;
import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.cache.ObservableValue;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.events.MapEventDispatcher;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.events.MapTapListener;
import com.google.android.apps.gmm.map.events.OverlayMapObject;
import com.google.android.apps.gmm.map.features.NamedFeature;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;
import com.google.android.apps.gmm.mymaps.api.MapLoadState;
import com.google.android.apps.gmm.mymaps.api.MapStatus;
import com.google.android.apps.gmm.mymaps.api.MyMapsHost;
import com.google.android.apps.gmm.mymaps.place.media.PhotoGalleryFragment;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.CallbackWrapper;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.async.callback.ClearableCallback;
import com.google.au.proto.Config3;
import com.google.au.proto.Request6;
import com.google.au.proto.Response3;
import com.google.au.proto.Route2;
import com.google.au.proto.Update3;
import com.google.au.a.a.messages.Leg;
import com.google.common.base.Objects;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

import java.util.Iterator;
import java.util.Map;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class MyMapsFragment extends VeneerBase implements MapLoadController {

    /**
     * Host activity, used both to show fragments and to reach the fragment stack that
     * popMyMapsFragment pops.
     */
    private final BaseFragmentActivity fragmentManager;
    private final MapTapListener backListener;
    /**
     * Resolved on each resume to get the map future that the MyMapsReadyListener callback is
     * attached to.
     */
    private final Lazy<OverlayController> contextProvider;
    private final MapEventDispatcher mapEvents;
    private final EventBus eventBus;
    /**
     * Load state handed to each session this fragment builds (ensureSession, loadMap,
     * applyMapData); set to MapLoadState.EMPTY whenever a session is torn down and returned by
     * getLoadState.
     */
    public final ObservableValue<MapLoadState> state = new ObservableValue<>(
            null, MapLoadState.EMPTY, true, true);
    private final MyMapsParams params;
    /**
     * Set by MyMapsReadyListener when its onResult first runs; while false, a new session is kept
     * but not started and the edit, layer and legend commands return without effect.
     */
    public boolean started = false;
    /**
     * Holder of the callback registered in resume; stop sets its delegate to null and drops the
     * reference so the next resume registers a fresh one.
     */
    private ClearableCallback<MapController> mapRef;
    /**
     * Calls setEditable(false) when run; stop removes any pending post of it from handler.
     */
    private final Runnable hideRunnable;
    private final Lazy<AccountManager2> loginProvider;
    @Nullable
    public MyMapsLoader session;
    /**
     * Set by setShowToolbar; showInfoCard opens a place card only while this is true.
     */
    private boolean infoCardEnabled = true;
    /**
     * Created in initialize, so stop needs initialize to have run first.
     */
    private Handler handler;


    @Inject
    public MyMapsFragment(BaseFragmentActivity fragmentManager, EventBus eventBus,
            Lazy<AccountManager2> loginProvider, Lazy<OverlayController> contextProvider,
            FragmentFactory fragmentFactory, MyMapsParams params, MapEventDispatcher mapEvents) {
        // Both helpers only store this for later calls; neither runs until it is invoked.
        hideRunnable = new MyMapsRefreshRunnable(this);
        backListener = new MyMapsBackListener(this);
        this.fragmentManager = fragmentManager;
        this.eventBus = eventBus;
        this.loginProvider = loginProvider;
        this.contextProvider = contextProvider;
        this.params = params;
        this.mapEvents = mapEvents;
    }

    @Override
    public final void initialize() {
        super.initialize();
        handler = new Handler();
        // Each subscriber carries an index 0, 1 or 2 that MyMapsSubscriber.onEvent switches on, so
        // each index must stay paired with the event class passed alongside it.
        fn builder = new gf<>();
        builder.a(AppEvent.class, new MyMapsSubscriber<>(0, AppEvent.class, this, ThreadType.UI_THREAD));
        builder.a(MapObjectSpec.class, new MyMapsSubscriber<>(1, MapObjectSpec.class, this, ThreadType.UI_THREAD));
        builder.a(OverlayMapObject.class, new MyMapsSubscriber<>(2, OverlayMapObject.class, this, ThreadType.UI_THREAD));
        // Registered against this fragment; reset2 removes them with eventBus.unregister(this).
        eventBus.registerHandlers(this, (ge) builder.a());
        // Map taps go to backListener; reset2 removes it again.
        mapEvents.addListener(backListener);
        // Uses the account selected at this moment; the new session is only started here if
        // started is already true.
        ensureSession();
    }

    @Override
    public final void resume() {
        super.resume();
        // A new map-ready callback is registered on every resume; stop clears it again.
        cc<MapController> ref = contextProvider.get().getMapFuture();
        MyMapsReadyListener my = new MyMapsReadyListener(this);
        ax directExecutor = ax.INSTANCE;
        // The chain is MyMapsReadyListener inside CallbackWrapper inside ClearableCallback;
        // keeping the outer holder in mapRef lets stop detach it.
        ClearableCallback<MapController> mapHolder =
            new ClearableCallback<>(new CallbackWrapper<>(my));
        ref.a(new bl<>(ref, mapHolder), directExecutor);
        this.mapRef = mapHolder;
        // Sets session.interactive to resumed.get() and calls updateState after either assignment;
        // the same block recurs in stop, replaceSession and MyMapsReadyListener.
        if ((session != null) && started) {
            if (resumed.get()) {
                session.interactive = true;
                session.updateState();
            } else {
                session.interactive = false;
                session.updateState();
            }
        }
    }

    /**
     * Creates a session only when none exists, for the currently selected account, and starts it
     * at once if started is already true; called from initialize and after every AppEvent.
     */
    final void ensureSession() {
        if (session == null) {
            session = MyMapsLoader.create(
                    params.activity,
                    params.uiProvider.get().getLegacyMap(),
                    params.uiThreadHelper,
                    params.resources,
                    params.serverClient,
                    params.preferences,
                    params.myMapsProvider.get(),
                    loginProvider.get().getSelectedAccount(),
                    state,
                    new ChartPadding(
                            params.activity,
                            params.myMapsProvider.get(),
                            params.interactionController
                    )
            );
            // create may yield null, hence the check before start.
            if (session != null && started) {
                session.start();
            }
        }
    }

    @Override
    public final void stop() {
        super.stop();
        // Interactive is synced with resumed before the session is stopped further down.
        if ((session != null) && started) {
            if (this.resumed.get()) {
                session.interactive = true;
                session.updateState();
            } else {
                session.interactive = false;
                session.updateState();
            }
        }
        // Cancels any pending hideRunnable.
        handler.removeCallbacks(hideRunnable);
        ClearableCallback<MapController> ref = mapRef;
        if (ref != null) {
            ref.delegate.set(null);
            mapRef = null;
        }
        // The session is stopped only when started, the same condition under which it was started.
        if ((session != null) && started) {
            session.stop();
        }
    }

    /**
     * Full teardown, the reverse of initialize: the session is unloaded if running, marked
     * destroyed and dropped, then the event handlers and the tap listener are removed before the
     * base class resets. Must run on the UI thread.
     */
    @Override
    public final void reset2() {
        ThreadType.UI_THREAD.enforce(true);
        final MyMapsLoader oldSession = session;
        if (oldSession != null) {
            ThreadType.UI_THREAD.enforce(true);
            // Only a running session is made non-interactive, updated and unloaded; a session that
            // never ran is just marked destroyed. The same teardown steps recur in replaceSession,
            // clearMap and MyMapsSubscriber.
            if (oldSession.running) {
                oldSession.interactive = false;
                oldSession.updateState();
                oldSession.unload();
            }
            oldSession.destroyed = true;
            session = null;
        }
        eventBus.unregister(this);
        mapEvents.removeListener(backListener);
        super.reset2();
    }


    /**
     * Builds a loader for mapId under the selected account, sharing state and a fresh
     * ChartPadding, and swaps it in through replaceSession. Must run on the UI thread.
     */
    @Override
    public final void loadMap(String mapId) {
        ThreadType.UI_THREAD.enforce(true);
        replaceSession(
                new MyMapsLoader(
                        loginProvider.get().getSelectedAccount(),
                        mapId,
                        state,
                        true,
                        true,
                        new ChartPadding(
                                params.activity,
                                params.myMapsProvider.get(),
                                params.interactionController
                        ),
                        params.activity,
                        params.uiProvider.get().getLegacyMap(),
                        params.uiThreadHelper,
                        params.resources,
                        params.serverClient,
                        params.preferences,
                        params.myMapsProvider.get()
                )
        );
    }

    /**
     * Like loadMap, but the loader receives an existing config and update instead of a map id.
     */
    @Override
    public final void applyMapData(Config3 spec, Update3 data) {
        ThreadType.UI_THREAD.enforce(true);
        replaceSession(
                new MyMapsLoader(
                        loginProvider.get().getSelectedAccount(),
                        state,
                        true,
                        spec,
                        data,
                        new ChartPadding(
                                params.activity,
                                params.myMapsProvider.get(),
                                params.interactionController
                        ),
                        params.activity,
                        params.uiProvider.get().getLegacyMap(),
                        params.uiThreadHelper,
                        params.resources,
                        params.serverClient,
                        params.preferences,
                        params.myMapsProvider.get()
                )
        );
    }

    private void replaceSession(MyMapsLoader newSession) {

        // The old session is torn down only when started; then state passes through EMPTY and any
        // My Maps fragment is popped before the new session is installed. When not started, the
        // old session is simply replaced.
        if ((session != null) && started) {
            ThreadType.UI_THREAD.enforce(true);
            ThreadType.UI_THREAD.enforce(true);
            final MyMapsLoader oldSession = session;
            if (oldSession != null) {
                ThreadType.UI_THREAD.enforce(true);
                if (oldSession.running) {
                    oldSession.interactive = false;
                    oldSession.updateState();
                    oldSession.unload();
                }
                oldSession.destroyed = true;
                session = null;
            }
            state.set(MapLoadState.EMPTY);
            popMyMapsFragment();
        }
        // Started at once when started is true; otherwise MyMapsReadyListener starts it on its
        // first result.
        session = newSession;
        if (started) {
            session.start();
        }
        if ((session != null) && started) {
            if (resumed.get()) {
                session.interactive = true;
                session.updateState();
            } else {
                session.interactive = false;
                session.updateState();
            }
        }
        // Opens MyMapsFragment2 only when the current fragment is not a MyMapsHost.
        if (!(fragmentManager.currentFragment.get() instanceof MyMapsHost)) {
            MyMapsFragment2 frag = new MyMapsFragment2();
            fragmentManager.showFragment(frag, frag.getArgs());
        }
    }

    /**
     * Forgets the stored map for the session's account, tears the session down as reset2 does but
     * without unregistering, and leaves state EMPTY with any My Maps fragment popped. With no
     * session, only state and the fragment are reset.
     */
    @Override
    public final void clearMap() {
        if (session != null) {
            PreferenceStore prefs = session.preferences;
            SettingKey settingKey = SettingKey.mymapsMapState;
            AccountId accountId = session.accountId;
            // The stored value is cleared only for syncable keys; putting null for a
            // SharedPreferences key removes it, and apply writes asynchronously.
            if (settingKey.isSyncable()) {
                String key = PreferenceStore.keyFor(settingKey, accountId);
                prefs.sharedPreferences.edit().putString(key, null).apply();
            }
        }
        ThreadType.UI_THREAD.enforce(true);
        ThreadType.UI_THREAD.enforce(true);
        final MyMapsLoader oldSession = session;
        if (oldSession != null) {
            ThreadType.UI_THREAD.enforce(true);
            if (oldSession.running) {
                oldSession.interactive = false;
                oldSession.updateState();
                oldSession.unload();
            }
            oldSession.destroyed = true;
            session = null;
        }
        state.set(MapLoadState.EMPTY);
        popMyMapsFragment();
    }

    @Override
    public final void hideProgress() {
        // Applies the session's pendingData if present, otherwise sets pendingRefresh; does
        // nothing without a started session.
        if (session != null) {
            if (started) {
                final Update3 pendingData = session.pendingData;
                if (pendingData != null) {
                    session.applyData(pendingData);
                } else {
                    session.pendingRefresh = true;
                }
            }
        }
    }

    /**
     * Rebuilds the session's MapLoadState with the new editable flag. With a started session the
     * map must be MAP_LOADED, else IllegalStateException. An unchanged flag keeps the same state
     * and refreshes nothing. Unless it throws, editable false always ends with popMyMapsFragment.
     */
    @Override
    public final void setEditable(boolean editable) {

        if ((session != null) && started) {
            ThreadType.UI_THREAD.enforce(true);
            ObservableValue<MapLoadState> ref = session.stateRef;
            MapLoadState prev = ref.get();

            MapLoadState next;
            if (prev.state != MapStatus.MAP_LOADED) {
                throw new IllegalStateException();
            } else if (editable != prev.editable) {
                ImmutableMap<String, Boolean> prevVisibility = prev.layerVisibility;
                // Only turning editing on can change layer visibility; turning it off keeps
                // prevVisibility as it is.
                if (editable) {
                    ImmutableCollection<Boolean> values = prevVisibility.values();
                    // An empty visibility map counts as no layer visible.
                    boolean hasTrueElement = false;
                    Iterator<Boolean> iterator = values.iterator();
                    while (iterator.hasNext()) {
                        Boolean next1 = iterator.next();
                        if (next1.booleanValue()) {
                            hasTrueElement = true;
                            break;
                        }
                    }
                    if (!hasTrueElement) {
                        // No layer is visible: take the visibility stored in the map data.
                        ImmutableMap.Builder<String, Boolean> builder = new ImmutableMap.Builder<>();
                        // Decodes prev.data as Update3 and maps each item's header name to its
                        // enabled flag, using the default header when none is set. Example: items
                        // A (enabled false) and B (enabled true) give {A=false, B=true}, and
                        // visible becomes true. Two items with the same name make build throw
                        // IllegalArgumentException.
                        SerializableProto serialized = prev.data;
                        dp parser = (dp) Update3.DEFAULT_INSTANCE.dynamicMethod(br.d, null);
                        Update3 defaultData = Update3.DEFAULT_INSTANCE;
                        Response3 result = ((Update3) (serialized != null
                                ? serialized.parseValue(parser, defaultData) : null)).result;
                        final Iterable<Request6> obtainedIterable =
                                (result == null ? Response3.DEFAULT_INSTANCE : result).items;
                        Iterator<Request6> iterator1 = obtainedIterable.iterator();
                        boolean visible = false;
                        while (iterator1.hasNext()) {
                            Request6 next1 = iterator1.next();
                            Leg header = next1.headerInfo;
                            if (header == null) {
                                header = Leg.DEFAULT_INSTANCE;
                            }
                            builder.put(header.name, Boolean.valueOf(next1.enabled));
                            if (next1.enabled) visible = true;
                        }
                        prevVisibility = builder.build();
                        if (!visible) {
                            // Still nothing visible: show every layer.
                            builder = new ImmutableMap.Builder<>();
                            // Example: items A and B both disabled give {A=true, B=true}. The data
                            // is decoded a second time from prev.data.
                            SerializableProto serialized2 = prev.data;
                            dp parser2 = (dp) Update3.DEFAULT_INSTANCE.dynamicMethod(br.d, null);
                            Update3 defaultData2 = Update3.DEFAULT_INSTANCE;
                            Response3 result2 = ((Update3) (serialized2 != null
                                    ? serialized2.parseValue(parser2, defaultData2) : null)).result;
                            Iterator<Request6> iterator2 =
                                    (result2 == null ? Response3.DEFAULT_INSTANCE : result2).items.iterator();
                            while (iterator2.hasNext()) {
                                Request6 next1 = iterator2.next();
                                Leg header = next1.headerInfo;
                                if (header == null) {
                                    header = Leg.DEFAULT_INSTANCE;
                                }
                                builder.put(header.name, Boolean.valueOf(true));
                            }
                            prevVisibility = builder.build();
                        }
                    }
                }
                // The new state carries the decoded Update3 from prev.data, the requested flag and
                // the chosen visibility.
                SerializableProto serializedData = prev.data;
                dp dataParser = (dp) Update3.DEFAULT_INSTANCE.dynamicMethod(br.d, null);
                Update3 defaultInstance = Update3.DEFAULT_INSTANCE;
                Update3 data = (Update3) (serializedData != null
                        ? serializedData.parseValue(dataParser, defaultInstance) : null);
                next = new MapLoadState(
                        prev.state,
                        prev.mapId,
                        data,
                        editable,
                        prevVisibility
                );
            } else {
                next = prev;
            }

            // Only a real change is published: the state goes to session.stateRef and every key of
            // session.layers is redrawn through refreshLayer.
            if (!Objects.equal(prev, next)) {
                ref.set(next);
                Iterator<String> iterator3 = session.layers.keySet().iterator();
                while (iterator3.hasNext()) {
                    String it = iterator3.next();
                    session.refreshLayer(it);
                }
            }
        }
        // Pops the My Maps fragment even when there is no started session.
        if (!editable) {
            popMyMapsFragment();
        }
    }

    /**
     * Changes one layer's visibility in the session's MapLoadState. Ignored without a started
     * session; a layerId that matches no item name in the map data leaves the state unchanged;
     * when the map is not MAP_LOADED the call is logged and ignored.
     */
    @Override
    public final void setLayerVisible(String layerId, boolean visible) {
        if ((session == null) || (!started)) return;
        ThreadType.UI_THREAD.enforce(true);
        ObservableValue<MapLoadState> ref = session.stateRef;
        MapLoadState prev = ref.get();
        MapLoadState next;
        if (prev.state == MapStatus.MAP_LOADED) {
            Response3 result = prev.get().result;
            final Iterable<Request6> obtainedIterable =
                    (result == null ? Response3.DEFAULT_INSTANCE : result).items;
            Iterator<Request6> iterator = obtainedIterable.iterator();
            // Layers are matched by header name, with the default header used when one is missing.
            boolean hasLayer = false;
            while (iterator.hasNext()) {
                Request6 layer = iterator.next();
                Leg header = layer.headerInfo;
                if (header == null) {
                    header = Leg.DEFAULT_INSTANCE;
                }
                if (Objects.equal(layerId, header.name)) {
                    hasLayer = true;
                    break;
                }
            }
            if (!hasLayer) {
                next = prev;
            } else if((!prev.editable) && (visible)) {
                // Not editable: the chosen layer becomes the only visible one.
                ImmutableMap<String, Boolean> ev1;
                // Example: not editable, {A=true, B=false}, show B gives {B=true, A=false} and a
                // new state whose editable flag is true. layerId is put first, so it leads the
                // map's iteration order.
                ImmutableMap.Builder<String, Boolean> b1 = new ImmutableMap.Builder<>();
                b1.put(layerId, true);
                Iterator<Map.Entry<String, Boolean>> iterator1 = prev.layerVisibility.entrySet().iterator();
                while (iterator1.hasNext()) {
                    Map.Entry<String, Boolean> entry = iterator1.next();
                    // Skips layerId so the builder never receives that key twice, which build
                    // would reject.
                    if (!((String) entry.getKey()).equals(layerId)) {
                        b1.put((String) entry.getKey(), false);
                    }
                }
                ev1 = b1.build();
                next = new MapLoadState(prev.state, prev.mapId, prev.get(), true, ev1);
            } else {
                // Otherwise layerId takes the requested value and every other entry is copied
                // unchanged.
                ImmutableMap.Builder<String, Boolean> b1 = new ImmutableMap.Builder<>();
                b1.put(layerId, visible);
                Iterator<Map.Entry<String, Boolean>> iterator2 = prev.layerVisibility.entrySet().iterator();
                while (iterator2.hasNext()) {
                    Map.Entry<String, Boolean> entry = iterator2.next();
                    if (!Objects.equal(entry.getKey(), layerId)) {
                        b1.put(entry.getKey(), entry.getValue());
                    }
                }
                ImmutableMap<String, Boolean> ev1 = b1.build();
                // Editing stays on only if it was on and some layer is still visible. Example:
                // editable with {A=true, B=false}, hiding A gives {A=false, B=false} and editable
                // false.
                next = new MapLoadState(prev.state, prev.mapId, prev.get(), prev.editable && ev1.values().contains(true), ev1);
            }
        } else {
            Logger.logMessage("Layer visibility changed when map was not loaded.");
            next = prev;
        }
        // On a change the new state is published and layerId is redrawn with refreshLayer.
        if (!Objects.equal(prev, next)) {
            ref.set(next);
            session.refreshLayer(layerId);
        }
    }

    /**
     * Redraws every layer when the legend flag changes; without a started session the value is not
     * recorded.
     */
    @Override
    public final void setShowLegend(boolean showLegend) {
        if (session != null) {
            if (started) {
                if (session.showLegend != showLegend) {
                    session.showLegend = showLegend;
                    Iterator<String> iterator = session.layers.keySet().iterator();
                    while (iterator.hasNext()) {
                        String it = iterator.next();
                        session.refreshLayer(it);
                    }
                }
            }
        }
    }

    @Override
    public final void setShowToolbar(boolean infoCardEnabled2) {
        // Only stores the flag; showInfoCard reads it.
        infoCardEnabled = infoCardEnabled2;
    }

    @Override
    public final void clearMapData() {
        ClearMapDataFragment frag = new ClearMapDataFragment();
        fragmentManager.showFragment(frag, frag.getArgs());
    }

    @Override
    public final void save() {
        ChartCache frag = new ChartCache();
        fragmentManager.showFragment(frag, frag.getArgs());
    }

    @Override
    public final void undo() {
        // Same guard as at the end of replaceSession: MyMapsFragment2 is shown only when the
        // current fragment is not a MyMapsHost.
        if (!(fragmentManager.currentFragment.get() instanceof MyMapsHost)) {
            MyMapsFragment2 frag = new MyMapsFragment2();
            fragmentManager.showFragment(frag, frag.getArgs());
        }
    }

    @Override
    public final void applyOptions(Route2 options) {
        PhotoGalleryFragment frag = new PhotoGalleryFragment();
        Bundle args = new Bundle();
        // The route proto is passed to the new fragment as bytes under the key
        // "feature_details_proto".
        args.putByteArray("feature_details_proto", options.toByteArray());
        frag.setArguments(args);
        fragmentManager.showFragment(frag, frag.getArgs());
    }

    @Override
    public final void refresh() {
        // Only pops the My Maps fragment; the session and state stay as they are.
        popMyMapsFragment();
    }


    @Override
    public final ObservableValue<MapLoadState> getLoadState() {
        return state;
    }

    // is called from backListener.onMapTap()
    // is called from onEvent(MapObjectSpec)
    // is called from onEvent(OverlayMapObject)
    final boolean popMyMapsFragment() {
        boolean popped;
        // Pops only when the host stack is non-empty and the current fragment is a MyMapsHost;
        // MyMapsBackListener returns this result as the tap result.
        if (fragmentManager.activity.host.stack.isEmpty()
                || !(fragmentManager.currentFragment.get() instanceof MyMapsHost)) {
            popped = false;
        } else {
            fragmentManager.activity.host.stack.pop();
            popped = true;
        }
        return popped;
    }

    final void showInfoCard(NamedFeature place) {
        // Opens a MyMapsPlaceFragment for place only while info cards are enabled and the fragment
        // is resumed; the subscriber callers have already popped the My Maps fragment by then.
        if (infoCardEnabled && resumed.get()) {
            BaseFragment frag = FragmentFactory.instantiate(
                    MyMapsPlaceFragment.class,
                    MyMapsPlaceFragment.createArguments(place)
            );
            fragmentManager.showFragment(frag, frag.getArgs());
        }
    }

}
