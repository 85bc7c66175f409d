/*
 * Extends MapBuilder with three chained setters for the environment, the store and the storage
 * services; MapComponentBuilder implements them, and its build() requires all three.
 */
package com.google.android.apps.gmm.map.component;

import com.google.android.apps.gmm.map.internal.store.cache.core.MapStore;
import com.google.android.apps.gmm.map.model.builder.MapBuilder;
import com.google.android.apps.gmm.map.model.builder.MapServices;
import com.google.android.apps.gmm.map.environment.MapEnvironment;

public interface ComponentBuilder extends MapBuilder {
    ComponentBuilder withEnvironment(MapEnvironment environment);

    ComponentBuilder withStore(MapStore store);

    ComponentBuilder setStorageConfig(MapServices services);
}
