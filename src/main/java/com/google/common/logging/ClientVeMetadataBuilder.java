package com.google.common.logging;

/**
 * Builder type for ClientVeMetadata; its constructor passes ClientVeMetadata.DEFAULT_INSTANCE to
 * the superclass.
 */
public final class ClientVeMetadataBuilder extends com.google.ag.bl<ClientVeMetadata, ClientVeMetadataBuilder> implements com.google.ag.dh {
    ClientVeMetadataBuilder() {
        super(ClientVeMetadata.DEFAULT_INSTANCE);
    }
}
