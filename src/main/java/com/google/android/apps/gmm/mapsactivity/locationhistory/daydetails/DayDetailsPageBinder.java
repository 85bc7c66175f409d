/*
 * Builds the day details page as a recycler view bound to a Page and fills it with one binding per
 * row. getLayout sets an image placeholder, the page's logging params and the scroll listener from
 * DayDetailsContentGetter. populateLayoutListAdapter then adds rows in a fixed order: the segments
 * header, an optional opt-in prompt, one row per segment chosen by its view model type, and an
 * enabled error/retry item last. Each segment row is told its position before its binding is
 * added.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.content.Context;
import android.support.v7.widget.es;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.ErrorRetryLayout;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin.OptInPrompt;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin.OptInPromptLayout;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.layout.PropertyBinding;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.reflect.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The view for {@link Page}. It uses a recyclerview to
 * make a list of all of the segments of the day.
 */
public class DayDetailsPageBinder extends ViewModelBinder {
  private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/mapsactivity/locationhistory/daydetails/o");
  public static final Placeholder emptyStyle = new Placeholder();
  /**
   * Height of the day header, as a packed dimension of 72.
   */
  public static final Sizeable dividerStyle = new DimensionValue(!com.google.common.o.a_2.a(72.0)
      ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 18434);
  /**
   * DayDetailsContentGetter has no fields, so one shared instance serves every binding.
   */
  private static final ValueProvider<Page, es>
      contentGetter = new DayDetailsContentGetter();

  @Override
  protected final PropertyNode getLayout() {
    LayoutBinding listAdapter = new LayoutBinding(this,0);

    Node[] nodes = new Node[3];

    nodes[0] = LayoutFactory.imageBinding(emptyStyle);
    // The Page is created once by reflection, as in the other binders, and its getVisualElement()
    // supplies the logging params bound to the view.
    if (cachedViewModel == null) {
      Type retType = this.resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(
          retType instanceof ParameterizedType ?
              (Class<?>) ((ParameterizedType) retType).getRawType() : (Class<?>) retType);
    }
    Ue3LoggingParams visualElementsConfig = ((Page) cachedViewModel).getVisualElement();


    nodes[1] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS,visualElementsConfig,NoOpBindingListener.noOpListener);


    // The scroll listener is resolved through contentGetter from the bound Page.
    nodes[2] = new PropertyBinding<>(CompatProperty.ON_SCROLL_LISTENER, contentGetter, NoOpBindingListener.noOpListener);

    return GmmRecyclerView.createView(listAdapter,nodes);
  }

  @Override
  protected final void populateLayoutListAdapter(int position, ViewModel viewModel, Context
      context, BindingContext2 ctx) {
    Page baseDetails = (Page) viewModel;
    DayDetailsSegmentsBinder headerBinder = new DayDetailsSegmentsBinder();
    // A null view model throws NullPointerException before any binding is added, so the header
    // binding is always the first one this method adds.
    if (baseDetails == null) {
      throw new NullPointerException(String.valueOf(
          "Null viewModel provided"));
    }
    BindingSpec headerSpec = LayoutFactory
        .viewBinding(headerBinder, baseDetails);
    ctx.bindings.add(headerSpec);

    // When getOptInPrompt().a() is true, b() is cast to OptInPrompt and bound right after the
    // header. runDismissAction() is called on the prompt each time this method adds it.
    if (baseDetails.getOptInPrompt().a()) {
      OptInPrompt prompt = (OptInPrompt) baseDetails.getOptInPrompt().b();
      OptInPromptLayout optInBinder = new OptInPromptLayout();
      if (prompt == null) {
        throw new NullPointerException(String.valueOf(
            "Null viewModel provided"));
      }
      BindingSpec optInSpec = LayoutFactory.viewBinding(optInBinder, prompt);
      ctx.bindings.add(optInSpec);
      prompt.runDismissAction();
    }

    // A row's position is the count of bindings already added. With the header and a prompt, the
    // first segment gets 2 and the next 3; without a prompt they get 1 and 2. setPosition runs
    // before the type check, so a row of an unsupported type still gets a position but no binding,
    // and the next row receives the same number.
    for (DayDetailsRowViewModel model : baseDetails.getSegments()) {
      model.setPosition(ctx.bindings.size());
      // The checks run in this order, so a model implementing more than one of these interfaces
      // gets the first matching binder.
      if (model instanceof DayDetailsCardViewModel) {
        DayDetailsBinder layoutManager = new DayDetailsBinder();
        DayDetailsCardViewModel dayDetailsModel = (DayDetailsCardViewModel) model;
        if (dayDetailsModel == null) {
          throw new NullPointerException(String.valueOf(
              "Null viewModel provided"));
        }
        BindingSpec detailsSpec = LayoutFactory.viewBinding(layoutManager, dayDetailsModel);
        ctx.bindings.add(detailsSpec);
      } else if (model instanceof DayDetailsViewModel2) {
        DayDetailsItemsSpec itemsLayoutManager = new DayDetailsItemsSpec();
        DayDetailsViewModel2 itemsModel = (DayDetailsViewModel2) model;
        if (itemsModel == null) {
          throw new NullPointerException(String.valueOf(
              "Null viewModel provided"));
        }
        BindingSpec itemsSpec = LayoutFactory
            .viewBinding(itemsLayoutManager, itemsModel);
        ctx.bindings.add(itemsSpec);
      } else if (model instanceof DayDetailsHeaderViewModel) {
        DayDetailsHeaderBinder2 headerLayoutManager = new DayDetailsHeaderBinder2();
        DayDetailsHeaderViewModel headerModel = (DayDetailsHeaderViewModel) model;
        if (headerModel == null) {
          throw new NullPointerException(String.valueOf(
              "Null viewModel provided"));
        }
        BindingSpec headerSpec2 = LayoutFactory.viewBinding(headerLayoutManager, headerModel);
        ctx.bindings.add(headerSpec2);
      } else {
        // Rows of any other type are logged by simple class name and skipped.
        LogUtil.logError(
            "Unsupported view model type %s",model.getClass().getSimpleName());
      }
    }

    // If there is an error / retry button enabled, it is displayed at the end.
    TwoLineItem stopItem = baseDetails.getErrorRetry();
    // The error/retry row is added only when present and enabled, after all segment rows.
    if (stopItem != null && stopItem.isEnabled()) {
      ErrorRetryLayout stopLayoutManager = new ErrorRetryLayout();
      if (stopItem == null) {
        throw new NullPointerException(String.valueOf(
            "Null viewModel provided"));
      }
      BindingSpec stopSpec = LayoutFactory.viewBinding(stopLayoutManager, stopItem);
      ctx.bindings.add(stopSpec);
    }
  }
}
