/*
 * Collects the inputs for a map component through chained setters and checks them in build()
 * before creating a MapComponentImpl from this builder. The environment, store, services and
 * context setters reject null at once. The other setters accept any value. build() later requires
 * pin options, the entity supplier and the map config, but leaves base options, callback and style
 * optional. Because the fields are public, build() is the only check that also covers values
 * assigned directly.
 */
package com.google.android.apps.gmm.map.component;

import android.content.Context;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.map.gesture.GestureCallbacks;
import com.google.android.apps.gmm.map.internal.store.cache.core.MapStore;
import com.google.android.apps.gmm.map.model.MapPinOptions;
import com.google.android.apps.gmm.map.model.MapStyleProvider;
import com.google.android.apps.gmm.map.model.VoidCallback;
import com.google.android.apps.gmm.map.model.builder.MapBuilder;
import com.google.android.apps.gmm.map.model.builder.MapModuleProvider;
import com.google.android.apps.gmm.map.model.builder.MapServices;
import com.google.android.apps.gmm.map.environment.MapEnvironment;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.base.Supplier;

public final class MapComponentBuilder implements ComponentBuilder {
    public MapEnvironment dataSource;
    public MapStore storeConfig;
    public MapServices storageConfig;
    public Context context;
    /**
     * Each remaining field is set by one with-method: renderer by withPinOptions, resourceSupplier
     * by withEntities, appSettings by withBaseOptions, cacheSettings by withMapConfig, mapRenderer
     * by withCallback and tileLocation by withStyle.
     */
    public MapPinOptions renderer;
    public Supplier<LatLng2> resourceSupplier;
    public AccountManager2 appSettings;
    public GestureCallbacks cacheSettings;
    public VoidCallback mapRenderer;
    public MapStyleProvider tileLocation;

    @Override
    public ComponentBuilder withEnvironment(MapEnvironment environment) {
        // Null is rejected at the call rather than deferred to build(), so the stack trace points
        // at the caller that passed it.
        if (environment == null) {
            throw new NullPointerException();
        } else {
            this.dataSource = environment;
            return this;
        }
    }

    @Override
    public ComponentBuilder withStore(MapStore store) {
        if (store == null) {
            throw new NullPointerException();
        } else {
            this.storeConfig = store;
            return this;
        }
    }

    @Override
    public ComponentBuilder setStorageConfig(MapServices services) {
        if (services == null) {
            throw new NullPointerException();
        } else {
            this.storageConfig = services;
            return this;
        }
    }

    /**
     * Returns MapBuilder rather than ComponentBuilder, so after this call the chain can no longer
     * reach withEnvironment, withStore or setStorageConfig without a cast.
     */
    @Override
    public MapBuilder withContext(Context context) {
        if (context == null) {
            throw new NullPointerException();
        } else {
            this.context = context;
            return this;
        }
    }

    @Override
    public MapBuilder withPinOptions(MapPinOptions pinOptions) {
        // There is no null check here, so a null passes silently until build() reports
        // MapPinOptions as missing.
        this.renderer = pinOptions;
        return this;
    }

    @Override
    public MapBuilder withEntities(Supplier<LatLng2> entities) {
        this.resourceSupplier = entities;
        return this;
    }

    @Override
    public MapBuilder withBaseOptions(AccountManager2 baseOptions) {
        // This field is optional because build() never checks appSettings; the same holds for
        // mapRenderer and tileLocation.
        this.appSettings = baseOptions;
        return this;
    }

    @Override
    public MapBuilder withMapConfig(GestureCallbacks mapConfig) {
        this.cacheSettings = mapConfig;
        return this;
    }

    @Override
    public MapBuilder withCallback(VoidCallback callback) {
        this.mapRenderer = callback;
        return this;
    }

    @Override
    public MapBuilder withStyle(MapStyleProvider style) {
        this.tileLocation = style;
        return this;
    }

    @Override
    public MapModuleProvider build() {
        // Fields are checked in a fixed order, so only the first missing one is reported. With
        // every required field set except context and pin options, the message is
        // "android.content.Context must be set".
        if (this.dataSource == null) {
            // The extra capacity of 19 covers the 12 characters of " must be set" with room to
            // spare; it only sizes the buffer and does not change the message.
            throw new IllegalStateException(String.valueOf((new StringBuilder(String.valueOf(MapEnvironment.class.getCanonicalName()).length() + 19)).append(MapEnvironment.class.getCanonicalName()).append(" must be set").toString()));
        } else if (this.storeConfig == null) {
            throw new IllegalStateException(String.valueOf((new StringBuilder(String.valueOf(MapStore.class.getCanonicalName()).length() + 19)).append(MapStore.class.getCanonicalName()).append(" must be set").toString()));
        } else if (this.storageConfig == null) {
            throw new IllegalStateException(String.valueOf((new StringBuilder(String.valueOf(MapServices.class.getCanonicalName()).length() + 19)).append(MapServices.class.getCanonicalName()).append(" must be set").toString()));
        } else if (this.context == null) {
            throw new IllegalStateException(String.valueOf((new StringBuilder(String.valueOf(Context.class.getCanonicalName()).length() + 19)).append(Context.class.getCanonicalName()).append(" must be set").toString()));
        } else if (this.renderer == null) {
            throw new IllegalStateException(String.valueOf((new StringBuilder(String.valueOf(MapPinOptions.class.getCanonicalName()).length() + 19)).append(MapPinOptions.class.getCanonicalName()).append(" must be set").toString()));
        } else if (this.resourceSupplier == null) {
            throw new IllegalStateException(String.valueOf((new StringBuilder(String.valueOf(Supplier.class.getCanonicalName()).length() + 19)).append(Supplier.class.getCanonicalName()).append(" must be set").toString()));
        } else if (this.cacheSettings == null) {
            throw new IllegalStateException(String.valueOf((new StringBuilder(String.valueOf(GestureCallbacks.class.getCanonicalName()).length() + 19)).append(GestureCallbacks.class.getCanonicalName()).append(" must be set").toString()));
        } else {
            // Each call creates a new MapComponentImpl from this builder, so the builder can be
            // reused and build() called again.
            return new MapComponentImpl(this);
        }
    }
}
