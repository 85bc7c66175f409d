/*
 * Builds a thanks page bound to a ThanksPageModel as a scroll view. Inside is a centered column
 * with a header grid, a second list section and an included summary. The header grid holds a
 * rounded card, containing a rating list and an animated header image, plus an optional icon.
 * getLayout turns ThanksPageModel getters, read on a proxy kept in cachedViewModel, into
 * visibility, image-URL and include nodes, and fadeInAnimation staggers when sections appear. The
 * two LayoutListAdapter nodes are filled by populateLayoutListAdapter: list 1 gets one row per
 * ThanksRatingModel, and list 2 gets a ThanksSummaryLayout for the secondary summary.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksRatingModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutListAdapter;
import com.google.android.libraries.curvular.Layouts;
import com.google.android.libraries.curvular.PropertyOptions;
import com.google.android.libraries.curvular.ViewAnimationSpec;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.nodes.ValueNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ThanksLayout extends ViewModelBinder {
  /**
   * Returns alpha 0 plus an ANIMATE spec toward alpha 1 with duration 800, delayed by index × 300.
   * Index 1 starts at 300 and index 2 at 600, so the adapter section and the summary, both passed
   * 2, appear together after the card's list. 300L makes the product a long.
   */
  private static CompositeProperty fadeInAnimation(int index) {
    Node[] node0 = new Node[2];
    node0[0] = Layouts.alpha((Number) Integer.valueOf(0));
    ViewAnimationSpec animation = Layouts.newAnimation();
    animation.duration = 800;
    animation.startDelay = index * 300L;
    animation.alpha = 1.0F;
    node0[1] = Evaluators.property(ViewAttribute.ANIMATE, animation,
        PropertyOptions.DEFAULT);
    return new CompositeProperty(node0);
  }

  @Override
  protected final PropertyNode getLayout() {
    // Dimensions are packed as (value << 8) | unit; values that are not whole
    // numbers are stored scaled by 128 with the 0x10 flag set.
    Boolean landscapePhone = Evaluators.and(ViewModelBinder.IS_NOT_TABLET, ViewModelBinder.IS_LANDSCAPE);
    Node[] root = new Node[4];
    // 17 equals Android's Gravity.CENTER.
    Integer center = 17;
    root[0] = Layouts.layoutGravity(center);
    Boolean landscape = ViewModelBinder.IS_LANDSCAPE;
    // 500.0 is whole, so the width is 128002 = 500 × 256 + 2. Its low byte is 2 (0x12 in the
    // scaled branch), unlike the 1 used by every other dimension in this file.
    ValueNode landscapeWidth = Layouts.layoutWidthDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(500.0)
        ? (DoubleMath.roundToInt(64000.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 128002));
    Integer wrapContent = -2;
    // In landscape the root gets the fixed 500 width; otherwise it wraps its content.
    root[1] = Evaluators.conditional(landscape, landscapeWidth, Layouts.layoutWidth(wrapContent));
    // The same 1.0 Float is reused later as the header image's target alpha.
    Float fullWeight = 1.0F;
    root[2] = Layouts.layoutWeight(fullWeight);
    Node[] content = new Node[5];
    content[0] = Layouts.layoutGravity(center);
    // For orientation, 1 equals Android's LinearLayout.VERTICAL; for gravity, it equals
    // Gravity.CENTER_HORIZONTAL.
    Integer one = 1;
    content[1] = Layouts.orientation(one);
    Node[] header = new Node[6];
    header[0] = Layouts.layoutHeight(wrapContent);
    header[1] = Layouts.layoutWidth(wrapContent);
    header[2] = Layouts.layoutGravity(one);
    header[3] = Layouts.gravity(one);
    Node[] card = new Node[8];
    // Top margin 12289 = 48 × 256 + 1.
    card[0] = Layouts.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    ColorValue2 cardColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
    // The card background is a filled shape drawable in qu_grey_white_1000, built from a 2-unit
    // dimension (513 = 2 × 256 + 1) and four true flags.
    card[1] = Layouts.backgroundDrawable(DrawableFactory.shapeDrawable(ShapeFactory.createShapeSpec(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513), true, true,
        true, true), cardColor, Paint.Style.FILL, null));
    card[2] = Layouts.orientation(one);
    card[3] = Layouts.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    card[4] = Layouts.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    card[5] = Layouts.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    // List 1 holds the rating rows: the 1 given to LayoutListAdapter matches case 1 of
    // populateLayoutListAdapter, and fadeInAnimation(1) delays it by 300.
    card[6] = Layouts.linearLayoutBinder(Layouts.orientation(one), fadeInAnimation(1),
        Layouts.layoutHeight(wrapContent),
        Layouts.layoutWidth(wrapContent),
        Layouts.listAdapter(new LayoutListAdapter(this, 1)));
    Node[] headerImage = new Node[6];
    // Height 55809 = 218 × 256 + 1. The image starts at alpha 0, and the animation below takes it
    // to alpha 1 with translationY 0 and no translationX.
    headerImage[0] = Layouts.layoutHeightDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(218.0)
        ? (DoubleMath.roundToInt(27904.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 55809));
    // The proxy view model records which getters the bindings read.
    if (cachedViewModel == null) {
      Type vmType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(vmType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) vmType).getRawType() : (Class) vmType);
    }
    // The proxy is typed as ViewModel, so each getter call casts it to ThanksPageModel, the type
    // ViewModelTypeResolverImpl returns for ThanksLayout; a proxy of any other type would make
    // these casts throw ClassCastException.
    headerImage[1] = WebImageView.imageUrl(((ThanksPageModel) cachedViewModel).getImageUrl());
    headerImage[2] = Layouts.scaleType(ImageView.ScaleType.FIT_CENTER);
    headerImage[3] = Layouts.alpha((Number) Float.valueOf(0.0F));
    headerImage[4] = Layouts.layoutSize(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    ViewAnimationSpec animation = Layouts.newAnimation();
    animation.duration = 800;
    animation.translationY = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    animation.translationX = null;
    animation.alpha = fullWeight;
    headerImage[5] = Evaluators.property(ViewAttribute.ANIMATE, animation,
        PropertyOptions.DEFAULT);
    card[7] = WebImageView.webImageView(headerImage);
    // The card, with its list and header image, fills header slot 4; the icon follows in slot 5.
    header[4] = Layouts.linearLayoutBinder(card);
    Node[] icon = new Node[6];
    if (cachedViewModel == null) {
      Type vmType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(vmType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) vmType).getRawType() : (Class) vmType);
    }
    // The icon is visible when it has a URL, or in landscape when getLandscapeIconVisibility is
    // present.
    Boolean hasIcon = Evaluators.isPresent(((ThanksPageModel) cachedViewModel).getIconUrl());
    Boolean landscapeForIcon = ViewModelBinder.IS_LANDSCAPE;
    if (cachedViewModel == null) {
      Type vmType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(vmType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) vmType).getRawType() : (Class) vmType);
    }
    icon[0] = Layouts.visibility(Evaluators.or(hasIcon,
        Evaluators.and(landscapeForIcon, Evaluators.isPresent(((ThanksPageModel) cachedViewModel).getLandscapeIconVisibility()))));
    icon[1] = Layouts.layoutGravity(one);
    // Top margin 4609 = 18 × 256 + 1; the height below is 15361 = 60 × 256 + 1.
    icon[2] = Layouts.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
    icon[3] = Layouts.layoutHeightDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(60.0)
        ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361));
    if (cachedViewModel == null) {
      Type vmType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(vmType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) vmType).getRawType() : (Class) vmType);
    }
    icon[4] = WebImageView.imageUrl(((ThanksPageModel) cachedViewModel).getIconUrl());
    icon[5] = Layouts.scaleType(ImageView.ScaleType.FIT_CENTER);
    header[5] = WebImageView.webImageView(icon);
    content[2] = Layouts.gridLayoutBinder(header);
    Node[] adapterSection = new Node[7];
    adapterSection[0] = Layouts.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(22.0)
        ? (DoubleMath.roundToInt(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633));
    if (cachedViewModel == null) {
      Type vmType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(vmType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) vmType).getRawType() : (Class) vmType);
    }
    // With a summary the second list gets a 16-unit bottom margin (4097); without one the margin
    // is 0, packed as 1 because 0 << 8 | 1 = 1.
    adapterSection[1] = Evaluators.conditional(Evaluators.isPresent(((ThanksPageModel) cachedViewModel).getSummary()),
        Layouts.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        Layouts.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    adapterSection[2] = Layouts.gravity(one);
    adapterSection[3] = Layouts.layoutGravity(one);
    adapterSection[4] = fadeInAnimation(2);
    // On a landscape phone the second list runs horizontally (0 is Android's
    // LinearLayout.HORIZONTAL); on tablets or in portrait it stays vertical.
    adapterSection[5] = Evaluators.conditional(landscapePhone, Layouts.orientation(Integer.valueOf(0)),
        Layouts.orientation(one));
    // Index 2 matches case 2 of populateLayoutListAdapter, which binds ThanksSummaryLayout to the
    // secondary summary.
    adapterSection[6] = Layouts.listAdapter(new LayoutListAdapter(this, 2));
    content[3] = Layouts.linearLayoutBinder(adapterSection);
    Node[] summary = new Node[5];
    if (cachedViewModel == null) {
      Type vmType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(vmType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) vmType).getRawType() : (Class) vmType);
    }
    // The summary section is shown only when getSummary is present, and the include below binds
    // ThanksSummaryLayout to that same value.
    summary[0] = Layouts.visibility(Evaluators.isPresent(((ThanksPageModel) cachedViewModel).getSummary()));
    summary[1] = Layouts.layoutGravity(one);
    summary[2] = Layouts.gravity(one);
    summary[3] = fadeInAnimation(2);
    ThanksSummaryLayout summaryLayout = new ThanksSummaryLayout();
    if (cachedViewModel == null) {
      Type vmType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(vmType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) vmType).getRawType() : (Class) vmType);
    }
    // new Node[0] passes no extra properties to the included layout.
    summary[4] = Layouts.include(summaryLayout, ((ThanksPageModel) cachedViewModel).getSummary(),
        new Node[0]);
    content[4] = Layouts.linearLayoutBinder(summary);
    root[3] = Layouts.linearLayoutBinder(content);
    return Layouts.scrollViewBinder(root);
  }

  @Override
  protected final void populateLayoutListAdapter(int viewTypeIndex,
      ViewModel model,
      Context context,
      BindingContext2 baseContext) {
    // The cast relies on the adapter model being the page model, the type
    // ViewModelTypeResolverImpl gives for ThanksLayout.
    ThanksPageModel myModel = (ThanksPageModel) model;
    switch (viewTypeIndex) {
      case 1:
        // Bindings are appended to baseContext.bindings in the order getRatings yields them, one
        // per rating.
        for (ThanksRatingModel item : myModel.getRatings()) {
          // A rating with showsPegman gets a ScaledPegmanLayout, and continue skips the
          // BoldTextLayout, so no rating gets both rows.
          if (item.showsPegman()) {
            ScaledPegmanLayout pegmanLayout = new ScaledPegmanLayout();
            if (item == null) {
              throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            LayoutBinding binding = Layouts.bind(pegmanLayout, item);
            baseContext.bindings.add(binding);
            continue;
          }
          BoldTextLayout boldTextLayout = new BoldTextLayout();
          if (item == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          LayoutBinding binding = Layouts.bind(boldTextLayout, item);
          baseContext.bindings.add(binding);
        }
        break;
      case 2:
        // Only the secondary summary is bound here; the primary summary is included directly by
        // getLayout.
        baseContext.addBinding(new ThanksSummaryLayout(), myModel.getSecondarySummary());
        break;
      // Any other index adds no bindings.
      default:
        break;
    }
  }
}
