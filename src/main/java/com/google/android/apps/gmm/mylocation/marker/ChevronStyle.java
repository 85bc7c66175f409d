/*
 * Holds the resource IDs used to draw the navigation chevron: drawables for the chevron, its
 * bearingless, ghost, GPS-lost and disc forms, plus colors and a text size dimension. There are
 * two shared presets, DEFAULT_STYLE and NIGHT_STYLE. They differ in the chevron, bearingless and
 * disc drawables, the primary, text and outline colors, and the night disc drawable. The copy
 * constructor makes a separate instance whose reassignable textSize can change without touching
 * the presets.
 */
package com.google.android.apps.gmm.mylocation.marker;

import com.google.android.apps.maps.R;

public class ChevronStyle {
    public static final ChevronStyle DEFAULT_STYLE = new ChevronStyle(R.drawable.chevron_navigation_chevron, R.drawable.bearingless_navigation_chevron, R.drawable.chevron_navigation_disc, R.color.quantum_googblue500, R.dimen.text_size_micro, R.color.quantum_greywhite1000, R.color.quantum_grey600, R.color.quantum_greywhite1000, R.drawable.chevron_ghost_navigation_chevron_night, R.drawable.bearingless_gpslost_navigation_chevron, R.drawable.chevron_navigation_disc);
    public static final ChevronStyle NIGHT_STYLE = new ChevronStyle(R.drawable.chevron_navigation_chevron_night, R.drawable.bearingless_navigation_chevron_night, R.drawable.chevron_navigation_disc_night, R.color.quantum_greywhite1000, R.dimen.text_size_micro, R.color.quantum_googblue800, R.color.quantum_grey700, R.color.quantum_greywhite1000, R.drawable.chevron_ghost_navigation_chevron_night, R.drawable.bearingless_gpslost_navigation_chevron, R.drawable.chevron_gpslost_night_disc);
    public final int bearinglessDrawable;
    public final int chevronDrawable;
    public final int discDrawable;
    public final int discNightDrawable;
    public final int fillColor;
    public final int ghostDrawable;
    public final int gpsLostDrawable;
    public final int outlineColor;
    public final int primaryColor;
    /**
     * textSize is the only field that can be reassigned after construction.
     */
    public int textSize;
    public final int textColor;

    /**
     * Private, so the two presets are the only instances built from raw IDs; every other instance
     * is a copy.
     */
    private ChevronStyle(int chevronDrawable, int bearinglessDrawable, int discDrawable, int primaryColor, int dimen, int textColor, int outlineColor, int fillColor, int ghostDrawable, int gpsLostDrawable, int discNightDrawable) {
        this.chevronDrawable = chevronDrawable;
        this.bearinglessDrawable = bearinglessDrawable;
        this.discDrawable = discDrawable;
        this.primaryColor = primaryColor;
        this.textSize = R.dimen.text_size_micro;
        this.textColor = textColor;
        this.outlineColor = outlineColor;
        this.fillColor = R.color.quantum_greywhite1000;
        this.ghostDrawable = R.drawable.chevron_ghost_navigation_chevron_night;
        this.gpsLostDrawable = R.drawable.bearingless_gpslost_navigation_chevron;
        this.discNightDrawable = discNightDrawable;
    }

    /**
     * Copies all eleven fields, so the new style starts out equal to source.
     */
    public ChevronStyle(ChevronStyle source) {
        this.chevronDrawable = source.chevronDrawable;
        this.bearinglessDrawable = source.bearinglessDrawable;
        this.discDrawable = source.discDrawable;
        this.primaryColor = source.primaryColor;
        this.textSize = source.textSize;
        this.textColor = source.textColor;
        this.fillColor = source.fillColor;
        this.outlineColor = source.outlineColor;
        this.ghostDrawable = source.ghostDrawable;
        this.gpsLostDrawable = source.gpsLostDrawable;
        this.discNightDrawable = source.discNightDrawable;
    }

    /**
     * These two icons are fixed resource IDs that every style shares, whether it is the day or the
     * night preset.
     */
    public static int getGpsNotFixedIcon() {
        return R.drawable.quantum_ic_gps_not_fixed_grey600_18;
    }

    public static int getCheckIcon() {
        return R.drawable.quantum_ic_check_circle_blank_white_24;
    }
}
