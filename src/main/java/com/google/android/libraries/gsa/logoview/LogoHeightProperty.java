/*
 * Float property that animates a LogoView's logo height: setting a value resizes through
 * setLogoSize and keeps the current width, and get returns logo.height.
 */
package com.google.android.libraries.gsa.logoview;

import android.util.FloatProperty;

final class LogoHeightProperty extends FloatProperty {

    LogoHeightProperty(String name) {
        super(name);
    }

    @Override
    public void setValue(Object object, float value) {
        final LogoView view = (LogoView) object;
        view.setLogoSize(view.logo.width, value);
    }

    @Override
    public Object get(Object object) {
        return ((LogoView) object).logo.height;
    }
}
