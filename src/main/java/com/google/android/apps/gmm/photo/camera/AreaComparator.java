/*
 * Orders Camera.Size objects by pixel area (width times height), smallest first; equal areas
 * compare as 0. The size lists are sorted this way before a size is picked from either end.
 */
package com.google.android.apps.gmm.photo.camera;

import android.hardware.Camera;

import java.util.Comparator;

final class AreaComparator implements Comparator {

    AreaComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Camera.Size size = (Camera.Size) obj;
        Camera.Size size2 = (Camera.Size) obj2;
        // For example, 1280x720 (921600) sorts before 1024x1024 (1048576), even though it is
        // wider.
        int i = size.width * size.height;
        int i2 = size2.width * size2.height;
        if (i < i2) {
            return -1;
        }
        return i > i2 ? 1 : 0;
    }
}
