package com.google.android.apps.gmm.core;

/** Part of the page component that PageComponent extends; no caller asks it for a member yet. */
public interface CoreComponent {
}
