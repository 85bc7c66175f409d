/*
 * Copies the fields of an UploadOption and an UploadInfo into a com.google.c.b.a.a.a_2 metadata
 * object. fillRequest writes the per-request fields and fillCommonFields writes the user-level
 * ones. Neither method reads what the other writes, so they can run in either order on the same
 * object. Most optional fields are copied only when their mask is set in the source's bitField0. A
 * null nested message is read as its default instance.
 */
package com.google.android.libraries.geophotouploader.fingerprint;

import com.google.ag.bt;
import com.google.ag.q;
import com.google.android.libraries.geophotouploader.Attachment;
import com.google.android.libraries.geophotouploader.PlaceConfidence;
import com.google.android.libraries.geophotouploader.UploadInfo;
import com.google.android.libraries.geophotouploader.UploadOption;
import com.google.common.q.l;
import com.google.geo.data.media.RecordCodes;
import com.google.geo.data.media.Source;
import com.google.o.source.LocationMessage;
import com.google.o.source.MediaType;
import com.google.o.source.PhotoSource;
import com.google.o.source.ShareTarget;
import com.google.proto.records.TimingRecord;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * PhotoRequestMapper fills out a photo metadata request with client specified information.
 */
public final class PhotoRequestMapper {
    /**
     * Fills out the photo request with the details sent in the upload request.
     */
    public static void fillRequest(
        String requestId, UploadOption uploadOption, boolean hasVideo,
        com.google.c.b.a.a.a_2 photoMetadata) {
        // Populate the request level fields.
        if (((uploadOption.location != null ? uploadOption.location : LocationMessage.DEFAULT_INSTANCE)
            .bitField0 & 1) != 0
            && ((uploadOption.location != null ? uploadOption.location
                : LocationMessage.DEFAULT_INSTANCE)
            .bitField0 & 2) == 2) {
            // Location is copied only when masks 1 and 2 are both set in the location's bitField0,
            // so latitude and longitude are always filled as a pair.
            com.google.c.b.a.a.i_2 location = new com.google.c.b.a.a.i_2();
            location.latitude = (uploadOption.location != null ? uploadOption.location
                : LocationMessage.DEFAULT_INSTANCE).latitude;
            location.longitude = (uploadOption.location != null ? uploadOption.location
                : LocationMessage.DEFAULT_INSTANCE).longitude;

            // Altitude is copied only under mask 4. Without it, the new i_2 keeps its initial
            // altitude.
            if (((uploadOption.location != null ? uploadOption.location
                : LocationMessage.DEFAULT_INSTANCE).bitField0 & 4) == 4) {
                location.altitude = (uploadOption.location != null ? uploadOption.location
                    : LocationMessage.DEFAULT_INSTANCE).altitude;
            }

            photoMetadata.location = location;
        }

        if ((uploadOption.bitField0 & 8) == 8) {
            // Under mask 8 of uploadOption.bitField0, the timing's startMicros and endMicros
            // become the h_2 cellId and fprint respectively.
            l timeCellId = new l((uploadOption.timing != null ? uploadOption.timing
                : TimingRecord.defaultInstance).startMicros);
            l timeCreated =
                new l((uploadOption.timing != null ? uploadOption.timing : TimingRecord.defaultInstance).endMicros);
            com.google.c.b.a.a.h_2 featureId = new com.google.c.b.a.a.h_2();
            // Converts the unsigned 64-bit values to non-negative BigIntegers.
            BigInteger cellId = BigInteger.valueOf(timeCellId.a & 0x7fffffffffffffffL);
            // Masking off the sign bit and then setting bit 63 reads the long as unsigned. For a =
            // -1, the mask gives 2^63 - 1 and setBit(63) adds 2^63, which yields
            // 18446744073709551615. A non-negative value is kept as is.
            featureId.cellId = timeCellId.a < 0L ? cellId.setBit(63) : cellId;
            BigInteger fprint = BigInteger.valueOf(timeCreated.a & 0x7fffffffffffffffL);
            featureId.fprint = timeCreated.a < 0L ? fprint.setBit(63) : fprint;
            photoMetadata.featureId = featureId;
        }

        if ((uploadOption.bitField0 & 0x800) == 0x800) {
            photoMetadata.mid = uploadOption.mid;
        }

        if ((uploadOption.bitField0 & 0x10) == 0x10) {
            photoMetadata.description = uploadOption.description;
        }

        // Only the id of each local tag is carried over. An empty list leaves
        // photoMetadata.localTag untouched.
        if (uploadOption.localTags.size() > 0) {
            List<com.google.c.b.a.a.k_2> localTags = new ArrayList<>();
            for (int i = 0; i < uploadOption.localTags.size(); ++i) {
                com.google.c.b.a.a.k_2 localTag = new com.google.c.b.a.a.k_2();
                localTag.id = uploadOption.localTags.get(i).id;
                localTags.add(localTag);
            }
            photoMetadata.localTag = localTags;
        }

        if ((uploadOption.bitField0 & 0x40) == 0x40) {
            photoMetadata.albumId = uploadOption.albumId;
        }

        if ((uploadOption.bitField0 & 0x1000) == 0x1000) {
            photoMetadata.ugcsContentId = uploadOption.ugcsContentId;
        }

        if ((uploadOption.bitField0 & 0x80) == 0x80) {
            // An unrecognised shareTarget number maps to ShareTarget.LOCAL. The value is stored as
            // the decimal string of the enum's number, not its name.
            photoMetadata.shareTarget =
                String.valueOf(
                    (ShareTarget
                        .forNumber(uploadOption.shareTarget)
                        != null
                        ? ShareTarget
                        .forNumber(uploadOption.shareTarget) : ShareTarget.LOCAL)
                        .number);
        }

        // The request_id label comes first even when uploadOption.labels is empty, and the
        // caller's labels follow in their original order.
        final List<String> labels = new ArrayList<>();
        labels.add("request_id:" + requestId);
        if (uploadOption.labels.size() > 0) {
            labels.addAll(uploadOption.labels);
        }
        photoMetadata.label = labels;

        if ((uploadOption.bitField0 & 0x100) == 0x100) {
            final com.google.c.b.a.a.j_2 placeConfidenceScores = new com.google.c.b.a.a.j_2();
            // Under mask 0x100, both confidence scores are copied from the same PlaceConfidence.
            placeConfidenceScores.snapToPlaceConfidenceScore =
                (uploadOption.placeConfidence != null
                    ? uploadOption.placeConfidence : PlaceConfidence.DEFAULT_INSTANCE)
                    .confidence;
            placeConfidenceScores.elsaConfidenceScore =
                (uploadOption.placeConfidence != null
                    ? uploadOption.placeConfidence : PlaceConfidence.DEFAULT_INSTANCE)
                    .elsaConfidenceScore;
            photoMetadata.placeConfidence = placeConfidenceScores;
        }

        // Each attachment becomes one d_2 association, so an empty attachment list still sets an
        // empty list. A zero-size bytes value uses bt.a. Otherwise the bytes are filled into an
        // array of exactly that size through b(data, 0, 0, size), then encoded with
        // com.google.common.m.a_2.c.
        final List<com.google.c.b.a.a.d_2> associations = new ArrayList<>();
        for (Attachment attachment : uploadOption.attachments) {
            final com.google.c.b.a.a.d_2 association = new com.google.c.b.a.a.d_2();
            com.google.common.m.a_2 encoding = com.google.common.m.a_2.c;
            q attachmentBytes = attachment.bytes;
            int size = attachmentBytes.a();
            byte[] data;
            if (size == 0) {
                data = bt.a;
            } else {
                data = new byte[size];
                attachmentBytes.b(data, 0, 0, size);
            }
            association.offeringAttachment = encoding.a(data, data.length);
            associations.add(association);
        }
        photoMetadata.association = associations;

        // Mark the request as photo or video
        if (!hasVideo) {
            // mediaType holds the enum's toString text: PHOTO unless hasVideo is true.
            photoMetadata.mediaType = MediaType.PHOTO.toString();
        } else {
            photoMetadata.mediaType = MediaType.VIDEO.toString();
        }

    }

    /**
     * Fills out the photo metadata with details related to the user.
     */
    public static void fillCommonFields(UploadInfo uploadInfo, com.google.c.b.a.a.a_2 photoMetadata) {
        if ((uploadInfo.bitField0 & 2) == 2) {
            photoMetadata.obfuscatedUserId = uploadInfo.obfuscatedUserId;
        }

        // source is set on every call. An unrecognised number becomes UNKNOWN_PHOTO_SOURCE, and
        // the value is stored as the decimal string of its number.
        photoMetadata.source =
            String.valueOf(
                (PhotoSource.forNumber(uploadInfo.source)
                    != null
                    ? PhotoSource.forNumber(uploadInfo.source)
                    : PhotoSource.UNKNOWN_PHOTO_SOURCE)
                    .number);

        final int version = RecordCodes.CODE_TWO;
        // apiVersion is the decimal string of one less than RecordCodes.CODE_TWO.
        photoMetadata.apiVersion = Integer.toString(version - 1);

        if ((uploadInfo.bitField0 & 8) == 8) {
            // Under mask 8, uploadTarget is stored as the enum's name rather than its number. An
            // unrecognised value falls back to PHOTO_SERVICE.
            photoMetadata.uploadTarget =
                (Source.forNumber(uploadInfo.uploadTarget)
                    != null
                    ? Source.forNumber(uploadInfo.uploadTarget)
                    : Source.PHOTO_SERVICE)
                    .name();
        }
    }
}
