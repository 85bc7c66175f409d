/*
 * Declares an abstract subclass of dagger.a.c_2, typed with OfflineSelectController, that adds no
 * members.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.select.OfflineSelectController;

public abstract class SelectProvider extends dagger.a.c_2<OfflineSelectController> {
}
