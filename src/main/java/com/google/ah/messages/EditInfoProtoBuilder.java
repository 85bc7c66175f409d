/*
 * Builds EditInfoProto values from EditInfoProto.DEFAULT_INSTANCE; constructed only within this
 * package.
 */
package com.google.ah.messages;

public final class EditInfoProtoBuilder extends com.google.ag.bl<EditInfoProto, EditInfoProtoBuilder> implements com.google.ag.dh {
    EditInfoProtoBuilder() {
        super(EditInfoProto.DEFAULT_INSTANCE);
    }
}
