package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import com.google.android.libraries.curvular.di;

/**
 * Item at the end of the list after a page of posts has loaded.
 */
final class LoadedPlaceholderModel implements di {}
