/*
 * Builds the directions list screen. getLayout describes a header with a red report-a-problem
 * title, instructions and a close button, and below it a recycler view with a divider.
 * populateLayoutListAdapter walks the model's sections in order: it binds the first section's lead
 * route as a card and hands the rest to addStepViewModels, while each later section shows either a
 * header or its steps. addStepViewModels picks a card, expanded or plain step layout for each
 * route and puts a feedback form after a step that matches the menu. getLayout creates
 * cachedViewModel lazily by reflection and reads the close-button action from it, while
 * populateLayoutListAdapter works on the view model passed in.
 */
package com.google.android.apps.gmm.directions.layout;

import static com.google.android.libraries.curvular.ViewProperties.*;

import android.content.Context;
import android.widget.ImageView;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.cardlist.ScrollableViewDivider;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.directions.DirectionsPlaceholder;
import com.google.android.apps.gmm.directions.model.DirectionsMenuModel;
import com.google.android.apps.gmm.directions.model.DirectionsSection;
import com.google.android.apps.gmm.directions.model.DirectionsSectionListModel;
import com.google.android.apps.gmm.directions.model.RouteSummaryModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.PropertyBinder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

/**
 * Layout for the directions list, headed by a report-a-problem card with a close button.
 */
public class DirectionsListLayout extends ViewModelBinder<DirectionsSectionListModel> {

  /**
   * The header frame binds this marker with imageBinding, and the list frame's layout rule refers
   * to the same instance, which ties the two frames together; both uses must name this one object.
   */
  private static final Placeholder PLACEHOLDER = new Placeholder();

  /**
   * Adds to {@code bindingContext} a binding for each of the given {@code steps}. A step that
   * matches {@code menu} gets the expanded layout, and a feedback form for {@code menu} is added
   * after the step that follows it. If {@code allSummary} is true, the first step is skipped.
   */
  private static void addStepViewModels(BindingContext2 bindingContext,
      List<RouteSummaryModel> steps, @RuntimeMarker DirectionsMenuModel menu, boolean allSummary) {
    // Set when a step gets the expanded layout, and cleared once the next step has added the
    // feedback form. Being local, it starts false on each call, so a matched step that is last in
    // the list passed in gets no form. Example with steps A, B, C, where A and C are enabled and B
    // is disabled and matches: the bindings are StepLayout(A), Card(A), StepLayout(B),
    // Expanded(B), StepLayout(C), feedback form, Card(C).
    boolean isSubmenuAdded = false;
    // allSummary skips index 0 because the caller has already bound that route as a card; with
    // allSummary true and one step, or with an empty list, the loop does not run.
    int start = allSummary ? 1 : 0;
    for (int i = start; i < steps.size(); i++) {
      RouteSummaryModel route = steps.get(i);
      // A null step throws, and the bindings added before it stay in the context.
      if (route == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      // Every step first gets a DirectionsStepLayout binding and then the layout chosen below, so
      // each step yields two bindings, or three when the feedback form falls between them.
      bindingContext.bindings.add(bind(new DirectionsStepLayout(), route));
      if (isSubmenuAdded) {
        if (menu == null) {
          throw new NullPointerException();
        }
        if (menu == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        // The menu itself is the form's view model, so every feedback form added in a pass is
        // backed by the same menu object.
        bindingContext.bindings.add(bind(new DirectionsFeedbackFormLayout(), menu));
        isSubmenuAdded = false;
      }
      // Enabled is tested first, so an enabled step gets the card even when it matches the menu,
      // and it never leads to a feedback form.
      if (route.isEnabled()) {
        if (route == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        bindingContext.bindings.add(bind(new DirectionsCardLayout(), route));
      } else if ((menu != null) && (route.isMatching(menu))) {
        if (route == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        // Only a disabled step that matches a non-null menu is expanded.
        bindingContext.bindings.add(bind(new DirectionsExpandedStepLayout(), route));
        isSubmenuAdded = true;
      } else {
        if (route == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        // Fallback for a disabled step that does not match, and for every disabled step when menu
        // is null.
        bindingContext.bindings.add(bind(new DirectionsStepLayout3(), route));
      }
    }
  }

  /**
   * Order matters: AppStyleConfig.instance and cachedViewModel are created on first use before the
   * tree is built, because paddingBottom reads the former and the close button's resolveValue
   * calls getAction on the latter.
   */
  @Override
  protected final PropertyNode getLayout() {
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(true);
    }
    if (cachedViewModel == null) {
      // For a parameterized view model type, the raw class goes to the factory; the result must be
      // a DirectionsSectionListModel, since it is cast to one for getAction below.
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ParamsBuilder2 closeButtonParamsBuilder = Ue3LoggingParams.builder();
    closeButtonParamsBuilder.clientLeafVe = aq.nO;
    Ue3LoggingParams closeButtonParams = closeButtonParamsBuilder.build();
    // This check only logs an error; layout building goes on and the params are attached to the
    // close button either way.
    if (bf.a(closeButtonParams.serverEi) && bf.a(closeButtonParams.serverVed)
        && closeButtonParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // Dimension values are dp amounts packed as complex units.
    return relativeLayout(
        paddingTop(
            new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 4097)),
        DayNightPalettes.primaryTextTint(),
        layoutWidth(-1),
        layoutHeight(-1),
        paddingBottom(AppStyleConfig.instance),
        frameLayout(
            imageBinding(
                PLACEHOLDER),
                layoutWidth(
                    -1),
                layoutHeight(
                    -2),
                layoutRules(
                    new Rule(AttributeIds.of(10), null),
                    new Rule(AttributeIds.of(20), null)),
                paddingTop(
                    new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 4097)),
                paddingBottom(
                    new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 4097)),
                paddingEnd(
                    Dimensions.getDefaultPadding()),
                paddingStart(
                    Dimensions.getDefaultPadding()),
        linearLayout(
                orientation(
                    1),
                    textView(
                        layoutWeight(
                            1.0f),
                        Typography.getTitleMediumStyle(),
                        textColor(AndroidResource.cachedColor(R.color.qu_google_red_500)),
                        text(
                            DirectionsPlaceholder.REPORT_A_PROBLEM_TITLE),
                        textAlignment(5)),
                    textView(
                        textColor(DayNightPalettes.darkTextColor()),
                            Typography.getBody1Style(),
                            text(
                                Integer.valueOf(
                                    DirectionsPlaceholder.REPORT_A_PROBLEM_INSTRUCTIONS)),
                            textAlignment(5)
                    )),
                imageView(
                    buttonBinder(
                        Typography.getPrimaryTextProperty()),
                    layoutGravity(
                        8388613),
                    resolveValue(
                        ((DirectionsSectionListModel) cachedViewModel).getAction()),
                    layoutWidth(
                        (Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                << 8 | 0x11
                            : 12289)),
                    layoutHeight(
                        (Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                << 8 | 0x11
                            : 12289)),
                    tint(
                        DayNightPalettes
                            .darkTextColor()),
                    scaleType(
                        ImageView.ScaleType
                            .CENTER),
                    src(
                        AndroidResource
                            .cachedDrawable(
                                R
                                    .drawable
                                    .quantum_ic_close_white_24)),
                    PropertyBinder.property(
                        ViewPropertyKey.UE3_PARAMS,
                        closeButtonParams,
                        Evaluators.CONSTANT),
                    contentDescription(
                        AndroidResource
                            .cachedString(
                                DirectionsPlaceholder
                                    .ACCESSIBILITY_CLOSE_SEND_FEEDBACK)))),
        frameLayout(
            layoutRules(
                new Rule(
                    AttributeIds
                        .of(
                            3),
                    PLACEHOLDER)),
            GmmRecyclerView.recyclerView(
                new LayoutBinding(
                    this,
                    0),
                id(
                    R
                        .id
                        .directions_list),
                layoutHeight(
                    -1),
                layoutWidth(
                    -1),
                scrollbarsEnabled(
                    false),
                clipToPadding(
                    false)),
            ScrollableViewDivider
                .divider(
                    layoutHeight(
                        -1),
                    layoutWidth(
                        -1),
                    ScrollableViewDivider
                        .scrollableViewId(
                            R
                                .id
                                .directions_list))));
  }

  /**
   * Populates the layout list adapter for the given position.
   * @param position position in the adapter
   * @param viewModel view model for the given position
   */
  @Override
  protected final void populateLayoutListAdapter(int position, ViewModel viewModel,
      Context context, BindingContext2 bindingContext) {
    // The cast assumes the adapter passes a DirectionsSectionListModel; any other type throws
    // ClassCastException.
    DirectionsSectionListModel listViewModel = (DirectionsSectionListModel) viewModel;
    List<? extends DirectionsSection> sections = listViewModel.getItems();
    // If there are no sections, return early.
    if (sections.isEmpty()) {
      return;
    }
    // The menu is read once and passed to every section's steps. Because the feedback flag resets
    // on each addStepViewModels call, a matched step gets a form only if another step follows it
    // in the same section.
    DirectionsMenuModel menu = listViewModel.getMenu();
    // The first route of the first section is shown as a card, followed by the remaining steps.
    List<RouteSummaryModel> firstSectionRoutes = sections.get(0).getItems();
    // An empty first section adds nothing, and the later sections are still processed.
    if (!firstSectionRoutes.isEmpty()) {
      RouteSummaryModel firstRoute = firstSectionRoutes.get(0);
      if (firstRoute == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      // The lead route gets only a card, without the DirectionsStepLayout that addStepViewModels
      // puts before each of its steps, and it is not checked against the menu.
      bindingContext.bindings.add(
          bind(
              new DirectionsCardLayout(), firstRoute));
      // allSummary is true so that the lead route is not bound a second time.
      addStepViewModels(bindingContext, firstSectionRoutes, menu, true);
    }
    // Each following non-empty section shows a header while collapsed and its steps once expanded.
    for (int i = 1; i < sections.size(); i++) {
      // The loop starts at index 1, so the first section never gets a header and its isExpanded
      // flag is never read. Example: sections S0 (r0, r1), S1 collapsed and S2 expanded (r2) give
      // Card(r0), StepLayout(r1), layout(r1), Header(S1), StepLayout(r2), layout(r2).
      DirectionsSection section = sections.get(i);
      List<RouteSummaryModel> routeSummaryModels = section.getItems();
      // A section with no routes is skipped entirely, with no header either.
      if (!routeSummaryModels.isEmpty()) {
        if (!section.isExpanded()) {
          if (section == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          // A collapsed section adds just this one header binding and none of its steps.
          bindingContext.bindings.add(bind(new DirectionsHeaderLayout4(), section));
          continue;
        }
        // An expanded section binds all of its routes, the first included, because allSummary is
        // false.
        addStepViewModels(bindingContext, routeSummaryModels, menu, false);
      }
    }
  }
}
