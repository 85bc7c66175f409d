/*
 * Extends bl with AlbumOptions.DEFAULT_INSTANCE passed to its constructor; AlbumOptions request 5
 * creates one.
 */
package com.google.au.proto.api;

public final class AlbumOptionsBuilder extends com.google.ag.bl<AlbumOptions, AlbumOptionsBuilder> implements com.google.ag.dh {
    AlbumOptionsBuilder() {
        super(AlbumOptions.DEFAULT_INSTANCE);
    }
}
