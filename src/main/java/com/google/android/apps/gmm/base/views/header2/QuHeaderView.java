package com.google.android.apps.gmm.base.views.header2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.k_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewTree;

/**
 * A header view providing common header functions like menu bar and title text using qu components.
 */
public final class QuHeaderView extends AbstractHeaderView {

  /**
   * Holds the toolbar view tree and its bound view model. It is set once, in the constructor.
   */
  public final ViewModelHolder<ViewHolderItem> headerPresenter;
  private RelativeLayout wrapperLayout;

  @f.b.a_2 public Binder2 bindingFactory;


  public QuHeaderView(
      Context context,
      ViewHolderItem viewHolderItem) {
    super(context);
    // Injection must come before bindingFactory is read on the next line.
    ComponentFinder.findComponent(QuHeaderViewInjector.class, getContext()).inject(this);
    Binder2 binder = bindingFactory;
    ToolbarLayout toolbarLayout = new ToolbarLayout();
    // Reuse a cached holder for this layout if there is one, otherwise inflate a new view tree.
    ViewModelHolder holder = binder.holderCache.take(toolbarLayout);
    // A cached holder already has a view tree, so it is attached here rather than inflated again.
    if (holder != null) {
      binder.viewAttacher.attach(this, holder.viewTree.rootView, true);
    }
    if (holder == null) {
      ViewTree viewTree = binder.viewInflater.inflate(toolbarLayout, this, true, true, null);
      holder = new ViewModelHolder<>(viewTree);
      viewTree.setHolder(holder);
    }
    headerPresenter = holder;
    headerPresenter.setViewModel(viewHolderItem);
    // The non-overlap branch of wrapView places content BELOW this id, so the id must be set
    // before wrapView runs.
    setId(R.id.qu_header_view);
  }

  /**
   * Wraps the content to prevent it from overlapping the header.
   */
  @Override
  public View wrapView(View contentView) {
    return wrapView(contentView, false);
  }

  /**
   * Wraps the View to prevent it from overlapping the header. If includeHeaderSpacing is false,
   * will apply the header's spacing to the contentView, otherwise the header will be added on
   * top with no consideration of the contentView's spacing.
   *
   * @param includeHeaderSpacing true if header should be added on top with no consideration of
   *      contentView's spacing. False if header's spacing should be applied to contentView.
   */
  @Override
  public View wrapView(View contentView, boolean includeHeaderSpacing) {
    // One wrapper serves each header. removeAllViews below drops the previous content on every
    // call.
    if (wrapperLayout == null) {
      wrapperLayout = new RelativeLayout(getContext());
    }
    // RelativeLayout params are required because this view is added to a RelativeLayout wrapper.
    setLayoutParams(
        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


    // When true, content fills the wrapper behind the header, with a translucent gradient strip
    // over its top.
    if (includeHeaderSpacing) {
      wrapperLayout.removeAllViews();
      wrapperLayout.addView(contentView);

      Drawable gradient =
          getResources().getDrawable(R.drawable.quantum_gradient_bar_top).mutate();

      // Alpha 190 of 255 is about 75% opacity. mutate keeps this from reaching other users of the
      // drawable.
      gradient.setAlpha(190);
      LinearLayout linearLayout = new LinearLayout(getContext());
      linearLayout.setBackground(gradient);
      // The strip height is 100 dp in pixels. For example, density 3.0 gives 300 px.
      linearLayout.setLayoutParams(
          new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              Math.round(100 * getContext().getResources().getDisplayMetrics().density)));
      wrapperLayout.addView(linearLayout);
      // Adding order sets drawing order: content, then the gradient, then the header on top.
      wrapperLayout.addView(this);
      contentView.setLayoutParams(
          new RelativeLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    } else {
      wrapperLayout.removeAllViews();
      wrapperLayout.addView(contentView);
      wrapperLayout.addView(this);

      RelativeLayout.LayoutParams layoutParams =
          new RelativeLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      contentView.setLayoutParams(layoutParams);
      // Content sits below the header and is pulled up by the shadow height, so the shadow
      // overlaps its top edge.
      layoutParams.addRule(RelativeLayout.BELOW, R.id.qu_header_view);
      layoutParams.topMargin =
          -BelowShadowLayout.shadow.getShadowHeight(getContext());
    }

    return wrapperLayout;
  }

  /**
   * This does nothing, because this header takes no menu from a fragment.
   */
  @Override
  public void setFragment(k_2 fragment) {}

  /**
   * This does nothing, so calls here never change the header.
   */
  @Override
  public void setTitle(CharSequence title) {
  }
}
