package com.google.au.proto;

import com.google.ag.cb;

final class ZoomLevelConverter implements cb {
    @Override // com.google.ag.cb
    public final Object a(Object number) {
        ZoomLevel zoomLevel = ZoomLevel.forNumber(((Integer) number).intValue());
        return zoomLevel == null ? ZoomLevel.PIXEL_15 : zoomLevel;
    }
}
