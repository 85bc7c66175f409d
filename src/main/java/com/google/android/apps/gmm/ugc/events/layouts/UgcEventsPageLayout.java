/*
 * Builds the whole event-creation page as a full-size (-1 by -1), vertical, focusable linear
 * layout holding a progress bar and a scroll view. The scroll content stacks a framed
 * details/where header, then the category list, where, when and website sections, each bound to a
 * sub-model getter of EventCreationModel. Those getters are called on a proxy of the view model
 * that is created on the first getLayout call and cached in viewModelProxy. getLoadingState feeds
 * both the progress bar's src and the visibility of the scroll content.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.ugc.events.model.EventCreationModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.MaxFloatSpec;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Base layout for event creation pages.
 */
public class UgcEventsPageLayout extends ViewModelBinder<EventCreationModel> {

  public static final Placeholder layoutKey = new Placeholder();

  @Override
  protected final PropertyNode getLayout() {
    // Both literals, 56.0 and 0.0, are whole numbers, so the constants 14337 and 1 are always
    // chosen.
    Dimension[] dimensionArray = new Dimension[] { new DimensionValue(
        !(DoubleMath.isMathematicalInteger(56.0d))
            ? (((DoubleMath.roundToInt(7168.0d,
                RoundingMode.HALF_EVEN) & 16777215) << 8) | 17)
            : 14337), new DimensionValue(
        !(DoubleMath.isMathematicalInteger(0.0d)) ? (((DoubleMath.roundToInt(0.0d,
                RoundingMode.HALF_EVEN) & 16777215) << 8) | 17)
            : 1)
    };
    // The same two-element array is passed as both arguments to SumFloatSpec.
    SumFloatSpec sumSpec = new SumFloatSpec(dimensionArray, dimensionArray);
    // The shared AppStyleConfig is created with argument true on first use. Later calls reuse the
    // stored instance.
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(true);
    }
    AppStyleConfig styleConfig = AppStyleConfig.instance;
    // Lazily creates the view model proxy used for the bindings below.
    if (viewModelProxy == null) {
      // createProxy takes a Class, so a ParameterizedType is reduced to its raw type.
      Type type = getViewModelType();
      viewModelProxy = (EventCreationModel) ViewModelFactory.createProxy(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Bottom padding is a MaxFloatSpec over the style config and the sum spec, each given both in
    // the Object array and as separate arguments. The progress bar has visibility 0 (VISIBLE), a
    // top padding from the constant 12801 branch, and centred layout gravity (17). The content's
    // top padding takes the constant 6145 branch. The details and where-holder bindings share one
    // frame layout, so they occupy the same area. getEditorModel feeds both the details holder and
    // EventCategoryListLayout.
    return LayoutFactory.linearLayoutBinder(LayoutFactory.focusable(true),
        LayoutFactory.focusableInTouchMode(true), LayoutFactory.clickable(true),
        LayoutFactory.orientation(Integer.valueOf(1)),
        LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-1),
        LayoutFactory.backgroundColor(
            AndroidResource.cachedColor(
                R.color.qu_grey_white_1000)),
        LayoutFactory.paddingBottom(new MaxFloatSpec(new Object[] {
            styleConfig,
            sumSpec
        }, styleConfig,
            sumSpec)),
        LayoutFactory.viewBinder(R.layout
                .viewbinder_gmmprogressbar_internal,
            LayoutFactory.visibility(0),
            LayoutFactory.src(viewModelProxy.getLoadingState()),
            LayoutFactory.paddingTop(new DimensionValue(
                !(DoubleMath.isMathematicalInteger(50.0d))
                    ? (((DoubleMath.roundToInt(6400.0d,
                    RoundingMode.HALF_EVEN) & 16777215) << 8) | 17)
                    : 12801)),
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.layoutGravity(Integer.valueOf(17))), LayoutFactory.scrollViewBinder(
                LayoutFactory.imageBinding(UgcEventsPageLayout.layoutKey),
                LayoutFactory.backgroundColor(
                    AndroidResource.cachedColor(
                        R.color.qu_grey_white_1000)),
                LayoutFactory.linearLayoutBinder(
                    LayoutFactory.visibilityBinding(viewModelProxy.getLoadingState()),
                    LayoutFactory.orientation(Integer.valueOf(1)),
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.layoutWidth(-1),
                    LayoutFactory.backgroundColor(
                        AndroidResource.cachedColor(
                            R.color.qu_grey_white_1000)),
                    LayoutFactory.paddingTop(new DimensionValue(
                        !(DoubleMath.isMathematicalInteger(24.0d))
                            ? (((DoubleMath.roundToInt(3072.0d,
                            RoundingMode.HALF_EVEN) & 16777215) << 8) | 17)
                            : 6145)),
                    LayoutFactory.paddingBottom(
                        Dimensions.mediumSize()),
                    LayoutFactory.frameLayoutBinder(
                        LayoutFactory.bindingWithSource(new UgcEventDetailsLayoutHolder(),
                            viewModelProxy.getEditorModel(), new Node[0]),
                        LayoutFactory.bindingWithSource(new EventWhereLayoutHolder(),
                            viewModelProxy.getWhereHolderModel(), new Node[0])),
                    LayoutFactory.bindingWithSource(new EventCategoryListLayout(),
                        viewModelProxy.getEditorModel(), new Node[0]),
                    LayoutFactory.bindingWithSource(new EventWhereLayout(),
                        viewModelProxy.getWhereModel(), new Node[0]),
                    LayoutFactory.bindingWithSource(new EventWhenIsItLayout(),
                        viewModelProxy.getWhenModel(), new Node[0]),
                    LayoutFactory.bindingWithSource(new UgcEventWebsiteLayout(),
                        viewModelProxy.getWebsiteModel(), new Node[0]))));
  }

}
