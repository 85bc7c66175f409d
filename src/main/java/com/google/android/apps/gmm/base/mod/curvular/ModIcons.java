/*
 * Holds one shared drawable for the mod grippy icon, built once in the static initializer from the
 * raw ic_mod_grippy resource with the alpha-mask picture option.
 */
package com.google.android.apps.gmm.base.mod.curvular;

import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public final class ModIcons {
    public static final DrawableValue grippyIcon;

    static {
        DefaultOptions defaultOptions = DefaultOptions.ALPHA_MASK;
        grippyIcon = new IconDrawable(new Object[]{Integer.valueOf(R.raw.ic_mod_grippy), defaultOptions}, R.raw.ic_mod_grippy, defaultOptions);
    }
}
