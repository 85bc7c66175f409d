/*
 * Callback that receives one loaded page of items along with its page number.
 */
package com.google.android.apps.gmm.car.alphajump.api;

import com.google.common.c.en;

public interface AlphaJumpListener<T> {

  void onItemsLoaded(int pageNumber, en<T> items);
}
