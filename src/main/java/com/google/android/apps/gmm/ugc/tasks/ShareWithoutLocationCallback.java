package com.google.android.apps.gmm.ugc.tasks;

import com.google.android.libraries.curvular.di;

/**
 * Callback attached to the share-without-location option.
 */
final class ShareWithoutLocationCallback implements di { }
