package com.google.android.apps.gmm.map.camera2;

public class CameraConstants {

    // Cosine of 80 degrees, scaled by 2^18.
    public static final float COS_TILT_LIMIT =
            (float) Math.cos(1.3962634015954636) * 262144.0F;
}
