package com.google.android.apps.gmm.majorevents.cards.layout;

import com.google.android.apps.gmm.base.decorations.attributes.AnimationAttributes;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.majorevents.cards.model.CardFooter;
import com.google.android.libraries.curvular.BooleanConditional;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ExpressionHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.TransformExpression;
import com.google.android.libraries.curvular.Transformation2;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.IfThenElseProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.maps.entity.types.DecorationType;
import com.google.maps.entity.ImageScaleType;
import com.google.maps.entity.types.placeDetailsStateProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ImageCardLayout2 extends ViewModelBinder<CardFooter> {

  @Override
  protected final PropertyNode getLayout() {
    // nodes holds, in order, the frame's width, its height, the image child and the decoration
    // child.
    Node[] nodes = new Node[4];
    nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    Node[] nodeArr = new Node[5];
    // Lazily creates the proxy view model that records the bindings.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy =
          (CardFooter)
              ViewModelFactory.createProxy(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Gone visibility is used when the URL is empty, so an absent image takes no space in the
    // frame.
    nodeArr[0] =
        LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(viewModelProxy.getImageUrl()));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy =
          (CardFooter)
              ViewModelFactory.createProxy(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The same getImageUrl binding feeds both the emptiness test above and the image source here.
    nodeArr[1] = WebImageView.imageUrl(viewModelProxy.getImageUrl());
    nodeArr[2] = LayoutFactory.adjustViewBounds(Boolean.valueOf(true));
    nodeArr[3] = buildActionLayout();
    // The scale type is resolved per bound footer by FitTypeResolver, which returns the footer's
    // getLayoutInfo().
    nodeArr[4] = FitImageView.scaleTypeBinding(FitTypeResolver.instance);
    nodes[2] = FitImageView.fitImageAttributes(nodeArr);
    Node[] node2 = new Node[5];
    // CardImageBinder picks between visible and gone for the decoration child, independent of the
    // image URL check.
    IfThenElseProperty ifThenElseProperty =
        new IfThenElseProperty<>(
            CardImageBinder.INSTANCE,
            LayoutFactory.visibilityVisible,
            LayoutFactory.visibilityGone);
    node2[0] = ifThenElseProperty;
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy =
          (CardFooter)
              ViewModelFactory.createProxy(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // One bindAnimation node for the action and one, below, for the animation loop.
    node2[1] = AnimationAttributes.bindAnimation(viewModelProxy.getAction());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy =
          (CardFooter)
              ViewModelFactory.createProxy(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    node2[2] = AnimationAttributes.bindAnimation(viewModelProxy.getAnimationLoop());
    // buildActionLayout is called again, so this child gets its own newly created nodes rather
    // than the ones built for the image child.
    node2[3] = buildActionLayout();
    node2[4] = ThematicDecorationAnimationView.thematicScaleTypeBinding(CardTitleBinder.INSTANCE);
    nodes[3] = ThematicDecorationAnimationView.thematicDecorationAttributes(node2);
    return LayoutFactory.frameLayoutBinder(nodes);
  }

  /**
   * Groups the sizing rules into one composite node, in this order: primary width chain, secondary
   * height chain, the same two again from fresh calls, then a layout gravity from
   * CardSubtitleBinder.
   */
  private final Node buildActionLayout() {
    Node[] nodes = {
      buildPrimaryImage(),
      buildSecondaryImage(),
      buildPrimaryImage(),
      buildSecondaryImage(),
      LayoutFactory.layoutGravity(CardSubtitleBinder.INSTANCE)
    };
    return new CompositeProperty(nodes);
  }

  /**
   * Builds the width rule as a chain. Each BooleanConditional or TransformExpression takes the
   * current head as its parent and becomes the new head. The loop at the end then applies them to
   * a base width.
   */
  private final Node buildPrimaryImage() {
    ExpressionHolder expressionHolder = new ExpressionHolder();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy =
          (CardFooter)
              ViewModelFactory.createProxy(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The first condition holds when the footer has an image width. In that case, the width
    // property is that image width.
    Boolean shouldUseFixedWidth =
        Evaluators.not(Evaluators.isEmpty(viewModelProxy.getImageWidth()));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy =
          (CardFooter)
              ViewModelFactory.createProxy(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The Sizeable cast applies to the proxy's return value, which stands for the bound image
    // width.
    Property2 fixedWidth = LayoutFactory.layoutWidth((Sizeable) viewModelProxy.getImageWidth());
    expressionHolder.head =
        new BooleanConditional(expressionHolder.head, shouldUseFixedWidth, fixedWidth);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy =
          (CardFooter)
              ViewModelFactory.createProxy(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The second condition tests the image height. When it holds, the width rule is -2.
    Boolean shouldUseFixedWidth3 =
        Evaluators.not(Evaluators.isEmpty(viewModelProxy.getImageHeight()));
    Property2 fixedWidth3 = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    expressionHolder.head =
        new BooleanConditional(expressionHolder.head, shouldUseFixedWidth3, fixedWidth3);

    // Transform keyed on ImageScaleType.FIT_WIDTH with width -1. The next one is keyed on
    // FIT_HEIGHT with width -2.
    CardScaleTypeBinder widthBinder = new CardScaleTypeBinder(ImageScaleType.FIT_WIDTH);
    Property2 layoutWidth = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    expressionHolder.head =
        new TransformExpression(expressionHolder.head, widthBinder, layoutWidth);

    CardScaleTypeBinder widthBinder2 = new CardScaleTypeBinder(ImageScaleType.FIT_HEIGHT);
    Property2 layoutWidth2 = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    expressionHolder.head =
        new TransformExpression(expressionHolder.head, widthBinder2, layoutWidth2);

    // The loop starts from a base of -1 and walks parent links from the newest head. So the
    // FIT_HEIGHT transform wraps the base first, then FIT_WIDTH, then the image-height
    // conditional, and the image-width conditional last. The chain ends where parent is null.
    Property2 property = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    for (Transformation2 transformation = expressionHolder.head;
        transformation != null;
        transformation = transformation.parent) {
      property = transformation.apply(property);
    }
    return property;
  }

  /**
   * Height counterpart of buildPrimaryImage, built the same way. It has an image-width conditional
   * giving -2, an image-height conditional giving the footer's height, FIT_WIDTH giving -2 and
   * FIT_HEIGHT giving -1. These are applied newest first over a base height of -1.
   */
  private final Node buildSecondaryImage() {
    ExpressionHolder expressionHolder = new ExpressionHolder();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy =
          (CardFooter)
              ViewModelFactory.createProxy(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    Boolean shouldUseFixedHeight =
        Evaluators.not(Evaluators.isEmpty(viewModelProxy.getImageWidth()));
    Property2 fixedHeight = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    expressionHolder.head =
        new BooleanConditional(expressionHolder.head, shouldUseFixedHeight, fixedHeight);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy =
          (CardFooter)
              ViewModelFactory.createProxy(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    Boolean shouldUseFixedHeight3 =
        Evaluators.not(Evaluators.isEmpty(viewModelProxy.getImageHeight()));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy =
          (CardFooter)
              ViewModelFactory.createProxy(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The cast to Sizeable applies to the proxy's image height binding, as the width case does
    // above.
    Property2 fixedHeight3 =
        LayoutFactory.layoutHeight((Sizeable) viewModelProxy.getImageHeight());
    expressionHolder.head =
        new BooleanConditional(expressionHolder.head, shouldUseFixedHeight3, fixedHeight3);

    CardScaleTypeBinder heightBinder = new CardScaleTypeBinder(ImageScaleType.FIT_WIDTH);
    Property2 layoutHeight = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    expressionHolder.head =
        new TransformExpression(expressionHolder.head, heightBinder, layoutHeight);

    CardScaleTypeBinder heightBinder2 = new CardScaleTypeBinder(ImageScaleType.FIT_HEIGHT);
    Property2 layoutHeight2 = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    expressionHolder.head =
        new TransformExpression(expressionHolder.head, heightBinder2, layoutHeight2);

    // Same newest-first walk as in buildPrimaryImage: the FIT_HEIGHT transform is applied first
    // and the image-width conditional last.
    Property2 property = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    for (Transformation2 transformation = expressionHolder.head;
        transformation != null;
        transformation = transformation.parent) {
      property = transformation.apply(property);
    }
    return property;
  }

  /**
   * True only when getWidth() equals DecorationType.ANIMATED and an action is present. A null
   * action gives false even for that type.
   */
  static final Boolean hasActionLink(CardFooter footer) {
    return footer.getWidth() == DecorationType.ANIMATED && footer.getAction() != null;
  }

  /**
   * Uses ==, so it matches only the identical ImageScaleType instance, and a null layout info
   * matches only a null id.
   */
  static final Boolean matchesFitMode(ImageScaleType id, CardFooter footer) {
    return footer.getLayoutInfo() == id;
  }

  /** Maps the footer position to {@link android.view.Gravity} flags. */
  static final Integer getIconResource(CardFooter footer) {
    // Position 0 is treated as unset and replaced by placeDetailsStateProvider.DEFAULT before the
    // switch.
    int position = footer.getHeight();
    if (position == 0) {
      position = placeDetailsStateProvider.DEFAULT;
    }
    // Positions 1 and 7 give the same value. Any position outside 1 to 10, including a DEFAULT
    // outside that range, reaches the final return of 49, the same as position 1.
    switch (position) {
      case 1:
        return 49;
      case 2:
        return 51;
      case 3:
        return 53;
      case 4:
        return 83;
      case 5:
        return 85;
      case 6:
        return 17;
      case 7:
        return 49;
      case 8:
        return 81;
      case 9:
        return 19;
      case 10:
        return 21;
    }
    return 49;
  }

  static final ImageScaleType getImageFit(CardFooter footer) {
    return footer.getLayoutInfo();
  }

  /**
   * Returns the same field as getImageFit. This is the method FitTypeResolver uses for the scale
   * type binding.
   */
  static final ImageScaleType getFitType(CardFooter footer) {
    return footer.getLayoutInfo();
  }
}
