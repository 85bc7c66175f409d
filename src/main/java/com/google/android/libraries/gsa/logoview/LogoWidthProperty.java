/*
 * Float property that animates a LogoView's logo width: setting a value resizes through
 * setLogoSize and keeps the current height, and get returns logo.width.
 */
package com.google.android.libraries.gsa.logoview;

import android.util.FloatProperty;

final class LogoWidthProperty extends FloatProperty {

    LogoWidthProperty(String name) {
        super(name);
    }

    @Override
    public void setValue(Object object, float value) {
        final LogoView view = (LogoView) object;
        view.setLogoSize(value, view.logo.height);
    }

    @Override
    public Object get(Object object) {
        return ((LogoView) object).logo.width;
    }
}
