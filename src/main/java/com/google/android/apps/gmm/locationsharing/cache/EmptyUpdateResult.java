package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.api.SharingItem;

/**
 * Just a convenience implementation of empty {@link SharingItem}.
 */
final class EmptyUpdateResult implements SharingItem {
}
