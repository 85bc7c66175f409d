/*
 * Broad style contract for one item. It covers colors and tint, a run of Boolean state flags
 * (visible, enabled, focusable, selected, divided, checked, loading, collapsed, highlighted),
 * padding and margin dimensions, three icons, and numeric alpha, elevation, scale and line limits.
 */
package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public interface ItemStyle extends di {

    dk getColor();

    dk getTint();

    Boolean isVisible();

    Boolean isEnabled();

    /**
     * Alpha, elevation and scale are boxed Floats and the flags are boxed Booleans, so unboxing a
     * null result throws a NullPointerException.
     */
    Float getAlpha();

    Dimension getPaddingInsets();

    Boolean isFocusable();

    Boolean isSelected();

    Boolean isDivided();

    Boolean isChecked();

    Boolean isLoading();

    DrawableValue getIcon();

    Dimension getMargin();

    Boolean isCollapsed();

    DrawableValue getStartIcon();

    DrawableValue getEndIcon();

    Float getElevation();

    String getTitle();

    @f.a.a_2
    Ue3LoggingParams getAction();

    Boolean isHighlighted();

    Float getScale();

    Integer getMaxLines();

    /**
     * Only the minimum line count carries the f.a.a_2 annotation; getMaxLines does not.
     */
    @f.a.a_2
    Integer getMinLines();

    ViewVisibilityListener getSpan();
}
