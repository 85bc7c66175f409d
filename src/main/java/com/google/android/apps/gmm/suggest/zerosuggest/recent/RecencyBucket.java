/*
 * buildCards emits nonempty buckets in this declaration order, newest first.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.recent;

enum RecencyBucket {
  TODAY, YESTERDAY, THIS_WEEK, LAST_WEEK, PREVIOUS;
}
