/*
 * Builds the offering suggestion page from an OfferingsPageModel as a vertical screen. It stacks
 * an app bar, a search row whose text field feeds typed text back into the model, a divider and a
 * recycler list of suggestions. getLayout binds every control to methods on a lazily created model
 * proxy and tags the clickable controls with UE3 logging params from ue3Params.
 * populateLayoutListAdapter fills the recycler, turning each page item into an OfferingTypeHeader
 * row paired with a SuggestionItemImpl whose click calls back into the page model for that item.
 */
package com.google.android.apps.gmm.ugc.offerings.layout;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingsEditEvent;
import com.google.android.apps.gmm.ugc.offerings.layout.spacing.OfferingsLayouts;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingsPageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingCollector;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.PropertyMode;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.layout.LayoutProperty;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Curvular layout for OfferingsPageModel. */
public class OfferingsLayout extends ViewModelBinder<OfferingsPageModel> {
  /**
   * Placeholders that tag views: titleStyle tags the search field, and suggestionTextStyle is
   * public so OfferingTypeHeader can tag each row's text with it. The two private ones tag the
   * clear button and the recycler.
   */
  public static final Placeholder titleStyle = new Placeholder();
  public static final Placeholder suggestionTextStyle = new Placeholder();
  private static final Placeholder closeButtonStyle = new Placeholder();
  private static final Placeholder recyclerStyle = new Placeholder();

  /** Builds UE3 logging params for the given event and reports params that identify nothing. */
  static Ue3LoggingParams ue3Params(EventCode eventCode) {
    // Only clientLeafVe is set here, from eventCode. If serverEi, serverVed and clientLeafVe all
    // come back empty, the error is reported rather than thrown, and the params are still returned
    // to the caller.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /** Lazily creates the proxy view model that the layout properties are bound against. */
  private OfferingsPageModel viewModel() {
    // Created once and cached in the inherited cachedViewModel, so the many getter calls in
    // getLayout all share one proxy. A parameterized model type is reduced to its raw Class
    // because createProxy takes a Class.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel =
          (OfferingsPageModel)
              ViewModelFactory.createProxy(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return cachedViewModel;
  }

  /**
   * The search row is horizontal: a fabSize search icon, then an edit text with width 0 and weight
   * 1 that fills the space between the two icons, then a clear button. The edit text shows
   * getPageTitle() and sends each change to getActionForText. The clear button is visible only
   * while that title is non-empty, runs getPageEnterAction and is logged as
   * OFFERING_SUGGESTION_CLEAR. The recycler at the bottom gets a null item animator, so
   * RecyclerView plays no item animations as the suggestions change.
   */
  @Override
  protected final com.google.android.libraries.curvular.node.PropertyNode getLayout() {
    // paddingStyle below reads AppStyleConfig.instance, so a default instance (constructed with
    // true) is created first if none exists, and an existing one is left as is.
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(true);
    }
    // The root is a vertical (orientation 1) white LinearLayout that fills its parent (-1) in both
    // directions. createAppBar gets three groups: the title text, the exit control, and the done
    // button. The exit control runs getPageExitAction and is logged as OFFERING_SUGGESTION_EXIT.
    // The done button is enabled only while isPageVisible() holds, runs getPageClickAction and is
    // logged as OFFERING_SUGGESTION_DONE.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(Integer.valueOf(1)),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-1)),
        LayoutFactory.paddingStyle(AppStyleConfig.instance),
        LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
        OfferingsLayouts.createAppBar(
            new CompositeProperty(
                new LayoutProperty[] {
                  LayoutFactory.text(
                      (OfferingsPageModel model, Context context) -> {
                        int stringId;
                        // Ordinal 1 of the page proto shows the dish title string, and every other
                        // ordinal shows the what-is-it string. The string is resolved from the
                        // context passed in at bind time.
                        switch (model.getPageProto().ordinal()) {
                          case 1:
                            stringId = R.string.OFFERING_SUGGESTION_DISH_TITLE;
                            break;
                          default:
                            stringId = R.string.OFFERING_SUGGESTION_WHAT_IS_IT;
                            break;
                        }
                        return context.getString(stringId);
                      })
                }),
            new CompositeProperty(
                new LayoutProperty[] {
                  LayoutFactory.onClick(viewModel().getPageExitAction()),
                  Evaluators.createExpression(
                      ViewPropertyKey.UE3_PARAMS,
                      ue3Params(EventCode.OFFERING_SUGGESTION_EXIT),
                      PropertyMode.DEFAULT)
                }),
            new CompositeProperty(
                new LayoutProperty[] {
                  LayoutFactory.enabled(viewModel().isPageVisible()),
                  LayoutFactory.onClick(viewModel().getPageClickAction()),
                  Evaluators.createExpression(
                      ViewPropertyKey.UE3_PARAMS,
                      ue3Params(EventCode.OFFERING_SUGGESTION_DONE),
                      PropertyMode.DEFAULT),
                  LayoutFactory.text(
                      AndroidResource.cachedString(R.string.OFFERING_SUGGESTION_DONE_BUTTON))
                }),
            true,
            true),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.orientation(Integer.valueOf(0)),
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            OfferingsLayouts.createStatefulStyle(Dimensions.smallSize()),
            LayoutFactory.imageViewBinder(
                LayoutFactory.layoutWidth((DimensionValue) Dimensions.fabSize()),
                LayoutFactory.layoutHeight((DimensionValue) Dimensions.fabSize()),
                LayoutFactory.layoutWeight(Float.valueOf(0.0f)),
                LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                LayoutFactory.src(
                    DrawableFactory.sizedDrawable(
                        AndroidResource.tintedDrawable(
                            R.drawable.quantum_ic_search_black_36,
                            AndroidResource.cachedColor(R.color.qu_grey_600)),
                        Dimensions.smallSize(),
                        Dimensions.smallSize()))),
            LayoutFactory.editTextBinder(
                LayoutFactory.editTextId(titleStyle),
                LayoutFactory.layoutWidth(Integer.valueOf(0)),
                LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
                LayoutFactory.layoutHeight((DimensionValue) Dimensions.fabSize()),
                LayoutFactory.inputType(Integer.valueOf(49153)),
                LayoutFactory.backgroundRes(Integer.valueOf(0)),
                LayoutFactory.autoFocus(true),
                LayoutFactory.singleLine(true),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87)),
                LayoutFactory.textColorHint(AndroidResource.cachedColor(R.color.qu_grey_500)),
                LayoutFactory.textAlignment(5),
                Typography.subheadStyle(),
                LayoutFactory.contentDescription(viewModel().getPageSubtitle()),
                LayoutFactory.text(viewModel().getPageTitle()),
                LayoutFactory.onTextChanged(
                    viewModel().getActionForText(ViewModelFactory.argumentPlaceholder())),
                LayoutFactory.imeOptions(Integer.valueOf(268435462)),
                LayoutFactory.buttonBinder(viewModel().getPageCarousel())),
            LayoutFactory.imageViewBinder(
                LayoutFactory.imageSource(closeButtonStyle),
                LayoutFactory.visibility(Evaluators.isNotEmpty(viewModel().getPageTitle())),
                LayoutFactory.layoutWidth((DimensionValue) Dimensions.fabSize()),
                LayoutFactory.layoutHeight((DimensionValue) Dimensions.fabSize()),
                LayoutFactory.layoutWeight(Float.valueOf(0.0f)),
                LayoutFactory.buttonBinder(Typography.primaryTextProperty()),
                LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                LayoutFactory.src(
                    AndroidResource.tintedDrawable(
                        R.drawable.quantum_ic_close_white_24,
                        AndroidResource.cachedColor(R.color.qu_grey_600))),
                LayoutFactory.onClick(viewModel().getPageEnterAction()),
                Evaluators.createExpression(
                    ViewPropertyKey.UE3_PARAMS,
                    ue3Params(EventCode.OFFERING_SUGGESTION_CLEAR),
                    PropertyMode.DEFAULT),
                LayoutFactory.contentDescription(
                    AndroidResource.cachedString(R.string.ACCESSIBILITY_CLEAR)))),
        DividerViews.horizontalDivider(
            LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_200))),
        GmmRecyclerView.createView(
            new LayoutBinding(this, 0),
            LayoutFactory.imageSource(recyclerStyle),
            LayoutFactory.orientation(Integer.valueOf(1)),
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            Evaluators.createExpression(CompatProperty.ITEM_ANIMATOR, null, PropertyMode.DEFAULT)));
  }

  /**
   * The type argument is ignored, and one row is published per entry of getPageItems(), in list
   * order, so an empty list yields an empty recycler. Each row gets its own OfferingTypeHeader
   * built from the same page proto, so every row on a page shows the same icon.
   */
  @Override
  protected final void populateLayoutListAdapter(
      int type, OfferingsPageModel pageModel, Context context, BindingCollector publisher) {
    for (OfferingsEditEvent event : pageModel.getPageItems()) {
      // The runnable captures pageModel and event, so tapping a row later calls getActionForItem
      // with that row's event; the value it returns is discarded.
      publisher.bindings.add(
          LayoutFactory.viewBinding(
              new OfferingTypeHeader(pageModel.getPageProto()),
              new SuggestionItemImpl(
                  event.offeringName,
                  () -> {
                    pageModel.getActionForItem(event);
                  })));
    }
  }
}
