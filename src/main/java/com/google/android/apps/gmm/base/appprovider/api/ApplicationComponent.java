package com.google.android.apps.gmm.base.appprovider.api;

import com.google.android.apps.gmm.base.appprovider.ApplicationComponentExtension;

/**
 * The application-wide component that ApplicationComponentImpl implements: the one that
 * ComponentBuilder builds, under each name that its holders use.
 */
public interface ApplicationComponent extends ApplicationComponentExtension,
    com.google.android.apps.gmm.base.component.api.ApplicationComponent {}
