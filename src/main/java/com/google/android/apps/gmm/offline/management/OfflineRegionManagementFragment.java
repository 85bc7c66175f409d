/*
 * Shows one offline area. The region model is decoded from the fragment arguments, a detail layout
 * chosen by screen orientation is bound to it, and the built page goes to the page manager with a
 * MapViewLayoutListener attached. That listener calls back into addOverlay, which frames the map
 * camera and, through OverlayMapReadyCallback, draws the region outline. regionModel must be set
 * by b before e runs, because e registers its listener and builds the layout. presenter is
 * replaced on each rebuild and given null in f.
 */
package com.google.android.apps.gmm.offline.management;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.google.ag.cf;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.mylocation.state.MyLocationMode;
import com.google.android.apps.gmm.offline.events.OfflineRegionChanged;
import com.google.android.apps.gmm.offline.layout.properties.OfflineViewProperties;
import com.google.android.apps.gmm.offline.region.OfflineRegion;
import com.google.android.apps.gmm.offline.region.OfflineRegion2;
import com.google.android.apps.gmm.offline.views.OfflineRegionOverlayView;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ed;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.aq;
import com.google.common.logging.dk;
import com.google.maps.gmm.proto3.OfflineRegionStatus;
import com.google.maps.gmm.proto3.Payload2;
import dagger.Lazy;

import java.util.List;

public class OfflineRegionManagementFragment extends com.google.android.apps.gmm.base.fragments.BaseFragment implements FragmentHost, OfflineAreaCallback {

    /**
     * Set in b from the "region" or the "geometry" argument, and read by MapViewLayoutListener on
     * each sheet change.
     */
    public OfflineAreaModel regionModel;

    /**
     * Holds the currently bound layout. It is null until updatePresenter first runs and is
     * replaced on every rebuild after that.
     */
    private dg<? super OfflineAreaModel> presenter;

    /* Dependency Injected fields */

    @f.b.a_2 public Lazy<MapCamera> mapProvider;
    @f.b.a_2 public com.google.android.libraries.curvular.bg viewFactory;
    @f.b.a_2 public dh layoutManager;
    @f.b.a_2 public EventBus eventBus;
    @f.b.a_2 public FragmentStack fragmentController;
    @f.b.a_2 public OfflineManagementFactory injectedComponents;
    @f.b.a_2 public OfflineMenuItemFactory geometryFactory;
    @f.b.a_2 public PopupLifecycleListener pageManager;
    @f.b.a_2 public com.google.android.libraries.i.a.c_2 clock;

    @Override
    protected final void injectDependencies() {
        dagger.a.b.a_2.a(this);
    }

    @Override
    public final aq getVeType() {
        return aq.Kb;
    }

    @Override
    public final void b(@f.a.a_2 Bundle savedState) {
        super.b(savedState);
        Bundle fragmentArgs = k;

        // The "region" argument, written by newInstance, is tried first. When it is present,
        // "geometry" is never read, even if parsing fails.
        byte[] serializedProto = fragmentArgs.getByteArray("region");
        if (serializedProto != null) {
            try {
                // A parse failure (cf) returns with regionModel left unset.
                OfflineRegionStatus proto = (OfflineRegionStatus) ((dp) OfflineRegionStatus.DEFAULT_INSTANCE.a(com.google.ag.br.d, null)).a(serializedProto);

                OfflineRegion2 region = new OfflineRegion2(proto);
                // The fragment passes itself as the OfflineAreaCallback.
                regionModel = injectedComponents.build(region, this);
                return;
            } catch (cf e) {
                return;
            }
        }

        // Fallback for arguments that hold a geometry payload instead of a stored region. With
        // neither key present, regionModel stays unset.
        serializedProto = fragmentArgs.getByteArray("geometry");
        if (serializedProto != null) {
            try {
                Payload2 payload = (Payload2) ((dp) Payload2.DEFAULT_INSTANCE.a(com.google.ag.br.d, null)).a(serializedProto);
                regionModel = geometryFactory.buildGeometryModel(payload);
                return;
            } catch (cf e) {
                return;
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Rebuilding here lets a change of orientation swap between OfflineAreaDetailPage and
        // OfflineAreaDetailSpec.
        updatePresenter();
    }

    @Override
    public final void e() {
        super.e();
        // Only a model that is an OfflineAreaPresenter gets an OfflineRegionChanged handler,
        // delivered on the UI thread. Any other model still gets registerListener and a layout.
        if (regionModel instanceof OfflineAreaPresenter) {
            OfflineAreaPresenter areaPresenter = (OfflineAreaPresenter) regionModel;
            fn handlers = new gf<>();
            handlers.a(OfflineRegionChanged.class,
                    new OfflineItemUpdateListener(OfflineRegionChanged.class, areaPresenter, ThreadType.UI_THREAD));

            eventBus.registerHandlers(areaPresenter, (ge) handlers.a());
        }

        regionModel.registerListener();
        updatePresenter();
    }

    /**
     * Called from onConfigurationChanged and e. Each call builds a fresh page and a fresh
     * MapViewLayoutListener, and binds regionModel as it stands at that moment.
     */
    private final void updatePresenter() {
        dg<? super OfflineAreaModel> presenter = this.presenter;
        if (presenter != null) {
            ((dg) presenter).a((di) null);
        }

        Configuration config = i().getConfiguration();

        dg viewHolder;
        // Any orientation other than landscape, including undefined, gets OfflineAreaDetailPage;
        // landscape gets OfflineAreaDetailSpec. Both branches follow the same steps. A non-null
        // holder from layoutManager.d is used after the layoutManager.c call. Otherwise a new dg
        // is wrapped around the view from layoutManager.b and set on that view.
        if (config.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            dh layoutManager = this.layoutManager;
            OfflineAreaDetailPage layout = new OfflineAreaDetailPage();
            viewHolder = layoutManager.d.a(layout);
            if (viewHolder != null) {
                layoutManager.c.a(null, viewHolder.a.g, true);
            }
            if (viewHolder == null) {
                cy view = layoutManager.b.a(layout, null, true, true, null);
                viewHolder = new dg<>(view);
                view.a(viewHolder);
            }
        } else {
            dh layoutManager = this.layoutManager;
            OfflineAreaDetailSpec layout = new OfflineAreaDetailSpec();
            viewHolder = layoutManager.d.a(layout);
            if (viewHolder != null) {
                layoutManager.c.a(null, viewHolder.a.g, true);
            }
            if (viewHolder == null) {
                cy view = layoutManager.b.a(layout, null, true, true, null);
                viewHolder = new dg<>(view);
                view.a(viewHolder);
            }
        }

        this.presenter = viewHolder;
        // The new holder is bound to regionModel before its view is taken for the sheet below.
        this.presenter.a(regionModel);

        PageBuilder builder = new PageBuilder();
        builder.state.statusBarView = null;
        builder.state.isAnimating = true;

        View presenterView = this.presenter.a.g;
        BottomSheetState sheetState = builder.state;
        sheetState.overlayView = presenterView;
        sheetState.hasStateChanged = true;

        // isScrollable is set only when the layout produced a view, while overlayView is assigned
        // either way.
        if (presenterView != null) {
            sheetState.isScrollable = true;
        }

        builder.state.isVisible = false;
        builder.state.hasPeek = true;

        // A new listener is created on each rebuild. It reaches regionModel and addOverlay through
        // this fragment when the sheet changes.
        MapViewLayoutListener stateListener = new MapViewLayoutListener(this);
        builder.state.stateListener = stateListener;

        MapViewOptions options = MapViewOptions.createCompact();
        options.locationMode = MyLocationMode.NONE;
        builder.state.mapOptions = options;

        pageManager.removePopup(builder.build());
    }

    @Override
    public final void f() {
        ((dg) presenter).a((di) null);

        // Only an OfflineAreaPresenter model is posted to the event bus, the same condition under
        // which e registered its handler.
        if (regionModel instanceof OfflineAreaPresenter) {
            eventBus.postQuietly((OfflineAreaPresenter) regionModel);
        }
        super.f();
    }

    @Override
    public final void onAreaDeleted() {
        // A deleted area leaves nothing for this screen to show, so the fragment pops itself off
        // the stack.
        FragmentStack.popTopFragment(this);
    }

    /**
     * Called by MapViewLayoutListener. bounds decides the camera target, while region is passed
     * unchanged to OverlayMapReadyCallback and becomes the overlay's holes once onMapLoaded fires.
     * A missing REGION_OVERLAY view throws NullPointerException.
     */
    final void addOverlay(LatLngBounds2 bounds, List<LatLngBounds2> region, View bottomSheetView, MapController controller) {
        View viewOfTypeVar = ed.a(bottomSheetView, OfflineViewProperties.REGION_OVERLAY, View.class);

        if (viewOfTypeVar == null) {
            throw new NullPointerException();
        }

        OfflineRegionOverlayView overlay = (OfflineRegionOverlayView) viewOfTypeVar;

        CameraUpdate update = CameraUpdateFactory.fitSquareBounds(bounds, 20);
        // With durationMillis at 0, the update carries no animation time.
        update.durationMillis = 0;

        OverlayMapReadyCallback callback = new OverlayMapReadyCallback(this, overlay, region);

        controller.addVisualWithOptions(update, callback);
    }

    /**
     * Serializes the region's proto into the "region" argument that b decodes, so a fragment built
     * here always takes the first branch of b.
     */
    public static OfflineRegionManagementFragment newInstance(OfflineRegion offlineRegion) {
        OfflineRegionManagementFragment fragment = new OfflineRegionManagementFragment();

        Bundle args = new Bundle();
        args.putByteArray("region", offlineRegion.getProto().G());
        fragment.f(args);

        return fragment;
    }

    @Override
    public final dk getParentVisualElement() {
        // Reports the same aq.Kb value that getVeType returns as this fragment's own type.
        return getVeType();
    }
}
