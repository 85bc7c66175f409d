package com.google.android.apps.gmm.streetview.view;

/** The page component's binder for navigable street view panoramas, as the view looks it up. */
public interface StreetViewComponent extends NavigablePanoViewBinder {
}
