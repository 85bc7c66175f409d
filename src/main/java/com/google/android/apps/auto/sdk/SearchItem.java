package com.google.android.apps.auto.sdk;

import android.graphics.Bitmap;

/** One item shown in the car's search list; built and checked by {@link SearchItemBuilder}. */
public final class SearchItem {
    /** 1 for a query suggestion, which carries only a title. */
    public int type;
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence description;
    public CharSequence detail;
    public int iconResId;
    public Bitmap iconBitmap;
}
