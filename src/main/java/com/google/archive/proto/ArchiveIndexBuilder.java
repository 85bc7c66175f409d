/*
 * ArchiveIndex.a code 5 creates this; the constructor hands bl ArchiveIndex.DEFAULT_INSTANCE.
 */
package com.google.archive.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ArchiveIndexBuilder extends bl<ArchiveIndex, ArchiveIndexBuilder> implements dh {
    ArchiveIndexBuilder() {
        super(ArchiveIndex.DEFAULT_INSTANCE);
    } }
