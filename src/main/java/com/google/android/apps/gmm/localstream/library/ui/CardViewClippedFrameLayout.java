package com.google.android.apps.gmm.localstream.library.ui;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v7support.CompatProperty;

import javax.annotation.Nullable;

/**
 * The card frame that stream items sit in: a card whose children are clipped to its rounded
 * outline, and its layout nodes (a node of this view with the given attributes and children, and
 * the card's background colour). Layouts name the node under several names.
 */
public class CardViewClippedFrameLayout extends CardView {

  public CardViewClippedFrameLayout(Context context) {
    this(context, null);
  }

  public CardViewClippedFrameLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // Children are drawn inside the card's rounded outline.
    setClipToOutline(true);
    setClipChildren(true);
  }

  /** A node of this view with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 cardViewClippedFrameLayout(m... nodes) {
    return new ViewTypeNode(CardViewClippedFrameLayout.class, h_2.nodes(nodes));
  }

  public static com.google.android.libraries.curvular.f.h_2 createLayout(m... nodes) {
    return cardViewClippedFrameLayout(nodes);
  }

  public static com.google.android.libraries.curvular.f.h_2 create(m... nodes) {
    return cardViewClippedFrameLayout(nodes);
  }

  /** The card's background colour. */
  public static <T extends ViewModel> Property2<T> cardBackgroundColor(@Nullable Object color) {
    return Evaluators.createExpression(
        CompatProperty.CARD_BACKGROUND_COLOR, color, NoOpBindingListener.noOpListener);
  }
}
