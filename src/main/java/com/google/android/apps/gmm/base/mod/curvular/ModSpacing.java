/*
 * Supplies fixed mod sizes as curvular dimensions: touch targets, icon sizes, insets, start and
 * end padding, and a SumFloatSpec of several values. Every method builds a new value from a dp
 * constant. Where a_2.a(x) is false, it packs the rounded x * 128 with tag 0x11. Otherwise it uses
 * a precomputed literal equal to x << 8 | 1.
 */
package com.google.android.apps.gmm.base.mod.curvular;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.common.o.a_2;

import java.math.RoundingMode;

// Dimensions are packed dp values: whole numbers as (value << 8) | 1,
// other values as (value * 128, rounded) << 8 | 0x11.
public final class ModSpacing {
    /**
     * 48 dp: 48 * 128 = 6144 on the packed branch, else 12289 = 48 * 256 + 1.
     */
    public static DimensionValue createTouchTarget48() {
        return new DimensionValue(!a_2.a(48.0)
                ? (a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
    }

    /**
     * 32 dp: 4096, or 8193 = 8192 + 1.
     */
    public static Dimension createIcon32() {
        return new DimensionValue(!a_2.a(32.0)
                ? (a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);
    }

    /**
     * 36 dp: 4608, or 9217 = 9216 + 1.
     */
    public static Dimension createIcon36() {
        return new DimensionValue(!a_2.a(36.0)
                ? (a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217);
    }

    /**
     * 8 dp: 1024, or 2049 = 2048 + 1.
     */
    public static DimensionValue createInset8() {
        return new DimensionValue(!a_2.a(8.0)
                ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    }

    /**
     * 16 dp: 2048, or 4097 = 4096 + 1.
     */
    public static DimensionValue createInset16() {
        return new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    }

    /**
     * The 16 dp gap that mod layouts put between their blocks, under the short dimension type that
     * the short-name layout calls take.
     */
    public static com.google.android.libraries.curvular.j.a_2 defaultSpacing() {
        // Same 4097 packing as createInset16, wrapped in the short-named type instead of
        // DimensionValue.
        return new com.google.android.libraries.curvular.j.a_2(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    }

    /**
     * 20 dp: 2560, or 5121 = 5120 + 1.
     */
    public static DimensionValue createInset20() {
        return new DimensionValue(!a_2.a(20.0)
                ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
    }

    /**
     * Yields the same packed 8 dp as createInset8.
     */
    public static DimensionValue createInset8Alt() {
        return new DimensionValue(!a_2.a(8.0)
                ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    }

    /**
     * 3 dp: 384, or 769 = 768 + 1.
     */
    public static DimensionValue createInset3() {
        return new DimensionValue(!a_2.a(3.0)
                ? (a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769);
    }

    /**
     * A single 20 dp value packed as in createInset20, returned as a Dimension.
     */
    public static Dimension createInset20Pair() {
        return new DimensionValue(!a_2.a(20.0)
                ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
    }

    /**
     * 64 dp: 8192, or 16385 = 16384 + 1.
     */
    public static Dimension createTouchTarget64() {
        return new DimensionValue(!a_2.a(64.0)
                ? (a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385);
    }

    /**
     * 56 dp: 7168, or 14337 = 14336 + 1.
     */
    public static Dimension createTouchTarget56() {
        return new DimensionValue(!a_2.a(56.0)
                ? (a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337);
    }

    /**
     * Applies 20 dp (5121) padding at both the start and the end edge as one CompositeProperty.
     */
    public static CompositeProperty createAccessoryLayout() {
        Node[] nodes = {LayoutFactory.paddingStart(new DimensionValue(!a_2.a(20.0)
                ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                LayoutFactory.paddingEnd(new DimensionValue(!a_2.a(20.0)
                ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121))};
        return new CompositeProperty(nodes);
    }

    public static Dimension createNestedLayout() {
        Dimension[] dimensions = new Dimension[3];
        DimensionValue inset8 = new DimensionValue(!a_2.a(8.0)
                ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
        DimensionValue inset16 = new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
        // Built from the 8 dp value twice and then the 16 dp value twice; all four slots share
        // those two objects.
        dimensions[0] = new OrientedDimen(inset8, inset8, inset16, inset16);
        // 52 dp: 6656, or 13313 = 13312 + 1.
        dimensions[1] = new DimensionValue(!a_2.a(52.0)
                ? (a_2.a(6656.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 13313);
        dimensions[2] = new DimensionValue(!a_2.a(20.0)
                ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
        // The same three-element array is passed as both arguments.
        return new SumFloatSpec(dimensions, dimensions);
    }
}
