/*
 * Two mutable flags, enabled and selected, both false by default.
 */
package com.google.android.libraries.aplos.chart.text;

public final class RenderFlags {
    public boolean enabled = false;
    public boolean selected = false;
}
