/*
 * Declares the four values that one per-type stats row binds: an icon that may be null, a title, a
 * subtitle and the color that tints the icon.
 */
package com.google.android.apps.gmm.ugc.contributionstats.viewmodel;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public interface PerTypeStatsViewModel extends ViewModel {

    @javax.annotation.Nullable
    public abstract DrawableValue getIcon();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract ColorValue2 getStyleSpec();
}
