/*
 * Decides whether a list entry belongs to an edit record by comparing the summary of the entry's
 * stored place details with the summary in the record's metadata.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.listdetails;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.a.bi;
import com.google.maps.proto.EditRecord;
import com.google.maps.proto.PlaceDetails2;

final class PlaceIdMatcher implements bi {
    private final EditRecord target;

    PlaceIdMatcher(EditRecord editRecord) {
        this.target = editRecord;
    }

    @Override
    public final boolean a(Object obj) {
        // The argument must be a MyMapsFeature; an entry without placeDetailsProto leaves this
        // null and throws NullPointerException, while a record without metadata is compared
        // against the default instance's summary.
        PlaceDetails2 placeDetails = null;
        EditRecord editRecord = this.target;
        SerializableProto<PlaceDetails2> placeDetailsProto = ((MyMapsFeature) obj).placeDetailsProto;
        if (placeDetailsProto != null) {
            placeDetails = placeDetailsProto.parseValue((dp) PlaceDetails2.DEFAULT_INSTANCE.a(br.d, null), PlaceDetails2.DEFAULT_INSTANCE);
        }
        if (placeDetails == null) {
            throw new NullPointerException();
        }
        String str = placeDetails.summary;
        PlaceDetails2 placeDetails2 = editRecord.metadata;
        return str.equals((placeDetails2 == null ? PlaceDetails2.DEFAULT_INSTANCE : placeDetails2).summary);
    }
}
