/*
 * Stores upload tasks in SQLite and reads them back as immutable UploadTask values, and turns a
 * task into UploadProgress and RequestInfo protobuf messages. insert writes one upload_tasks row
 * and then its labels, local tags and associations into child tables keyed by the new row ID, all
 * in one transaction. queryUploadTasks reads those rows and child tables back. queryPlaces instead
 * reads a join of places and photos, whose child labels and tags are keyed by photo ID. Both
 * readers start each DefaultUploadTaskBuilder with the same defaults and override them only where
 * a column holds a value, so NULL columns leave fields at their defaults.
 */
package com.google.android.libraries.geophotouploader.metadata;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.android.libraries.geophotouploader.UploadError;
import com.google.android.libraries.geophotouploader.SuccessReason;
import com.google.android.libraries.geophotouploader.request.UploadRequestBuilder;
import com.google.android.libraries.geophotouploader.request.RequestInfo;
import com.google.android.libraries.geophotouploader.UploadInfo;
import com.google.android.libraries.geophotouploader.UploadInfoBuilder;
import com.google.android.libraries.geophotouploader.UploadOption;
import com.google.android.libraries.geophotouploader.UploadOptionBuilder;
import com.google.android.libraries.geophotouploader.Attachment;
import com.google.android.libraries.geophotouploader.ClearRecordType;
import com.google.android.libraries.geophotouploader.PlaceConfidence;
import com.google.android.libraries.geophotouploader.PostalAddress;
import com.google.android.libraries.geophotouploader.PostalAddressBuilder;
import com.google.android.libraries.geophotouploader.UploadProgress;
import com.google.android.libraries.geophotouploader.UploadProgressBuilder;
import com.google.android.libraries.geophotouploader.TaskStatus;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.geo.data.media.Record;
import com.google.geo.data.media.RecordBuilder;
import com.google.geo.data.media.Source;
import com.google.o.source.LocationMessage;
import com.google.o.source.LocationMessageBuilder;
import com.google.o.source.PhotoSource;
import com.google.o.source.ShareTarget;
import com.google.ah.h.settings.Settings2;
import com.google.proto.records.TimingRecord;
import com.google.proto.records.TimingRecordBuilder;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/** Value type for a row of the upload tasks table, with helpers to read and write such rows. */
public abstract class UploadTask {
    /**
     * Filled only by queryPlaces, from the photos._id alias; insert does not write it and
     * queryUploadTasks does not set it.
     */
    public abstract Long getPhotoId();

    /**
     * Filled only by queryPlaces, from the places._id alias; the upload_tasks path neither stores
     * nor reads it.
     */
    public abstract Long getPlaceId();

    /**
     * toRequestProto uses this as the request's only label. queryPlaces fills it from
     * places.request_id, while the upload_tasks path keeps it in gpu_media_id.
     */
    public abstract String getGpuMediaId();

    /**
     * Epoch milliseconds. queryUploadTasks returns the raw long that insert stored. queryPlaces
     * parses a local-time text column into this value instead.
     */
    public abstract Long getRequestTime();

    public abstract String getAccountName();

    public abstract String getObfuscatedUserId();

    /**
     * insert calls getNumber() on this without a null check, so it must be set before a task is
     * inserted.
     */
    public abstract PhotoSource getSource();

    public abstract ShareTarget getShareTarget();

    /**
     * In queryPlaces this decides matchExistingMedia: only PHOTO_SERVICE yields true.
     */
    public abstract Source getUploadTarget();

    public abstract String getOriginalUrl();

    public abstract String getDescription();

    public abstract String getAlbumId();

    public abstract String getUgcsContentId();

    public abstract PlaceConfidence getPlaceConfidence();

    public abstract ByteString getClientsideMetadata();

    public abstract ImmutableList<String> getLabels();

    public abstract ImmutableList<Settings2> getLocalTags();

    public abstract ImmutableList<Attachment> getAssociations();

    /**
     * insert stores startMicros in the cell_id column and endMicros in the fprint column. Reading
     * back yields null when both are 0. queryPlaces instead parses it from the feature_id blob.
     */
    public abstract TimingRecord getCellFingerprint();

    /**
     * Stored as separate latitude and longitude columns. queryUploadTasks treats a stored (0, 0)
     * pair as no location, so such a point reads back as null.
     */
    public abstract LocationMessage getLocation();

    public abstract String getMid();

    /**
     * Boxed and written without a null check by both insert and toUploadProto. Both readers start
     * it at true.
     */
    public abstract Boolean getMatchExistingMedia();

    /**
     * Both readers start this at false. Only the upload_tasks path reads it from a column, and
     * toUploadProto does not copy it.
     */
    public abstract Boolean getWifiOnly();

    /**
     * Persisted as clear_record_type plus an optional clear_record_ttl. A record is rebuilt on
     * read only when the type column is not NULL.
     */
    public abstract PostalAddress getClearRecord();

    public abstract String getTempCopyUri();

    public abstract String getSha1Hash();

    public abstract String getMimeType();

    /**
     * Nullable on the upload_tasks path, where a NULL column leaves it unset. queryPlaces reads it
     * with getLong and no NULL check.
     */
    public abstract Long getByteSize();

    /**
     * insert and toUploadProto both use it without a null check, so every task needs a status.
     */
    public abstract TaskStatus getUploadStatus();

    /**
     * Primitive int. Both readers default it to 0 before reading the column.
     */
    public abstract int getAttemptCount();

    public abstract String getTransferHandle();

    /**
     * Null unless the completion_time column holds a value. Both readers check for NULL before
     * setting it.
     */
    public abstract Long getCompletionTime();

    public abstract SuccessReason getSuccessReason();

    public abstract UploadError getFailureReason();

    /**
     * This and the next three public fields feed the Record in toUploadProto; any one of them
     * being non-null causes a Record to be attached.
     */
    public abstract String getPublicPhotoId();

    public abstract String getPublicMediaKey();

    public abstract String getPublicImageUrl();

    public abstract String getPublicContentUrl();

    /** Return {@link UploadProgress} protobuf built from fields of the current object. */
    public final UploadProgress toUploadProto() {
        // Builds the option message first so it can be nested into the progress message below.
        // Each nullable getter is checked before its setter is called, which keeps absent fields
        // unset on the message.
        UploadOptionBuilder optionBuilder = UploadOption.newBuilder();
        // Original URL and matchExistingMedia are copied without null checks, so callers must have
        // set both.
        optionBuilder.setOriginalUrl(getOriginalUrl());
        optionBuilder.setMatchExistingMedia(getMatchExistingMedia());
        if (getLocation() != null) {
            optionBuilder.setLocation(getLocation());
        }
        if (getCellFingerprint() != null) {
            optionBuilder.setCellFingerprint(getCellFingerprint());
        }
        if (getDescription() != null) {
            optionBuilder.setDescription(getDescription());
        }
        if (getLocalTags() != null) {
            optionBuilder.addAllLocalTags(getLocalTags());
        }
        if (getLabels() != null) {
            optionBuilder.addAllLabels(getLabels());
        }
        if (getAlbumId() != null) {
            optionBuilder.setAlbumId(getAlbumId());
        }
        if (getUgcsContentId() != null) {
            optionBuilder.setUgcsContentId(getUgcsContentId());
        }
        if (getShareTarget() != null) {
            optionBuilder.setShareTarget(getShareTarget());
        }
        if (getAssociations() != null) {
            optionBuilder.addAllAssociations(getAssociations());
        }
        if (getPlaceConfidence() != null) {
            optionBuilder.setPlaceConfidence(getPlaceConfidence());
        }
        if (getClearRecord() != null) {
            optionBuilder.setClearRecord(getClearRecord());
        }
        if (getClientsideMetadata() != null) {
            optionBuilder.setClientsideMetadata(getClientsideMetadata());
        }
        if (getMid() != null) {
            optionBuilder.setMid(getMid());
        }

        // The public IDs and URLs returned after an upload are gathered into a separate Record.
        // For example, a task with only publicMediaKey set gets a Record holding just the media
        // key.
        RecordBuilder recordBuilder = Record.newBuilder();
        // The record is attached only when at least one of its fields is set.
        boolean hasRecord = false;

        if (getPublicPhotoId() != null) {
            recordBuilder.setPhotoId(getPublicPhotoId());
            hasRecord = true;
        }

        if (getPublicMediaKey() != null) {
            recordBuilder.setMediaKey(getPublicMediaKey());
            hasRecord = true;
        }

        if (getPublicImageUrl() != null) {
            recordBuilder.setImageUrl(getPublicImageUrl());
            hasRecord = true;
        }

        if (getPublicContentUrl() != null) {
            recordBuilder.setContentUrl(getPublicContentUrl());
            hasRecord = true;
        }

        // GPU media ID, original URL and status are set unconditionally. Request time, temp copy
        // URI and the success and failure reasons are optional.
        UploadProgressBuilder builder = UploadProgress.newBuilder();
        builder.setGpuMediaId(this.getGpuMediaId());
        builder.setOriginalUrl(this.getOriginalUrl());
        builder.setOption((UploadOption) optionBuilder.build());
        builder.setStatus(this.getUploadStatus());
        if (this.getSuccessReason() != null) {
            builder.setSuccessReason(this.getSuccessReason());
        }
        if (this.getRequestTime() != null) {
            builder.setRequestTime(this.getRequestTime());
        }
        if (this.getTempCopyUri() != null) {
            builder.setTempCopyUri(this.getTempCopyUri());
        }
        if (this.getFailureReason() != null) {
            builder.setFailureReason(this.getFailureReason());
        }
        // Leaving the Record off when every public field is null lets readers tell a task with
        // server results apart from one without.
        if (hasRecord) {
            builder.setRecord((Record) recordBuilder.build());
        }
        return (UploadProgress) builder.build();
    }

    /** Return {@link RequestInfo} protobuf built from fields of the current object. */
    public final RequestInfo toRequestProto() {
        UploadInfoBuilder builder = UploadInfo.newBuilder();
        builder.setAccountName(this.getAccountName());
        builder.setSource(this.getSource());
        if (this.getObfuscatedUserId() != null) {
            builder.setObfuscatedUserId(this.getObfuscatedUserId());
        }
        if (this.getUploadTarget() != null) {
            builder.setUploadTarget(this.getUploadTarget());
        }
        // The request carries no attachments, and its single label is the task's GPU media ID, so
        // the label list built here has exactly one element.
        RequestInfo requestInfo =
                new UploadRequestBuilder()
                        .setAttachments(ImmutableList.of())
                        .setInfo((UploadInfo) builder.build())
                        .setGpuMediaId(this.getGpuMediaId())
                        .setLabels(ImmutableList.of(this.getGpuMediaId()))
                        .setRequestTime(this.getRequestTime())
                        .build();
        // Post-build check that the labels set above came through. A request with no label is
        // rejected with IllegalStateException rather than returned.
        if (requestInfo.getLabels().isEmpty()) {
            throw new IllegalStateException();
        }
        return requestInfo;
    }

    /** Query {@link UploadTask} for all places. */
    static ImmutableList<UploadTask> queryPlaces(SQLiteDatabase db)
            throws InvalidProtocolBufferException {
        // Initialised to null so the finally block can tell whether rawQuery ever produced a
        // cursor to close.
        Cursor cursor = null;
        ImmutableList<UploadTask> result = null;
        // Both joined tables have an _id column, so each gets an alias that the cursor lookups
        // below use to tell the two apart.
        final String aliasPhotoId = "photos._id" + " as " + "alias_photo_id";
        final String aliasPlaceId = "places._id" + " as " + "alias_place_id";
        // Column order here fixes the SELECT list; values are read back by name further down, not
        // by position. request_time is passed through SQLite datetime(..., 'localtime'), so it
        // arrives as local-time text rather than the stored value.
        final String[] projection =
                new String[] {
                    aliasPhotoId,
                    aliasPlaceId,
                    "places.request_id",
                    "datetime("
                            + "places.request_time"
                            + ", 'localtime') as "
                            + "request_time",
                    "photos.account_name",
                    "photos.obfuscated_user_id",
                    "photos.source",
                    "photos.share_target",
                    "photos.upload_target",
                    "photos.uri",
                    "photos.description",
                    "photos.album_id",
                    "places.place_confidence",
                    "places.clientside_metadata",
                    "places.feature_id",
                    "places.location",
                    "places.knowledge_graph_id",
                    "places.clear_record_type",
                    "places.clear_record_ttl",
                    "photos.uri_copy",
                    "photos.sha1_hash",
                    "photos.mime_type",
                    "photos.byte_size",
                    "places.status",
                    "photos.attempt_count",
                    "places.transfer_handle",
                    "places.completion_time",
                    "places.success_reason",
                    "places.failure_reson",
                    "places.public_photo_id",
                    "places.public_media_key",
                    "places.public_image_url",
                    "places.public_content_url"
                };
        // LEFT JOIN keeps a place even when no photo row matches, leaving every photos.* column
        // NULL for it. ORDER BY uses the request_time alias, whose text form sorts in
        // chronological order.
        final String query =
                "SELECT "
                        + Joiner.on(", ")
                                .appendTo(new StringBuilder(), projection)
                                .toString()
                        + " FROM places LEFT JOIN photos ON places.photo_id = photos._id ORDER BY request_time";

        try {
            final List<UploadTask> tasks = new ArrayList<>();
            // The statement has no placeholders, so no bind arguments are passed.
            cursor = db.rawQuery(query, null);
            // moveToFirst returns false on an empty result, which skips the loop and yields an
            // empty list.
            if (cursor.moveToFirst()) {
                do {
                    // Read first because it is also the key for the labels and local_tags lookups
                    // further down.
                    long photoId =
                            cursor.getLong(
                                    cursor.getColumnIndexOrThrow("alias_photo_id"));

                    // Held in a local because it is used twice: as the upload target and to decide
                    // matchExistingMedia.
                    Source uploadTarget =
                            Source.forNumber(
                                    cursor.getInt(
                                            cursor.getColumnIndexOrThrow(
                                                    "photos.upload_target")));

                    // The first three setters seed defaults. setMatchExistingMedia is called again
                    // further down the chain, and that later call wins: true only when the upload
                    // target is PHOTO_SERVICE, false otherwise.
                    UploadTaskBuilder builder =
                            new DefaultUploadTaskBuilder()
                                    .setMatchExistingMedia(true)
                                    .setWifiOnly(false)
                                    .setAttemptCount(0)
                                    .setPhotoId(photoId)
                                    .setPlaceId(
                                            cursor.getLong(
                                                    cursor.getColumnIndexOrThrow("alias_place_id")))
                                    .setGpuMediaId(
                                            cursor.getString(
                                                    cursor.getColumnIndexOrThrow(
                                                            "places.request_id")))
                                    .setAccountName(
                                            cursor.getString(
                                                    cursor.getColumnIndexOrThrow(
                                                            "photos.account_name")))
                                    .setObfuscatedUserId(
                                            cursor.getString(
                                                    cursor.getColumnIndexOrThrow(
                                                            "photos.obfuscated_user_id")))
                                    .setSource(
                                            PhotoSource.forNumber(
                                                    cursor.getInt(
                                                            cursor.getColumnIndexOrThrow(
                                                                    "photos.source"))))
                                    .setShareTarget(
                                            ShareTarget.forNumber(
                                                    cursor.getInt(
                                                            cursor.getColumnIndexOrThrow(
                                                                    "photos.share_target"))))
                                    .setUploadTarget(uploadTarget)
                                    .setOriginalUrl(
                                            cursor.getString(
                                                    cursor.getColumnIndexOrThrow(
                                                            "photos.uri")))
                                    .setDescription(
                                            cursor.getString(
                                                    cursor.getColumnIndexOrThrow(
                                                            "photos.description")))
                                    .setAlbumId(
                                            cursor.getString(
                                                    cursor.getColumnIndexOrThrow(
                                                            "photos.album_id")))
                                    .setMid(
                                            cursor.getString(
                                                    cursor.getColumnIndexOrThrow(
                                                            "places.knowledge_graph_id")))
                                    .setMatchExistingMedia(
                                            uploadTarget == Source.PHOTO_SERVICE ? true : false)
                                    .setTempCopyUri(
                                            cursor.getString(
                                                    cursor.getColumnIndexOrThrow(
                                                            "photos.uri_copy")))
                                    .setSha1Hash(
                                            cursor.getString(
                                                    cursor.getColumnIndexOrThrow(
                                                            "photos.sha1_hash")))
                                    .setMimeType(
                                            cursor.getString(
                                                    cursor.getColumnIndexOrThrow(
                                                            "photos.mime_type")))
                                    .setByteSize(
                                            cursor.getLong(
                                                    cursor.getColumnIndexOrThrow(
                                                            "photos.byte_size")))
                                    .setUploadStatus(
                                            TaskStatus.forNumber(
                                                    cursor.getInt(
                                                            cursor.getColumnIndexOrThrow(
                                                                    "places.status"))))
                                    .setAttemptCount(
                                            cursor.getInt(
                                                    cursor.getColumnIndexOrThrow(
                                                            "photos.attempt_count")))
                                    .setTransferHandle(
                                            cursor.getString(
                                                    cursor.getColumnIndexOrThrow(
                                                            "places.transfer_handle")))
                                    .setPublicPhotoId(
                                            cursor.getString(
                                                    cursor.getColumnIndexOrThrow(
                                                            "places.public_photo_id")))
                                    .setPublicMediaKey(
                                            cursor.getString(
                                                    cursor.getColumnIndexOrThrow(
                                                            "places.public_media_key")))
                                    .setPublicImageUrl(
                                            cursor.getString(
                                                    cursor.getColumnIndexOrThrow(
                                                            "places.public_image_url")))
                                    .setPublicContentUrl(
                                            cursor.getString(
                                                    cursor.getColumnIndexOrThrow(
                                                            "places.public_content_url")));
                    // Nullable integer columns are checked with isNull before reading, so a NULL
                    // leaves the builder field unset rather than storing 0.
                    int columnIndex =
                            cursor.getColumnIndexOrThrow("places.completion_time");
                    if (!cursor.isNull(columnIndex)) {
                        builder.setCompletionTime(cursor.getLong(columnIndex));
                    }
                    columnIndex = cursor.getColumnIndexOrThrow("places.success_reason");
                    if (!cursor.isNull(columnIndex)) {
                        builder.setSuccessReason(SuccessReason.forNumber(cursor.getInt(columnIndex)));
                    }
                    // The column name is spelled differently from the upload_tasks schema's
                    // failure_reason. It must match the places table as written.
                    columnIndex = cursor.getColumnIndexOrThrow("places.failure_reson");
                    if (!cursor.isNull(columnIndex)) {
                        builder.setFailureReason(UploadError.forNumber(cursor.getInt(columnIndex)));
                    }

                    // datetime() gives text such as "YYYY-MM-DD HH:MM:SS", which Timestamp.valueOf
                    // parses in the JVM's default time zone. getTime then turns it back into epoch
                    // milliseconds. A NULL request time leaves the field unset.
                    String date = cursor.getString(cursor.getColumnIndexOrThrow("request_time"));
                    if (date != null) {
                        builder.setRequestTime(Timestamp.valueOf(date).getTime());
                    }

                    // One scratch array is reused for each optional blob column; a NULL blob skips
                    // its field.
                    byte[] temp;
                    temp =
                            cursor.getBlob(
                                    cursor.getColumnIndexOrThrow("places.place_confidence"));
                    if (temp != null) {
                        // A corrupt blob makes parseFrom throw InvalidProtocolBufferException.
                        // That aborts the whole query, and the finally block still closes the
                        // cursor.
                        builder.setPlaceConfidence(PlaceConfidence.parseFrom(temp));
                    }

                    temp =
                            cursor.getBlob(
                                    cursor.getColumnIndexOrThrow(
                                            "places.clientside_metadata"));
                    if (temp != null) {
                        // The raw bytes are copied into an immutable ByteString rather than
                        // parsed.
                        builder.setClientsideMetadata(ByteString.copyFrom(temp));
                    }
                    // On this path the cell fingerprint is a serialized TimingRecord stored in
                    // feature_id, not the two numeric columns the upload_tasks table uses.
                    temp = cursor.getBlob(cursor.getColumnIndexOrThrow("places.feature_id"));
                    if (temp != null) {
                        builder.setCellFingerprint((TimingRecord) TimingRecord.parseFrom(temp));
                    }
                    temp = cursor.getBlob(cursor.getColumnIndexOrThrow("places.location"));
                    if (temp != null) {
                        builder.setLocation((LocationMessage) LocationMessage.parseFrom(temp));
                    }
                    // The clear record exists only when its type is present. TTL is optional
                    // inside it and is added only when its own column is not NULL.
                    columnIndex =
                            cursor.getColumnIndexOrThrow("places.clear_record_type");
                    if (!cursor.isNull(columnIndex)) {
                        PostalAddressBuilder addressBuilder = PostalAddress.newBuilder();
                        addressBuilder.setType(
                                ClearRecordType.forNumber(cursor.getInt(columnIndex)));
                        columnIndex =
                                cursor.getColumnIndexOrThrow("places.clear_record_ttl");
                        if (!cursor.isNull(columnIndex)) {
                            addressBuilder.setTtl(cursor.getInt(columnIndex));
                        }
                        builder.setClearRecord((PostalAddress) addressBuilder.build());
                    }

                    // Labels and tags are looked up by photo ID, not place ID, so places that
                    // share a photo get the same labels and tags.
                    final ImmutableList<String> placeLabels =
                            queryPlaceLabels(db, photoId);
                    // Empty lists are not passed to the builder, so those fields keep whatever the
                    // builder defaults to.
                    if (!placeLabels.isEmpty()) {
                        builder.setLabels(placeLabels);
                    }

                    final ImmutableList<Settings2> placeTags =
                            queryPlaceTags(db, photoId);
                    if (!placeTags.isEmpty()) {
                        builder.setLocalTags(placeTags);
                    }
                    tasks.add(builder.build());
                } while (cursor.moveToNext());
            }
            // Snapshot into an immutable list. The assignment is reached only after the loop
            // completes without an exception.
            result = ImmutableList.copyOf(tasks);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Returns all label strings in the labels table for one photo, in query order, or an empty
     * list when there are none.
     */
    private static ImmutableList<String> queryPlaceLabels(SQLiteDatabase db, long photoId) {
        ImmutableList<String> result = null;
        Cursor cursor = null;
        try {
            final List<String> labels = new ArrayList<>();
            final String[] projection = {"label"};
            final String selection = "photo_id = ?";
            final String[] selectionArgs = {Long.toString(photoId)};
            cursor =
                    db.query(
                            "labels",
                            projection,
                            selection,
                            selectionArgs,
                            null,
                            null,
                            null);
            if (cursor.moveToFirst()) {
                // The column index is looked up once, before the loop, since it is the same for
                // every row.
                int index = cursor.getColumnIndex("label");
                do {
                    labels.add(cursor.getString(index));
                } while (cursor.moveToNext());
            }
            result = ImmutableList.copyOf(labels);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Reads every TAG blob in local_tags for one photo and parses each as a Settings2 message. One
     * unparsable blob fails the whole call with InvalidProtocolBufferException.
     */
    private static ImmutableList<Settings2> queryPlaceTags(SQLiteDatabase db, long photoId)
            throws InvalidProtocolBufferException {
        ImmutableList<Settings2> result = null;
        Cursor cursor = null;
        try {
            // Despite its name, this list collects the parsed tag messages.
            final List<Settings2> labels = new ArrayList<>();
            final String[] projection = {"TAG"};
            final String selection = "photo_id = ?";
            final String[] selectionArgs = {Long.toString(photoId)};
            cursor =
                    db.query(
                            "local_tags",
                            projection,
                            selection,
                            selectionArgs,
                            null,
                            null,
                            null);
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("TAG");
                do {
                    byte[] temp = cursor.getBlob(index);
                    labels.add(
                            (Settings2) Settings2.parseFrom(temp));
                } while (cursor.moveToNext());
            }
            result = ImmutableList.copyOf(labels);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /** Query {@link UploadTask} rows matching {@code selection}, ordered by request time. */
    static ImmutableList<UploadTask> queryUploadTasks(
            SQLiteDatabase db, String selection, String[] selectionArgs)
            throws InvalidProtocolBufferException {

        // Tasks collect here and are copied into an immutable list only after the cursor is
        // closed.
        final List<UploadTask> uploadTasks = new ArrayList<>();
        // The index comments record positions in this projection. Every read below goes by name
        // through getColumnIndexOrThrow, so reordering this array does not change what is read.
        final String[] columns = {
            "_id", // 0
            "gpu_media_id", // 1
            "request_time", // 2
            "account_name", // 3
            "obfuscated_user_id", // 4
            "source", // 5
            "share_target", // 6
            "upload_target", // 7
            "original_url", // 8
            "description", // 9
            "album_id", // 10
            "ugcs_content_id", // 11
            "place_confidence", // 12
            "clientside_metadata", // 13
            "cell_id", // 14
            "fprint", // 15
            "latitude", // 16
            "longitude", // 17
            "mid", // 18
            "match_existing_media", // 19
            "wifi_only", // 20
            "clear_record_type", // 21
            "clear_record_ttl", // 22
            "temp_copy_uri", // 23
            "sha1_hash", // 24
            "mime_type", // 25
            "byte_size", // 26
            "upload_status", // 27
            "attempt_count", // 28
            "transfer_handle", // 29
            "completion_time", // 30
            "success_reason", // 31
            "failure_reason", // 32
            "public_photo_id", // 33
            "public_media_key", // 34
            "public_image_url", // 35
            "public_content_url", // 36
        };

        Cursor cursor = null;
        try {
            // The caller's selection and arguments pass straight through, and rows come back
            // ordered by the stored epoch request_time. A null selection matches every row.
            cursor = db.query("upload_tasks", columns, selection, selectionArgs, null, null, "request_time");
            if (cursor.moveToFirst()) {
                do {
                    // Defaults are seeded first so that NULL columns read later keep them:
                    // matchExistingMedia true, wifiOnly false, attemptCount 0. Every column in
                    // this chain is set without a NULL check.
                    UploadTaskBuilder taskBuilder =
                            new DefaultUploadTaskBuilder()
                                    .setMatchExistingMedia(true)
                                    .setWifiOnly(false)
                                    .setAttemptCount(0)
                                    .setGpuMediaId(cursor.getString(cursor.getColumnIndexOrThrow("gpu_media_id")))
                                    .setRequestTime(cursor.getLong(cursor.getColumnIndexOrThrow("request_time")))
                                    .setAccountName(cursor.getString(cursor.getColumnIndexOrThrow("account_name")))
                                    .setObfuscatedUserId(cursor.getString(cursor.getColumnIndexOrThrow("obfuscated_user_id")))
                                    .setSource(PhotoSource.forNumber(cursor.getInt(cursor.getColumnIndexOrThrow("source"))))
                                    .setShareTarget(ShareTarget.forNumber(cursor.getInt(cursor.getColumnIndexOrThrow("share_target"))))
                                    .setUploadTarget(Source.forNumber(cursor.getInt(cursor.getColumnIndexOrThrow("upload_target"))))
                                    .setOriginalUrl(cursor.getString(cursor.getColumnIndexOrThrow("original_url")))
                                    .setDescription(cursor.getString(cursor.getColumnIndexOrThrow("description")))
                                    .setAlbumId(cursor.getString(cursor.getColumnIndexOrThrow("album_id")))
                                    .setMid(cursor.getString(cursor.getColumnIndexOrThrow("mid")))
                                    .setTempCopyUri(cursor.getString(cursor.getColumnIndexOrThrow("temp_copy_uri")))
                                    .setSha1Hash(cursor.getString(cursor.getColumnIndexOrThrow("sha1_hash")))
                                    .setMimeType(cursor.getString(cursor.getColumnIndexOrThrow("mime_type")))
                                    .setUploadStatus(TaskStatus.forNumber(cursor.getInt(cursor.getColumnIndexOrThrow("upload_status"))))
                                    .setAttemptCount(cursor.getInt(cursor.getColumnIndexOrThrow("attempt_count")))
                                    .setTransferHandle(cursor.getString(cursor.getColumnIndexOrThrow("transfer_handle")))
                                    .setPublicPhotoId(cursor.getString(cursor.getColumnIndexOrThrow("public_photo_id")))
                                    .setPublicMediaKey(cursor.getString(cursor.getColumnIndexOrThrow("public_media_key")))
                                    .setPublicImageUrl(cursor.getString(cursor.getColumnIndexOrThrow("public_image_url")))
                                    .setPublicContentUrl(cursor.getString(cursor.getColumnIndexOrThrow("public_content_url")));

                    // insert stores the Boolean as an integer. Any positive value reads back as
                    // true, 0 as false, and NULL keeps the default true.
                    int columnIndex = cursor.getColumnIndexOrThrow("match_existing_media");
                    if (!cursor.isNull(columnIndex)) {
                        taskBuilder.setMatchExistingMedia(cursor.getInt(columnIndex) > 0 ? true : false);
                    }

                    // Same rule as above: a positive value means true and NULL keeps the default
                    // false.
                    columnIndex = cursor.getColumnIndexOrThrow("wifi_only");
                    if (!cursor.isNull(columnIndex)) {
                        taskBuilder.setWifiOnly(cursor.getInt(columnIndex) > 0 ? true : false);
                    }

                    // byteSize is the one numeric column of this path checked for NULL before
                    // reading, so a missing size stays null instead of becoming a number.
                    columnIndex = cursor.getColumnIndexOrThrow("byte_size");
                    if (!cursor.isNull(columnIndex)) {
                        taskBuilder.setByteSize(cursor.getLong(columnIndex));
                    }

                    columnIndex = cursor.getColumnIndexOrThrow("completion_time");
                    if (!cursor.isNull(columnIndex)) {
                        taskBuilder.setCompletionTime(cursor.getLong(columnIndex));
                    }

                    columnIndex = cursor.getColumnIndexOrThrow("success_reason");
                    if (!cursor.isNull(columnIndex)) {
                        taskBuilder.setSuccessReason(SuccessReason.forNumber(cursor.getInt(columnIndex)));
                    }

                    columnIndex = cursor.getColumnIndexOrThrow("failure_reason");
                    if (!cursor.isNull(columnIndex)) {
                        taskBuilder.setFailureReason(UploadError.forNumber(cursor.getInt(columnIndex)));
                    }

                    // Checked for NULL here rather than set in the chain, so an absent content ID
                    // leaves the field unset.
                    columnIndex = cursor.getColumnIndexOrThrow("ugcs_content_id");
                    if (!cursor.isNull(columnIndex)) {
                        taskBuilder.setUgcsContentId(cursor.getString(columnIndex));
                    }

                    byte[] temp =
                            cursor.getBlob(
                                    cursor.getColumnIndexOrThrow("place_confidence"));
                    if (temp != null) {
                        taskBuilder.setPlaceConfidence(PlaceConfidence.parseFrom(temp));
                    }

                    temp =
                            cursor.getBlob(
                                    cursor.getColumnIndexOrThrow("clientside_metadata"));
                    if (temp != null) {
                        taskBuilder.setClientsideMetadata(ByteString.copyFrom(temp));
                    }

                    // The two timing values come from the cell_id and fprint columns. The record
                    // is rebuilt only when at least one is non-zero: start 0 and end 5 gives a
                    // record holding both, while 0 and 0 gives none.
                    long startMicros = cursor.getLong(cursor.getColumnIndexOrThrow("cell_id"));
                    long endMicros = cursor.getLong(cursor.getColumnIndexOrThrow("fprint"));
                    if (startMicros != 0 || endMicros != 0) {
                        final TimingRecordBuilder builder = TimingRecord.newBuilder();
                        builder.setStartMicros(startMicros);
                        builder.setEndMicros(endMicros);
                        taskBuilder.setCellFingerprint((TimingRecord) builder.build());
                    }

                    // Same zero rule as the timing record: (0.0, 0.0) reads back as no location. A
                    // point such as (0.0, 12.5) is kept with both coordinates.
                    double latitude = cursor.getDouble(cursor.getColumnIndexOrThrow("latitude"));
                    double longitude = cursor.getDouble(cursor.getColumnIndexOrThrow("longitude"));
                    if (latitude != 0 || longitude != 0) {
                        final LocationMessageBuilder builder = LocationMessage.newBuilder();
                        builder.setLatitude(latitude);
                        builder.setLongitude(longitude);
                        taskBuilder.setLocation((LocationMessage) builder.build());
                    }

                    // Mirrors the clear-record block in queryPlaces. The type column decides
                    // whether a record exists, and the TTL column is optional within it.
                    columnIndex = cursor.getColumnIndexOrThrow("clear_record_type");
                    if (!cursor.isNull(columnIndex)) {
                        PostalAddressBuilder addressBuilder = PostalAddress.newBuilder();
                        addressBuilder.setType(
                                ClearRecordType.forNumber(cursor.getInt(columnIndex)));
                        columnIndex =
                                cursor.getColumnIndexOrThrow("clear_record_ttl");
                        if (!cursor.isNull(columnIndex)) {
                            addressBuilder.setTtl(cursor.getInt(columnIndex));
                        }
                        taskBuilder.setClearRecord((PostalAddress) addressBuilder.build());
                    }

                    // The row ID links this task to its rows in the three child tables read below.
                    long taskId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    final ImmutableList<String> labels = queryUploadLabels(db, taskId);
                    if (!labels.isEmpty()) {
                        taskBuilder.setLabels(labels);
                    }

                    final ImmutableList<Settings2> localTags = queryUploadTags(db, taskId);
                    if (!localTags.isEmpty()) {
                        taskBuilder.setLocalTags(localTags);
                    }

                    // Each association is a serialized Attachment. As with labels and tags, an
                    // empty list is not passed to the builder.
                    final ImmutableList<Attachment> associations = queryUploadAssociations(db, taskId);
                    if (!associations.isEmpty()) {
                        taskBuilder.setAssociations(associations);
                    }

                    uploadTasks.add(taskBuilder.build());
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Returns an empty list when no row matched the selection.
        return ImmutableList.copyOf(uploadTasks);
    }

    /**
     * Returns every label stored for one task, in query order, as an immutable list; empty when
     * there are none.
     */
    private static ImmutableList<String> queryUploadLabels(SQLiteDatabase db, long taskId) {
        List<String> result = new ArrayList<>();
        final String[] projection = {"label"};
        final String selection = "upload_task_id = ?";
        final String[] selectionArgs = {Long.toString(taskId)};
        Cursor cursor = null;
        try {
            cursor = db.query(
                    "upload_labels", projection, selection, selectionArgs, null, null, null);
            if (cursor.moveToFirst()) {
                // The index is fetched once inside the non-empty branch and reused for every row.
                int columnIndex = cursor.getColumnIndex("label");
                do {
                    result.add(cursor.getString(columnIndex));
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ImmutableList.copyOf(result);
    }

    /**
     * Parses each local_tag blob of one task as Settings2. The first unparsable blob throws, and
     * the finally block still closes the cursor.
     */
    private static ImmutableList<Settings2> queryUploadTags(SQLiteDatabase db, long taskId)
            throws InvalidProtocolBufferException {
        List<Settings2> result = new ArrayList<>();
        final String[] projection = {"local_tag"};
        final String selection = "upload_task_id = ?";
        final String[] selectionArgs = {Long.toString(taskId)};
        Cursor cursor = null;
        try {
            cursor = db.query(
                    "upload_local_tags", projection, selection, selectionArgs, null, null, null);
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex("local_tag");
                do {
                    byte[] tag = cursor.getBlob(columnIndex);
                    result.add((Settings2) Settings2.parseFrom(tag));
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ImmutableList.copyOf(result);
    }

    /**
     * Parses each association blob of one task as an Attachment. An empty result gives an empty
     * list, and a parse failure throws after closing the cursor.
     */
    private static ImmutableList<Attachment> queryUploadAssociations(SQLiteDatabase db, long taskId)
            throws InvalidProtocolBufferException {
        List<Attachment> result = new ArrayList<>();
        final String[] projection = {"association"};
        final String selection = "upload_task_id = ?";
        final String[] selectionArgs = {Long.toString(taskId)};
        Cursor cursor = null;
        try {
            cursor = db.query(
                            "upload_associations",
                            projection,
                            selection,
                            selectionArgs,
                            null,
                            null,
                            null);
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex("association");
                do {
                    byte[] temp = cursor.getBlob(columnIndex);
                    result.add((Attachment) Attachment.parseFrom(temp));
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ImmutableList.copyOf(result);
    }

    /** Insert the current task into the upload_tasks table. */
    public final long insert(SQLiteDatabase db) {
        // Final, and assigned inside the try block; it is returned only when that block completes
        // without throwing.
        final long taskId;
        final ContentValues values = new ContentValues();

        // Base upload task columns
        values.put("gpu_media_id", getGpuMediaId());
        // These three values are put without null checks. ContentValues stores a null reference as
        // NULL, and table constraints decide whether that is accepted.
        values.put("request_time", getRequestTime());
        values.put("account_name", getAccountName());
        if (getObfuscatedUserId() != null) {
            values.put("obfuscated_user_id", getObfuscatedUserId());
        }
        // getSource() is dereferenced directly, so a task without a source fails here with
        // NullPointerException before the database is touched.
        values.put("source", getSource().getNumber());
        if (getShareTarget() != null) {
            values.put("share_target", getShareTarget().getNumber());
        }
        if (getUploadTarget() != null) {
            values.put("upload_target", getUploadTarget().getNumber());
        }
        values.put("original_url", getOriginalUrl());
        if (getDescription() != null) {
            values.put("description", getDescription());
        }
        if (getAlbumId() != null) {
            values.put("album_id", getAlbumId());
        }
        if (getUgcsContentId() != null) {
            values.put("ugcs_content_id", getUgcsContentId());
        }
        if (getPlaceConfidence() != null) {
            values.put("place_confidence", getPlaceConfidence().toByteArray());
        }
        if (getClientsideMetadata() != null) {
            values.put("clientside_metadata", getClientsideMetadata().toByteArray());
        }
        // The timing record is split over two numeric columns: startMicros goes to cell_id and
        // endMicros to fprint. queryUploadTasks rebuilds the record from these same two columns.
        if (getCellFingerprint() != null) {
            values.put("cell_id", getCellFingerprint().getStartMicros());
            values.put("fprint", getCellFingerprint().getEndMicros());
        }
        if (getLocation() != null) {
            values.put("latitude", getLocation().getLatitude());
            values.put("longitude", getLocation().getLongitude());
        }
        if (getMid() != null) {
            values.put("mid", getMid());
        }
        // Boolean values are put as-is. A non-null value is stored in SQLite as an integer, which
        // queryUploadTasks tests with > 0.
        values.put("match_existing_media", getMatchExistingMedia());
        values.put("wifi_only", getWifiOnly());

        PostalAddress clearRecord = getClearRecord();
        if (clearRecord != null) {
            // forNumber returns null for a number that ClearRecordType does not define. Such a
            // value is stored as UNKNOWN instead, so the column always holds a defined type
            // number.
            ClearRecordType type = ClearRecordType.forNumber(clearRecord.getType());
            if (type == null) type = ClearRecordType.UNKNOWN;
            values.put("clear_record_type", type.getNumber());
            // The TTL is written only when bit value 2 is set in the message's bit field.
            // Otherwise the column stays NULL and reading back leaves the TTL unset.
            if ((clearRecord.getBitField0() & 2) == 2) {
                values.put("clear_record_ttl", clearRecord.getTtl());
            }
        }
        if (getTempCopyUri() != null) {
            values.put("temp_copy_uri", getTempCopyUri());
        }
        if (getSha1Hash() != null) {
            values.put("sha1_hash", getSha1Hash());
        }
        if (getMimeType() != null) {
            values.put("mime_type", getMimeType());
        }
        if (getByteSize() != null) {
            values.put("byte_size", getByteSize());
        }
        // Like the source, the status is dereferenced without a null check and must be set before
        // insert.
        values.put("upload_status", getUploadStatus().getNumber());
        values.put("attempt_count", getAttemptCount());

        if (getTransferHandle() != null) {
            values.put("transfer_handle", getTransferHandle());
        }
        if (getCompletionTime() != null) {
            values.put("completion_time", getCompletionTime());
        }
        if (getSuccessReason() != null) {
            values.put("success_reason", getSuccessReason().getNumber());
        }
        if (getFailureReason() != null) {
            values.put("failure_reason", getFailureReason().getNumber());
        }
        if (getPublicPhotoId() != null) {
            values.put("public_photo_id", getPublicPhotoId());
        }
        if (getPublicMediaKey() != null) {
            values.put("public_media_key", getPublicMediaKey());
        }
        if (getPublicImageUrl() != null) {
            values.put("public_image_url", getPublicImageUrl());
        }
        if (getPublicContentUrl() != null) {
            values.put("public_content_url", getPublicContentUrl());
        }

        // The task row and all its child rows are written together. If any insertOrThrow throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row written so
        // far.
        db.beginTransaction();
        try {
            // insertOrThrow returns the new row ID, which then serves as upload_task_id for each
            // child row. An empty string is passed as the null-column hack argument.
            taskId = db.insertOrThrow("upload_tasks", "", values);
            // Insert foreign key related data (labels, tags, etc.) if any.
            if (getLabels() != null) {
                for (String label : getLabels()) {
                    ContentValues labelValues = new ContentValues();
                    labelValues.put("upload_task_id", taskId);
                    labelValues.put("label", label);
                    db.insertOrThrow("upload_labels", "", labelValues);
                }
            }
            // Tags are stored as their serialized bytes, which queryUploadTags parses back into
            // Settings2.
            if (getLocalTags() != null) {
                for (Settings2 tag : getLocalTags()) {
                    ContentValues labelValues = new ContentValues();
                    labelValues.put("upload_task_id", taskId);
                    labelValues.put("local_tag", tag.toByteArray());
                    db.insertOrThrow("upload_local_tags", "", labelValues);
                }
            }
            // Associations are serialized the same way, into upload_associations.
            if (getAssociations() != null) {
                for (Attachment attachment : getAssociations()) {
                    ContentValues labelValues = new ContentValues();
                    labelValues.put("upload_task_id", taskId);
                    labelValues.put("association", attachment.toByteArray());
                    db.insertOrThrow("upload_associations", "", labelValues);
                }
            }

            // Marks the transaction as committed. It must come after the last child insert so that
            // a failure partway through rolls everything back.
            db.setTransactionSuccessful();
        } finally {
            // Runs whether or not an insert threw, ending the transaction either as a commit or as
            // a rollback.
            db.endTransaction();
        }
        // Returns the new upload_tasks row ID, the key used for the child rows above.
        return taskId;
    }
}
