/*
 * Keeps map renderables in step with entity groups. refreshRenderables walks a group's active
 * entries. It creates an animated renderable once per entry whose icon is ready and skips the
 * entry until then. It animates every rendered entry toward its current style. It then cancels the
 * renderables of entries rendered on the previous pass that were not rendered this time.
 * renderedEntities holds, per group, the entries rendered on the last pass, and it is the only
 * input for deciding what to cancel.
 */
package com.google.android.apps.gmm.ad.callout;

import android.app.Activity;
import android.content.res.Resources;

import com.google.ag.bl;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.bv;
import com.google.ag.fv;
import com.google.android.apps.gmm.locationsharing.animation.AnimationFactory;
import com.google.android.apps.gmm.locationsharing.animation.AnimationStyles;
import com.google.android.apps.gmm.locationsharing.animation.DirectionsRouteController;
import com.google.android.apps.gmm.locationsharing.animation.RenderableAnimation;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.camera.LabelPlacement;
import com.google.android.apps.gmm.map.camera.LabelPlacementBuilder;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.route.extensions.GeoEncoder;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.common.c.en;
import com.google.common.util.a.bk;
import com.google.common.util.a.cc;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.proto.render.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.proto.render.FeatureProtoBuilder;
import com.google.maps.rendering.ResponseBuilder;
import com.google.maps.rendering.StepDetail;
import com.google.maps.rendering.ViewportConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RenderableManager {
    @f.a.a_2
    public CarsController controller;
    /**
     * The group list that RouteRefreshTask checks before refreshing. This class only reads it.
     */
    public final List<EntityGroup> groups = new ArrayList<>();
    /**
     * Per group, the entries rendered on the last pass. A group with none rendered has no key at
     * all.
     */
    public final Map<EntityGroup, Set<CarEntry>> renderedEntities = new android.support.v4.g.a_2<>();
    public final CarsIconProvider factory;
    private final Resources resources;
    private final AnimationFactory renderableBuilder;
    public final CarsMapProvider scheduler;
    /**
     * Supplies the DirectionsRouteController passed along with each newly created animation.
     */
    private final f.b.b_2<DirectionsRouteController> styleProvider;

    @f.b.a_2
    public RenderableManager(Activity activity, CarsIconProvider factory, StyleFactory styleFactory, AnimationFactory renderableBuilder, CarsMapProvider scheduler, f.b.b_2<DirectionsRouteController> styleProvider) {
        resources = activity.getResources();
        this.factory = factory;
        this.renderableBuilder = renderableBuilder;
        this.scheduler = scheduler;
        this.styleProvider = styleProvider;
    }

    final void refreshRenderables(EntityGroup group) {
        // visible collects the entries rendered on this pass and is sized to the whole group.
        Set<CarEntry> visible = new android.support.v4.g.c_2<>(group.getEntities().size());
        // This is the stored set itself, so the removals below edit it in place. It is replaced or
        // dropped at the end of the pass.
        Set<CarEntry> removable = this.renderedEntities.get(group);
        // On a group's first pass there is nothing rendered yet to cancel.
        if (removable == null) {
            removable = new android.support.v4.g.c_2<>();
        }
        for (CarEntry entry : group.getEntities()) {
            if (group.isActive(entry)) {
                RenderableAnimation tracker = entry.tracker;
                // A renderable is built only when the entry has none. Later passes reuse the
                // tracker and only animate it.
                if (tracker == null) {
                    CarsIconProvider carsIconProvider = factory;
                    String str = entry.carId;
                    RenderContext icon;
                    // Entries without a carId get the default icon, and the rest are looked up by
                    // ID through carsByIdCache.
                    if (str == null) {
                        icon = carsIconProvider.getDefaultIcon();
                    } else {
                        cc<ResourceResult> pending = carsIconProvider.carsByIdCache.load(str);
                        // A load still pending gives no icon, so the entry is skipped on this pass
                        // and can be picked up by a later refresh.
                        if (pending.isDone()) {
                            ResourceResult result = bk.a(pending);
                            // Only a result that is finished but not loaded yields no icon. Any
                            // other result goes to iconCache for its icon.
                            if (!result.isLoaded() && result.isFinished()) {
                                icon = null;
                            } else {
                                icon = carsIconProvider.iconCache.getIcon(result);
                            }
                        } else {
                            icon = null;
                        }
                    }
                    // A skipped entry is not added to visible, so it is not recorded as rendered
                    // after this pass.
                    if (icon == null) {
                        continue;
                    }
                    AnimationFactory animationFactory = renderableBuilder;
                    LatLng2 latLng2 = entry.location;
                    // An active entry that reaches creation must already have a location.
                    if (latLng2 == null) {
                        throw new NullPointerException();
                    } else if (icon == null) {
                        throw new NullPointerException();
                    } else {
                        // The feature carries a step detail under bit 4 with the encoded position,
                        // a layout under bit 1 with the icon's element, kind 11 under bit 32, and
                        // a placement extension with rotated set.
                        FeatureProtoBuilder features = (FeatureProtoBuilder) FeatureProto.DEFAULT_INSTANCE.a(br.e, null);
                        ResponseBuilder detail = (ResponseBuilder) StepDetail.DEFAULT_INSTANCE.a(br.e, null);
                        WorldPoint worldPoint = null;
                        if (latLng2 != null) {
                            worldPoint = new WorldPoint();
                            worldPoint.setLatLng(latLng2.latitude, latLng2.longitude);
                        }
                        ViewportConfig mode = GeoEncoder.encode(worldPoint);
                        detail.G();
                        StepDetail stepDetail = (StepDetail) detail.b_3;
                        if (mode == null) {
                            throw new NullPointerException();
                        }
                        stepDetail.mode = mode;
                        stepDetail.index |= 1;
                        features.G();
                        ((FeatureProto) features.b_3).stepDetail = (StepDetail) detail.L();
                        ((FeatureProto) features.b_3).bits |= 4;
                        FeatureLayoutBuilder layout = (FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);
                        bl element = icon.getCamera();
                        layout.G();
                        FeatureLayout featureLayout = (FeatureLayout) layout.b_3;
                        if (!featureLayout.elements.a()) {
                            featureLayout.elements = com.google.ag.bk.a(featureLayout.elements);
                        }
                        featureLayout.elements.add((FeatureLayoutElement) element.L());
                        features.G();
                        FeatureProto featureProto = (FeatureProto) features.b_3;
                        featureProto.layout = (FeatureLayout) layout.L();
                        featureProto.bits |= 1;
                        features.G();
                        ((FeatureProto) features.b_3).bits |= 32;
                        ((FeatureProto) features.b_3).kind = 11;
                        LabelPlacementBuilder placement = (LabelPlacementBuilder) LabelPlacement.DEFAULT_INSTANCE.a(br.e, null);
                        placement.G();
                        LabelPlacement labelPlacement = (LabelPlacement) placement.b_3;
                        labelPlacement.kind |= 4096;
                        labelPlacement.rotated = true;
                        Object obj = (LabelPlacement) placement.L();
                        // Throws IllegalArgumentException when the extension's a differs from the
                        // builder's a.
                        bq extension = com.google.ag.bk.a(LabelExtensions.PLACEMENT_EXTENSION);
                        if (extension.a != features.a) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        features.G();
                        com.google.ag.bd<bp> extensions = features.a();
                        bp fieldDescriptor = extension.c;
                        // For enum-typed extensions, the value from a() is stored instead of obj.
                        if (fieldDescriptor.e.k == fv.ENUM) {
                            obj = ((bv) obj).a();
                        }
                        extensions.a(fieldDescriptor, obj);
                        // The initial style is computed while entry.tracker is still null, so its
                        // bearing comes from the candidate's heading, or 0 when there is no
                        // candidate.
                        tracker = animationFactory.createAnimation((FeatureProto) features.L(), StyleFactory.createStyle(entry, resources.getDisplayMetrics()), en.a(styleProvider.a()), null, null);
                        // This check keeps the renderable from being installed twice on the same
                        // entry.
                        if (entry.tracker != null) {
                            throw new IllegalArgumentException(String.valueOf("Can only initialize renderable once."));
                        }
                        entry.tracker = tracker;
                    }
                }
                // Both paths meet here with entry.tracker set, whether it was reused or just
                // created.
                tracker = entry.tracker;
                if (tracker == null) {
                    throw new NullPointerException();
                }
                // Taking the entry out of removable is what keeps its renderable from being
                // cancelled below.
                visible.add(entry);
                removable.remove(entry);
                // Each pass recomputes the style now that the tracker exists, so the bearing
                // follows the move from the renderable's current position to the new location. The
                // move uses STYLE_BOUNCE with a duration argument of 2500.
                tracker.animateToWithOptions(StyleFactory.createStyle(entry, resources.getDisplayMetrics()), AnimationStyles.STYLE_BOUNCE, 2500, true);
            }
        }
        // For example, if the last pass rendered A and B, and now A is active while B is inactive,
        // removable ends as {B}, so B's renderable is cancelled and cleared. A later pass would
        // then build B a fresh one.
        for (CarEntry entry2 : removable) {
            if (entry2.tracker != null) {
                if (entry2.tracker == null) {
                    throw new NullPointerException();
                }
                entry2.tracker.cancel();
                entry2.tracker = null;
            }
        }
        // A pass with nothing rendered removes the group's key, so the next pass starts as the
        // first.
        if (visible.isEmpty()) {
            renderedEntities.remove(group);
        } else {
            renderedEntities.put(group, visible);
        }
    }
}
