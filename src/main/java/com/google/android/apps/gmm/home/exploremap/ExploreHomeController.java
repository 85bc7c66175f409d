/*
 * Holds the explore home's shared state: a replaceable delegate, an active flag, lazily resolved
 * map services, explore settings, and a tap listener bound to this instance. The listener reads
 * the delegate field on every tap, so assigning or clearing delegate changes how taps are handled
 * without registering the listener again.
 */
package com.google.android.apps.gmm.home.exploremap;

import com.google.android.apps.gmm.explore.api.ExploreSettings;
import com.google.android.apps.gmm.home.exploremap.api.ExploreHomeDelegate;
import com.google.android.apps.gmm.home.exploremap.impl.ExploreMapHost;
import com.google.android.apps.gmm.map.events.MapEventDispatcher;
import com.google.android.apps.gmm.map.events.MapTapListener;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ExploreHomeController {

    @Nullable
    public ExploreHomeDelegate delegate;

    public boolean active = false;

    public final Lazy<MapEventDispatcher> mapEventDispatcher;

    public final Lazy<ExploreMapHost> exploreMapHost;

    /**
     * Created once per controller, and it keeps a reference back to this object.
     */
    public final MapTapListener mapTapListener = new HomeVisibilityListener(this);

    public final ExploreSettings exploreSettings;

    @Inject
    public ExploreHomeController(Lazy<MapEventDispatcher> mapEventDispatcher, Lazy<ExploreMapHost> exploreMapHost, ExploreSettings exploreSettings) {
        this.mapEventDispatcher = mapEventDispatcher;
        this.exploreMapHost = exploreMapHost;
        this.exploreSettings = exploreSettings;
    }
}
