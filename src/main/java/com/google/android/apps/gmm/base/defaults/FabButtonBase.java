/*
 * A shared model for floating action buttons: a tint scheme, base icon, title, optional logging
 * params, toggled flag, view id and ButtonStyle code, all set at construction. The style code
 * drives size, shadow drawable, focusability and selection. The toggled flag drives highlighting,
 * and so decides which of two shared visibility transitions getSpan returns. The displayed icon is
 * a cached tinted copy of baseIcon, so updateIcon must run after colorScheme or baseIcon change;
 * the constructor runs it once.
 */
package com.google.android.apps.gmm.base.defaults;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.fab.FabSpecs;
import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.cardmodel.TintStyle;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import java.math.RoundingMode;

import javax.annotation.Nullable;

public abstract class FabButtonBase implements ItemStyle {
    /**
     * Built once per class and shared by all instances; raised is used while highlighted, flat
     * otherwise.
     */
    private static final ViewVisibilityListener raisedStyle = FabSpecs.createVisibilityTransition(true);
    private static final ViewVisibilityListener flatStyle = FabSpecs.createVisibilityTransition(false);
    private final int buttonId;
    public TintStyle colorScheme;
    public DrawableValue baseIcon;
    private DrawableValue graphic;
    @Nullable
    private Ue3LoggingParams loggingParams;
    public String title;
    private boolean toggled;
    private final int type;

    /**
     * Forwards i2 as the view id and fixes the style to ButtonStyle.DEFAULT.
     */
    public FabButtonBase(Context context, int i, TintStyle tintStyle, DrawableValue drawableValue, String str, @Nullable Ue3LoggingParams ue3LoggingParams, boolean z, int i2) {
        this(tintStyle, drawableValue, str, ue3LoggingParams, z, i2, ButtonStyle.DEFAULT);
    }

    public FabButtonBase(TintStyle tintStyle, DrawableValue drawableValue, String str, @Nullable Ue3LoggingParams ue3LoggingParams, boolean z, int i, int i2) {
        this.colorScheme = tintStyle;
        this.baseIcon = drawableValue;
        this.title = str;
        this.loggingParams = ue3LoggingParams;
        this.toggled = z;
        this.buttonId = i;
        this.type = i2;
        // Must come last, after colorScheme and baseIcon are assigned, because it reads both.
        updateIcon();
    }

    @Override
    public final Dimension getPaddingInsets() {
        // Style codes are 1-based. Index 1 is REGULAR (56), 3 is COMPACT (48), 4 is EXPANDED (46)
        // and 5 is MINI (40); DEFAULT, LARGE and any other index get 64. A code of 0 throws a
        // NullPointerException via throw null. For COMPACT the integral branch gives (48 << 8) | 1
        // = 12289.
        int type = this.type;
        int index = type - 1;
        if (type == 0) {
            throw null;
        }
        int sizeValue;
        switch (index) {
            case 1:
                sizeValue = 56;
                break;
            case 3:
                sizeValue = 48;
                break;
            case 4:
                sizeValue = 46;
                break;
            case 5:
                sizeValue = 40;
                break;
            default:
                sizeValue = 64;
                break;
        }
        double size = sizeValue;
        // Packs the size into the dimension's int encoding; non-integral sizes are stored in 1/128 steps.
        return new DimensionValue(!com.google.common.o.a_2.a(size)
                ? (com.google.common.o.a_2.a(size * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) size & 0xffffff) << 8 | 1);
    }

    @Override
    public final Boolean isFocusable() {
        // Only DEFAULT-style buttons are focusable, and only EXPANDED ones report selected.
        return Boolean.valueOf(this.type == ButtonStyle.DEFAULT);
    }

    @Override
    public final Boolean isSelected() {
        return Boolean.valueOf(this.type == ButtonStyle.EXPANDED);
    }

    @Override
    public Boolean isDivided() {
        return Boolean.valueOf(true);
    }

    @Override
    public Boolean isChecked() {
        return Boolean.valueOf(true);
    }

    /**
     * A call with an unchanged value skips the unbind. A change also switches getSpan between the
     * raised and flat transitions, unless isHighlighted is overridden.
     */
    public void setSelected(boolean z) {
        if (z != this.toggled) {
            this.toggled = z;
            CurvularViews.unbind(this);
        }
    }

    @Override
    public DefaultInstanceHolder getTint() {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean isLoading() {
        return Boolean.valueOf(false);
    }

    @Override
    public DrawableValue getIcon() {
        return this.graphic;
    }

    @Override
    public Dimension getMargin() {
        return getPaddingInsets();
    }

    @Override
    public Boolean isVisible() {
        return Boolean.valueOf(false);
    }

    @Override
    public Boolean isCollapsed() {
        return Boolean.valueOf(false);
    }

    @Override
    public final DrawableValue getStartIcon() {
        return this.colorScheme.icon;
    }

    @Override
    public DrawableValue getEndIcon() {
        // Indices 3 to 5 (COMPACT, EXPANDED, MINI) get the mini shadow and every other style gets
        // the regular one; a code of 0 throws as in getPaddingInsets.
        int type = this.type;
        int index = type - 1;
        if (type == 0) {
            throw null;
        }
        switch (index) {
            case 3:
            case 4:
            case 5:
                return AndroidResource.cachedDrawable(R.drawable.ic_qu_mini_fab_shadow);
            default:
                return AndroidResource.cachedDrawable(R.drawable.ic_qu_fab_shadow);
        }
    }

    @Override
    public final Float getElevation() {
        return Float.valueOf(this.colorScheme.fillAlpha);
    }

    @Override
    public Float getAlpha() {
        return Float.valueOf(this.colorScheme.shadowAlpha);
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    @Nullable
    public Ue3LoggingParams getAction() {
        return this.loggingParams;
    }

    @Override
    public final Float getScale() {
        return Float.valueOf(0.0f);
    }

    @Override
    public final Integer getMaxLines() {
        // Reports the view id passed to the constructor.
        return Integer.valueOf(this.buttonId);
    }

    @Override
    public Integer getMinLines() {
        // Gravity.END
        return Integer.valueOf(8388613);
    }

    @Override
    public ViewVisibilityListener getSpan() {
        return isHighlighted().booleanValue() ? raisedStyle : flatStyle;
    }

    public final void updateIcon() {
        int textColorRes = this.colorScheme.textColorRes;
        // A textColorRes of 0 means no tint, and the base icon is shown as is; otherwise the icon
        // is tinted SRC_IN with the cached colour.
        if (textColorRes != 0) {
            this.graphic = AndroidResource.tintedDrawableSrcIn(this.baseIcon, AndroidResource.cachedColor(textColorRes));
        } else {
            this.graphic = this.baseIcon;
        }
    }

    @Override
    public Boolean isHighlighted() {
        return Boolean.valueOf(this.toggled);
    }

    @Override
    public Boolean isEnabled() {
        return Boolean.valueOf(false);
    }
}
