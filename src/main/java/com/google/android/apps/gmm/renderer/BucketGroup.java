/*
 * Splits a render stage into a fixed row of buckets. Add, remove and refresh send a node to the
 * one bucket whose index the selector returns, while animate, initialize and release go to every
 * bucket in order.
 */
package com.google.android.apps.gmm.renderer;

import java.util.Comparator;
import java.util.function.ToIntFunction;

/** A row of buckets, each node going to the bucket its selector names. */
public class BucketGroup extends RenderStage {
  public final RenderBucket[] buckets;
  private final ToIntFunction<RenderNode> selector;

  public BucketGroup(int count, ToIntFunction<RenderNode> selector) {
    this(count, selector, null);
  }

  public BucketGroup(int count, ToIntFunction<RenderNode> selector,
      @f.a.a_2 Comparator<RenderNode> comparator) {
    this.selector = selector;
    this.buckets = new RenderBucket[count];
    for (int i = 0; i < count; i++) {
      // Every bucket shares the same comparator, which is null when the two-argument constructor
      // is used.
      buckets[i] = new RenderBucket(comparator);
    }
  }

  @Override
  public void add(RenderNode node) {
    // The selector must give a node the same index at add, refresh and remove, or the node is
    // looked for in the wrong bucket; an index outside 0 to count - 1 throws
    // ArrayIndexOutOfBoundsException.
    buckets[selector.applyAsInt(node)].add(node);
  }

  @Override
  public void remove(RenderNode node) {
    buckets[selector.applyAsInt(node)].remove(node);
  }

  @Override
  public void refresh(RenderNode node) {
    buckets[selector.applyAsInt(node)].refresh(node);
  }

  @Override
  public void animate(long timeMillis) {
    for (RenderBucket bucket : buckets) {
      bucket.animate(timeMillis);
    }
  }

  @Override
  public void initialize(GlState glState) {
    for (RenderBucket bucket : buckets) {
      bucket.initialize(glState);
    }
  }

  @Override
  public void release() {
    for (RenderBucket bucket : buckets) {
      bucket.release();
    }
  }
}
