/*
 * A refresh listener that re-renders one group through the RenderableManager, but only while the
 * manager's groups list still contains that group.
 */
package com.google.android.apps.gmm.ad.callout;

final class RouteRefreshTask implements RefreshListener {
  private final RenderableManager factory;
  private final EntityGroup group;

  RouteRefreshTask(RenderableManager factory, EntityGroup group) {
    this.factory = factory;
    this.group = group;
  }

  @Override
  public final void refresh() {
    if (factory.groups.contains(group)) {
      factory.refreshRenderables(group);
    }
  }
}
