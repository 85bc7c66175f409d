/*
 * A report picker fragment that lets the user choose a map point for a missing-road report.
 * newInstance packs an optional starting point with a matching placemark, the entry point code and
 * the picker args into a Bundle. On creation one Ue3ParamsProviderA becomes both the picker model
 * and the view model. Each accepted selection rebuilds the placemark, updates the model's address
 * text and announces it. Confirming passes the stored entry point and the selected point to the
 * injected RoadReportCallback.
 */
package com.google.android.apps.gmm.mappointpicker;

import android.os.Bundle;
import android.view.View;

import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.reportmissingroad.api.RoadReportCallback;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.libraries.curvular.ed;
import com.google.common.logging.aq;
import com.google.common.logging.dk;
import com.google.maps.proto.ApxItemType;
import com.google.maps.proto.EntryPoint;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class MapPointReportFragment extends PointPickerBaseFragment {
    @Inject
    public dagger.Lazy<RoadReportCallback> reportMissingRoadProvider;

    /**
     * When latLng2 is null, neither the selected point nor a placemark is written, so the fragment
     * starts with no point.
     */
    public static MapPointReportFragment newInstance(@Nullable LatLng2 latLng2, EntryPoint entryPoint, PickerArgs pickerArgs) {
        Bundle bundle = new Bundle();
        if (latLng2 != null) {
            bundle.putSerializable("selectedLatLngKey", latLng2);
            PlaceMarkBuilder placeMarkBuilder = new PlaceMarkBuilder();
            placeMarkBuilder.pending.setPosition(latLng2);
            bundle.putSerializable("placemark", placeMarkBuilder.build());
        }
        // Stored as the entry point's int code. onPointConfirmed reads it back through EntryPoint.forNumber with
        // this exact key, space included.
        bundle.putInt("rdp_entry point_type", entryPoint.value);
        bundle.putSerializable("args", pickerArgs);
        MapPointReportFragment mapPointReportFragment = new MapPointReportFragment();
        mapPointReportFragment.f(bundle);
        return mapPointReportFragment;
    }

    @Override
    public final void b(@Nullable Bundle bundle) {
        super.b(bundle);
        // The "args" entry is the PickerArgs written by newInstance.
        PickerArgs pickerArgs = (PickerArgs) this.k.getSerializable("args");
        // The same instance is assigned to both fields, so updates made through pointPickerModel
        // and reads through viewModel share one object.
        this.pointPickerModel = new Ue3ParamsProviderA(this, pickerArgs);
        this.viewModel = this.pointPickerModel;
    }

    @Override
    public final void injectDependencies() {
        ((StateListener) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
    }

    @Override
    public final void e() {
        super.e();
        // With no placemark yet, the model's address text is reset to empty.
        if (this.placemark == null) {
            PointPickerModel pointPickerModel = this.pointPickerModel;
            pointPickerModel.addressText = "";
            PointPickerBaseFragment pickerFragment = pointPickerModel.pickerFragment;
            ed.a(pointPickerModel);
        }
    }

    @Override
    protected final boolean selectPoint(LatLng2 latLng2) {
        boolean result = false;
        // Work happens only when the base class accepts the point; otherwise the method returns
        // false and nothing else changes.
        if (super.selectPoint(latLng2)) {
            PlaceMarkBuilder placeMarkBuilder = new PlaceMarkBuilder();
            // super.selectPoint is expected to have stored the point; a null here throws rather
            // than building a placemark with no position.
            if (this.selectedLatLng == null) {
                throw new NullPointerException();
            }
            placeMarkBuilder.pending.setPosition(this.selectedLatLng);
            this.placemark = placeMarkBuilder.build();
            String description = describeSelectedPoint();
            PointPickerModel pointPickerModel = this.pointPickerModel;
            // When the model's own fragment has no placemark, the text is only cleared, and pinned
            // is left unchanged.
            if (pointPickerModel.pickerFragment.placemark == null) {
                pointPickerModel.addressText = "";
            } else {
                pointPickerModel.addressText = description;
                pointPickerModel.pinned = false;
                ed.a(pointPickerModel);
            }
            // The description is announced even when the displayed text was cleared above.
            View view = this.mapHost.container.view;
            view.announceForAccessibility(description);
            result = true;
        }
        return result;
    }

    @Override
    protected final void onPointConfirmed() {
        // Through dagger.Lazy the callback is obtained here, on confirmation, rather than when the
        // fragment is injected.
        RoadReportCallback reportCallback = this.reportMissingRoadProvider.get();
        // This reads back the int code that newInstance stored and turns it into an EntryPoint.
        EntryPoint entryPoint = EntryPoint.forNumber(this.k.getInt("rdp_entry point_type"));
        // Confirming requires a selected point; without one this throws before the callback is
        // reached.
        if (this.selectedLatLng == null) {
            throw new NullPointerException();
        }
        reportCallback.onRoadAdded(entryPoint, this.selectedLatLng);
    }

    @Override
    protected final ApxItemType getReportType(boolean flag) {
        return ApxItemType.TYPE_REPORT_MAPS_ISSUE;
    }

    @Override
    public final aq getVisualElement() {
        return aq.XC;
    }

    @Override
    public final dk getLoggingElement() {
        return getVisualElement();
    }
}
