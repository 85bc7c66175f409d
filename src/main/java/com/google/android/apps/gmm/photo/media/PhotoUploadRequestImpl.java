/*
 * Immutable value holding one photo upload request as produced by the builder's build(). Getters
 * return the stored references. equals, hashCode and toString cover all eight fields in the same
 * order. equals accepts any PhotoUploadRequest and compares through its getters, so an instance
 * can equal another implementation that holds the same values.
 */
package com.google.android.apps.gmm.photo.media;

import com.google.au.proto.model.common.EntryPoint;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.common.c.ge;

final class PhotoUploadRequestImpl extends PhotoUploadRequest {
    private final String accountName;
    private final EntryPoint entryPoint;
    private final Optional<String> clientEi;
    private final Optional<UploadCompletionCallback> uploadListener;
    private final Optional<ImportListener> importListener;
    private final Optional<en<String>> ugcsContentIds;
    private final ge<PhotoLocationInfo, MediaItem> uploadPhotos;
    private final ge<PhotoLocationInfo, ImportPhoto> importPhotos;

    /**
     * Stores arguments without null checks. equals and hashCode call methods on every field, so
     * each must be non-null; build() ensures this for the name, the entry point and the Optionals.
     */
    PhotoUploadRequestImpl(String accountName, EntryPoint entryPoint, Optional<String> clientEi,
            Optional<UploadCompletionCallback> uploadListener, Optional<ImportListener> importListener,
            Optional<en<String>> ugcsContentIds, ge<PhotoLocationInfo, MediaItem> uploadPhotos,
            ge<PhotoLocationInfo, ImportPhoto> importPhotos) {
        this.accountName = accountName;
        this.entryPoint = entryPoint;
        this.clientEi = clientEi;
        this.uploadListener = uploadListener;
        this.importListener = importListener;
        this.ugcsContentIds = ugcsContentIds;
        this.uploadPhotos = uploadPhotos;
        this.importPhotos = importPhotos;
    }

    @Override
    public final String getAccountName() {
        return accountName;
    }

    @Override
    public final EntryPoint getEntryPoint() {
        return entryPoint;
    }

    @Override
    public final Optional<String> getClientEi() {
        return clientEi;
    }

    @Override
    public final Optional<UploadCompletionCallback> getUploadListener() {
        return uploadListener;
    }

    @Override
    public final Optional<ImportListener> getImportListener() {
        return importListener;
    }

    @Override
    public final Optional<en<String>> getUgcsContentIds() {
        return ugcsContentIds;
    }

    @Override
    public final ge<PhotoLocationInfo, MediaItem> getUploadPhotos() {
        return uploadPhotos;
    }

    @Override
    public final ge<PhotoLocationInfo, ImportPhoto> getImportPhotos() {
        return importPhotos;
    }

    @Override
    public final String toString() {
        String accountText = this.accountName;
        // String.valueOf turns each field, including the Optionals and photo sets, into its own
        // toString text, or "null".
        String entryPointText = String.valueOf(this.entryPoint);
        String clientEiText = String.valueOf(this.clientEi);
        String uploadListenerText = String.valueOf(this.uploadListener);
        String importListenerText = String.valueOf(this.importListener);
        String ugcsContentIdsText = String.valueOf(this.ugcsContentIds);
        String uploadPhotosText = String.valueOf(this.uploadPhotos);
        String importPhotosText = String.valueOf(this.importPhotos);
        // The 139 is exactly the length of the fixed label text from
        // "PhotoUploaderRequest{accountName=" through the closing brace. Adding each value's
        // length makes the initial capacity the final string length, so the builder never grows.
        return new StringBuilder(
                (((((((String.valueOf(accountText).length() + 139) + String.valueOf(entryPointText).length())
                        + String.valueOf(clientEiText).length())
                        + String.valueOf(uploadListenerText).length())
                        + String.valueOf(importListenerText).length())
                        + String.valueOf(ugcsContentIdsText).length())
                        + String.valueOf(uploadPhotosText).length())
                        + String.valueOf(importPhotosText).length()).append(
                                "PhotoUploaderRequest{accountName=").append(accountText).append(", entryPoint=").append(
                                entryPointText).append(", clientEi=").append(clientEiText).append(", uploadListener=").append(
                                        uploadListenerText).append(", importListener=").append(importListenerText).append(", ugcsContentIds=").append(
                                                ugcsContentIdsText).append(", uploadPhotos=").append(uploadPhotosText).append(", importPhotos=").append(
                                                        importPhotosText).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits before the field-by-field comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PhotoUploadRequest)) {
            return false;
        }
        PhotoUploadRequest photoUploadRequest = (PhotoUploadRequest) obj;
        // Each field is compared with equals on this side's value, so a null field here throws
        // NullPointerException instead of returning false.
        if (this.accountName.equals(photoUploadRequest.getAccountName())
                && this.entryPoint.equals(photoUploadRequest.getEntryPoint())
                && this.clientEi.equals(photoUploadRequest.getClientEi())
                && this.uploadListener.equals(photoUploadRequest.getUploadListener())
                && this.importListener.equals(photoUploadRequest.getImportListener())
                && this.ugcsContentIds.equals(photoUploadRequest.getUgcsContentIds())
                && this.uploadPhotos.equals(photoUploadRequest.getUploadPhotos())
                && this.importPhotos.equals(photoUploadRequest.getImportPhotos())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in the next field's hash and multiplies by 1000003, so field order
        // changes the result, and int overflow simply wraps. Example: the running value is
        // (accountName.hashCode() ^ 1000003) * 1000003 before entryPoint's hash is XORed in. The
        // last field is XORed in without a final multiply. It uses the same fields as equals, so
        // equal objects get equal hashes.
        return ((((((((((((((this.accountName.hashCode() ^ 1000003) * 1000003)
                ^ this.entryPoint.hashCode()) * 1000003)
                ^ this.clientEi.hashCode()) * 1000003)
                ^ this.uploadListener.hashCode()) * 1000003)
                ^ this.importListener.hashCode()) * 1000003)
                ^ this.ugcsContentIds.hashCode()) * 1000003)
                ^ this.uploadPhotos.hashCode()) * 1000003)
                ^ this.importPhotos.hashCode();
    }
}
