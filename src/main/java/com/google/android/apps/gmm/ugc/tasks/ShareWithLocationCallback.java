package com.google.android.apps.gmm.ugc.tasks;

import com.google.android.libraries.curvular.di;

/**
 * Callback attached to the share-with-location option.
 */
final class ShareWithLocationCallback implements di { }
