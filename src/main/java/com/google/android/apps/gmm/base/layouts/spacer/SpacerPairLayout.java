package com.google.android.apps.gmm.base.layouts.spacer;

import com.google.android.apps.gmm.base.viewmodel.pair.PairModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ConstantLayoutSize;
import com.google.android.libraries.curvular.drawable.LayoutSize;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout that binds a pair of {@link Sizeable} to the width and height of a space. There's a
 * convenient way to create instances of this layout via {@link #ofLeading} and {@link #ofTrailing}.
 */
public class SpacerPairLayout extends ViewModelBinder<PairModel> {

  /**
   * The pair's first value becomes the space width and its second the height. If no view model is
   * cached, one is created from the resolved type.
   */
  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[2];
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (PairModel) ViewModelFactory
          .create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    nodes[0] = LayoutFactory.layoutWidth(cachedViewModel.getFirst());
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (PairModel) ViewModelFactory
          .create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    nodes[1] = LayoutFactory.layoutHeight(cachedViewModel.getSecond());
    return LayoutFactory.spaceBinder(nodes);
  }

  /**
   * SpacerPairLayout where the {@code start} layout size is managed, and the {@code end} is {@code
   * MATCH_PARENT}.
   */
  public static PairModel ofLeading(Sizeable start) {
    // The given value sets the width, and the height is always match-parent, because getLayout
    // maps first to width.
    LayoutSize end = ConstantLayoutSize.matchParent;
    // A null start throws NullPointerException before any pair is built.
    if (start == null) {
      throw new NullPointerException();
    } else if (end == null) {
      throw new NullPointerException();
    } else {
      return new SpacerPair(start, end);
    }
  }

  /**
   * SpacerPairLayout where the {@code start} layout size is {@code MATCH_PARENT} and {@code end} is
   * managed.
   */
  public static PairModel ofTrailing(Sizeable end) {
    // The width is always match-parent, and the given value sets the height.
    LayoutSize start = ConstantLayoutSize.matchParent;
    // A null end throws NullPointerException before any pair is built.
    if (start == null) {
      throw new NullPointerException();
    } else if (end == null) {
      throw new NullPointerException();
    } else {
      return new SpacerPair(start, end);
    }
  }
}
