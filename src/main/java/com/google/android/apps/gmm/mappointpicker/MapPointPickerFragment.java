/*
 * Lets the user pick a map point for a maps-issue report, then hands it to the PlaceSubmitter.
 * newInstance packs the entry point number, display flags, the picker args and an optional
 * placemark into the Bundle. onCreate builds the view model, and onStart fills a placemark and
 * creates the web session once. A structured address captured in onResponse is copied by
 * showPicker into the submission before the fragment is popped and the submitter's location picker
 * opens.
 */
package com.google.android.apps.gmm.mappointpicker;

import android.os.Bundle;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.map.geometry.model.LatLng;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.reportaproblem.common.address.ReportAddressExtractor;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemField;
import com.google.android.apps.gmm.reportaproblem.common.model.SemiStructuredAddress;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.webview.api.session.TabSession;
import com.google.android.libraries.curvular.ed;
import com.google.common.logging.aq;
import com.google.common.logging.dk;
import com.google.geo.details.proto.PlaceAddress;
import com.google.au.proto.RouteDetails;
import com.google.geo.details.proto.RouteRequest;
import com.google.geo.details.proto.RouteResponse;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.ReportType;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Point picker fragment used to report a map issue at the chosen point.
 */
public class MapPointPickerFragment extends PointPickerBaseFragment {

  /** Returns a map point picker fragment that was constructed based on the specified args. */
  public static MapPointPickerFragment newInstance(
      EntryPoint entryPoint, PickerArgs pickerArgs) {
    // The "rdp_entry point_type" and "args" keys written here are read back by onCreate, onStart
    // and showPicker, so renaming one means changing every read.
    Bundle args = new Bundle();
    args.putInt("rdp_entry point_type", entryPoint.number);
    args.putBoolean("shouldReverseGeocodeKey", true);
    args.putBoolean("openInSatelliteMode", true);
    args.putSerializable("args", pickerArgs);

    if (pickerArgs.getLocation() != null) {
      PlaceMarkBuilder builder = new PlaceMarkBuilder();
      LatLng location = pickerArgs.getLocation();
      // getLocation() is called a second time here; a null from this call throws
      // NullPointerException.
      if (location == null) {
        throw new NullPointerException();
      }
      builder.location.setPoint(location);
      args.putSerializable("placemark", builder.build());
    }

    MapPointPickerFragment ret = new MapPointPickerFragment();
    ret.setArguments(args);
    return ret;
  }

  /** Lazily injected {@link PlaceSubmitter}. */
  @Inject public Lazy<PlaceSubmitter> addAPlaceProvider;

  /**
   * Null until onResponse sees a response with both required bits set; while null, showPicker
   * leaves the submission's address fields as constructed.
   */
  @Nullable private PlaceAddress reportAProblemInfo;

  /**
   * Created on the first start and handed to the place submitter.
   */
  @Nullable private TabSession webViewController = null;

  @Override
  protected final String getAddressText() {
    // Always empty, so onStart sets the view model's address text to "" in either branch.
    return "";
  }

  @Override
  public final aq getEventCode() {
    return aq.F;
  }

  @Override
  public final dk getUiElementValue() {
    return getEventCode();
  }

  @Override
  public final void inject() {
    // Throws ClassCastException if the fragment's component is not a MapPointPickerResultListener.
    MapPointPickerResultListener component =
        (MapPointPickerResultListener) FragmentInjectUtil.findFragmentComponent(this);
    component.register(this);
  }

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Reads the PickerArgs that newInstance stored; model and modelDelegate then point to the same
    // MapPointModel.
    PickerArgs pickerArgs = (PickerArgs) arguments.getSerializable("args");
    model = new MapPointModel(this, pickerArgs);
    modelDelegate = model;
  }

  @Override
  public final void onStart() {
    // Done before super.onStart() so the base class already sees a non-null placemark.
    if (placemark == null) {
      // Use an empty PlaceMark object at the start.
      placemark = new PlaceMarkBuilder().build();
    }
    super.onStart();
    final String addressText = getAddressText();
    PointPickerViewModel viewModel = this.model;
    // With no placemark only the text is cleared; otherwise loading is also set false and ed.a is
    // called with the model.
    if (viewModel.fragment.placemark == null) {
      viewModel.addressText = "";
    } else {
      viewModel.addressText = addressText;
      viewModel.loading = false;
      ed.a(viewModel);
    }

    // onStart runs on every start, so this check keeps the first session for the life of this
    // fragment instance.
    if (webViewController == null) {
      webViewController =
          addAPlaceProvider.get().createWebView(
              EntryPoint.forNumber(arguments.getInt("rdp_entry point_type")),
              (PickerArgs) arguments.getSerializable("args"));
    }
  }

  @Override
  protected final ReportType getReportType(boolean isTransitOrParking) {
    return ReportType.TYPE_REPORT_MAPS_ISSUE;
  }

  @Override
  public final void onResponse(RouteRequest request, @Nullable RouteResponse response) {
    super.onResponse(request, response);
    // The response needs mask 4 set and its route details mask 0x800; a null routeDetails is
    // tested as the default instance. Example: 6 & 4 = 4 and 0x801 & 0x800 = 2048, so the address
    // is extracted.
    if (response != null && (response.bitField0 & 4) == 4) {
      RouteDetails details = response.routeDetails;
      if (((details == null ? RouteDetails.DEFAULT_INSTANCE : details).bitField0 & 0x800) == 2048) {
        reportAProblemInfo = ReportAddressExtractor.extractAddress(response);
      }
    }
  }

  @Override
  public final void showPicker() {
    EntryPoint entryPoint =
        EntryPoint.forNumber(arguments.getInt("rdp_entry point_type"));
    PlaceSubmission kickOffData =
        new PlaceSubmission(
            entryPoint,
            "",
            "",
            location,
            "",
            "",
            "",
            "");

    kickOffData.done = true;

    // Copy the known address into the submission.
    if (reportAProblemInfo != null) {
      SemiStructuredAddress address = kickOffData.status;
      ProblemField formattedAddress = address.formatted;
      formattedAddress.text = reportAProblemInfo.formatted;

      ProblemField country = address.country;
      country.text = reportAProblemInfo.country;

      ProblemField region = address.region;
      region.text = reportAProblemInfo.region;

      ProblemField postalCode = address.postalCode;
      postalCode.text = reportAProblemInfo.postalCode;
    }

    // Close this fragment and hand the submission to the place submitter.
    FragmentStack.popTopFragment(this);
    PlaceSubmitter placeSubmitter = addAPlaceProvider.get();
    LatLng pickedLocation = location;
    // Checked after the pop; a null location throws NullPointerException before the submitter is
    // called.
    if (pickedLocation == null) {
      throw new NullPointerException();
    }
    placeSubmitter.showLocationPicker(kickOffData, pickedLocation, webViewController);
  }
}
