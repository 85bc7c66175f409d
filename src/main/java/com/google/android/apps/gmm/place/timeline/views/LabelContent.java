/*
 * Abstract contract for a two-line day label with an emphasis flag, implemented by Label.
 */
package com.google.android.apps.gmm.place.timeline.views;

abstract class LabelContent {
    abstract String firstLine();

    abstract boolean isEmphasized();

    abstract String secondLine();
}
