package com.google.photo.metadata;

public final class PhotoFrameContextBuilder extends com.google.ag.bl<com.google.audit.record.proto.model.AuditContext, PhotoFrameContextBuilder> implements com.google.ag.dh {
    public PhotoFrameContextBuilder() {
        super(com.google.audit.record.proto.model.AuditContext.DEFAULT_INSTANCE);
    }
}
