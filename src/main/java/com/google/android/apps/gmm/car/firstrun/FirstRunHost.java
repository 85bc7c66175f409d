package com.google.android.apps.gmm.car.firstrun;

/** Part of the app component that AppComponent extends; no caller asks it for a member yet. */
public interface FirstRunHost {
}
