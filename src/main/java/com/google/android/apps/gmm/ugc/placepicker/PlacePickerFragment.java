/*
 * Dialog fragment that lists places around a location and returns the chosen one to its caller.
 * a() resolves the location, from the "ll" argument or the map camera target, builds the view
 * model, binds the layout and creates the dialog. e() then sends the place request, and its
 * callback fills the view model. Results arrive in onFragmentResult and are either stored in
 * pendingResult until r() runs, or dismissed with at once. r() also ends a loading state that is
 * still open.
 */
package com.google.android.apps.gmm.ugc.placepicker;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.s;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.mapsactivity.api.RequestCallback;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.au.proto.model.PlacePickerRequest;
import com.google.au.proto.model.PlacePickerRequestBuilder;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

public class PlacePickerFragment extends ManagedDialogFragment {
    /**
     * Set in a() and read by fetchPlaces, so a() must run before the request is sent.
     */
    private LatLng2 location;

    @f.b.a_2
    public MapController mapController;

    @f.b.a_2
    public RequestCallback requestSender;
    public PlacePickerViewModelImpl presenter;

    @f.b.a_2
    public PlacePickerFactory dependencies;
    public ViewModelHolder<PlacePickerViewModel> binding;

    /**
     * Holds a result that arrived while the fragment state was below 4; r() dismisses with it.
     */
    @f.a.a_2
    private PlaceProvider pendingResult;

    @f.b.a_2
    public Binder2 bindingFactory;

    @f.b.a_2
    public dagger.b_2<AnalyticsLogger> clearcutLoggerProvider;

    @Override
    public final Dialog a(@f.a.a_2 Bundle savedInstanceState) {
        // The "ll" argument takes priority; without it the current map camera target becomes the
        // search center.
        LatLng2 latLng2 = (LatLng2) this.k.getSerializable("ll");
        if (latLng2 == null) {
            MapController mapController = this.mapController;
            latLng2 = MapProjection.from(mapController.getCameraPosition(mapController.cameraState.a().getCamera().x)).getTarget();
        }
        this.location = latLng2;
        PlacePickerFactory placePickerFactory = this.dependencies;
        // Arguments are this fragment, the resolved location, and objects from the factory's
        // logger, view and place-picker providers, each passed through checkFactoryArgument with
        // its position 1 to 5.
        this.presenter = new PlacePickerViewModelImpl(PlacePickerFactory.checkFactoryArgument(this, 1), PlacePickerFactory.checkFactoryArgument(latLng2, 2), PlacePickerFactory.checkFactoryArgument(placePickerFactory.loggerProvider.a(), 3), PlacePickerFactory.checkFactoryArgument(placePickerFactory.viewFactory.a(), 4), PlacePickerFactory.checkFactoryArgument(placePickerFactory.placePickerProvider.a(), 5));
        Binder2 binder2 = this.bindingFactory;
        PlacePickerLayout placePickerLayout = new PlacePickerLayout();
        // A holder already registered for this layout is reused and its view reattached; only when
        // none exists is a new view inflated and a holder attached to it.
        ViewModelHolder holder = binder2.registry.find(placePickerLayout);
        if (holder != null) {
            binder2.viewFactory.attach(null, holder.properties.view, true);
        }
        if (holder == null) {
            ViewProperties properties = binder2.inflater.inflate(placePickerLayout, null, true, true, null);
            holder = new ViewModelHolder<>(properties);
            properties.onHolderAttached(holder);
        }
        this.binding = holder;
        this.binding.setViewModel(this.presenter);
        android.support.v4.app.y host;
        Dialog dialog = new TitledDialog((host = this.z_3) != null ? (s) host.a : null, false);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView
        // or Android throws.
        dialog.getWindow().requestFeature(1);
        dialog.setContentView(this.binding.properties.view);
        return dialog;
    }

    @Override
    public final void e() {
        super.e();
        fetchPlaces();
    }

    @Override
    public final void r() {
        super.r();
        PlaceProvider pendingResult = this.pendingResult;
        if (pendingResult != null) {
            dismissWith(pendingResult);
        }
        PlacePickerViewModelImpl placePickerViewModelImpl = this.presenter;
        // If no fetch outcome has set another state, loading is switched to loaded and
        // CurvularViews.update refreshes the bound view.
        if (placePickerViewModelImpl.state == PlacePickerState.STATE_LOADING) {
            placePickerViewModelImpl.state = PlacePickerState.STATE_LOADED;
            CurvularViews.update(placePickerViewModelImpl);
        }
    }

    @Override
    public final UiElementValue getUiElementValue() {
        return UiElementValue.UGC_PLACE_PICKER;
    }

    final void fetchPlaces() {
        RequestCallback requestCallback = this.requestSender;
        // Builds a request with requestMode 6 and listMode 2, setting presence bits 2 and 4 for
        // them; G() is called before each write to the builder's message, and L() produces the
        // request that is sent.
        PlacePickerRequestBuilder builder = (PlacePickerRequestBuilder) (bl) PlacePickerRequest.DEFAULT_INSTANCE.a(br.e, null);
        builder.G();
        PlacePickerRequest request = (PlacePickerRequest) builder.b_3;
        request.bitField0_ |= 2;
        request.requestMode = 6;
        builder.G();
        PlacePickerRequest request2 = (PlacePickerRequest) builder.b_3;
        request2.bitField0_ |= 4;
        request2.listMode = 2;
        // The callback keeps a reference to this fragment and uses its presenter and binding,
        // which a() must already have created.
        requestCallback.send((PlacePickerRequest) (bk) builder.L(), this.location, 3, new PlacePickerRequestCallback(this));
    }

    @Override
    public final void onFragmentResult(@f.a.a_2 Object obj) {
        if (obj instanceof PlaceProvider) {
            PlaceProvider placeProvider = (PlaceProvider) obj;
            // A place without a feature id, known only by coordinates, adds 1 to a counter metric
            // when the counter exists.
            if (placeProvider.getPlace().featureId() == null) {
                com.google.android.gms.clearcut.i_2 counter = ((ClearcutEventBuilder) this.clearcutLoggerProvider.a().getMetric(PhotoAndPlaceMetrics.ugcGcorePlacePickerLatlngCount)).builder;
                if (counter != null) {
                    counter.a(0L, 1L);
                }
            }
            // Before the fragment is resumed, keep the result and deliver it in r().
            if (this.S < 4) {
                this.pendingResult = placeProvider;
            } else {
                dismissWith(placeProvider);
            }
        }
    }

    @Override
    public final EventCode getEventCode() {
        // The UI element value also serves as the event code.
        return getUiElementValue();
    }
}
