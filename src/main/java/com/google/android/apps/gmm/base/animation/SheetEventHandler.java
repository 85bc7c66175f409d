package com.google.android.apps.gmm.base.animation;

/** Handles the events of a page's sheet; a BottomSheetState holds one. */
public interface SheetEventHandler {}
