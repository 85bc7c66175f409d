/*
 * Supplies a Style either from a fixed fallback or, when built from MultiZoomStyleInfo alone, by
 * resolving that info against a StyleEntryTable. Only the info-only constructor sets usesOffset,
 * and that flag gates both resolveAt's table lookup and isEnabled; the other two constructors
 * always answer with their fallback.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.geometry.FeatureId;

public class SimpleStyleProvider implements StyleProvider {
    private final Style fallback;
    public final boolean usesOffset;
    public final int offset;
    public final MultiZoomStyleInfo stylingInfo;

    public SimpleStyleProvider(Style fallbackStyle) {
        this.fallback = fallbackStyle;
        // A null or DEFAULT style yields EMPTY styling info; any other style is wrapped by
        // MultiZoomStyleInfo.of.
        if (fallbackStyle == null || fallbackStyle.equals(Style.DEFAULT)) {
            this.stylingInfo = MultiZoomStyleInfo.EMPTY;
        } else {
            this.stylingInfo = MultiZoomStyleInfo.of(fallbackStyle);
        }
        this.usesOffset = false;
        this.offset = 0;
    }

    public SimpleStyleProvider(Style fallbackStyle, MultiZoomStyleInfo stylingInfo, int offset2) {
        this.fallback = fallbackStyle;
        this.stylingInfo = stylingInfo;
        this.usesOffset = false;
        this.offset = offset2;
    }

    public SimpleStyleProvider(MultiZoomStyleInfo styleInfo, int offset2) {
        this.stylingInfo = styleInfo;
        this.fallback = Style.DEFAULT;
        this.usesOffset = true;
        this.offset = offset2;
    }

    @Override
    public int getMinZoom() {
        return 0;
    }

    @Override
    public int getMaxZoom() {
        return 0;
    }

    @Override
    public int getTileSize() {
        return -1;
    }

    @Override
    public int getLayerCount() {
        return 0;
    }

    public float getStartOffset() {
        return 0.0f;
    }

    public float getDefaultWidth() {
        return 30.0f;
    }

    @Override
    public final int getStyleCount() {
        // Returns the stored offset, which is 0 for the style-only constructor.
        return this.offset;
    }

    @Override
    public final MultiZoomStyleInfo getRule() {
        return this.stylingInfo;
    }

    @Override
    public int getSymbolCount(@f.a.a_2 StyleEntryTable entries) {
        return 0;
    }

    @Override
    public final Style getSymbolResult(@f.a.a_2 StyleEntryTable entries) {
        // The offset serves as the zoom only when usesOffset is set; otherwise 0 is passed and the
        // fallback comes back anyway.
        return resolveAt(entries, this.usesOffset ? this.offset : 0);
    }

    public final Style resolveAt(@f.a.a_2 StyleEntryTable entries, int zoom) {
        if (this.usesOffset && entries != null) {
            MultiZoomStyleInfo styleInfo = this.stylingInfo;
            // With no table, or with info that has no id, no index and a zero zoomGrade, the
            // fallback is returned; for the info-only constructor that is Style.DEFAULT.
            if (styleInfo.multiZoomStyleId != -1 || styleInfo.multiZoomStyleIndex != -1 || styleInfo.zoomGrade != 0) {
                return styleInfo.resolveStyleFromCache(entries, zoom);
            }
        }
        return this.fallback;
    }

    @Override
    @f.a.a_2
    public FeatureId getBaseTile() {
        return FeatureId.ZERO;
    }

    @Override
    public final boolean isEnabled() {
        if (this.usesOffset) {
            MultiZoomStyleInfo styleInfo = this.stylingInfo;
            // Unlike resolveAt, an index alone is not enough here; it needs an id or a non-zero
            // zoomGrade.
            if (styleInfo.multiZoomStyleId != -1 || styleInfo.zoomGrade != 0) {
                return true;
            }
        }
        return false;
    }
}
