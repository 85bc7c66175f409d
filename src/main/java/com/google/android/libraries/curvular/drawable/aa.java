package com.google.android.libraries.curvular.drawable;

/** The screen height, under the short names. */
public class aa extends ScreenHeightDimension implements com.google.android.libraries.curvular.j.aw {}
