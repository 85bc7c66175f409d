/*
 * Holds a missing-road report being built or received: entry point, contact and problem info, an
 * ordered list of road points, a road category and an optional description. It converts this state
 * to and from the MissingRoadRequest proto. A report starts empty, with one point, or rebuilt from
 * a received request; in that case enum numbers with no matching constant fall back to the UNKNOWN
 * constants, and presence bits 4 and 8 decide whether category and description are copied.
 * toRequestBuilder goes the other way. It writes required fields unconditionally, throwing
 * NullPointerException when one is null, and writes optional ones only when non-null.
 */
package com.google.android.apps.gmm.reportmissingroad.model;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemField;
import com.google.android.apps.gmm.reportaproblem.common.model.proto.ProblemDetails;
import com.google.android.apps.gmm.reportaproblem.common.model.proto.ProblemDetailsBuilder;
import com.google.android.apps.gmm.reportmissingroad.model.proto.MissingRoadRequest;
import com.google.android.apps.gmm.reportmissingroad.model.proto.MissingRoadRequestBuilder;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.proto.AddressVisibility;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.Photo;
import com.google.maps.proto.RoadCoarseCategory;
import com.google.maps.entity.LatLngPoint;

import java.util.ArrayList;

public final class MissingRoadReport {
    public final EntryPoint entryPoint;
    public final ProblemField info;
    /**
     * Road points in the order they were added; toRequestBuilder appends them to request.points in
     * this same order, and the request constructor refills it in the order of
     * missingRoadRequest.points.
     */
    public final ArrayList<LatLng2> points = new ArrayList<>();
    /**
     * Defaults to the UNKNOWN constant so toRequestBuilder, which throws on a null category, has a
     * value even if nothing assigns one; the field is public and mutable, so assigning null makes
     * that method throw.
     */
    public RoadCoarseCategory category = RoadCoarseCategory.UNKNOWN_ROAD_COARSE_CATEGORY;
    /**
     * Stays null unless assigned or copied from a request with presence bit 8; toRequestBuilder
     * leaves out both the field and bit 8 while it is null.
     */
    @f.a.a_2
    public String description;

    /**
     * Starts a report with no points, the UNKNOWN category, no description and a fresh
     * ProblemField.
     */
    public MissingRoadReport(EntryPoint formPoint) {
        super();
        this.entryPoint = formPoint;
        this.info = new ProblemField("", true);
        return;
    }

    /**
     * Seeds the point list with one starting point; a null point is accepted here and only fails
     * later, when toRequestBuilder calls toProto on it.
     */
    public MissingRoadReport(EntryPoint formPoint, LatLng2 point) {
        this(formPoint);
        this.points.add(point);
        return;
    }

    public MissingRoadReport(MissingRoadRequest missingRoadRequest) {
        // When forNumber yields null for the stored number, the report falls back to
        // UNKNOWN_ENTRY_POINT instead of holding null.
        EntryPoint parsedEntryPoint = EntryPoint.forNumber(missingRoadRequest.entryPoint);
        this.entryPoint = parsedEntryPoint == null ? EntryPoint.UNKNOWN_ENTRY_POINT : parsedEntryPoint;
        for (LatLngPoint point : missingRoadRequest.points) {
            this.points.add(new LatLng2(point.latitude, point.longitude));
        }
        // Details are read without checking presence bit 2; a null message is replaced by
        // ProblemDetails.defaultInstance, so ProblemField always receives a message.
        ProblemDetails details = missingRoadRequest.details;
        ProblemDetails resolvedDetails = details == null ? ProblemDetails.defaultInstance : details;
        this.info = new ProblemField(resolvedDetails);
        // Bit 4 marks category as present and bit 8 description: bitField 12 copies both, bitField
        // 4 copies only category and leaves description null, and bitField 0 keeps the UNKNOWN
        // category.
        if ((missingRoadRequest.bitField & 4) == 4) {
            RoadCoarseCategory parsedCategory = RoadCoarseCategory.forNumber(missingRoadRequest.category);
            this.category = parsedCategory == null ? RoadCoarseCategory.UNKNOWN_ROAD_COARSE_CATEGORY : parsedCategory;
        }
        if ((missingRoadRequest.bitField & 8) == 8) {
            this.description = missingRoadRequest.description;
        }
        return;
    }

    // Builds the request proto from the state of this report.
    public final MissingRoadRequestBuilder toRequestBuilder()
    {
        // Every field write below follows one pattern: call G() on the builder, re-read the
        // message from b_3, then assign the field and OR its bit into bitField; the message
        // reference is re-read before each write rather than kept.
        MissingRoadRequestBuilder requestBuilder = (MissingRoadRequestBuilder) MissingRoadRequest.defaultInstance.a(br.e, null);
        EntryPoint entryPoint = this.entryPoint;
        requestBuilder.G();
        MissingRoadRequest request = (MissingRoadRequest) requestBuilder.b_3;
        // Required values (entryPoint here, later the contact strings, showAddress, address,
        // title, category and each point) throw NullPointerException when null, leaving earlier
        // writes already applied to the builder.
        if (entryPoint == null) {
            throw new NullPointerException();
        }
        request.bitField |= 1;
        request.entryPoint = entryPoint.value;
        ProblemField info = this.info;
        // Details bits set below: 0x1 allowContact, 0x2 contactEmail, 0x4 contactName, 0x8 userId,
        // 0x10 showLocation, 0x20 showName, 0x40 notes, 0x80 location, 0x100 address, 0x200 title,
        // 0x400 photo, 0x800 priority; with no notes, photo or priority the bitField ends as 0x3BF
        // (959), with all three 0xFFF.
        ProblemDetailsBuilder detailsBuilder = (ProblemDetailsBuilder) ProblemDetails.defaultInstance.a(br.e, null);
        boolean allowContact = info.allowContact;
        detailsBuilder.G();
        ProblemDetails details = (ProblemDetails) detailsBuilder.b_3;
        details.bitField |= 1;
        details.allowContact = allowContact;
        String contactEmail = info.contactEmail;
        detailsBuilder.G();
        details = (ProblemDetails) detailsBuilder.b_3;
        if (contactEmail == null) {
            throw new NullPointerException();
        }
        details.bitField |= 2;
        details.contactEmail = contactEmail;
        String contactName = info.contactName;
        detailsBuilder.G();
        details = (ProblemDetails) detailsBuilder.b_3;
        if (contactName == null) {
            throw new NullPointerException();
        }
        details.bitField |= 4;
        details.contactName = contactName;
        String userId = info.userId;
        detailsBuilder.G();
        details = (ProblemDetails) detailsBuilder.b_3;
        if (userId == null) {
            throw new NullPointerException();
        }
        details.bitField |= 8;
        details.userId = userId;
        boolean showLocation = info.showLocation;
        detailsBuilder.G();
        details = (ProblemDetails) detailsBuilder.b_3;
        details.bitField |= 0x10;
        details.showLocation = showLocation;
        boolean showName = info.showName;
        detailsBuilder.G();
        details = (ProblemDetails) detailsBuilder.b_3;
        details.bitField |= 0x20;
        details.showName = showName;
        // The AddressVisibility's numeric value is what gets stored, in details.location under bit
        // 0x80.
        AddressVisibility showAddress = info.showAddress;
        detailsBuilder.G();
        details = (ProblemDetails) detailsBuilder.b_3;
        if (showAddress == null) {
            throw new NullPointerException();
        }
        details.bitField |= 0x80;
        details.location = showAddress.value;
        String address = info.address;
        detailsBuilder.G();
        details = (ProblemDetails) detailsBuilder.b_3;
        if (address == null) {
            throw new NullPointerException();
        }
        details.bitField |= 0x100;
        details.address = address;
        String title = info.title;
        detailsBuilder.G();
        details = (ProblemDetails) detailsBuilder.b_3;
        if (title == null) {
            throw new NullPointerException();
        }
        details.bitField |= 0x200;
        details.title = title;
        // Notes, photo and priority are optional: each is written, with its bit, only when
        // non-null.
        String notes = info.notes;
        if (notes != null) {
            detailsBuilder.G();
            details = (ProblemDetails) detailsBuilder.b_3;
            if (notes == null) {
                throw new NullPointerException();
            }
            details.bitField |= 0x40;
            details.notes = notes;
        }
        // The stored photo is parsed back into a Photo with a parser and default taken from
        // Photo.defaultInstance; a null info.photo or a null result leaves the photo field and bit
        // 0x400 unset.
        SerializableProto photo = info.photo;
        dp photoParser = (dp) Photo.defaultInstance.a(br.d, null);
        Photo photoDefault = Photo.defaultInstance;
        Photo parsedPhoto = (Photo) (photo != null ? photo.parseValue(photoParser, photoDefault) : null);
        if (parsedPhoto != null) {
            detailsBuilder.G();
            details = (ProblemDetails) detailsBuilder.b_3;
            if (parsedPhoto == null) {
                throw new NullPointerException();
            }
            details.photo = parsedPhoto;
            details.bitField |= 0x400;
        }
        Integer priority = info.priority;
        if (priority != null) {
            // Unboxing happens only after the null check, since unboxing a null Integer throws
            // NullPointerException.
            int priorityValue = priority;
            detailsBuilder.G();
            details = (ProblemDetails) detailsBuilder.b_3;
            details.bitField |= 0x800;
            details.priority = priorityValue;
        }
        // Details are finished only after all of their fields are written, then attached to the
        // request under bit 2.
        ProblemDetails builtDetails = (ProblemDetails) detailsBuilder.L();
        requestBuilder.G();
        request = (MissingRoadRequest) requestBuilder.b_3;
        if (builtDetails == null) {
            throw new NullPointerException();
        }
        request.details = builtDetails;
        request.bitField |= 2;
        RoadCoarseCategory category = this.category;
        requestBuilder.G();
        request = (MissingRoadRequest) requestBuilder.b_3;
        if (category == null) {
            throw new NullPointerException();
        }
        request.bitField |= 4;
        request.category = category.value;
        ArrayList<LatLng2> points = this.points;
        int size = points.size();
        // The size is read once before the loop; when request.points.a() is false the list is
        // first replaced by bk.a(request.points), then each converted point is appended.
        for (int index = 0; index < size; index++) {
            LatLngPoint point = points.get(index).toProto();
            requestBuilder.G();
            request = (MissingRoadRequest) requestBuilder.b_3;
            if (point == null) {
                throw new NullPointerException();
            }
            if (!request.points.a()) {
                request.points = bk.a(request.points);
            }
            request.points.add(point);
        }
        // Request bits end as 1|2|4 = 7, or 15 when a description is present.
        String description = this.description;
        if (description != null) {
            requestBuilder.G();
            request = (MissingRoadRequest) requestBuilder.b_3;
            if (description == null) {
                throw new NullPointerException();
            }
            request.bitField |= 8;
            request.description = description;
        }
        return requestBuilder;
    }
}
