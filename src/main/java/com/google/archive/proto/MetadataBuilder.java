/*
 * Created by Metadata.a code 5; the constructor hands Metadata.DEFAULT_INSTANCE to bl.
 */
package com.google.archive.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MetadataBuilder extends bl<Metadata, MetadataBuilder> implements dh {
    MetadataBuilder() {
        super(Metadata.DEFAULT_INSTANCE);
    } }
