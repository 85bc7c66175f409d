/*
 * Raster road-style feature built from a RenderStyle for one tile: create derives multi-zoom style
 * info at the tile's zoom, copies the style's data bytes, and picks one of two constructors
 * depending on whether the style stays unresolved or is resolved now. The getters and toString
 * report the stored width, height and data size, while the base RoadPosition holds the style state
 * that getSymbolCount reads.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.ag.bt;
import com.google.ag.q;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.maps.rendering.FeatureExtension;
import com.google.maps.rendering.RenderStyle;

import javax.annotation.Nullable;

public final class Raster extends RoadPosition {
    public final byte[] data;
    private final int height;
    private final int padding;
    private final int width;

    private Raster(int i, int i2, byte[] bArr, MultiZoomStyleInfo multiZoomStyleInfo, int i3) {
        super(multiZoomStyleInfo, i3);
        this.width = i;
        this.height = i2;
        this.padding = 0;
        this.data = bArr;
    }

    private Raster(int i, int i2, byte[] bArr, Style style, MultiZoomStyleInfo multiZoomStyleInfo, int i3) {
        super(style, multiZoomStyleInfo, i3);
        this.width = i;
        this.height = i2;
        this.padding = 0;
        this.data = bArr;
    }

    @Nullable
    public static Raster create(RenderStyle renderStyle, RoadTileInfo roadTileInfo) {
        int i = roadTileInfo.tileCoords.zoom;
        // Bits 4 and 2 of presenceBits flag whether minZoom and maxZoom are present; each flag is
        // passed next to its value.
        MultiZoomStyleInfo build = MultiZoomStyleInfo.builder().setMultiZoomInfo((renderStyle.presenceBits & 4) == 4, renderStyle.minZoom, (renderStyle.presenceBits & 2) == 2, renderStyle.maxZoom, FeatureExtension.DEFAULT).build(roadTileInfo, i);
        // The stored height is used with its sign bit flipped by the XOR.
        int i2 = renderStyle.height ^ Integer.MIN_VALUE;
        // A style id or a style count keeps the style unresolved, so on this path the raster is
        // built from the multi-zoom info alone and is never dropped as hidden.
        if (build.styleId != -1 || build.styleCount != 0) {
            int i3 = renderStyle.width;
            q qVar = renderStyle.data;
            int size = qVar.a();
            byte[] bytes;
            // An empty buffer reuses the shared bt.a array; otherwise a new array of exactly size
            // bytes is filled from the buffer.
            if (size == 0) {
                bytes = bt.a;
            } else {
                bytes = new byte[size];
                qVar.b(bytes, 0, 0, size);
            }
            return new Raster(i3, i2, bytes, build, i);
        }
        // Otherwise the style is resolved at the tile zoom, and a hidden result means create
        // returns null.
        Style resolveStyle = build.resolveStyle(roadTileInfo, i);
        if (resolveStyle.hidden) {
            return null;
        }
        int i4 = renderStyle.width;
        q qVar2 = renderStyle.data;
        int size2 = qVar2.a();
        byte[] bytes2;
        if (size2 == 0) {
            bytes2 = bt.a;
        } else {
            bytes2 = new byte[size2];
            qVar2.b(bytes2, 0, 0, size2);
        }
        return new Raster(i4, i2, bytes2, resolveStyle, build, i);
    }

    @Override
    public final int getSymbolCount(@Nullable StyleEntryTable styleEntryTable) {
        // Resolves the style at the stored offset, or at 0 when no offset is in use, and reads the
        // sixth zPlanes entry.
        return resolveAt(styleEntryTable, this.usesOffset ? this.offset : 0).zPlanes[5];
    }

    @Override
    public final int getLayerCount() {
        return 0;
    }

    @Override
    public final int getTileSize() {
        return 6;
    }

    @Override
    public final int getMinZoom() {
        return this.width;
    }

    @Override
    public final int getMaxZoom() {
        return this.height;
    }

    @Override
    public final FeatureId getBaseTile() {
        return FeatureId.ZERO;
    }

    @Override
    public final String toString() {
        String describe = StyleUtil.describe(this);
        int length = this.data.length;
        return new StringBuilder(String.valueOf(describe).length() + 78).append("Raster{").append(describe).append("\n  encoding=0, data size=").append(length).append("\n}").toString();
    }
}
