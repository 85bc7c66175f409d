package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import com.google.android.libraries.curvular.di;

/**
 * Item at the end of the list whose binding starts loading more posts.
 */
final class PlaceholderModel implements di {}
