/*
 * Holds the look of a single line stroke: color, width, dash pattern, side offset, end insets and
 * optional stamp and cap-mask textures. It builds that stroke from either of two style proto
 * forms. Both factories scale the stored sizes, copy the dashes into a fresh array, turn any
 * present texture fields into TextureKeys and pass everything to the full constructor. That
 * constructor derives dashUnit and dashTotal from the dash array once, so later changes to the
 * array's contents are not reflected in them. equals and hashCode let equal strokes be compared or
 * used as map keys.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.shared.util.MathUtil;
import com.google.android.apps.gmm.map.internal.vector.gl.TextureKey;
import com.google.android.apps.gmm.map.internal.vector.gl.WrapMode;
import com.google.maps.rendering.LayerStyle;
import com.google.maps.rendering.LegInfo;
import com.google.maps.rendering.RouteSummary;
import com.google.maps.style.AlphaMask;
import com.google.maps.proto.rendering.style.LegacyStroke;
import com.google.maps.style.MapStyle;
import com.google.maps.proto.rendering.style.PrefixIndex;

import java.util.Arrays;

public class StrokeStyle  {
    /**
     * Shared zero-length array used by both factories when the proto has no dashes, so solid
     * strokes need no new array.
     */
    private static final int[] EMPTY_DASHES = new int[0];
    /**
     * Solid stroke of width 1 with color 0 and no offset; its empty dash array gives dashUnit 1
     * and dashTotal 0.
     */
    public static final StrokeStyle DEFAULT = new StrokeStyle(0, 1.0f, new int[0], 0.0f);
    public final int color;
    /**
     * Kept by reference, not copied; its contents must not change after construction because
     * dashUnit and dashTotal are computed from it only once.
     */
    public final int[] dashes;
    /**
     * Largest length dividing every positive dash, or 1 when there is none.
     */
    public final int dashUnit;
    /**
     * Sum of every dash entry, or 0 for a null or empty array.
     */
    public final int dashTotal;
    public final float offset;
    public final float startInset;
    public final float endInset;
    public final float width;
    /**
     * These three keys are not final, unlike the other fields; equals compares them but hashCode
     * leaves them out.
     */
    public TextureKey stampTextureKey;
    public TextureKey startCapMaskTextureKey;
    public TextureKey endCapMaskTextureKey;

    /**
     * Builds a stroke with no stamp texture, no cap masks and zero insets.
     */
    public StrokeStyle(int color, float width, int[] dashes, float offset) {
        this(
                color,
                width,
                dashes,
                offset,
                TextureKey.NONE,
                0.0f,
                0.0f,
                TextureKey.NONE,
                TextureKey.NONE);
    }

    public StrokeStyle(int color, float width, int[] dashes, float offset,
            TextureKey stampTextureKey, float startInset, float endInset,
            TextureKey startCapMaskTextureKey, TextureKey endCapMaskTextureKey) {
        this.color = color;
        this.width = width;
        this.dashes = dashes;
        this.offset = offset;
        this.startInset = startInset;
        this.endInset = endInset;
        this.stampTextureKey = stampTextureKey;
        this.startCapMaskTextureKey = startCapMaskTextureKey;
        this.endCapMaskTextureKey = endCapMaskTextureKey;
        // Greatest common divisor of the positive dash lengths, or 1 if there is none.
        int units = 1;
        // Null and empty arrays skip the fold and keep the unit at 1.
        if (dashes != null && dashes.length != 0) {
            int gcd = 0;
            for (int i = 0; i < dashes.length; i++) {
                int unit = dashes[i];
                // The first entry seeds the fold, so with {4, 6} gcd becomes 4 and then gcd(4, 6)
                // gives dashUnit 2; a leading 0 leaves gcd at 0 until the first positive entry
                // seeds it.
                if (gcd == 0) {
                    gcd = unit;
                }
                // Zero entries are skipped here, so {0, 0} ends with gcd 0 and falls back to 1
                // below.
                if (unit > 0) {
                    gcd = MathUtil.gcd(gcd, unit);
                }
            }
            units = gcd == 0 ? 1 : gcd;
        }
        this.dashUnit = units;
        int dashTotal = 0;
        // For {4, 6} this sums to 10; entries are added as they are, with no check for zero or
        // sign.
        if (dashes != null) {
            for (int dash : dashes) {
                dashTotal += dash;
            }
        }
        this.dashTotal = dashTotal;
    }

    /**
     * Builds a stroke from the legacy proto; this form has no insets, so both are passed as 0.
     */
    public static StrokeStyle fromLegacyProto(LegacyStroke proto,
            @f.a.a_2 MapStyle mapStyle) {
        // Width and offset are stored in eighths.
        int color = proto.color.value;
        // A stored width of 12 becomes 1.5.
        float width = proto.width.value / 8.0f;
        int[] dashes = EMPTY_DASHES;
        // Copies the proto values into a fresh array so the style does not share the proto's
        // storage.
        if ((proto.dashes).count > 0) {
            dashes = new int[proto.dashes.count];
            for (int i = 0; i < proto.dashes.count; i++) {
                dashes[i] = proto.dashes.values[i];
            }
        }
        float offset = proto.offset.value / 8.0f;
        TextureKey stampTextureKey = TextureKey.NONE;
        TextureKey startCapMaskTextureKey = TextureKey.NONE;
        TextureKey endCapMaskTextureKey = TextureKey.NONE;
        // Field 0 is the stamp texture, field 1 the start cap mask and field 2 the end cap mask;
        // any that are absent stay TextureKey.NONE.
        if (proto.presentFields.has(0)) {
            // The stamp uses WRAP_T, while both cap masks below use NO_WRAP.
            stampTextureKey = TextureKey.create(proto.getStampTexture(), WrapMode.WRAP_T);
        }
        if (proto.presentFields.has(1)) {
            AlphaMask alphaMask = proto.getStartCapMask();
            String prefix = alphaMask.getAlphaMaskUrl();
            PrefixIndex index = alphaMask.alphaMaskPrefixIndex;
            // The mask name is resolved from the URL prefix and the optional prefix index against
            // the given map style.
            startCapMaskTextureKey = TextureKey.create(StyleValueResolver.resolveLegacyMaskName(prefix,
                    index.hasValue, index.value, mapStyle), WrapMode.NO_WRAP);
        }
        if (proto.presentFields.has(2)) {
            AlphaMask alphaMask = proto.getEndCapMask();
            String prefix = alphaMask.getAlphaMaskUrl();
            PrefixIndex index = alphaMask.alphaMaskPrefixIndex;
            endCapMaskTextureKey = TextureKey.create(StyleValueResolver.resolveLegacyMaskName(prefix,
                    index.hasValue, index.value, mapStyle), WrapMode.NO_WRAP);
        }
        return new StrokeStyle(color, width, dashes, offset,
                stampTextureKey, 0.0f, 0.0f,
                startCapMaskTextureKey, endCapMaskTextureKey);
    }

    /**
     * Builds a stroke from the newer layer style, which, unlike the legacy form, carries start and
     * end insets.
     */
    public static StrokeStyle fromProto(LayerStyle proto,
            @f.a.a_2 RouteSummary routeSummary) {
        // Width, offset and insets are stored in eighths.
        int color = proto.color;
        float width = proto.width / 8.0f;

        int[] dashes = EMPTY_DASHES;
        if (proto.dashes.size() > 0) {
            dashes = new int[proto.dashes.size()];
            for (int i = 0; i < proto.dashes.size(); i++) {
                dashes[i] = proto.dashes.c(i);
            }
        }
        float offset = proto.offset / 8.0f;

        // A stored inset of 4 becomes 0.5.
        float startInset = proto.startInset / 8.0f;
        float endInset = proto.endInset / 8.0f;

        TextureKey stampTextureKey = TextureKey.NONE;
        TextureKey startCapMaskTextureKey = TextureKey.NONE;
        TextureKey endCapMaskTextureKey = TextureKey.NONE;
        // Bit 16 marks the stamp texture, 256 the start cap mask and 512 the end cap mask.
        if ((proto.presenceBits & 16) == 16) {
            stampTextureKey = TextureKey.create(proto.stampTexture, WrapMode.WRAP_T);
        }
        if ((proto.presenceBits & 256) == 256) {
            // A null mask message falls back to the default instance, so resolution still runs
            // with its default URL and index.
            LegInfo li = proto.startCapMask == null ? LegInfo.DEFAULT_INSTANCE : proto.startCapMask;
            // Bit 2 of the mask's presence bits says whether its prefix index is set; the route
            // summary is passed along for resolving the name.
            startCapMaskTextureKey = TextureKey.create(StyleValueResolver.resolveMaskName(li.alphaMaskUrl,
                    (li.presenceBits & 2) == 2, li.prefixIndex, routeSummary), WrapMode.NO_WRAP);
        }
        if ((proto.presenceBits & 512) == 512) {
            LegInfo li = proto.endCapMask == null ? LegInfo.DEFAULT_INSTANCE : proto.endCapMask;
            endCapMaskTextureKey = TextureKey.create(StyleValueResolver.resolveMaskName(li.alphaMaskUrl,
                    (li.presenceBits & 2) == 2, li.prefixIndex, routeSummary), WrapMode.NO_WRAP);
        }
        return new StrokeStyle(color, width, dashes, offset,
                stampTextureKey, startInset, endInset,
                startCapMaskTextureKey, endCapMaskTextureKey);
    }

    @Override
    public final int hashCode() {
        // Uses only color, dashes, offset and width, a subset of what equals compares, so equal
        // strokes always hash alike.
        return (((((color + 31) * 31)
                + Arrays.hashCode(dashes)) * 31
                + Float.floatToIntBits(offset)) * 31
                + Float.floatToIntBits(width));
    }

    @Override
    public final boolean equals(@f.a.a_2 Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
        // StrokeStyle.
        if (o == null || getClass() != o.getClass()) return false;
        StrokeStyle that = (StrokeStyle) o;
        // floatToIntBits makes NaN equal to itself and tells 0.0 from -0.0; the three texture keys
        // must be non-null for these calls.
        return color == that.color
                && Arrays.equals(dashes, that.dashes)
                && Float.floatToIntBits(offset) == Float.floatToIntBits(that.offset)
                && startCapMaskTextureKey.equals(that.startCapMaskTextureKey)
                && endCapMaskTextureKey.equals(that.endCapMaskTextureKey)
                && stampTextureKey.equals(that.stampTextureKey)
                && Float.floatToIntBits(width) == Float.floatToIntBits(that.width);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append("Stroke{");
        result.append("color=");
        // Printed in hex without padding, so 0xFF0000FF prints as ff0000ff.
        result.append(Integer.toHexString(color));
        result.append(", width=");
        result.append(width);
        result.append(", offset=");
        result.append(offset);
        result.append(", dashes=");
        result.append(Arrays.toString(dashes));
        // Texture keys with an empty name are left out of the text.
        if (!stampTextureKey.getName().isEmpty()) {
            result.append(", stampTextureKey=");
            result.append(stampTextureKey);
        }
        if (!startCapMaskTextureKey.getName().isEmpty()) {
            result.append(", startCapMaskTextureKey=");
            result.append(startCapMaskTextureKey);
        }
        if (!endCapMaskTextureKey.getName().isEmpty()) {
            result.append(", endCapMaskTextureKey=");
            result.append(endCapMaskTextureKey);
        }
        result.append("}");
        return result.toString();
    }
}
