/*
 * Shifts location coordinates for points where LocationShiftCoefficients.isLocationInChina returns
 * true, using an affine transform. The coefficients live in a shared LocationShiftCoefficients
 * instance, created on first use from the stored Storage and AxRequestFactory. snap converts the
 * location to microdegrees, applies the current coefficients and returns a new LocationFix with
 * the shifted latitude and longitude; other locations come back as the same object. When the point
 * is not near the saved location and not the current one, snap also sends a ShiftRequest for it.
 * The reply is handled by a LocationShiftCoefficientsCallback on the UI thread.
 */
package com.google.android.apps.gmm.location.subscribers;

import android.app.Application;

import com.google.android.apps.gmm.location.updates.LocationShiftCoefficients;
import com.google.android.apps.gmm.location.updates.LocationShiftCoefficientsCallback;
import com.google.android.apps.gmm.map.geometry.CoordinateParser;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.android.apps.gmm.shared.net.v2.rpc.AxRequestFactory;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.cache.storage.Storage;
import com.google.protos.maps.api.shift.ShiftPoint;
import com.google.protos.maps.api.shift.ShiftPointBuilder;
import com.google.protos.maps.api.shift.ShiftRequest;
import com.google.protos.maps.api.shift.ShiftRequestBuilder;

public final class LocationSnapper implements LocationEventMarker {
    private final Application application;
    private final Storage storage;
    private final AxRequestFactory requestFactory;

    public LocationSnapper(Application application, Storage storage, AxRequestFactory requestFactory) {
        super();
        this.application = application;
        this.storage = storage;
        this.requestFactory = requestFactory;
    }

    @f.a.a_2
    public final LocationFix snap(@f.a.a_2 LocationFix location) {
        // Null in, null out.
        if(location == null) {
            return null;
        }

        // Degrees become integer microdegrees by truncation; for example, 12.5 becomes 12500000.
        CoordinateParser point = new CoordinateParser(((int)(location.getLatitude() * 1000000))
                , ((int)(location.getLongitude() * 1000000)));
        if(LocationShiftCoefficients.isLocationInChina(point, this.application)) {
            Storage storage = this.storage;
            AxRequestFactory requestFactory = this.requestFactory;
            // The shared instance is created lazily, on the first call that needs it.
            if(LocationShiftCoefficients.instance == null) {
                LocationShiftCoefficients.initialize(storage, requestFactory);
            }

            LocationShiftCoefficients shift = LocationShiftCoefficients.instance;
            // Affine transform of the microdegree coordinates.
            long shiftedLatitude = (shift.coefficients[0] + shift.coefficients[1] * ((long)point.latitudeE6) + shift.coefficients[2]
                    * ((long)point.longitudeE6)) / 1000000;
            // Products are computed in 64 bits because a latitude of 90000000 times 1000000
            // already exceeds the int range. The division by 1000000 means the array {0, 1000000,
            // 0, 0, 0, 1000000} leaves a point unchanged.
            long shiftedLongitude = (shift.coefficients[3] + shift.coefficients[4] * ((long)point.latitudeE6) + shift.coefficients[5]
                    * ((long)point.longitudeE6)) / 1000000;
            // The closeness threshold is half of sampleCount, in microdegrees, and applies to
            // latitude and longitude separately.
            int threshold = shift.sampleCount / 2;
            boolean closeToPrevious = false;
            CoordinateParser savedLocation = shift.savedLocation;
            if(savedLocation != null && Math.abs(point.latitudeE6 - savedLocation.latitudeE6) < threshold) {
                int longitudeDelta;
                // The loop adds 360000000 until the difference is non-negative, and the min takes
                // the shorter way round. For example, 179900000 against a saved -179900000 gives
                // 359800000, and the min turns that into 200000.
                for(longitudeDelta = point.longitudeE6 - shift.savedLocation.longitudeE6; longitudeDelta < 0;
                        longitudeDelta = (int)(longitudeDelta + 360000000L)) {
                }
                closeToPrevious = Math.min(longitudeDelta, (int)(360000000L - longitudeDelta)) < threshold;
            }

            // A request is sent only for a point that is neither near nor equal to the saved
            // location and differs from currentLocation. currentLocation is updated first, so
            // repeated identical points send a single request.
            if(!closeToPrevious && !point.equals(shift.savedLocation) && !point.equals(shift.currentLocation)) {
                shift.currentLocation = point;
                AxRequestFactory client = shift.networkClientFactory;
                ShiftRequestBuilder requestBuilder = (ShiftRequestBuilder) ShiftRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                ShiftPointBuilder pointBuilder = (ShiftPointBuilder) ShiftPoint.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                // The point carries latitude and longitude under flag bits 1 and 2, and the
                // request marks its point with bit 1.
                int latitude = shift.currentLocation.latitudeE6;
                pointBuilder.G();
                ShiftPoint shiftPoint = (ShiftPoint) pointBuilder.b_3;
                shiftPoint.flags |= 1;
                shiftPoint.latitude = latitude;
                int longitude = shift.currentLocation.longitudeE6;
                pointBuilder.G();
                ShiftPoint shiftPointWithLongitude = (ShiftPoint) pointBuilder.b_3;
                shiftPointWithLongitude.flags |= 2;
                shiftPointWithLongitude.longitude = longitude;
                requestBuilder.G();
                ShiftRequest request = (ShiftRequest) requestBuilder.b_3;
                request.point = (ShiftPoint) pointBuilder.L();
                request.flags |= 1;
                // The response goes to a callback bound to the shared instance and runs on the UI
                // thread; the shift below still uses the coefficients as they are now.
                client.send((ShiftRequest) requestBuilder.L(), new LocationShiftCoefficientsCallback(shift), ThreadType.UI_THREAD);
            }

            CoordinateParser shifted = new CoordinateParser(((int)shiftedLatitude), ((int)shiftedLongitude));
            // Only latitude and longitude are replaced; every other field is copied from the
            // input.
            LocationFixBuilder builder = new LocationFixBuilder().copyFrom(location)
                    .setLatLng(shifted.latitudeE6 * 1e-06, shifted.longitudeE6 * 1e-06);
            if(builder.latLng == null) {
                throw new IllegalStateException("latitude and longitude must be set");
            }

            location = new LocationFix(builder);
        }

        return location;
    }
}
