/*
 * Page model for a panorama photo in the lightbox. The constructor derives the pano layout, the
 * camera pose and two sets of UE3 logging params from the photo entity, and its public fields are
 * what PanoAttachListener reads when the view attaches. bind pairs a PanoViewLayout with this
 * item, the attach listener drives rendering, getState exposes the page flag that listener sets,
 * and getAnimation hands out the expand-360 button model.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.viewmodel.item.FlagModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.containers.BooleanViewModel;
import com.google.android.apps.gmm.photo.lightbox.layout.PanoViewLayout;
import com.google.android.apps.gmm.photo.lightbox.spec.AttachableSpec;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.streetview.orientation.UserOrientation;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.apps.gmm.util.photo.PhotoProtoConverter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.ViewBindings;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.geo.proto.PageLayout;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.geo.SegmentInfoBuilder;
import com.google.au.proto.PlaceEntity2;
import com.google.protobuf.GeneratedMessageLite;

import javax.annotation.Nullable;

public final class PanoLightboxItem implements AttachableSpec {
    public final ServerParameters networkMonitor;
    public final AnalyticsLogger analytics;
    public final EventLogger uiEventLogger;
    public final com.google.android.apps.gmm.shared.util.threading.ExecutorProvider uiThreadExecutor;
    public final SegmentInfo latLng;
    public final PageLayout panoParams;
    public final BooleanViewModel pageState;
    private final Expand360Button expand360Model;
    private final Ue3LoggingParams ueParams;
    /**
     * One listener per item, so each attach and detach works on this item's fields.
     */
    private final View.OnAttachStateChangeListener attachListener = new PanoAttachListener(this);

    public PanoLightboxItem(Context context, PlaceEntity2 place, com.google.android.apps.gmm.shared.util.threading.ExecutorProvider uiThreadExecutor, ServerParameters networkMonitor, AnalyticsLogger analytics, EventLogger uiEventLogger, StreetViewEntry streetViewEntry, @Nullable Place streetViewPlace) {
        SegmentInfo segmentInfo;
        this.uiEventLogger = uiEventLogger;
        this.uiThreadExecutor = uiThreadExecutor;
        this.networkMonitor = networkMonitor;
        this.analytics = analytics;
        // Only alleycat or FIFE photos are accepted; anything else throws IllegalArgumentException
        // before any field derived from the photo is set.
        if (!PhotoProtoConverter.isAlleycat(place) && !PhotoProtoConverter.isFifeImage(place)) {
            throw new IllegalArgumentException();
        }
        this.panoParams = PhotoProtoConverter.toPhotoProto(place);
        // When bit 0x800 of kind is set, the photo's own geoPoint is used as the pose, falling
        // back to the default instance if that is null.
        if ((place.kind & 0x800) == 2048) {
            segmentInfo = place.geoPoint == null ? SegmentInfo.DEFAULT_INSTANCE : place.geoPoint;
        } else {
            // No stored pose on the photo: start from the default street view orientation.
            segmentInfo = (SegmentInfo) new UserOrientation()
                    .applyTo((SegmentInfoBuilder) SegmentInfo.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null))
                    .L();
        }
        this.latLng = segmentInfo;
        // The pano item and the expand button log with the same subtitle and title but different
        // leaf codes, so two param sets are built from fresh builders.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.PHOTO_LIGHTBOX_PANO;
        builder.serverEi = place.subtitle;
        builder.serverVed = place.title;
        Ue3LoggingParams buildAnnotation = builder.build();
        // An all-empty param set is only reported to the log; it is still stored and used.
        if (Strings.isNullOrEmpty(buildAnnotation.serverEi) && Strings.isNullOrEmpty(buildAnnotation.serverVed) && buildAnnotation.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.ueParams = buildAnnotation;
        builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.PHOTO_LIGHTBOX_EXPAND_360_BUTTON;
        builder.serverEi = place.subtitle;
        builder.serverVed = place.title;
        buildAnnotation = builder.build();
        if (Strings.isNullOrEmpty(buildAnnotation.serverEi) && Strings.isNullOrEmpty(buildAnnotation.serverVed) && buildAnnotation.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        // The button gets the second param set and the optional street view place, which may be
        // null.
        this.expand360Model = new Expand360Button(context, place, streetViewPlace, streetViewEntry, buildAnnotation, R.id.photo_lightbox_expand360_button);
        this.pageState = new BooleanViewModel();
    }

    @Override
    public final Ue3LoggingParams getAnnotation() {
        return this.ueParams;
    }

    @Override
    public final View.OnAttachStateChangeListener getAttachListener() {
        return this.attachListener;
    }

    /**
     * The expand-360 button model is what this item supplies as its ItemStyle.
     */
    @Override
    public final ItemStyle getAnimation() {
        return this.expand360Model;
    }

    @Override
    public final Float getAlpha() {
        // Alpha is fixed at full; fading happens on the texture view through the attach listener.
        return Float.valueOf(1.0f);
    }

    @Override
    public final FlagModel getState() {
        // The same BooleanViewModel that PanoAttachListener sets to true on attach.
        return this.pageState;
    }

    @Override
    public final void bind(BindingContext2 paramBindingContext) {
        // Binding pairs a PanoViewLayout with this item; the attach listener is obtained
        // separately through getAttachListener.
        paramBindingContext.bindings.add(ViewBindings.viewBinding(new PanoViewLayout(), this));
    }
}
