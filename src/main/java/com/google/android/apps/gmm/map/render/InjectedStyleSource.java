/*
 * Wraps a StyleEntryTable as a TileInfoSource under a numeric id. RenderStyleManager.load hands
 * out the id and registers the source in its renderer map under that id, so release can later
 * remove it by getId. Only the lookup methods reach the table. The style creation and release
 * methods do no work and return the manager's shared placeholder.
 */
package com.google.android.apps.gmm.map.render;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.map.camera.Marker;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.internal.style.StyleEntry;
import com.google.android.apps.gmm.map.internal.style.StyleEntryTable;
import com.google.android.apps.gmm.map.render.api.TileInfoSource;
import com.google.maps.rendering.RouteStep2;

final class InjectedStyleSource implements TileInfoSource {
    private final int id;
    private final StyleEntryTable tileSource;

    InjectedStyleSource(int id, StyleEntryTable tileSource) {
        this.id = id;
        this.tileSource = tileSource;
    }

    /**
     * Despite the parameter name, this is a keyed lookup; getTileInfo below reaches the same
     * lookup by widening its int to a long.
     */
    @Override public StyleEntry getTileInfoByKey(long zoomLevel) { return tileSource.get(zoomLevel); }
    @Override public void releaseStyle(RenderContext renderContext) { }
    @Override public Marker addStyle(RouteStep2 projection) { return RenderStyleManager.DEFAULT_STYLE_SOURCE; }
    @Override public RenderContext createBitmapStyle(Bitmap placeHolder) { return RenderStyleManager.NULL_RESULT; }
    @Override public RenderContext getStyle(long zoomLevelId) { return RenderStyleManager.NULL_RESULT; }
    @Override public int getId() { return id; }
    @Override public StyleEntry getTileInfo(int index) { return tileSource.get((long) index); }
    /**
     * Unlike getTileInfo, this uses the table's positional getByIndex rather than the keyed get,
     * so the same int can give a different entry.
     */
    @Override public StyleEntry getTileInfoForIndex(int index) { return tileSource.getByIndex(index); }
}
