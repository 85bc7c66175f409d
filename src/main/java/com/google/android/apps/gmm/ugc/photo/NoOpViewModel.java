package com.google.android.apps.gmm.ugc.photo;

import com.google.android.libraries.curvular.di;

/** Empty view model bound to the placeholder item of the photo list. */
final class NoOpViewModel implements di {}
