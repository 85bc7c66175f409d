package com.google.android.apps.gmm.shared.injection.components;

/** Part of the page component that PageComponent extends; no caller asks it for a member yet. */
public interface InjectableViewComponent {
}
