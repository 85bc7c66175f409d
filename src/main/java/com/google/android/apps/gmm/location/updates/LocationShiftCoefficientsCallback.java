/*
 * Handles the RPC reply that carries new shift coefficients. A failure, or a reply whose mode does
 * not resolve to SUCCESS, only sets the shared object's accuracyLevel to FAILURE. On success, the
 * reply is copied in through restoreFromProto. The updated state is then rebuilt into a new
 * SearchRequest and written to storage under "savedLocationShiftCoefficients". That stored entry
 * is exactly what LocationShiftCoefficients.load reads back on the next start.
 */
package com.google.android.apps.gmm.location.updates;

import com.google.ag.bk;
import com.google.android.apps.gmm.cache.storage.EditSession;
import com.google.android.apps.gmm.cache.storage.EditorFactory;
import com.google.android.apps.gmm.map.geometry.CoordinateParser;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.protos.gmm.location.messages.LatLng;
import com.google.protos.gmm.location.messages.LatLngBuilder;
import com.google.au.a.a.messages.SearchMode;
import com.google.au.a.a.messages.SearchRequest;
import com.google.au.a.a.messages.SearchRequestBuilder;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class LocationShiftCoefficientsCallback implements RpcCallback {
  private final LocationShiftCoefficients coefficients;

  public LocationShiftCoefficientsCallback(LocationShiftCoefficients locationShiftCoefficients) {
    this.coefficients = locationShiftCoefficients;
  }

  @Override
  public final void onFailure(NetRequest netRequest, RequestError requestError) {
    this.coefficients.accuracyLevel = SearchMode.FAILURE;
  }

  @Override
  public final void onSuccess(NetRequest netRequest, Object obj) {
    SearchRequest searchRequest = (SearchRequest) obj;
    // The same 0-to-SUCCESS rule as restoreFromProto, so both paths agree on what a successful
    // reply is.
    int forNumber = SearchMode.forNumber(searchRequest.radius);
    if (forNumber == 0) {
      forNumber = SearchMode.SUCCESS;
    }
    if (forNumber == SearchMode.SUCCESS) {
      this.coefficients.restoreFromProto(searchRequest);
      // Holds the same lock key as load while the entry is rewritten, and releases it in finally.
      EditSession editor = this.coefficients.storage instanceof EditorFactory ? ((EditorFactory) this.coefficients.storage).openEditor("savedLocationShiftCoefficients_lock") : null;
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      try {
        SearchRequestBuilder messageBuilder = (SearchRequestBuilder) SearchRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        forNumber = this.coefficients.accuracyLevel;
        messageBuilder.G();
        SearchRequest searchRequest2 = (SearchRequest) messageBuilder.b_3;
        // A level of 0 throws NullPointerException, which is not caught here. Nothing is written,
        // but the editor is still closed. After restoreFromProto the level is never 0.
        if (forNumber == 0) {
          throw new NullPointerException();
        }
        // startIndex gets one bit per field written: 1 for radius, 2 for location, 4 for
        // maxResults, 8 for count.
        searchRequest2.startIndex |= 1;
        // radius is stored as accuracyLevel minus one.
        searchRequest2.radius = forNumber - 1;
        // Coefficients are appended in index order 0 to 5, so restoreFromProto's types.b(i) reads
        // each back at the same index.
        for (forNumber = 0; forNumber < 6; forNumber++) {
          long j = this.coefficients.coefficients[forNumber];
          messageBuilder.G();
          SearchRequest searchRequest3 = (SearchRequest) messageBuilder.b_3;
          if (!searchRequest3.types.a()) {
            searchRequest3.types = bk.a(searchRequest3.types);
          }
          searchRequest3.types.a(j);
        }
        // After restoreFromProto, savedLocation is always set, so the location is normally
        // written.
        if (this.coefficients.savedLocation != null) {
          CoordinateParser coordinateParser = this.coefficients.savedLocation;
          LatLngBuilder messageBuilder2 = (LatLngBuilder) LatLng.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
          forNumber = coordinateParser.latitudeE6;
          messageBuilder2.G();
          LatLng latLng = (LatLng) messageBuilder2.b_3;
          latLng.bitField0 |= 1;
          latLng.latitudeE6 = forNumber;
          forNumber = coordinateParser.longitudeE6;
          messageBuilder2.G();
          LatLng latLng2 = (LatLng) messageBuilder2.b_3;
          latLng2.bitField0 |= 2;
          latLng2.longitudeE6 = forNumber;
          LatLng latLng3 = (LatLng) messageBuilder2.L();
          messageBuilder.G();
          SearchRequest searchRequest4 = (SearchRequest) messageBuilder.b_3;
          searchRequest4.location = latLng3;
          searchRequest4.startIndex |= 2;
        }
        // updateCount goes to maxResults and sampleCount to count, which reverses the mapping in
        // restoreFromProto.
        forNumber = this.coefficients.updateCount;
        messageBuilder.G();
        searchRequest2 = (SearchRequest) messageBuilder.b_3;
        searchRequest2.startIndex |= 4;
        searchRequest2.maxResults = forNumber;
        forNumber = this.coefficients.sampleCount;
        messageBuilder.G();
        searchRequest2 = (SearchRequest) messageBuilder.b_3;
        searchRequest2.startIndex |= 8;
        searchRequest2.count = forNumber;
        SearchRequest searchRequest5 = (SearchRequest) messageBuilder.L();
        // Stored as a length prefix followed by the serialized message.
        new DataOutputStream(byteArrayOutputStream).writeInt(searchRequest5.L());
        searchRequest5.a(byteArrayOutputStream);
        // Overwrites the previous entry. The return skips nothing that matters, because finally
        // still closes the editor.
        this.coefficients.storage.write(byteArrayOutputStream.toByteArray(), "savedLocationShiftCoefficients");
        return;
      } catch (IOException e) {
        // When serialization or writing fails, the entry is removed so the next load uses
        // defaults.
        this.coefficients.storage.delete("savedLocationShiftCoefficients");
      } finally {
        if (editor != null) {
          editor.close();
        }
      }
    } else {
      this.coefficients.accuracyLevel = SearchMode.FAILURE;
    }
  }
}
