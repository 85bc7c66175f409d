package com.google.maps.k.g.d.aa;

public final class DRIVEBuilder extends com.google.ag.bl<DRIVE, DRIVEBuilder> implements com.google.ag.dh {
    DRIVEBuilder() {
        super(DRIVE.DEFAULT_INSTANCE);
    }
}
