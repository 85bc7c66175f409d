/*
 * Stores one upload task's metadata in 38 final fields that the constructor sets once, and exposes
 * each field through an UploadTask getter override. The toString, equals and hashCode methods all
 * walk the fields in declaration order. toString prints every field as name=value. equals compares
 * against any UploadTask through that task's getters and stops at the first mismatch. hashCode
 * folds each field's hash into a running int. Eight reference fields (gpuMediaId, requestTime,
 * accountName, source, originalUri, matchExistingMedia, wifiOnly, uploadStatus) are dereferenced
 * without a null check in equals and hashCode, so they must be non-null; every other reference
 * field may be null.
 */
package com.google.android.libraries.geophotouploader.metadata;

import com.google.ag.q;
import com.google.android.libraries.geophotouploader.Association;
import com.google.android.libraries.geophotouploader.ClearRecordMode;
import com.google.android.libraries.geophotouploader.FailureReason;
import com.google.android.libraries.geophotouploader.PlaceConfidence;
import com.google.android.libraries.geophotouploader.SuccessReason;
import com.google.android.libraries.geophotouploader.UploadStatus;
import com.google.common.c.en;
import com.google.maps.geo.feature.proto.FeatureId;

/**
 * No method reassigns a field after construction. An instance's equals and hashCode results
 * therefore stay fixed for its lifetime, as long as the objects its fields refer to do not change
 * themselves. Adding, removing or reordering a field means updating the constructor, the getter,
 * toString, equals and hashCode together, because all five follow the same field order.
 */
final class SubscriberChain extends UploadTask {
    /**
     * photoId and placeId may be null. equals treats two nulls as a match, and hashCode gives a
     * null 0 as its hash.
     */
    private final Long photoId;
    private final Long placeId;
    /**
     * gpuMediaId, requestTime and accountName must be non-null. equals calls equals on them
     * directly and hashCode calls hashCode on them, so a null here throws NullPointerException
     * from either method.
     */
    private final String gpuMediaId;
    private final Long requestTime;
    private final String accountName;
    private final String obfuscatedUserId;
    /**
     * source is required in the same way as gpuMediaId. The shareTarget and uploadTarget fields
     * just after it may be null and go through the null-tolerant comparison.
     */
    private final com.google.o.source.PhotoSource source;
    private final com.google.o.source.ShareTarget shareTarget;
    private final com.google.geo.upload.api.UploadTarget uploadTarget;
    /**
     * Exposed through getOriginalUrl rather than a getter named after the field. toString labels
     * it originalUri. It must be non-null because equals and hashCode dereference it directly.
     */
    private final String originalUri;
    private final String description;
    private final String albumId;
    private final String ugcsContentId;
    private final PlaceConfidence placeConfidence;
    /**
     * clientsideMetadata and the three en fields after it are compared with their own equals and
     * hashed with their own hashCode. Nothing in this class copies or wraps them, so the getters
     * return the same references the constructor received.
     */
    private final q clientsideMetadata;
    private final en<String> labels;
    private final en<com.google.tags.local.LocalTag> localTags;
    private final en<Association> associations;
    /**
     * Exposed through getCellFingerprint, and equals compares it against the other task's
     * getCellFingerprint value. toString still labels it featureId.
     */
    private final FeatureId featureId;
    private final com.google.geo.photo.PhotoLocation location;
    private final String mid;
    /**
     * matchExistingMedia and wifiOnly are boxed Booleans that equals and hashCode dereference
     * without a null check. TRUE and FALSE differ, and a null throws instead of matching.
     */
    private final Boolean matchExistingMedia;
    private final Boolean wifiOnly;
    /**
     * Exposed through getClearRecord. It may be null, and a null is handled like the other
     * optional fields.
     */
    private final ClearRecordMode clearRecordMode;
    private final String tempCopyUri;
    private final String sha1Hash;
    private final String mimeType;
    private final Long byteSize;
    /**
     * uploadStatus must be non-null. equals calls uploadStatus.equals directly and hashCode calls
     * uploadStatus.hashCode directly.
     */
    private final UploadStatus uploadStatus;
    /**
     * attemptCount is the only primitive field, so it has no null case. equals compares it with ==
     * and hashCode XORs the raw int into the running value without calling hashCode.
     */
    private final int attemptCount;
    /**
     * transferHandle and every field after it through publicContentUrl are optional. Each may be
     * null and is compared and hashed with the null-tolerant pattern.
     */
    private final String transferHandle;
    private final Long completionTime;
    private final SuccessReason successReason;
    private final FailureReason failureReason;
    private final String publicPhotoId;
    private final String publicMediaKey;
    private final String publicImageUrl;
    private final String publicContentUrl;

    /**
     * Stores each of the 38 arguments in the field at the same position, with no validation or
     * null checks. A null passed for a required field is accepted here and fails only later, when
     * equals or hashCode dereferences it. Several neighbouring parameters share a type (runs of
     * String and Long). Swapping two of them still compiles but puts the values in the wrong
     * fields.
     */
    SubscriberChain(Long photoId, Long placeId, String gpuMediaId, Long requestTime, String accountName, String obfuscatedUserId, com.google.o.source.PhotoSource source, com.google.o.source.ShareTarget shareTarget, com.google.geo.upload.api.UploadTarget uploadTarget, String originalUri, String description, String albumId, String ugcsContentId, PlaceConfidence placeConfidence, q clientsideMetadata, en<String> labels, en<com.google.tags.local.LocalTag> localTags, en<Association> associations, FeatureId featureId, com.google.geo.photo.PhotoLocation location, String mid, Boolean matchExistingMedia, Boolean wifiOnly, ClearRecordMode clearRecordMode, String tempCopyUri, String sha1Hash, String mimeType, Long byteSize, UploadStatus uploadStatus, int attemptCount, String transferHandle, Long completionTime, SuccessReason successReason, FailureReason failureReason, String publicPhotoId, String publicMediaKey, String publicImageUrl, String publicContentUrl) {
        this.photoId = photoId;
        this.placeId = placeId;
        this.gpuMediaId = gpuMediaId;
        this.requestTime = requestTime;
        this.accountName = accountName;
        this.obfuscatedUserId = obfuscatedUserId;
        this.source = source;
        this.shareTarget = shareTarget;
        this.uploadTarget = uploadTarget;
        this.originalUri = originalUri;
        this.description = description;
        this.albumId = albumId;
        this.ugcsContentId = ugcsContentId;
        this.placeConfidence = placeConfidence;
        this.clientsideMetadata = clientsideMetadata;
        this.labels = labels;
        this.localTags = localTags;
        this.associations = associations;
        this.featureId = featureId;
        this.location = location;
        this.mid = mid;
        this.matchExistingMedia = matchExistingMedia;
        this.wifiOnly = wifiOnly;
        this.clearRecordMode = clearRecordMode;
        this.tempCopyUri = tempCopyUri;
        this.sha1Hash = sha1Hash;
        this.mimeType = mimeType;
        this.byteSize = byteSize;
        this.uploadStatus = uploadStatus;
        this.attemptCount = attemptCount;
        this.transferHandle = transferHandle;
        this.completionTime = completionTime;
        this.successReason = successReason;
        this.failureReason = failureReason;
        this.publicPhotoId = publicPhotoId;
        this.publicMediaKey = publicMediaKey;
        this.publicImageUrl = publicImageUrl;
        this.publicContentUrl = publicContentUrl;
    }

    /**
     * Each getter returns its field's stored value directly, so repeated calls return the same
     * reference.
     */
    @Override
    public final Long getPhotoId() {
        return this.photoId;
    }

    @Override
    public final Long getPlaceId() {
        return this.placeId;
    }

    @Override
    public final String getGpuMediaId() {
        return this.gpuMediaId;
    }

    @Override
    public final Long getRequestTime() {
        return this.requestTime;
    }

    @Override
    public final String getAccountName() {
        return this.accountName;
    }

    @Override
    public final String getObfuscatedUserId() {
        return this.obfuscatedUserId;
    }

    @Override
    public final com.google.o.source.PhotoSource getSource() {
        return this.source;
    }

    @Override
    public final com.google.o.source.ShareTarget getShareTarget() {
        return this.shareTarget;
    }

    @Override
    public final com.google.geo.upload.api.UploadTarget getUploadTarget() {
        return this.uploadTarget;
    }

    /**
     * The getter name says Url while the field is originalUri. equals compares through this getter
     * on the other task, so it must keep returning originalUri.
     */
    @Override
    public final String getOriginalUrl() {
        return this.originalUri;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String getAlbumId() {
        return this.albumId;
    }

    @Override
    public final String getUgcsContentId() {
        return this.ugcsContentId;
    }

    @Override
    public final PlaceConfidence getPlaceConfidence() {
        return this.placeConfidence;
    }

    @Override
    public final q getClientsideMetadata() {
        return this.clientsideMetadata;
    }

    @Override
    public final en<String> getLabels() {
        return this.labels;
    }

    @Override
    public final en<com.google.tags.local.LocalTag> getLocalTags() {
        return this.localTags;
    }

    @Override
    public final en<Association> getAssociations() {
        return this.associations;
    }

    /**
     * Returns featureId under the name getCellFingerprint. equals reads the other side's featureId
     * through this same getter.
     */
    @Override
    public final FeatureId getCellFingerprint() {
        return this.featureId;
    }

    @Override
    public final com.google.geo.photo.PhotoLocation getLocation() {
        return this.location;
    }

    @Override
    public final String getMid() {
        return this.mid;
    }

    @Override
    public final Boolean getMatchExistingMedia() {
        return this.matchExistingMedia;
    }

    @Override
    public final Boolean getWifiOnly() {
        return this.wifiOnly;
    }

    /**
     * Returns clearRecordMode under the name getClearRecord, which is also the getter equals calls
     * on the other task.
     */
    @Override
    public final ClearRecordMode getClearRecord() {
        return this.clearRecordMode;
    }

    @Override
    public final String getTempCopyUri() {
        return this.tempCopyUri;
    }

    @Override
    public final String getSha1Hash() {
        return this.sha1Hash;
    }

    @Override
    public final String getMimeType() {
        return this.mimeType;
    }

    @Override
    public final Long getByteSize() {
        return this.byteSize;
    }

    @Override
    public final UploadStatus getUploadStatus() {
        return this.uploadStatus;
    }

    /**
     * Returns a primitive int, so unlike the other getters this one can never yield null.
     */
    @Override
    public final int getAttemptCount() {
        return this.attemptCount;
    }

    @Override
    public final String getTransferHandle() {
        return this.transferHandle;
    }

    @Override
    public final Long getCompletionTime() {
        return this.completionTime;
    }

    @Override
    public final SuccessReason getSuccessReason() {
        return this.successReason;
    }

    @Override
    public final FailureReason getFailureReason() {
        return this.failureReason;
    }

    @Override
    public final String getPublicPhotoId() {
        return this.publicPhotoId;
    }

    @Override
    public final String getPublicMediaKey() {
        return this.publicMediaKey;
    }

    @Override
    public final String getPublicImageUrl() {
        return this.publicImageUrl;
    }

    @Override
    public final String getPublicContentUrl() {
        return this.publicContentUrl;
    }

    @Override
    public final String toString() {
        // Copies every field into a local first. Each local is read twice, once to size the
        // builder and once to append.
        Long photoId = this.photoId;
        Long placeId = this.placeId;
        String gpuMediaId = this.gpuMediaId;
        Long requestTime = this.requestTime;
        String accountName = this.accountName;
        String obfuscatedUserId = this.obfuscatedUserId;
        com.google.o.source.PhotoSource source = this.source;
        com.google.o.source.ShareTarget shareTarget = this.shareTarget;
        com.google.geo.upload.api.UploadTarget uploadTarget = this.uploadTarget;
        String originalUri = this.originalUri;
        String description = this.description;
        String albumId = this.albumId;
        String ugcsContentId = this.ugcsContentId;
        PlaceConfidence placeConfidence = this.placeConfidence;
        q clientsideMetadata = this.clientsideMetadata;
        en<String> labels = this.labels;
        en<com.google.tags.local.LocalTag> localTags = this.localTags;
        en<Association> associations = this.associations;
        FeatureId featureId = this.featureId;
        com.google.geo.photo.PhotoLocation location = this.location;
        String mid = this.mid;
        Boolean matchExistingMedia = this.matchExistingMedia;
        Boolean wifiOnly = this.wifiOnly;
        ClearRecordMode clearRecordMode = this.clearRecordMode;
        String tempCopyUri = this.tempCopyUri;
        String sha1Hash = this.sha1Hash;
        String mimeType = this.mimeType;
        Long byteSize = this.byteSize;
        UploadStatus uploadStatus = this.uploadStatus;
        int attemptCount = this.attemptCount;
        String transferHandle = this.transferHandle;
        Long completionTime = this.completionTime;
        SuccessReason successReason = this.successReason;
        FailureReason failureReason = this.failureReason;
        String publicPhotoId = this.publicPhotoId;
        String publicMediaKey = this.publicMediaKey;
        String publicImageUrl = this.publicImageUrl;
        String publicContentUrl = this.publicContentUrl;
        // The initial capacity is 567 plus the String.valueOf length of every field except
        // attemptCount. String.valueOf turns a null into "null", so a null field adds 4 to the
        // estimate, matching the four characters that append writes for it. StringBuilder grows
        // past this capacity when needed, so the sum affects only allocation, not the text
        // produced.
        StringBuilder builder = new StringBuilder(567 + String.valueOf(photoId).length() + String.valueOf(placeId).length() + String.valueOf(gpuMediaId).length() + String.valueOf(requestTime).length() + String.valueOf(accountName).length() + String.valueOf(obfuscatedUserId).length() + String.valueOf(source).length() + String.valueOf(shareTarget).length() + String.valueOf(uploadTarget).length() + String.valueOf(originalUri).length() + String.valueOf(description).length() + String.valueOf(albumId).length() + String.valueOf(ugcsContentId).length() + String.valueOf(placeConfidence).length() + String.valueOf(clientsideMetadata).length() + String.valueOf(labels).length() + String.valueOf(localTags).length() + String.valueOf(associations).length() + String.valueOf(featureId).length() + String.valueOf(location).length() + String.valueOf(mid).length() + String.valueOf(matchExistingMedia).length() + String.valueOf(wifiOnly).length() + String.valueOf(clearRecordMode).length() + String.valueOf(tempCopyUri).length() + String.valueOf(sha1Hash).length() + String.valueOf(mimeType).length() + String.valueOf(byteSize).length() + String.valueOf(uploadStatus).length() + String.valueOf(transferHandle).length() + String.valueOf(completionTime).length() + String.valueOf(successReason).length() + String.valueOf(failureReason).length() + String.valueOf(publicPhotoId).length() + String.valueOf(publicMediaKey).length() + String.valueOf(publicImageUrl).length() + String.valueOf(publicContentUrl).length());
        // The printed prefix is UploadTaskMetadata, not this class's name. Fields follow as
        // name=value pairs separated by ", " in declaration order.
        builder.append("UploadTaskMetadata{photoId=");
        // Appending a null Long writes "null". For example, photoId null and placeId 7 start the
        // output as "UploadTaskMetadata{photoId=null, placeId=7, gpuMediaId=".
        builder.append(photoId);
        builder.append(", placeId=");
        builder.append(placeId);
        builder.append(", gpuMediaId=");
        builder.append(gpuMediaId);
        builder.append(", requestTime=");
        builder.append(requestTime);
        builder.append(", accountName=");
        builder.append(accountName);
        builder.append(", obfuscatedUserId=");
        builder.append(obfuscatedUserId);
        builder.append(", source=");
        builder.append(source);
        builder.append(", shareTarget=");
        builder.append(shareTarget);
        builder.append(", uploadTarget=");
        builder.append(uploadTarget);
        builder.append(", originalUri=");
        builder.append(originalUri);
        builder.append(", description=");
        builder.append(description);
        builder.append(", albumId=");
        builder.append(albumId);
        builder.append(", ugcsContentId=");
        builder.append(ugcsContentId);
        builder.append(", placeConfidence=");
        builder.append(placeConfidence);
        builder.append(", clientsideMetadata=");
        // clientsideMetadata and the en collections print through their own toString, so their
        // format depends on those types.
        builder.append(clientsideMetadata);
        builder.append(", labels=");
        builder.append(labels);
        builder.append(", localTags=");
        builder.append(localTags);
        builder.append(", associations=");
        builder.append(associations);
        builder.append(", featureId=");
        // Printed with the label featureId, although other code reads this value through
        // getCellFingerprint.
        builder.append(featureId);
        builder.append(", location=");
        builder.append(location);
        builder.append(", mid=");
        builder.append(mid);
        builder.append(", matchExistingMedia=");
        builder.append(matchExistingMedia);
        builder.append(", wifiOnly=");
        builder.append(wifiOnly);
        builder.append(", clearRecordMode=");
        builder.append(clearRecordMode);
        builder.append(", tempCopyUri=");
        builder.append(tempCopyUri);
        builder.append(", sha1Hash=");
        builder.append(sha1Hash);
        builder.append(", mimeType=");
        builder.append(mimeType);
        builder.append(", byteSize=");
        builder.append(byteSize);
        builder.append(", uploadStatus=");
        builder.append(uploadStatus);
        builder.append(", attemptCount=");
        // attemptCount is appended as a plain decimal int, for example "attemptCount=0" on a task
        // with no attempts.
        builder.append(attemptCount);
        builder.append(", transferHandle=");
        builder.append(transferHandle);
        builder.append(", completionTime=");
        builder.append(completionTime);
        builder.append(", successReason=");
        builder.append(successReason);
        builder.append(", failureReason=");
        builder.append(failureReason);
        builder.append(", publicPhotoId=");
        builder.append(publicPhotoId);
        builder.append(", publicMediaKey=");
        builder.append(publicMediaKey);
        builder.append(", publicImageUrl=");
        builder.append(publicImageUrl);
        builder.append(", publicContentUrl=");
        builder.append(publicContentUrl);
        // Closes the brace with no trailing separator after the last pair, publicContentUrl.
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object object) {
        // These locals always hold true and false. They serve only as return values on the
        // identity path and at the final field.
        boolean equal = true;
        boolean notEqual = false;
        // Identity shortcut: the same instance is equal without reading any field, even a required
        // field that was left null.
        if (object == this) {
            return equal;
        } else if (!(object instanceof UploadTask)) {
            return false;
        } else {
            UploadTask that = (UploadTask)object;
            // Null-tolerant pattern used for every optional field. When this side is non-null, its
            // equals decides, and a null on the other side makes that equals false. When this side
            // is null, the other side must be null too. For example, this photoId null and the
            // other getPhotoId() returning 5 returns false at 422, while both null falls through
            // to placeId.
            Long photoId = this.photoId;
            if (photoId != null) {
                if (!photoId.equals(that.getPhotoId())) {
                    return false;
                }
            } else if (that.getPhotoId() != null) {
                return false;
            }

            Long placeId = this.placeId;
            if (placeId != null) {
                if (!placeId.equals(that.getPlaceId())) {
                    return false;
                }
            } else if (that.getPlaceId() != null) {
                return false;
            }

            // Required fields are compared by calling equals on this side's value, so a null here
            // throws NullPointerException rather than returning false. The && short-circuits left
            // to right: requestTime is read only after gpuMediaId matched, and accountName only
            // after requestTime matched.
            if (this.gpuMediaId.equals(that.getGpuMediaId()) && this.requestTime.equals(that.getRequestTime()) && this.accountName.equals(that.getAccountName())) {
                String obfuscatedUserId = this.obfuscatedUserId;
                if (obfuscatedUserId != null) {
                    if (!obfuscatedUserId.equals(that.getObfuscatedUserId())) {
                        return false;
                    }
                } else if (that.getObfuscatedUserId() != null) {
                    return false;
                }

                // source is required, and a mismatch skips all later fields and returns false from
                // the outer else at 693.
                if (this.source.equals(that.getSource())) {
                    com.google.o.source.ShareTarget shareTarget = this.shareTarget;
                    if (shareTarget != null) {
                        if (!shareTarget.equals(that.getShareTarget())) {
                            return false;
                        }
                    } else if (that.getShareTarget() != null) {
                        return false;
                    }

                    com.google.geo.upload.api.UploadTarget uploadTarget = this.uploadTarget;
                    if (uploadTarget != null) {
                        if (!uploadTarget.equals(that.getUploadTarget())) {
                            return false;
                        }
                    } else if (that.getUploadTarget() != null) {
                        return false;
                    }

                    // Compares this originalUri against the other task's getOriginalUrl. A
                    // mismatch returns false from the else at 690.
                    if (this.originalUri.equals(that.getOriginalUrl())) {
                        String description = this.description;
                        if (description != null) {
                            if (!description.equals(that.getDescription())) {
                                return false;
                            }
                        } else if (that.getDescription() != null) {
                            return false;
                        }

                        String albumId = this.albumId;
                        if (albumId != null) {
                            if (!albumId.equals(that.getAlbumId())) {
                                return false;
                            }
                        } else if (that.getAlbumId() != null) {
                            return false;
                        }

                        String ugcsContentId = this.ugcsContentId;
                        if (ugcsContentId != null) {
                            if (!ugcsContentId.equals(that.getUgcsContentId())) {
                                return false;
                            }
                        } else if (that.getUgcsContentId() != null) {
                            return false;
                        }

                        PlaceConfidence placeConfidence = this.placeConfidence;
                        if (placeConfidence != null) {
                            if (!placeConfidence.equals(that.getPlaceConfidence())) {
                                return false;
                            }
                        } else if (that.getPlaceConfidence() != null) {
                            return false;
                        }

                        q clientsideMetadata = this.clientsideMetadata;
                        if (clientsideMetadata != null) {
                            if (!clientsideMetadata.equals(that.getClientsideMetadata())) {
                                return false;
                            }
                        } else if (that.getClientsideMetadata() != null) {
                            return false;
                        }

                        // The three en comparisons rely on those types' own equals. Whether
                        // element order matters is therefore decided by en, not here.
                        en<String> labels = this.labels;
                        if (labels != null) {
                            if (!labels.equals(that.getLabels())) {
                                return false;
                            }
                        } else if (that.getLabels() != null) {
                            return false;
                        }

                        en<com.google.tags.local.LocalTag> localTags = this.localTags;
                        if (localTags != null) {
                            if (!localTags.equals(that.getLocalTags())) {
                                return false;
                            }
                        } else if (that.getLocalTags() != null) {
                            return false;
                        }

                        en<Association> associations = this.associations;
                        if (associations != null) {
                            if (!associations.equals(that.getAssociations())) {
                                return false;
                            }
                        } else if (that.getAssociations() != null) {
                            return false;
                        }

                        FeatureId featureId = this.featureId;
                        if (featureId != null) {
                            // featureId is matched against the other side's getCellFingerprint,
                            // the getter that returns featureId.
                            if (!featureId.equals(that.getCellFingerprint())) {
                                return false;
                            }
                        } else if (that.getCellFingerprint() != null) {
                            return false;
                        }

                        com.google.geo.photo.PhotoLocation location = this.location;
                        if (location != null) {
                            if (!location.equals(that.getLocation())) {
                                return false;
                            }
                        } else if (that.getLocation() != null) {
                            return false;
                        }

                        String mid = this.mid;
                        if (mid != null) {
                            if (!mid.equals(that.getMid())) {
                                return false;
                            }
                        } else if (that.getMid() != null) {
                            return false;
                        }

                        // Both Booleans are required here. A mismatch in either one returns false
                        // from the else at 687.
                        if (this.matchExistingMedia.equals(that.getMatchExistingMedia()) && this.wifiOnly.equals(that.getWifiOnly())) {
                            ClearRecordMode clearRecordMode = this.clearRecordMode;
                            if (clearRecordMode != null) {
                                // clearRecordMode is matched against the other side's
                                // getClearRecord, the getter that exposes clearRecordMode.
                                if (!clearRecordMode.equals(that.getClearRecord())) {
                                    return false;
                                }
                            } else if (that.getClearRecord() != null) {
                                return false;
                            }

                            String tempCopyUri = this.tempCopyUri;
                            if (tempCopyUri != null) {
                                if (!tempCopyUri.equals(that.getTempCopyUri())) {
                                    return false;
                                }
                            } else if (that.getTempCopyUri() != null) {
                                return false;
                            }

                            String sha1Hash = this.sha1Hash;
                            if (sha1Hash != null) {
                                if (!sha1Hash.equals(that.getSha1Hash())) {
                                    return false;
                                }
                            } else if (that.getSha1Hash() != null) {
                                return false;
                            }

                            String mimeType = this.mimeType;
                            if (mimeType != null) {
                                if (!mimeType.equals(that.getMimeType())) {
                                    return false;
                                }
                            } else if (that.getMimeType() != null) {
                                return false;
                            }

                            Long byteSize = this.byteSize;
                            if (byteSize != null) {
                                if (!byteSize.equals(that.getByteSize())) {
                                    return false;
                                }
                            } else if (that.getByteSize() != null) {
                                return false;
                            }

                            // uploadStatus is required and compared by equals, while the primitive
                            // attemptCount uses ==. Failing either returns false from the else at
                            // 684.
                            if (this.uploadStatus.equals(that.getUploadStatus()) && this.attemptCount == that.getAttemptCount()) {
                                String transferHandle = this.transferHandle;
                                if (transferHandle != null) {
                                    if (!transferHandle.equals(that.getTransferHandle())) {
                                        return false;
                                    }
                                } else if (that.getTransferHandle() != null) {
                                    return false;
                                }

                                Long completionTime = this.completionTime;
                                if (completionTime != null) {
                                    if (!completionTime.equals(that.getCompletionTime())) {
                                        return false;
                                    }
                                } else if (that.getCompletionTime() != null) {
                                    return false;
                                }

                                SuccessReason successReason = this.successReason;
                                if (successReason != null) {
                                    if (!successReason.equals(that.getSuccessReason())) {
                                        return false;
                                    }
                                } else if (that.getSuccessReason() != null) {
                                    return false;
                                }

                                FailureReason failureReason = this.failureReason;
                                if (failureReason != null) {
                                    if (!failureReason.equals(that.getFailureReason())) {
                                        return false;
                                    }
                                } else if (that.getFailureReason() != null) {
                                    return false;
                                }

                                String publicPhotoId = this.publicPhotoId;
                                if (publicPhotoId != null) {
                                    if (!publicPhotoId.equals(that.getPublicPhotoId())) {
                                        return false;
                                    }
                                } else if (that.getPublicPhotoId() != null) {
                                    return false;
                                }

                                String publicMediaKey = this.publicMediaKey;
                                if (publicMediaKey != null) {
                                    if (!publicMediaKey.equals(that.getPublicMediaKey())) {
                                        return false;
                                    }
                                } else if (that.getPublicMediaKey() != null) {
                                    return false;
                                }

                                String publicImageUrl = this.publicImageUrl;
                                if (publicImageUrl != null) {
                                    if (!publicImageUrl.equals(that.getPublicImageUrl())) {
                                        return false;
                                    }
                                } else if (that.getPublicImageUrl() != null) {
                                    return false;
                                }

                                // The last field decides the result directly. Matching values
                                // return true. A null on this side returns true only when the
                                // other side is also null. Any other case reaches 682.
                                String publicContentUrl = this.publicContentUrl;
                                if (publicContentUrl != null) {
                                    if (publicContentUrl.equals(that.getPublicContentUrl())) {
                                        return equal;
                                    }
                                } else if (that.getPublicContentUrl() == null) {
                                    return equal;
                                }

                                // Reached only when publicContentUrl differs, because every
                                // earlier mismatch has already returned.
                                return notEqual;
                            } else {
                                // uploadStatus or attemptCount differed.
                                return false;
                            }
                        } else {
                            // matchExistingMedia or wifiOnly differed.
                            return false;
                        }
                    } else {
                        // originalUri differed from the other task's getOriginalUrl.
                        return false;
                    }
                } else {
                    // source differed.
                    return false;
                }
            } else {
                // gpuMediaId, requestTime or accountName differed. This is the outermost
                // required-field test.
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds every field, in declaration order, into one int by alternately multiplying the
        // running value by 1000003 and XORing in the next field's hash. A null optional field
        // contributes 0. The multiplications overflow and wrap under Java int arithmetic. The
        // fields hashed here are exactly the ones equals compares, so two instances of this class
        // that are equal also hash the same.
        Long photoId = this.photoId;
        // Starts at 0 so that a null publicContentUrl, which skips the assignment at 962, still
        // contributes 0 to the final XOR at 965.
        int publicContentUrlHash = 0;
        int photoIdHash;
        if (photoId != null) {
            photoIdHash = photoId.hashCode();
        } else {
            photoIdHash = 0;
        }

        // Amounts to starting from 1, multiplying by 1000003, XORing in photoIdHash and
        // multiplying again. For example, a null photoId gives 1000003 * 1000003 = 1000006000009,
        // which wraps to -721379959 as an int.
        int afterPhotoId = 1000003 * (photoIdHash ^ 1000003);
        Long placeId = this.placeId;
        int placeIdHash;
        if (placeId != null) {
            placeIdHash = placeId.hashCode();
        } else {
            placeIdHash = 0;
        }

        // placeIdHash is XORed in and the value multiplied. Then gpuMediaId's hash is XORed in
        // directly, with no null check, so a null gpuMediaId throws here just as it does in
        // equals.
        int afterGpuMediaId = 1000003 * (placeIdHash ^ afterPhotoId) ^ this.gpuMediaId.hashCode();
        // requestTime and accountName follow the same multiply-then-XOR step, and both must be
        // non-null.
        int afterRequestTime = 1000003 * afterGpuMediaId ^ this.requestTime.hashCode();
        int afterAccountName = 1000003 * afterRequestTime ^ this.accountName.hashCode();
        String obfuscatedUserId = this.obfuscatedUserId;
        int obfuscatedUserIdHash;
        if (obfuscatedUserId != null) {
            obfuscatedUserIdHash = obfuscatedUserId.hashCode();
        } else {
            obfuscatedUserIdHash = 0;
        }

        int afterSource = 1000003 * (obfuscatedUserIdHash ^ 1000003 * afterAccountName) ^ this.source.hashCode();
        com.google.o.source.ShareTarget shareTarget = this.shareTarget;
        int shareTargetHash;
        if (shareTarget != null) {
            shareTargetHash = shareTarget.hashCode();
        } else {
            shareTargetHash = 0;
        }

        // shareTargetHash is XORed after afterSource is multiplied, and the product is multiplied
        // again so uploadTargetHash can be XORed next.
        int afterShareTarget = 1000003 * (shareTargetHash ^ 1000003 * afterSource);
        com.google.geo.upload.api.UploadTarget uploadTarget = this.uploadTarget;
        int uploadTargetHash;
        if (uploadTarget != null) {
            uploadTargetHash = uploadTarget.hashCode();
        } else {
            uploadTargetHash = 0;
        }

        // originalUri is required and hashed directly, after uploadTargetHash is folded in.
        int afterOriginalUri = 1000003 * (uploadTargetHash ^ afterShareTarget) ^ this.originalUri.hashCode();
        String description = this.description;
        int descriptionHash;
        if (description != null) {
            descriptionHash = description.hashCode();
        } else {
            descriptionHash = 0;
        }

        // Each optional field from description to mid is folded in the same way: XOR its hash, or
        // 0 when null, then multiply by 1000003.
        int afterDescription = 1000003 * (descriptionHash ^ 1000003 * afterOriginalUri);
        String albumId = this.albumId;
        int albumIdHash;
        if (albumId != null) {
            albumIdHash = albumId.hashCode();
        } else {
            albumIdHash = 0;
        }

        int afterAlbumId = 1000003 * (albumIdHash ^ afterDescription);
        String ugcsContentId = this.ugcsContentId;
        int ugcsContentIdHash;
        if (ugcsContentId != null) {
            ugcsContentIdHash = ugcsContentId.hashCode();
        } else {
            ugcsContentIdHash = 0;
        }

        int afterUgcsContentId = 1000003 * (ugcsContentIdHash ^ afterAlbumId);
        PlaceConfidence placeConfidence = this.placeConfidence;
        int placeConfidenceHash;
        if (placeConfidence != null) {
            placeConfidenceHash = placeConfidence.hashCode();
        } else {
            placeConfidenceHash = 0;
        }

        int afterPlaceConfidence = 1000003 * (placeConfidenceHash ^ afterUgcsContentId);
        q clientsideMetadata = this.clientsideMetadata;
        int clientsideMetadataHash;
        if (clientsideMetadata != null) {
            clientsideMetadataHash = clientsideMetadata.hashCode();
        } else {
            clientsideMetadataHash = 0;
        }

        int afterClientsideMetadata = 1000003 * (clientsideMetadataHash ^ afterPlaceConfidence);
        en<String> labels = this.labels;
        int labelsHash;
        if (labels != null) {
            labelsHash = labels.hashCode();
        } else {
            labelsHash = 0;
        }

        int afterLabels = 1000003 * (labelsHash ^ afterClientsideMetadata);
        en<com.google.tags.local.LocalTag> localTags = this.localTags;
        int localTagsHash;
        if (localTags != null) {
            localTagsHash = localTags.hashCode();
        } else {
            localTagsHash = 0;
        }

        int afterLocalTags = 1000003 * (localTagsHash ^ afterLabels);
        en<Association> associations = this.associations;
        int associationsHash;
        if (associations != null) {
            associationsHash = associations.hashCode();
        } else {
            associationsHash = 0;
        }

        int afterAssociations = 1000003 * (associationsHash ^ afterLocalTags);
        FeatureId featureId = this.featureId;
        int featureIdHash;
        if (featureId != null) {
            featureIdHash = featureId.hashCode();
        } else {
            featureIdHash = 0;
        }

        int afterFeatureId = 1000003 * (featureIdHash ^ afterAssociations);
        com.google.geo.photo.PhotoLocation location = this.location;
        int locationHash;
        if (location != null) {
            locationHash = location.hashCode();
        } else {
            locationHash = 0;
        }

        int afterLocation = 1000003 * (locationHash ^ afterFeatureId);
        String mid = this.mid;
        int midHash;
        if (mid != null) {
            midHash = mid.hashCode();
        } else {
            midHash = 0;
        }

        // matchExistingMedia and wifiOnly go through Boolean.hashCode with no null check, so
        // either being null throws here.
        int afterMatchExistingMedia = 1000003 * (midHash ^ afterLocation) ^ this.matchExistingMedia.hashCode();
        int afterWifiOnly = 1000003 * afterMatchExistingMedia ^ this.wifiOnly.hashCode();
        ClearRecordMode clearRecordMode = this.clearRecordMode;
        int clearRecordModeHash;
        if (clearRecordMode != null) {
            clearRecordModeHash = clearRecordMode.hashCode();
        } else {
            clearRecordModeHash = 0;
        }

        // clearRecordModeHash is XORed after afterWifiOnly is multiplied, and the product is
        // multiplied again for the next field.
        int afterClearRecordMode = 1000003 * (clearRecordModeHash ^ 1000003 * afterWifiOnly);
        String tempCopyUri = this.tempCopyUri;
        int tempCopyUriHash;
        if (tempCopyUri != null) {
            tempCopyUriHash = tempCopyUri.hashCode();
        } else {
            tempCopyUriHash = 0;
        }

        int afterTempCopyUri = 1000003 * (tempCopyUriHash ^ afterClearRecordMode);
        String sha1Hash = this.sha1Hash;
        int sha1HashHash;
        if (sha1Hash != null) {
            sha1HashHash = sha1Hash.hashCode();
        } else {
            sha1HashHash = 0;
        }

        int afterSha1Hash = 1000003 * (sha1HashHash ^ afterTempCopyUri);
        String mimeType = this.mimeType;
        int mimeTypeHash;
        if (mimeType != null) {
            mimeTypeHash = mimeType.hashCode();
        } else {
            mimeTypeHash = 0;
        }

        int afterMimeType = 1000003 * (mimeTypeHash ^ afterSha1Hash);
        Long byteSize = this.byteSize;
        int byteSizeHash;
        if (byteSize != null) {
            byteSizeHash = byteSize.hashCode();
        } else {
            byteSizeHash = 0;
        }

        int afterByteSize = 1000003 * (byteSizeHash ^ afterMimeType);
        // uploadStatus's hash is XORed into afterByteSize and the result multiplied. Then the raw
        // attemptCount is XORed in without any hashCode call. For example, an attemptCount of 3
        // flips only the two lowest bits of that product.
        int afterAttemptCount = 1000003 * (afterByteSize ^ this.uploadStatus.hashCode()) ^ this.attemptCount;
        String transferHandle = this.transferHandle;
        int transferHandleHash;
        if (transferHandle != null) {
            transferHandleHash = transferHandle.hashCode();
        } else {
            transferHandleHash = 0;
        }

        // The running value is multiplied before transferHandleHash is XORed in, and multiplied
        // again afterward, continuing the same alternation.
        int afterTransferHandle = 1000003 * (transferHandleHash ^ 1000003 * afterAttemptCount);
        Long completionTime = this.completionTime;
        int completionTimeHash;
        if (completionTime != null) {
            completionTimeHash = completionTime.hashCode();
        } else {
            completionTimeHash = 0;
        }

        // completionTime through publicImageUrl repeat the optional-field step: XOR the hash, or 0
        // for null, then multiply.
        int afterCompletionTime = 1000003 * (completionTimeHash ^ afterTransferHandle);
        SuccessReason successReason = this.successReason;
        int successReasonHash;
        if (successReason != null) {
            successReasonHash = successReason.hashCode();
        } else {
            successReasonHash = 0;
        }

        int afterSuccessReason = 1000003 * (successReasonHash ^ afterCompletionTime);
        FailureReason failureReason = this.failureReason;
        int failureReasonHash;
        if (failureReason != null) {
            failureReasonHash = failureReason.hashCode();
        } else {
            failureReasonHash = 0;
        }

        int afterFailureReason = 1000003 * (failureReasonHash ^ afterSuccessReason);
        String publicPhotoId = this.publicPhotoId;
        int publicPhotoIdHash;
        if (publicPhotoId != null) {
            publicPhotoIdHash = publicPhotoId.hashCode();
        } else {
            publicPhotoIdHash = 0;
        }

        int afterPublicPhotoId = 1000003 * (publicPhotoIdHash ^ afterFailureReason);
        String publicMediaKey = this.publicMediaKey;
        int publicMediaKeyHash;
        if (publicMediaKey != null) {
            publicMediaKeyHash = publicMediaKey.hashCode();
        } else {
            publicMediaKeyHash = 0;
        }

        int afterPublicMediaKey = 1000003 * (publicMediaKeyHash ^ afterPublicPhotoId);
        String publicImageUrl = this.publicImageUrl;
        int publicImageUrlHash;
        if (publicImageUrl != null) {
            publicImageUrlHash = publicImageUrl.hashCode();
        } else {
            publicImageUrlHash = 0;
        }

        int afterPublicImageUrl = 1000003 * (publicImageUrlHash ^ afterPublicMediaKey);
        String publicContentUrl = this.publicContentUrl;
        // publicContentUrl is the last field, and it is XORed in at the return with no
        // multiplication after it.
        if (publicContentUrl != null) {
            publicContentUrlHash = publicContentUrl.hashCode();
        }

        // With publicContentUrl null the result is afterPublicImageUrl unchanged. Otherwise that
        // value's bits are flipped by the string's hash.
        return afterPublicImageUrl ^ publicContentUrlHash;
    }
}
