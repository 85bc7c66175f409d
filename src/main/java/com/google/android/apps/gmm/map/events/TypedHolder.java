/*
 * Holds the FingerEvent type of a gesture and prints it under the name "type".
 */
package com.google.android.apps.gmm.map.events;

import com.google.android.apps.gmm.map.gesture.FingerEvent;
import com.google.common.a.ay;
import com.google.common.a.az;

public class TypedHolder {
    public final FingerEvent type;

    public TypedHolder(FingerEvent type) {
        this.type = type;
    }

    /**
     * Links one az node after ayVar.a, with c holding the finger event and a holding "type", then
     * returns ayVar's string.
     */
    @Override
    public final String toString() {
        ay ayVar = new ay(getClass().getSimpleName());
        FingerEvent fingerEvent = this.type;
        az azVar = new az();
        ayVar.a.b = azVar;
        ayVar.a = azVar;
        azVar.c = fingerEvent;
        azVar.a = "type";
        return ayVar.toString();
    }
}
