/*
 * Supplies one of two dependencies for a MapComponentImpl, chosen by the index fixed at
 * construction. Each call to a() reads the dependency again from the owner and keeps nothing.
 */
package com.google.android.apps.gmm.base.mapconfig;

import com.google.android.apps.gmm.map.model.TileDataSource;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;

import javax.inject.Provider;

final class ComponentProvider<T> implements Provider<T>, f.b.b_2<T> {
  private final MapComponentImpl owner;
  private final int switchIndex;

  ComponentProvider(MapComponentImpl owner, int switchIndex) {
    this.owner = owner;
    this.switchIndex = switchIndex;
  }

  @Override
  public T a() {
    int switchIndex = this.switchIndex;
    // 0 supplies the RPC client of the application component, 1 the tile data source of the map module.
    switch(switchIndex) {
      
      case 0:
        RpcClient httpClient = owner.appComponent.getRpcClient();
        if (httpClient == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return (T) httpClient;
      
      case 1:
        TileDataSource dataSource = owner.mapModule.getTileDataSource();
        if (dataSource == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return (T) dataSource;
      
      default:
        // Any index other than 0 or 1 fails here, so a new dependency needs both a new case and a
        // caller passing that index.
        throw new AssertionError(switchIndex);
    }
  }
}
