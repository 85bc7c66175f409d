package com.google.android.libraries.material.butterfly;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.material.butterfly.model.ButterflyConfig;

/**
 * Shows a butterfly model: one child view per item, each holding its {@link ButterflyLayer} under
 * the tag butterfly_view_state. The model's stage is fitted into the view by {@link #fitMode}, and
 * an animation played here starts from every layer's styles.
 */
public class ButterflyView extends FrameLayout {
  public FitMode fitMode = FitMode.FIT_STAGE;
  @f.a.a_2 private ButterflyIndex index;
  @f.a.a_2 private Animator animator;

  public ButterflyView(Context context) {
    super(context);
  }

  public ButterflyView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Shows the index: each item's view comes from the factory and gets a layer. An item whose key
   * names another item's as its group is laid out within that item.
   */
  public void setIndex(ButterflyIndex index, ViewFactory factory) {
    removeAllViews();
    this.index = index;
    java.util.Map<String, ButterflyLayer> layers = new java.util.HashMap<>();
    for (ButterflyItem item : index.items) {
      View child = factory.createView(getContext(), item);
      ButterflyLayer layer = new ButterflyLayer(child, item);
      child.setTag(R.id.butterfly_view_state, layer);
      layers.put(item.key, layer);
      addView(child, new LayoutParams(0, 0));
    }
    for (ButterflyLayer layer : layers.values()) {
      ButterflyLayer parent = layer.item.group != null ? layers.get(layer.item.group) : null;
      if (parent != null && parent != layer) {
        layer.parent = parent;
        parent.children.add(layer);
      }
    }
    requestLayout();
  }

  /** Plays the animator over the layers, which start from their styles. */
  public void play(Animator animator) {
    if (this.animator != null) {
      this.animator.cancel();
    }
    this.animator = animator;
    animator.addListener(new ButterflyStartListener(this));
    animator.start();
  }

  public void stop() {
    if (animator != null) {
      animator.cancel();
      animator = null;
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    if (index == null) {
      super.onLayout(changed, left, top, right, bottom);
      return;
    }
    ButterflyConfig stage = index.config;
    float widthScale = stage.stageWidth > 0 ? (right - left) / stage.stageWidth : 1;
    float heightScale = stage.stageHeight > 0 ? (bottom - top) / stage.stageHeight : 1;
    switch (fitMode) {
      case FIT_STAGE:
        widthScale = heightScale = Math.min(widthScale, heightScale);
        break;
      case FIT_WIDTH:
        heightScale = widthScale;
        break;
      case FIT_HEIGHT:
        widthScale = heightScale;
        break;
      case SCALE_STAGE:
        break;
    }
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      ButterflyLayer layer = (ButterflyLayer) child.getTag(R.id.butterfly_view_state);
      layer.widthScale = widthScale;
      layer.heightScale = heightScale;
      int width = Math.round(layer.item.point.size.width * widthScale);
      int height = Math.round(layer.item.point.size.height * heightScale);
      child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
      child.layout(0, 0, width, height);
    }
    for (int i = 0; i < getChildCount(); i++) {
      ((ButterflyLayer) getChildAt(i).getTag(R.id.butterfly_view_state)).applyStyle();
    }
  }

  /** Makes the view that shows an item. */
  public interface ViewFactory {
    View createView(Context context, ButterflyItem item);
  }
}
