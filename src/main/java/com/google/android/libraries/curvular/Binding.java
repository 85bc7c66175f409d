/*
 * Contract for one binding: applying layout with an event handler and animation flag, binding a
 * view model, reporting whether it is active, and resetting.
 */
package com.google.android.libraries.curvular;

import f.meta.RuntimeMarker;

public interface Binding<V extends ViewModel> {
    public static final Binding[] EMPTY = new Binding[0];

    void applyLayout(@RuntimeMarker EventHandler eventhandler, boolean useAnim);

    void bind(EventHandler eventhandler, V v, boolean isSetup);

    boolean isActive();

    void reset();
}
