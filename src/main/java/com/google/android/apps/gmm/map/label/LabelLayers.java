/*
 * Layer ids 1, 2 and 3, which LabelManager gives to its three LabelLayer2 instances and checks
 * when placing labels.
 */
package com.google.android.apps.gmm.map.label;

final class LabelLayers {
    public static final int LAYER_SECOND;
    public static final int LAYER_FIRST;
    public static final int LAYER_THIRD;

    static {
        LAYER_FIRST = 1;
        LAYER_SECOND = 2;
        LAYER_THIRD = 3;
        int[] values = {1, 2, 3};
    }

}
