/*
 * Builds a LocationProto from a url, an entry point's source type, an optional charset name, a
 * place and a label. It sends that proto as a PERSONAL_NOTES_REQUEST and reports the result
 * through a PersonalNotesCallback. Each optional field is paired with a bit in status.
 * onRequestComplete reads bit 8 back to return the url. The statusCode, primaryText and
 * secondaryText fields are read only in onRequestComplete, and the texts are passed on only after
 * success.
 */
package com.google.android.apps.gmm.personalplaces.requests;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.NetworkRequestBase;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.LocationProto;
import com.google.au.proto.LocationProtoBuilder;
import com.google.au.proto.RequestType2;
import com.google.au.proto.RouteModeEnum;
import com.google.au.proto.RouteProto;
import com.google.maps.proto.PlaceInfo;
import com.google.maps.proto.PlaceInfoBuilder;

public final class PersonalNotesRequest extends NetworkRequestBase<LocationProto, RouteProto> {
    public final LocationProto request;
    private final PersonalNotesCallback callback;
    /**
     * Success requires this to equal RouteModeEnum.VALUE_TWO with no network error.
     */
    @f.a.a_2
    public int statusCode;
    /**
     * This and secondaryText reach the callback only on success.
     */
    @f.a.a_2
    public String primaryText;
    @f.a.a_2
    public String secondaryText;

    /**
     * Fills the request under status bits: url 8, rank 1, id 2, place 16, label 4. Only rank is
     * always set.
     */
    public static PersonalNotesRequest create(@f.a.a_2 String url, AppModule entryPoint, @f.a.a_2 String charsetName, Place place, @f.a.a_2 String label, PersonalNotesCallback callback) {
        LocationProtoBuilder request = (LocationProtoBuilder) (bl) LocationProto.DEFAULT_INSTANCE.a(br.e, null);
        if (url != null) {
            request.G();
            LocationProto proto = (LocationProto) request.b_3;
            if (url == null) {
                throw new NullPointerException();
            }
            proto.status |= 8;
            proto.url = url;
        }
        // A sourceType of 0 throws NullPointerException. Any other value is stored one lower, so
        // sourceType 3 becomes rank 2.
        int source = entryPoint.sourceType;
        request.G();
        LocationProto proto = (LocationProto) request.b_3;
        if (source == 0) {
            throw new NullPointerException();
        }
        proto.status |= 1;
        int i = source - 1;
        if (source == 0) {
            throw null;
        }
        proto.rank = i;
        // charsetName is stored as the proto's id under bit 2.
        if (charsetName != null) {
            request.G();
            LocationProto proto1 = (LocationProto) request.b_3;
            if (charsetName == null) {
                throw new NullPointerException();
            }
            proto1.status |= 2;
            proto1.id = charsetName;
        }
        PlaceInfoBuilder pb = (PlaceInfoBuilder) (bl) PlaceInfo.DEFAULT_INSTANCE.a(br.e, null);
        FeatureId featureId = place.getFeatureId();
        // Only a valid feature id produces a PlaceInfo, holding the id in hex as its name.
        // Otherwise no place is set and bit 16 stays clear.
        if (!FeatureId.isValid(featureId)) {
            place.getLatLng();
        } else {
            String name = place.getFeatureId().toHexString();
            pb.G();
            PlaceInfo proto2 = (PlaceInfo) pb.b_3;
            if (name != null) {
                proto2.flags |= 1;
                proto2.name = name;
            } else {
                throw new NullPointerException();
            }
            request.G();
            LocationProto proto3 = (LocationProto) request.b_3;
            proto3.place = (PlaceInfo) (bk) pb.L();
            proto3.status |= 16;
        }
        if (label != null) {
            request.G();
            LocationProto proto4 = (LocationProto) request.b_3;
            if (label == null) {
                throw new NullPointerException();
            }
            proto4.status |= 4;
            proto4.label = label;
        }
        // For example, with url and label given, a valid feature id and sourceType 1, status is 8
        // | 1 | 16 | 4 = 29 and rank is 0.
        return new PersonalNotesRequest((LocationProto) (bk) request.L(), callback);
    }

    /**
     * Both the proto and the callback are required, and a null in either throws
     * NullPointerException.
     */
    private PersonalNotesRequest(LocationProto params, PersonalNotesCallback callback) {
        super(RequestType2.PERSONAL_NOTES_REQUEST, ThreadType.UI_THREAD);
        if (params == null) {
            throw new NullPointerException();
        }
        this.request = params;
        if (callback == null) {
            throw new NullPointerException();
        }
        this.callback = callback;
    }

    @Override
    public final void onRequestComplete(@f.a.a_2 NetworkError response) {
        boolean statusId = true;
        // Flag 8 marks the url field as set on the request.
        String id = (this.request.status & 8) == 8 ? this.request.url : null;
        // A network error or any status other than VALUE_TWO makes the result unsuccessful.
        if (response != null || this.statusCode != RouteModeEnum.VALUE_TWO) {
            statusId = false;
        }
        if (statusId) {
            this.callback.onResult(statusId, id, this.primaryText, this.secondaryText);
        } else {
            this.callback.onResult(statusId, null, null, null);
        }
    }
}
