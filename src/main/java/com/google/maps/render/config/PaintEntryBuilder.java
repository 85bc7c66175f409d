package com.google.maps.render.config;

public final class PaintEntryBuilder extends com.google.ag.bl<PaintEntry, PaintEntryBuilder> implements com.google.ag.dh {
    PaintEntryBuilder() {
        super(PaintEntry.DEFAULT_INSTANCE);
    }
}
