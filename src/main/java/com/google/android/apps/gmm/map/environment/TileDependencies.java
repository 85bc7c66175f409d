/*
 * Gives tile code its two dependencies, a TileDataSource and a ResourceStore, through one getter
 * each.
 */
package com.google.android.apps.gmm.map.environment;

import com.google.android.apps.gmm.map.model.TileDataSource;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;

public interface TileDependencies {
    TileDataSource getTileDataSource();

    ResourceStore getResourceStore();
}
