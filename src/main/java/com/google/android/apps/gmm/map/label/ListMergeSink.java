package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.camera.Bucket;
import com.google.android.apps.gmm.map.camera.Sorter;

import java.util.List;

/** A sorter that copies its input list unchanged into the output list. */
final class ListMergeSink implements Sorter {

  @Override
  public final int sort(List source, List target) {
    // Appends rather than replaces, so entries already in target stay in front. The count returned
    // is the number of items added.
    target.addAll(source);
    return source.size();
  }

  @Override
  public final void prepare(List drawables) {}

  @Override
  public final void onBucket(Bucket bucket) {}

  @Override
  @f.a.a_2
  public final String describe(Object key) {
    return null;
  }
}
