/*
 * Assembles uploader request data for one client. buildRequest makes the per-upload client info,
 * addMetadata appends tag strings and possibly a default request config to an options builder, and
 * the static addLocationFields copies coordinates, place feature id, headsign, share target and
 * confidence into the same kind of builder. The client type is fixed once in the constructor from
 * the account id and entry point. Each field write calls the builder's G(), re-reads b_3, sets a
 * presence bit and then the value; new fields should keep that order.
 */
package com.google.android.apps.gmm.photo;

import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.build.BuildConstants;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.data.geo.LatLng;
import com.google.android.apps.gmm.photo.media.LocationMissingException;
import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.PhotoLocationInfo;
import com.google.android.apps.gmm.photo.media.PhotoLocationSourceType;
import com.google.android.apps.gmm.photo.media.PhotoPlace;
import com.google.au.proto.RouteDetails;
import com.google.clientproto.shared.data.types.EntryPoint;
import com.google.common.a.bf;
import com.google.o.source.LocationMessage;
import com.google.o.source.LocationMessageBuilder;
import com.google.o.source.PhotoSource;
import com.google.o.source.ShareTarget;
import com.google.proto.records.TimingRecord;
import com.google.proto.records.TimingRecordBuilder;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class UploadMetadataBuilder {
    /**
     * Built once in the static block and shared by every instance; addMetadata attaches it only
     * when uploadConfig.f is false.
     */
    private static final com.google.android.libraries.geophotouploader.o DEFAULT_REQUEST_CONFIG;
    /**
     * Three days in seconds: 3 × 86,400 = 259,200.
     */
    private static final int TTL_SECONDS;
    private final String agmmVersion;
    @f.a.a_2
    private final String accountId;
    private final String clientName;
    /**
     * Derived in the constructor rather than passed in.
     */
    private final PhotoSource clientType;
    /**
     * Iterated on each addMetadata call, with one gmm_experiment_id tag per entry.
     */
    private final List<Integer> experimentIds;
    private final EntryPoint sourceType;
    private final com.google.android.libraries.geophotouploader.e.a_2 uploadConfig;

    // Requests are kept for three days after they complete.
    static {
        TTL_SECONDS = (int) TimeUnit.DAYS.toSeconds(3);
        com.google.android.libraries.geophotouploader.p builder = (com.google.android.libraries.geophotouploader.p) (com.google.ag.bl) com.google.android.libraries.geophotouploader.o.a.a(com.google.ag.br.e, null);
        // The TTL kind's numeric c goes into field d with bit 1, and the TTL length into field c
        // with bit 2.
        com.google.android.libraries.geophotouploader.q ttlType = com.google.android.libraries.geophotouploader.q.TTL_AFTER_REQUEST_COMPLETE;
        com.google.android.libraries.geophotouploader.o gpmuRequestConfig;
        builder.G();
        gpmuRequestConfig = (com.google.android.libraries.geophotouploader.o) builder.b_3;
        if (ttlType == null) {
            throw new NullPointerException();
        } else {
            gpmuRequestConfig.b |= 1;
            gpmuRequestConfig.d = ttlType.c;
            builder.G();
            gpmuRequestConfig = (com.google.android.libraries.geophotouploader.o) builder.b_3;
            gpmuRequestConfig.b |= 2;
            gpmuRequestConfig.c = TTL_SECONDS;
            DEFAULT_REQUEST_CONFIG = (com.google.android.libraries.geophotouploader.o) (com.google.ag.bk) builder.L();
        }
    }

    public UploadMetadataBuilder(String clientName, EntryPoint sourceType, List<Integer> experimentIds, @f.a.a_2 String accountId, com.google.android.libraries.geophotouploader.e.a_2 uploadConfig) {
        this.clientName = clientName;
        this.sourceType = sourceType;
        this.agmmVersion = String.format(Locale.US, "", new Object[]{BuildConstants.VERSION_NAME, BuildConstants.BUILD_LABEL});
        PhotoSource photoSource;
        // An account id overrides the entry point, so any upload with one is typed
        // GMB_ON_GMM_ANDROID.
        if (accountId != null) {
            photoSource = PhotoSource.GMB_ON_GMM_ANDROID;
        } else {
            // Matching on ordinal ties this to EntryPoint's declaration order: ordinal 9 maps to
            // AAP and 13 to RAP, and reordering the constants changes the mapping without an
            // error. Every other ordinal maps to GMM_ANDROID.
            switch (sourceType.ordinal()) {
                case 9:
                    photoSource = PhotoSource.GMM_ANDROID_AAP;
                    break;
                case 13:
                    photoSource = PhotoSource.GMM_ANDROID_RAP;
                    break;
                default:
                    photoSource = PhotoSource.GMM_ANDROID;
                    break;
            }
        }

        this.clientType = photoSource;
        this.experimentIds = experimentIds;
        this.accountId = accountId;
        this.uploadConfig = uploadConfig;
    }

    /**
     * Makes a new client-info message on each call from the constructor's fields. b holds the
     * client name, e the client type's value, and d the account id, which is set only when one
     * exists. A null client name throws NullPointerException.
     */
    public final com.google.android.libraries.geophotouploader.i_2 buildRequest() {
        com.google.android.libraries.geophotouploader.j_2 uploadInfoBuilder = (com.google.android.libraries.geophotouploader.j_2) (com.google.ag.bl) com.google.android.libraries.geophotouploader.i_2.a.a(com.google.ag.br.e, null);
        String clientName = this.clientName;
        uploadInfoBuilder.G();
        com.google.android.libraries.geophotouploader.i_2 uploadInfo = (com.google.android.libraries.geophotouploader.i_2) uploadInfoBuilder.b_3;
        if (clientName == null) {
            throw new NullPointerException();
        }
        uploadInfo.c |= 1;
        uploadInfo.b = clientName;
        PhotoSource clientType = this.clientType;
        uploadInfoBuilder.G();
        uploadInfo = (com.google.android.libraries.geophotouploader.i_2) uploadInfoBuilder.b_3;
        if (clientType == null) {
            throw new NullPointerException();
        }
        uploadInfo.c |= 4;
        uploadInfo.e = clientType.value;
        String accountId = this.accountId;
        if (accountId != null) {
            uploadInfoBuilder.G();
            uploadInfo = (com.google.android.libraries.geophotouploader.i_2) uploadInfoBuilder.b_3;
            if (accountId == null) {
                throw new NullPointerException();
            }
            uploadInfo.c |= 2;
            uploadInfo.d = accountId;
        }

        return (com.google.android.libraries.geophotouploader.i_2) (com.google.ag.bk) uploadInfoBuilder.L();
    }

    /**
     * Appends to the options' repeated string list j in this order: the lowercased entry point
     * name, the version tag, then one tag per experiment id (id 42 gives gmm_experiment_id:42). A
     * second call on the same builder appends every tag again.
     */
    final void addMetadata(com.google.android.libraries.geophotouploader.n optionBuilder) {
        // Locale.ENGLISH keeps the lowercasing stable on devices whose locale has its own case
        // rules, such as Turkish dotted and dotless i.
        String metadata = "gmm_entry_point:" + this.sourceType.name().toLowerCase(Locale.ENGLISH);
        optionBuilder.G();
        com.google.android.libraries.geophotouploader.k_2 options = (com.google.android.libraries.geophotouploader.k_2) optionBuilder.b_3;
        if (metadata == null) {
            throw new NullPointerException();
        }
        // Whenever j.a() reports false, j is replaced with bk.a(j) before adding; this check comes
        // before each add in this method.
        if (!options.j.a()) {
            options.j = com.google.ag.bk.a(options.j);
        }
        options.j.add(metadata);
        metadata = "agmm_version:" + this.agmmVersion;
        optionBuilder.G();
        options = (com.google.android.libraries.geophotouploader.k_2) optionBuilder.b_3;
        if (metadata == null) {
            throw new NullPointerException();
        }
        if (!options.j.a()) {
            options.j = com.google.ag.bk.a(options.j);
        }
        options.j.add(metadata);

        for (Integer experimentId : this.experimentIds) {
            // A capacity of 29 fits the 18-character prefix plus up to 11 characters for any int,
            // such as -2147483648.
            String experimentMetadata = new StringBuilder(29).append("gmm_experiment_id:").append(experimentId.intValue()).toString();
            optionBuilder.G();
            options = (com.google.android.libraries.geophotouploader.k_2) optionBuilder.b_3;
            if (experimentMetadata == null) {
                throw new NullPointerException();
            }
            if (!options.j.a()) {
                options.j = com.google.ag.bk.a(options.j);
            }
            options.j.add(experimentMetadata);
        }

        // When f is true, options.f and its bit 0x200 are left as they were.
        if (!this.uploadConfig.f) {
            com.google.android.libraries.geophotouploader.o requestConfig = DEFAULT_REQUEST_CONFIG;
            optionBuilder.G();
            options = (com.google.android.libraries.geophotouploader.k_2) optionBuilder.b_3;
            if (requestConfig == null) {
                throw new NullPointerException();
            }
            options.f = requestConfig;
            options.d |= 0x200;
        }
    }

    /**
     * Picks the coordinate source by type. PHOTO_LATLON uses the media item's coordinates.
     * PLACE_LATLON uses the place's coordinates plus its feature id and headsign. EXPLICIT_LATLON
     * uses coordinates stored on the source. Any other type writes no location. The share target
     * and confidence are then added whatever the type.
     */
    static void addLocationFields(com.google.android.libraries.geophotouploader.n optionBuilder, PhotoLocationInfo photoLocationInfo, @f.a.a_2 MediaItem mediaItem) {
        LatLng latLng;
        LocationMessageBuilder locationMessageBuilder;
        String latLngString;
        if (photoLocationInfo.type == PhotoLocationSourceType.PHOTO_LATLON) {
            // mediaItem is optional in the signature but required for PHOTO_LATLON; null throws
            // NullPointerException.
            if (mediaItem == null) {
                throw new NullPointerException();
            }

            latLng = mediaItem.getLatLng();
            // A photo without coordinates is not an error: l and bit 4 are simply left unset.
            if (latLng != null) {
                locationMessageBuilder = (LocationMessageBuilder) (com.google.ag.bl) LocationMessage.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                locationMessageBuilder.G();
                LocationMessage location = (LocationMessage) locationMessageBuilder.b_3;
                location.bitField0 |= 1;
                location.latitude = latLng.latitude;
                locationMessageBuilder.G();
                location = (LocationMessage) locationMessageBuilder.b_3;
                location.bitField0 |= 2;
                location.longitude = latLng.longitude;
                optionBuilder.G();
                com.google.android.libraries.geophotouploader.k_2 options = (com.google.android.libraries.geophotouploader.k_2) optionBuilder.b_3;
                options.l = (LocationMessage) (com.google.ag.bk) locationMessageBuilder.L();
                options.d |= 4;
            }
        } else if (photoLocationInfo.type == PhotoLocationSourceType.PLACE_LATLON) {
            PhotoPlace latLngString2 = photoLocationInfo.source;
            // A PLACE_LATLON info must carry a source; a source without a place writes nothing in
            // this branch.
            if (latLngString2 == null) {
                throw new NullPointerException();
            }
            if (latLngString2.getPlace() != null) {
                Place place = latLngString2.getPlace();
                if (place == null) {
                    throw new LocationMissingException();
                }

                latLng = place.getLatLng();
                // Missing place coordinates leave l unset, but the feature id and headsign are
                // still tried.
                if (latLng != null) {
                    LocationMessageBuilder locationMessageBuilder2 = (LocationMessageBuilder) (com.google.ag.bl) LocationMessage.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                    locationMessageBuilder2.G();
                    LocationMessage location = (LocationMessage) locationMessageBuilder2.b_3;
                    location.bitField0 |= 1;
                    location.latitude = latLng.latitude;
                    locationMessageBuilder2.G();
                    location = (LocationMessage) locationMessageBuilder2.b_3;
                    location.bitField0 |= 2;
                    location.longitude = latLng.longitude;
                    optionBuilder.G();
                    com.google.android.libraries.geophotouploader.k_2 options = (com.google.android.libraries.geophotouploader.k_2) optionBuilder.b_3;
                    options.l = (LocationMessage) (com.google.ag.bk) locationMessageBuilder2.L();
                    options.d |= 4;
                }

                FeatureId featureId = place.getFeatureId();
                // A zero feature id counts as absent; otherwise its high and low halves go into a
                // TimingRecord stored in i with bit 8.
                if (featureId != null && !featureId.equals(FeatureId.ZERO)) {
                    TimingRecordBuilder prdTimingRecordBuilder = (TimingRecordBuilder) (com.google.ag.bl) TimingRecord.defaultInstance.a(com.google.ag.br.e, null);
                    prdTimingRecordBuilder.G();
                    TimingRecord timingRecord = (TimingRecord) prdTimingRecordBuilder.b_3;
                    timingRecord.bitField0 |= 1;
                    timingRecord.high = featureId.high;
                    prdTimingRecordBuilder.G();
                    timingRecord = (TimingRecord) prdTimingRecordBuilder.b_3;
                    timingRecord.bitField0 |= 2;
                    timingRecord.low = featureId.low;
                    optionBuilder.G();
                    com.google.android.libraries.geophotouploader.k_2 options = (com.google.android.libraries.geophotouploader.k_2) optionBuilder.b_3;
                    options.i = (TimingRecord) (com.google.ag.bk) prdTimingRecordBuilder.L();
                    options.d |= 8;
                }

                // The headsign comes from the place's details proto parsed as RouteDetails, with
                // the default instance as fallback; m is set only when bf.a returns false for it.
                latLngString = place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), RouteDetails.DEFAULT_INSTANCE).headsign;
                if (!bf.a(latLngString)) {
                    optionBuilder.G();
                    com.google.android.libraries.geophotouploader.k_2 options = (com.google.android.libraries.geophotouploader.k_2) optionBuilder.b_3;
                    if (latLngString == null) {
                        throw new NullPointerException();
                    }
                    options.d |= 0x800;
                    options.m = latLngString;
                }
            }
        } else {
            if (photoLocationInfo.type == PhotoLocationSourceType.EXPLICIT_LATLON) {
                PhotoPlace latLngStrings = photoLocationInfo.source;
                if (latLngStrings == null) {
                    throw new NullPointerException();
                }

                LatLng explicitLatLng = latLngStrings.getLatLng();
                // Unlike the other two branches, missing coordinates here throw
                // LocationMissingException instead of being skipped.
                if (explicitLatLng == null) {
                    throw new LocationMissingException();
                }

                LocationMessageBuilder locationMessageBuilder3 = (LocationMessageBuilder) (com.google.ag.bl) LocationMessage.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                locationMessageBuilder3.G();
                LocationMessage location = (LocationMessage) locationMessageBuilder3.b_3;
                location.bitField0 |= 1;
                location.latitude = explicitLatLng.latitude;
                locationMessageBuilder3.G();
                location = (LocationMessage) locationMessageBuilder3.b_3;
                location.bitField0 |= 2;
                location.longitude = explicitLatLng.longitude;
                optionBuilder.G();
                com.google.android.libraries.geophotouploader.k_2 options = (com.google.android.libraries.geophotouploader.k_2) optionBuilder.b_3;
                options.l = (LocationMessage) (com.google.ag.bk) locationMessageBuilder3.L();
                options.d |= 4;
            }
        }

        // The field named latLng holds a ShareTarget; its numeric value goes into p with bit 0x80.
        ShareTarget shareTarget = photoLocationInfo.latLng;
        if (shareTarget != null) {
            optionBuilder.G();
            com.google.android.libraries.geophotouploader.k_2 options = (com.google.android.libraries.geophotouploader.k_2) optionBuilder.b_3;
            if (shareTarget == null) {
                throw new NullPointerException();
            }
            options.d |= 0x80;
            options.p = shareTarget.value;
        }

        // When present, the s message is stored in o with bit 0x100; when absent, o is left
        // untouched.
        com.google.android.libraries.geophotouploader.s placeConfidence = photoLocationInfo.uploadOptions;
        if (placeConfidence != null) {
            optionBuilder.G();
            com.google.android.libraries.geophotouploader.k_2 options = (com.google.android.libraries.geophotouploader.k_2) optionBuilder.b_3;
            if (placeConfidence == null) {
                throw new NullPointerException();
            }
            options.o = placeConfidence;
            options.d |= 0x100;
        }
    }
}
