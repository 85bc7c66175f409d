/*
 * Abstract set of car entries that movers and renderers query and prune, and that signals changes
 * through an optional refresh listener.
 */
package com.google.android.apps.gmm.ad.callout;

import java.util.List;

abstract class EntityGroup {
    @f.a.a_2
    public RefreshListener listener;

    abstract boolean isActive(CarEntry carEntry);

    abstract List<CarEntry> getEntities();

    abstract void removeEntity(CarEntry carEntry);

    void onUpdate() {
    }
}
