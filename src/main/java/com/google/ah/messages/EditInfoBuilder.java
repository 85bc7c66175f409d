/*
 * Builds EditInfo values, starting from EditInfo.DEFAULT_INSTANCE; package-only constructor.
 */
package com.google.ah.messages;

public final class EditInfoBuilder extends com.google.ag.bl<EditInfo, EditInfoBuilder> implements com.google.ag.dh {
    EditInfoBuilder() {
        super(EditInfo.DEFAULT_INSTANCE);
    }
}
