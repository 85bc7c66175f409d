/*
 * Mutable builder that collects the fields of a photo upload request and turns them into an
 * immutable PhotoUploadRequestImpl in build(). Setters reject null and return this for chaining,
 * and the optional fields start absent. Upload and import photo sets are built through lazily
 * created builders, or else fall back to a stored value. build() requires accountName and
 * entryPoint to have been set.
 */
package com.google.android.apps.gmm.photo.media;

import com.google.au.proto.model.common.EntryPoint;
import com.google.common.base.Optional;
import com.google.common.c.cn;
import com.google.common.c.en;
import com.google.common.c.ge;
import com.google.common.c.gf;

public final class PhotoUploadRequestBuilderImpl extends PhotoUploadRequestBuilder {
    private String accountName;
    private EntryPoint entryPoint;
    /**
     * Optional fields start absent, so build() never passes null for them; the request's equals
     * and hashCode depend on that.
     */
    private Optional<String> clientEi = (Optional) Optional.absent();
    private Optional<UploadCompletionCallback> uploadListener = (Optional) Optional.absent();
    private Optional<ImportListener> importListener = (Optional) Optional.absent();
    private Optional<en<String>> ugcsContentIds = (Optional) Optional.absent();
    /**
     * Each photo set has a stored value and a builder, and once the builder exists it takes
     * precedence over the stored value.
     */
    private ge<PhotoLocationInfo, MediaItem> uploadPhotos;
    private gf<PhotoLocationInfo, MediaItem> uploadPhotosBuilder;
    private ge<PhotoLocationInfo, ImportPhoto> importPhotos;
    private gf<PhotoLocationInfo, ImportPhoto> importPhotosBuilder;

    @Override
    public final PhotoUploadRequestBuilder setAccountName(String accountName) {
        if (accountName == null) {
            throw new NullPointerException("Null accountName");
        }
        this.accountName = accountName;
        return this;
    }

    @Override
    public final PhotoUploadRequestBuilder setEntryPoint(EntryPoint entryPoint) {
        if (entryPoint == null) {
            throw new NullPointerException("Null entryPoint");
        }
        this.entryPoint = entryPoint;
        return this;
    }

    @Override
    public final PhotoUploadRequestBuilder setClientEi(String clientEi) {
        if (clientEi == null) {
            throw new NullPointerException();
        }
        this.clientEi = Optional.of(clientEi);
        return this;
    }

    @Override
    public final PhotoUploadRequestBuilder setUploadListener(UploadCompletionCallback uploadListener) {
        if (uploadListener == null) {
            throw new NullPointerException();
        }
        this.uploadListener = Optional.of(uploadListener);
        return this;
    }

    @Override
    public final PhotoUploadRequestBuilder setImportListener(ImportListener importListener) {
        if (importListener == null) {
            throw new NullPointerException();
        }
        this.importListener = Optional.of(importListener);
        return this;
    }

    @Override
    final PhotoUploadRequestBuilder setUgcsContentIds(Optional<en<String>> ugcsContentIds) {
        if (ugcsContentIds == null) {
            throw new NullPointerException("Null ugcsContentIds");
        }
        this.ugcsContentIds = ugcsContentIds;
        return this;
    }

    @Override
    final gf<PhotoLocationInfo, MediaItem> getUploadPhotosBuilder() {
        if (this.uploadPhotosBuilder == null) {
            this.uploadPhotosBuilder = new gf();
        }
        return this.uploadPhotosBuilder;
    }

    @Override
    final ge<PhotoLocationInfo, MediaItem> getUploadPhotos() {
        ge photos;
        if (this.uploadPhotosBuilder != null) {
            photos = (ge) this.uploadPhotosBuilder.a();
        } else {
            if (this.uploadPhotos == null) {
                this.uploadPhotos = (ge) cn.a;
            }
            photos = this.uploadPhotos;
        }
        return photos;
    }

    @Override
    final gf<PhotoLocationInfo, ImportPhoto> getImportPhotosBuilder() {
        if (this.importPhotosBuilder == null) {
            this.importPhotosBuilder = new gf();
        }
        return this.importPhotosBuilder;
    }

    @Override
    final ge<PhotoLocationInfo, ImportPhoto> getImportPhotos() {
        ge photos;
        if (this.importPhotosBuilder != null) {
            photos = (ge) this.importPhotosBuilder.a();
        } else {
            if (this.importPhotos == null) {
                this.importPhotos = (ge) cn.a;
            }
            photos = this.importPhotos;
        }
        return photos;
    }

    @Override
    final Optional<en<String>> getUgcsContentIds() {
        return this.ugcsContentIds;
    }

    @Override
    public final PhotoUploadRequest build() {
        String prefix;
        if (this.uploadPhotosBuilder != null) {
            this.uploadPhotos = (ge) this.uploadPhotosBuilder.a();
        } else if (this.uploadPhotos == null) {
            this.uploadPhotos = (ge) cn.a;
        }
        if (this.importPhotosBuilder != null) {
            this.importPhotos = (ge) this.importPhotosBuilder.a();
        } else if (this.importPhotos == null) {
            this.importPhotos = (ge) cn.a;
        }
        // Collects the names of unset required fields, each with a leading space. Example: with
        // both unset, missing becomes " accountName" and then " accountName entryPoint", and the
        // exception reads "Missing required properties: accountName entryPoint".
        String missing = "";
        if (this.accountName == null) {
            prefix = String.valueOf(missing);
            missing = " accountName";
            // The literal on the previous line is never empty, so this always takes the concat
            // branch.
            missing = missing.length() != 0 ? prefix.concat(missing) : new String(prefix);
        }
        if (this.entryPoint == null) {
            prefix = String.valueOf(missing);
            missing = " entryPoint";
            missing = missing.length() != 0 ? prefix.concat(missing) : new String(prefix);
        }
        // Nothing missing means both required fields are set; the Optionals already hold absent
        // defaults, and the photo fields were filled above.
        if (missing.isEmpty()) {
            return new PhotoUploadRequestImpl(this.accountName, this.entryPoint, this.clientEi,
                    this.uploadListener, this.importListener, this.ugcsContentIds, this.uploadPhotos, this.importPhotos);
        }
        prefix = String.valueOf(missing);
        throw new IllegalStateException(prefix.length() != 0 ? "Missing required properties:".concat(prefix) : new String("Missing required properties:"));
    }
}
