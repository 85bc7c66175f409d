package com.google.android.apps.gmm.notification.api;

/** The builder of {@link AppModule} that the notification builder starts. */
final class SeriesPoint extends AppModuleBuilder {}
