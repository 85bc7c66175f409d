/*
 * Token that DiffAwareBinder matches to bind a RecyclerView's item adapter.
 */
package com.google.android.apps.gmm.base.views.recycler;

import com.google.android.libraries.curvular.dz;

enum DiffAwareViewType implements dz {
  DIFF_AWARE_RECYCLER_VIEW_ITEM_ADAPTER,
}
