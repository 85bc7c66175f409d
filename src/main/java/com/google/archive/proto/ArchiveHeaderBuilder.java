/*
 * Created by ArchiveHeader.a code 5; its constructor passes ArchiveHeader.DEFAULT_INSTANCE to bl.
 */
package com.google.archive.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ArchiveHeaderBuilder extends bl<ArchiveHeader, ArchiveHeaderBuilder> implements dh {
    ArchiveHeaderBuilder() {
        super(ArchiveHeader.DEFAULT_INSTANCE);
    } }
