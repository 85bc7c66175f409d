/*
 * Constructor passes EntryDetail.DEFAULT_INSTANCE to the superclass; EntryDetail.a builds one for
 * request 5.
 */
package com.google.maps.proto.entity;

public final class EntryDetailBuilder extends com.google.ag.bl<EntryDetail, EntryDetailBuilder> implements com.google.ag.dh {
    EntryDetailBuilder() {
        super(EntryDetail.DEFAULT_INSTANCE);
    }
}
