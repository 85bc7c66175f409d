/*
 * Hands out one dependency of a MapComponentImpl, chosen by the index fixed at construction, and
 * fetches it again from the owner on every call to a(). Most cases read one getter from
 * coreModule, mapModule or storeModule and reject a null result with a NullPointerException. Case
 * 5 instead assembles a new MapOverlay from several getters. The cast to T is unchecked, so the
 * caller must pair each index with the matching type, or a ClassCastException appears where the
 * value is used.
 */
package com.google.android.apps.gmm.map.component;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.timing.TimingState;
import com.google.android.apps.gmm.map.internal.style.MapTileCache;
import com.google.android.apps.gmm.map.overlay.MapOverlay;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.ScreenInfo;
import com.google.android.libraries.time.Clock;
import com.google.common.util.a.cg;
import f.provide.b_2;

import java.util.concurrent.Executor;

/**
 * Holds no cache, so two calls with the same index return different objects whenever the owner's
 * getters do, and for index 5 they always do.
 */
final class ComponentProvider<T> implements f.b.b_2<T> {
    private final MapComponentImpl owner;
    /**
     * Selects the switch case in a(). Only 0 through 11 are handled; any other value is accepted
     * by the constructor and fails on the first call.
     */
    private final int index;

    ComponentProvider(MapComponentImpl owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final T a() {
        switch (this.index) {
            case 0:
                T layerConfig = (T) this.owner.coreModule.getLayerConfig();
                if (layerConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return layerConfig;
                }
            case 1:
                // Cases 1, 4, 6 and 7 pass the owner method's result through with no null check,
                // unlike the module getters.
                return (T) this.owner.getNetworkState();
            case 2:
                T viewportProto = (T) this.owner.coreModule.getViewportProto();
                if (viewportProto == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return viewportProto;
                }
            case 3:
                T serverConfig = (T) this.owner.coreModule.getServerConfig();
                if (serverConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return serverConfig;
                }
            case 4:
                return (T) this.owner.getRenderer();
            case 5:
                // Each getter is called in argument order and checked before the next one runs, so
                // the first null stops with a NullPointerException and the later getters are never
                // called; a null Clock, for example, means getScreenInfo() is not reached.
                MapComponentImpl component = this.owner;
                Resources resources = component.coreModule.getResources();
                if (resources == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    Clock clock = component.coreModule.getSystemClock();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    } else {
                        ScreenInfo screenInfo = component.coreModule.getScreenInfo();
                        if (screenInfo == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        } else {
                            // The renderer is the one MapOverlay argument not checked for null
                            // here.
                            GlSceneRenderer sceneRenderer = component.getRenderer();
                            // The cache provider must be non-null even though its value is not
                            // passed to MapOverlay.
                            if (component.coreModule.getCacheProvider() == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                            } else {
                                MapTileCache tileCache = component.mapModule.getTileCache();
                                if (tileCache == null) {
                                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                } else {
                                    // getNavigationEventLogger() supplies the TimingState
                                    // argument, and getStorage() further down supplies the
                                    // EventBus argument.
                                    TimingState timingState = component.coreModule.getNavigationEventLogger();
                                    if (timingState == null) {
                                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                    } else {
                                        cg networkExecutor = component.coreModule.getNetworkExecutor();
                                        if (networkExecutor == null) {
                                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                        } else {
                                            // The cast succeeds only if the object returned by
                                            // getNetworkExecutor() implements Executor; otherwise
                                            // a ClassCastException is thrown here.
                                            Executor executor = (Executor)networkExecutor;
                                            EventBus eventBus = component.coreModule.getStorage();
                                            if (eventBus == null) {
                                                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                                            } else {
                                                // A new overlay is built on every call with index 5,
                                                // and nothing is reused between calls.
                                                return (T) new MapOverlay(resources, clock, screenInfo, sceneRenderer, tileCache, timingState, executor, eventBus);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            case 6:
                return (T) this.owner.getLayerState();
            case 7:
                return (T) this.owner.getMapCore();
            case 8:
                // Returns the same mapModule tile cache that case 5 passes into MapOverlay.
                T mapTileCache = (T) this.owner.mapModule.getTileCache();
                if (mapTileCache == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return mapTileCache;
                }
            case 9:
                T store = (T) this.owner.storeModule.getStore();
                if (store == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return store;
                }
            case 10:
                // Cases 10 and 11 go through getMapCore().getController(), the same object case 7
                // returns, and their null message names a @Provides method rather than a component
                // method.
                T primaryResource = (T) this.owner.getMapCore().getController().getPrimaryResource();
                if (primaryResource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return primaryResource;
                }
            case 11:
                T secondaryResource = (T) this.owner.getMapCore().getController().getSecondaryResource();
                if (secondaryResource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return secondaryResource;
                }
            default:
                // The index becomes the error's message, so an index of 12 produces
                // AssertionError(12).
                throw new AssertionError(this.index);
        }
    }
}
