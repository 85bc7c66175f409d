/*
 * Numbers twelve extension keys 1 to 12 in declaration order. a() gives a key's number and
 * forNumber maps a number back to its key.
 */
package com.google.maps.rendering;

public enum FeatureExtensionKey implements com.google.ag.bv {
    FEATURE_EXTENSION(1),
    LAYOUT_ELEMENT_EXTENSION(2),
    ROUTE_EXTENSION(3),
    ROUTE_SEGMENT_EXTENSION(4),
    elementExtension(5),
    extension(6),
    featureExtension(7),
    featureProtoExtension(8),
    layoutElementExtension(9),
    layoutExtension(10),
    multiZoom(11),
    styleId(12);

    private final int value;

    FeatureExtensionKey(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static FeatureExtensionKey forNumber(int number) {
        for (FeatureExtensionKey value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Numbers outside 1 to 12, such as 0 or 13, end here, while forNumber(7) gives
        // featureExtension.
        return null;
    }
}
