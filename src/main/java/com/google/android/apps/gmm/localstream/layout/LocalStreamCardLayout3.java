/*
 * Declares a stream card with five visible parts: a pager with a fading page transition, a
 * gradient overlay on that pager, a vertical column for a header and the stream items, and a card
 * that is hidden at first and holds a centered progress bar. Layout values are read from a lazily
 * created proxy of the bound StreamListModel, and the item count, footer flag, background and
 * refresh state it returns feed the layout nodes. The refresh flag drives a 250 ms cross-fade:
 * while refreshing, the item column fades out and the progress card fades in, and the reverse
 * happens when refreshing stops. populateLayoutListAdapter then fills index 0 with the header
 * model and index 1 with the model's layout pairs.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.localstream.library.ui.CardViewClippedFrameLayout;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardViewModel;
import com.google.android.apps.gmm.localstream.library.ui.StreamItemLayout;
import com.google.android.apps.gmm.localstream.library.ui.StreamListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AnimationMode;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewAnimationSpec;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.GradientColorsModifier;
import com.google.android.libraries.curvular.drawable.GradientDrawableSpec;
import com.google.android.libraries.curvular.drawable.GradientModifier;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.nodes.AnimationProperty;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LocalStreamCardLayout3 extends ViewModelBinder {
  public static final Placeholder expandAnimation;
  public static final Placeholder collapseAnimation;
  public static final Placeholder swipeAnimation;
  public static final Placeholder dismissAnimation;
  /**
   * This drawable is shared by every card and built once in the static block; it backs the overlay
   * frame drawn over the pager.
   */
  private static final DrawableValue shadowGradient;

  static {
    // The list holds seven color stops: three with value 0 followed by four nonzero ones. The same
    // array is passed as both arguments of GradientColorsModifier, so editing it changes both.
    ColorValue2[] abstractColorList = new ColorValue2[7];
    abstractColorList[0] = new ColorValue(0);
    abstractColorList[1] = new ColorValue(0);
    abstractColorList[2] = new ColorValue(0);
    abstractColorList[3] = new ColorValue(1711276032);
    abstractColorList[4] = new ColorValue(-1728053248);
    abstractColorList[5] = new ColorValue(-1728053248);
    abstractColorList[6] = new ColorValue(-1728053248);
    shadowGradient = new GradientDrawableSpec(
        new GradientModifier[]{new GradientColorsModifier(abstractColorList, abstractColorList)});
    // Each placeholder is a distinct object created once per class load; dismissAnimation is
    // attached to the item column in getLayout.
    expandAnimation = new Placeholder();
    collapseAnimation = new Placeholder();
    swipeAnimation = new Placeholder();
    dismissAnimation = new Placeholder();
  }

  @Override
  protected final PropertyNode getLayout() {
    // The root children, in order, are: top margin, three clipping flags turned off so children
    // may draw outside this view's bounds, the model background, the pager frame, the item column
    // and the progress card. StreamCardUtils.createItemStyle wraps all eight.
    Node[] propertyNodeArr = new Node[8];
    // i is never reassigned, so every [i] index below is slot 0.
    int i = 0;
    // Encoded 8dp dimension.
    Number valueOf = Integer.valueOf((!DoubleMath.isMathematicalInteger(8.0d) ? ((DoubleMath.roundToInt(1024.0d,
            RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8) | 17 : 2049));
    // 8.0 is a whole number, so the ternary above always takes its constant branch.
    propertyNodeArr[0] = LayoutFactory.layoutMarginTop(new DimensionValue(valueOf.intValue()));
    propertyNodeArr[1] = LayoutFactory.clipChildren(Boolean.valueOf(false));
    propertyNodeArr[2] = LayoutFactory.clipToPadding(Boolean.valueOf(false));
    propertyNodeArr[3] = LayoutFactory.clipToOutline(Boolean.valueOf(false));
    // The view model proxy is created lazily from the bound view model type.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      // A generic type such as Model<T> is reduced to its raw class, because the value is cast to
      // Class before createProxy receives it.
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    propertyNodeArr[4] = ViewBindings.bindVeWithLogging(
        ((StreamListModel) viewModelProxy).getBackground(), EventCode.LOCAL_STREAM_CARD);
    Node[] propertyNodeArr2 = new Node[5];
    // After the first creation these repeated null checks do nothing, so every getter below reads
    // the same proxy instance.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Integer itemCount = ((StreamListModel) viewModelProxy).getItemCount();
    Integer valueOf2 = Integer.valueOf(-1);
    // The condition is true when the item count equals -1 or the footer flag is false. For
    // example, count 3 with footer true gives false. The ConditionalNode carries an empty node
    // array.
    Boolean equalsValues = Evaluators.equalsValues((Object) itemCount, (Object) valueOf2);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean or = Evaluators.orPair(equalsValues, Evaluators.not(
        ((StreamListModel) viewModelProxy).getFooterItems()));
    Node[] propertyNodeArr3 = new Node[0];
    propertyNodeArr2[i] = new ConditionalNode(or, true, propertyNodeArr3);
    // -1 is match_parent in both directions; the pager and the overlay frame use the same value.
    propertyNodeArr2[1] = LayoutFactory.layoutWidth(valueOf2);
    propertyNodeArr2[2] = LayoutFactory.layoutHeight(valueOf2);
    Node[] propertyNodeArr4 = new Node[11];
    propertyNodeArr4[i] = LayoutFactory.layoutWidth(valueOf2);
    propertyNodeArr4[1] = LayoutFactory.layoutHeight(valueOf2);
    propertyNodeArr4[2] = GmmViewPager.pagingEnabled(Boolean.valueOf(false));
    propertyNodeArr4[3] = GmmViewPager.smoothScroll(Boolean.valueOf(true));
    propertyNodeArr4[4] = LayoutFactory.focusable(Boolean.valueOf(false));
    propertyNodeArr4[5] = LayoutFactory.viewModel(new LocalStreamImageLayout2(
        ImageLayoutSpec.builder().build()));
    // valueOf3 (2) is reused as the offscreen page limit and as the overScrollMode value, where 2
    // is View.OVER_SCROLL_NEVER. Changing this shared variable alters both settings.
    Integer valueOf3 = 2;
    propertyNodeArr4[6] = LayoutFactory.viewPagerOffscreenPageLimit(valueOf3);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    propertyNodeArr4[7] = LayoutFactory.addStatesFromChildren(
        ((StreamListModel) viewModelProxy).getFooterItems());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    propertyNodeArr4[8] = LayoutFactory.viewPagerCurrentItemIndex(
        ((StreamListModel) viewModelProxy).getItemCount());
    // Fades and slides pages, mirrored for right-to-left layouts.
    propertyNodeArr4[9] = LayoutFactory.viewPagerPageTransformer((ViewPager.PageTransformer)
        (View view, float f) -> {
          // i2 is a direction sign: 1 normally, and -1 when the view's layout direction resolves
          // to right-to-left (value 1), in which case f is negated too.
          int i2 = 1;
          int width = view.getWidth();
          if (view.canResolveLayoutDirection() && view.getLayoutDirection() == 1) {
            f = -f;
            i2 = -1;
          }
          // Example: a left-to-right page 400 px wide at f = 0.5 gets alpha 0.5 and translationX
          // of -200, shifting it back by half its width. At f = 1.5 the page is set invisible (4)
          // instead.
          float abs = Math.abs(f);
          if (abs > 1.0f) {
            view.setAlpha(0.0f);
            view.setVisibility(4);
          } else {
            view.setAlpha(1.0f - abs);
            // Visibility is set back to visible (0) because a page that was beyond one width
            // earlier was made invisible, and it would otherwise stay hidden.
            view.setVisibility(0);
            view.setTranslationX(Math.copySign(((float) width) * abs, ((float) i2) * (-f)));
          }
        });
    propertyNodeArr4[10] = LayoutFactory.overScrollMode(valueOf3);
    propertyNodeArr2[3] = GmmViewPager.viewPager(propertyNodeArr4);
    // This overlay is added after the pager, so the FrameLayout draws the shadow gradient over it
    // across the same match_parent area.
    propertyNodeArr2[4] = LayoutFactory.frameLayoutBinder(LayoutFactory.layoutWidth(valueOf2),
        LayoutFactory.layoutHeight(valueOf2), LayoutFactory.backgroundDrawable(shadowGradient));
    propertyNodeArr[5] = LayoutFactory.frameLayoutBinder(propertyNodeArr2);
    // The item column has wrap_content height (-2), vertical orientation and alpha 1 at rest; the
    // header slot and the items slot are its last two children.
    Node[] propertyNodeArr5 = new Node[8];
    Integer valueOf4 = Integer.valueOf(-2);
    propertyNodeArr5[0] = LayoutFactory.layoutHeight(valueOf4);
    Float valueOf7 = Float.valueOf(1.0f);
    propertyNodeArr5[1] = LayoutFactory.alpha((Number) valueOf7);
    propertyNodeArr5[2] = LayoutFactory.orientation(Integer.valueOf(1));
    propertyNodeArr5[3] = LayoutFactory.clipChildren(Boolean.valueOf(false));
    propertyNodeArr5[4] = LayoutFactory.clipToPadding(Boolean.valueOf(false));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean refreshing = ((StreamListModel) viewModelProxy).isRefreshing();
    // hideSpec fades the column to alpha 0 over 250 ms and ends with visibility 4 (INVISIBLE), so
    // the column keeps its space while hidden. The progress card below ends with 8 (GONE) instead.
    ViewAnimationSpec hideSpec = LayoutFactory.newBuilder();
    Float valueOf6 = Float.valueOf(0.0f);
    hideSpec.alpha = valueOf6;
    Integer valueOf5 = 250;
    hideSpec.duration = valueOf5;
    hideSpec.endVisibility = 4;
    AnimationProperty hide = Evaluators.animateTo(AnimationMode.ANIMATE, hideSpec,
        ViewAttribute.DEFAULT);
    ViewAnimationSpec showSpec = LayoutFactory.newBuilder();
    showSpec.alpha = valueOf7;
    showSpec.duration = valueOf5;
    // The chained assignment sets startVisibility to 0 (visible) and keeps that value, so the
    // progress card's show animation starts from the same state.
    Integer visibleState = showSpec.startVisibility = 0;
    // While refreshing, the column animates out with hideSpec; otherwise it animates back to alpha
    // 1 and becomes visible at the start.
    propertyNodeArr5[5] = Evaluators.select(refreshing, hide,
        Evaluators.animateTo(AnimationMode.ANIMATE, showSpec, ViewAttribute.DEFAULT));
    // This slot is bound with index 0, the value populateLayoutListAdapter handles by binding the
    // header model through LocalStreamCardsBinder.
    propertyNodeArr5[6] = LayoutFactory.frameLayoutBinder(
        LayoutFactory.clipChildren(Boolean.valueOf(false)),
        LayoutFactory.clipToPadding(Boolean.valueOf(false)),
        LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0)));
    // This column is bound with index 1, which receives the stream items; dismissAnimation is
    // attached to it through imageBinding.
    propertyNodeArr5[7] = LayoutFactory.linearLayoutBinder(
        LayoutFactory.imageBinding(dismissAnimation),
        LayoutFactory.layoutHeight(valueOf4), LayoutFactory.orientation(Integer.valueOf(1)),
        LayoutFactory.clipChildren(Boolean.valueOf(false)),
        LayoutFactory.clipToPadding(Boolean.valueOf(false)),
        LayoutFactory.numberPickerBinder(new LayoutBinding(this, 1)));
    propertyNodeArr[6] = LayoutFactory.linearLayoutBinder(propertyNodeArr5);
    // The progress card starts with visibility 8 (GONE) and alpha 0 on a grey background. Its
    // touch callback is TouchFilter2, which returns true for every event.
    Node[] propertyNodeArr6 = new Node[6];
    Integer valueOf8 = 8;
    propertyNodeArr6[0] = LayoutFactory.visibility(valueOf8);
    propertyNodeArr6[1] = LayoutFactory.alpha((Number) valueOf6);
    propertyNodeArr6[2] = CardViewClippedFrameLayout.cardBackgroundColor(
        AndroidResource.cachedColor(R.color.google_grey50));
    propertyNodeArr6[3] = LayoutFactory.onTouch(TouchFilter2.filter);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The condition is inverted from the item column. When not refreshing, the card fades to 0 and
    // ends GONE; when refreshing, it starts visible and fades in. Both use the same 250 ms
    // duration, so the two parts cross-fade.
    Boolean notRefreshing = Evaluators.not(((StreamListModel) viewModelProxy).isRefreshing());
    ViewAnimationSpec hideSpec2 = LayoutFactory.newBuilder();
    hideSpec2.alpha = valueOf6;
    hideSpec2.duration = valueOf5;
    hideSpec2.endVisibility = valueOf8;
    AnimationProperty hide2 = Evaluators.animateTo(AnimationMode.ANIMATE, hideSpec2,
        ViewAttribute.DEFAULT);
    ViewAnimationSpec showSpec2 = LayoutFactory.newBuilder();
    showSpec2.alpha = valueOf7;
    showSpec2.duration = valueOf5;
    showSpec2.startVisibility = visibleState;
    propertyNodeArr6[4] = Evaluators.select(notRefreshing, hide2,
        Evaluators.animateTo(AnimationMode.ANIMATE, showSpec2, ViewAttribute.DEFAULT));
    // Encoded 48dp dimension.
    propertyNodeArr6[5] = LayoutFactory.progressBarBinder(
        LayoutFactory.layoutSize((Sizeable) new DimensionValue((!DoubleMath.isMathematicalInteger(48.0d)
            ? (((DoubleMath.roundToInt(6144.0d, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8) | 17) : 12289))),
        LayoutFactory.layoutGravity(Integer.valueOf(17)));
    // In the progress bar child above, 48.0 is a whole number, so its size always takes the
    // constant branch. Gravity 17 (Gravity.CENTER) centers it in the card.
    propertyNodeArr[7] = CardViewClippedFrameLayout.cardViewClippedFrameLayout(propertyNodeArr6);
    return StreamCardUtils.createItemStyle(propertyNodeArr);
  }

  @Override
  protected final void populateLayoutListAdapter(int i,
                                                 ViewModel viewModel,
                                                 Context context,
                                                 BindingContext2 bindingContext2) {
    // The cast requires the bound model to be a StreamListModel, the same type the layout proxy is
    // read as.
    StreamListModel streamListModel = (StreamListModel) viewModel;
    if (i == 0) {
      LocalStreamCardsBinder localStreamCardsBinder = new LocalStreamCardsBinder();
      StreamCardViewModel headerModel = streamListModel.getHeaderModel();
      // A missing header fails fast with a NullPointerException instead of leaving index 0
      // unbound.
      if (headerModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      bindingContext2.bindings.add(LayoutFactory.viewBinding(localStreamCardsBinder, headerModel));
    } else if (i == 1) {
      float f = 4.0f;
      // All layout/model pairs go to StreamItemLayout.layoutItems with 4.0f. Indices other than 0
      // and 1 bind nothing.
      StreamItemLayout.layoutItems(bindingContext2, streamListModel.getLayoutModelPairs(), f);
    }
  }

  /**
   * This always returns true; TouchFilter2 returns it for every touch on the progress card.
   */
  static final boolean isTouchable() {
    return true;
  }
}
