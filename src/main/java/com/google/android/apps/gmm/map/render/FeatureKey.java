/*
 * Groups a name, an Icon and a Style as public final fields with no other behavior; since equals
 * is not overridden, two keys are equal only when they are the same object.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.internal.style.Icon;
import com.google.android.apps.gmm.map.internal.style.Style;

/**
 * Holds an optional name, icon and style together.
 */
final class FeatureKey {
    @f.a.a_2 public final String name;
    @f.a.a_2 public final Icon style;
    @f.a.a_2 public final Style source;

    FeatureKey(@f.a.a_2 String name, @f.a.a_2 Icon style, @f.a.a_2 Style source) {
        this.name = name;
        this.style = style;
        this.source = source;
    }
}
