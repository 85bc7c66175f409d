/*
 * Builder for UploadOptionsProto that starts from its default instance; setTag is its only setter,
 * and it rejects null and marks bit 32 before storing the value.
 */
package com.google.android.apps.gmm.photo;

import com.google.ag.dh;

public final class UploadOptionsProtoBuilder extends com.google.ag.bl<UploadOptionsProto, UploadOptionsProtoBuilder>
        implements dh {
    UploadOptionsProtoBuilder() {
        super(UploadOptionsProto.DEFAULT_INSTANCE);
    }

    public final UploadOptionsProtoBuilder setTag(String value) {
        G();
        UploadOptionsProto uploadOptionsProto = (UploadOptionsProto) this.b_3;
        if (value == null) {
            throw new NullPointerException();
        }
        uploadOptionsProto.bitField0 |= 32;
        uploadOptionsProto.tag = value;
        return this;
    }
}
