/*
 * Builds the suggestion screen as a scrolling vertical column of cards bound to a
 * SuggestViewModel, and fills each card's list adapter with binder specs. getLayout declares the
 * cards and gives each list a numeric LayoutBinding id. populateLayoutListAdapter switches on that
 * id and appends header, suggestion, divider, notice and promo specs to bindingContext.specs in
 * display order. Items in a list are separated by CardDividerLayout entries that share one empty
 * view model. The ids in the LayoutBindings and the switch cases must stay in step, or a card
 * renders empty.
 */
package com.google.android.apps.gmm.suggest.layout;

import static com.google.android.apps.gmm.base.components.Dimensions.tinyCornerSize;
import static com.google.android.apps.gmm.base.components.Dimensions.tinyIconSize;
import static com.google.android.apps.gmm.util.cardui.CardUiUtil.createCardLayout;
import static com.google.android.apps.gmm.util.cardui.CardUiUtil.createCardShadowParams;
import static com.google.android.libraries.curvular.Evaluators.and;
import static com.google.android.libraries.curvular.Evaluators.isEmpty;
import static com.google.android.libraries.curvular.Evaluators.orPair;
import static com.google.android.libraries.curvular.LayoutDsl.backgroundColor;
import static com.google.android.libraries.curvular.LayoutDsl.bindingWithSourceAndDefault;
import static com.google.android.libraries.curvular.LayoutDsl.divider;
import static com.google.android.libraries.curvular.LayoutDsl.forViewModel;
import static com.google.android.libraries.curvular.LayoutDsl.layoutHeight;
import static com.google.android.libraries.curvular.LayoutDsl.layoutMarginEnd;
import static com.google.android.libraries.curvular.LayoutDsl.layoutMarginStart;
import static com.google.android.libraries.curvular.LayoutDsl.layoutWidth;
import static com.google.android.libraries.curvular.LayoutDsl.linearLayoutBinder;
import static com.google.android.libraries.curvular.LayoutDsl.listAdapter;
import static com.google.android.libraries.curvular.LayoutDsl.orientation;
import static com.google.android.libraries.curvular.LayoutDsl.paddingStart;
import static com.google.android.libraries.curvular.LayoutDsl.paddingTop;
import static com.google.android.libraries.curvular.LayoutDsl.scrollViewBinder;
import static com.google.android.libraries.curvular.LayoutDsl.text;
import static com.google.android.libraries.curvular.LayoutDsl.textAndVisibility;
import static com.google.android.libraries.curvular.LayoutDsl.textViewBinder;
import static com.google.android.libraries.curvular.LayoutDsl.visibilityToggleGone;
import static com.google.android.libraries.curvular.LayoutDsl.visibilityToggleVisible;
import static com.google.android.libraries.curvular.drawable.ResourceColors.cachedColor;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilder;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.cardui.layout.CardDividerLayout;
import com.google.android.apps.gmm.suggest.viewmodel.DidYouMeanSection;
import com.google.android.apps.gmm.suggest.model2.EditableSuggestItem;
import com.google.android.apps.gmm.suggest.viewmodel.OfflinePromoViewModel;
import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.android.apps.gmm.suggest.model2.SuggestItemListHolder;
import com.google.android.apps.gmm.suggest.viewmodel.SuggestLabelViewModel;
import com.google.android.apps.gmm.suggest.model2.SuggestSelectableItem;
import com.google.android.apps.gmm.suggest.model2.SuggestViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.CompositeDimension;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.nodes.ConditionalAttribute;
import com.google.android.libraries.curvular.nodes.NodeAttribute;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The card container for suggestions and any extra elements.
 */
public class SuggestionCardLayout extends ViewModelBinder<SuggestViewModel> {
  /**
   * One empty view model is built once and passed to every CardDividerLayout spec, since dividers
   * need no data.
   */
  private static final ViewModel defaultViewModel = new ViewModelBuilder().build();

  /**
   * Cards appear top to bottom in this order: the heading text, did-you-mean (list 0), offline
   * promo (3), main suggestions (1), the single p() item, onboarding (5), location history (7) and
   * the f() item (2). Each card's visibility is bound to the model value that its content draws
   * from.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The heading text's start and end margins each combine the tiny corner size with the card
    // shadow dimension, and each CompositeDimension is given its array twice.
    Dimension[] marginStartParts = {tinyCornerSize(), createCardShadowParams()};
    Dimension[] marginEndParts = {tinyCornerSize(), createCardShadowParams()};
    // The whole scroll view's gone toggle is the and of eight isEmpty checks, so it is hidden only
    // when every source it shows is empty. The p() card is built differently from the others: it
    // uses a ConditionalAttribute keyed on isEmpty(p()) and a direct binding with
    // SuggestionLayoutBinder instead of a list adapter.
    return
        scrollViewBinder(new NodeAttribute[] {
          layoutWidth(-1),
          layoutHeight(-1),
          backgroundColor(new DayNightColor(
              cachedColor(R.color.qu_grey_200),
              cachedColor(R.color.qu_grey_800))),
          textAndVisibility(FullBleedCardStyle.withoutFullBleed()),
          paddingStart(FullBleedCardStyle.withFullBleed()),
          visibilityToggleGone(and(new Boolean[] {
              isEmpty(getViewModel().s()),
              isEmpty(getViewModel().a()),
              isEmpty(getViewModel().c().a()),
              isEmpty(getViewModel().n()),
              isEmpty(getViewModel().k()),
              isEmpty(getViewModel().m()),
              isEmpty(getViewModel().g()),
              isEmpty(getViewModel().p())})),
          linearLayoutBinder(
            layoutHeight(-1), layoutWidth(-1), orientation(LinearLayout.VERTICAL),
            divider((DrawableValue) null),
            textViewBinder(new NodeAttribute[] {
              visibilityToggleVisible(getViewModel().s()),
              layoutMarginStart(new CompositeDimension(marginStartParts, marginStartParts)),
              layoutMarginEnd(new CompositeDimension(marginEndParts, marginEndParts)),
              paddingTop(tinyIconSize()),
              text(getViewModel().t())}),
            createCardLayout(new NodeAttribute[] {
              visibilityToggleVisible(getViewModel().c().a()),
              linearLayoutBinder(
                layoutWidth(-1),
                layoutHeight(-2),
                orientation(LinearLayout.VERTICAL),
                listAdapter(new LayoutBinding(this, 0)))}),
            createCardLayout(new NodeAttribute[] {
              visibilityToggleVisible(getViewModel().m()),
              linearLayoutBinder(
                layoutWidth(-1),
                layoutHeight(-2),
                orientation(LinearLayout.VERTICAL),
                listAdapter(new LayoutBinding(this, 3)))}),
            createCardLayout(new NodeAttribute[] {
              visibilityToggleGone(
                isEmpty(getViewModel().a())),
              linearLayoutBinder(
                layoutWidth(-1),
                layoutHeight(-2),
                orientation(LinearLayout.VERTICAL),
                listAdapter(new LayoutBinding(this, 1)))}),
            createCardLayout(new NodeAttribute[] {
              new ConditionalAttribute(isEmpty(getViewModel().p()), true, new NodeAttribute[0]),
              bindingWithSourceAndDefault(new SuggestionLayoutBinder(), getViewModel().p())}),
            createCardLayout(new NodeAttribute[] {
              visibilityToggleVisible(orPair(getViewModel().n(), getViewModel().o())),
              linearLayoutBinder(
                layoutWidth(-1),
                layoutHeight(-2),
                orientation(LinearLayout.VERTICAL),
                listAdapter(new LayoutBinding(this, 5)))}),
            createCardLayout(new NodeAttribute[] {
              visibilityToggleVisible(getViewModel().g()),
              linearLayoutBinder(
                layoutWidth(-1),
                layoutHeight(-2),
                orientation(LinearLayout.VERTICAL),
                listAdapter(new LayoutBinding(this, 7)))}),
            createCardLayout(new NodeAttribute[] {
              visibilityToggleVisible(getViewModel().k()),
              linearLayoutBinder(
                layoutWidth(-1),
                layoutHeight(-2),
                orientation(LinearLayout.VERTICAL),
                listAdapter(new LayoutBinding(this, 2)))}))});
  }

  // The list adapter ids are the ids of the LayoutBindings in getLayout().
  @Override
  protected final void populateLayoutListAdapter(int listAdapterId, SuggestViewModel viewModel,
      Context context, BindingContext2 bindingContext) {
    // Index of the next suggestion to add in list 1; it starts at 1 because the first suggestion
    // is added before the divider loop.
    int iSection = 1;
    // Each case must match a LayoutBinding id used in getLayout. Ids 4 and 6 are not bound there
    // and fall to the default, which adds nothing.
    switch (listAdapterId) {
      case 0: {
        DidYouMeanSection group = viewModel.c();
        // Nothing is added when the did-you-mean group is inactive, which matches the card's
        // visibility binding on c().a().
        if (group.a()) {
          // The header is a disabled item whose subtitle is the localized did-you-mean text.
          ViewModelBuilder headerBuilder = new ViewModelBuilder();
          headerBuilder.subtitle = context.getResources()
              .getString(R.string.SEARCH_DID_YOU_MEAN);
          headerBuilder.enabled = false;
          ExtendedItem header = headerBuilder.build();
          if (header == null) {
            throw new NullPointerException("Null viewModel provided");
          }
          bindingContext.specs.add(forViewModel(
              new SectionHeaderLayout(),
              header));

          if (defaultViewModel == null) {
            throw new NullPointerException("Null viewModel provided");
          }
          bindingContext.specs.add(forViewModel(
              new CardDividerLayout(),
              defaultViewModel));

          // The selected suggestion appears only when it is present and its u() flag holds. No
          // divider separates it from the first suggestion that follows.
          SuggestSelectableItem selectedSuggestion = group.b();
          if (selectedSuggestion != null && selectedSuggestion.u()) {
            bindingContext.specs.add(forViewModel(
                new SuggestionLayoutBinder(),
                selectedSuggestion));
          }

          // A divider goes before every suggestion except the first. For three suggestions the
          // specs read s0, divider, s1, divider, s2.
          if (!group.c().isEmpty()) {
            List<? extends SuggestItem> suggestions = group.c();
            SuggestItem firstSuggestion = suggestions.get(0);
            // A null entry in the list throws instead of being skipped.
            if (firstSuggestion == null) {
              throw new NullPointerException("Null viewModel provided");
            }
            bindingContext.specs.add(forViewModel(
                new SuggestionLayoutBinder(),
                firstSuggestion));

            for (int i = 1; i < suggestions.size(); i++) {
              if (defaultViewModel == null) {
                throw new NullPointerException("Null viewModel provided");
              }
              bindingContext.specs.add(forViewModel(
                  new CardDividerLayout(),
                  defaultViewModel));

              SuggestItem suggestion = suggestions.get(i);
              if (suggestion == null) {
                throw new NullPointerException("Null viewModel provided");
              }
              bindingContext.specs.add(forViewModel(
                  new SuggestionLayoutBinder(),
                  suggestion));
            }
          }
        }
        break;
      }

      case 1: {
        // The binder for every main suggestion comes from the model, so these rows can use a
        // layout other than SuggestionLayoutBinder.
        ViewModelBinder layout = viewModel.b();
        List<?> suggestions = viewModel.a();
        // A null or empty list adds nothing at all, including the header and any trailing rows
        // chosen below.
        if (null != suggestions && !suggestions.isEmpty()) {
          ExtendedItem header = viewModel.l();
          if (null != header) {
            bindingContext.specs.add(forViewModel(
                new SuggestHeaderLayout(),
                header));
          }

          // Elements are cast to SuggestItem, so a list holding another type fails here with
          // ClassCastException.
          SuggestItem firstSuggestion = (SuggestItem) suggestions.get(0);
          // The layout is checked only once suggestions exist, so a null binder with an empty list
          // passes.
          if (layout == null) {
            throw new NullPointerException("Null layout provided");
          }
          if (firstSuggestion == null) {
            throw new NullPointerException("Null viewModel provided");
          }
          bindingContext.specs.add(forViewModel(layout, firstSuggestion));

          // Follows the same divider-between pattern as list 0: two suggestions give first,
          // divider, second.
          while (iSection < suggestions.size()) {
            if (defaultViewModel == null) {
              throw new NullPointerException("Null viewModel provided");
            }
            bindingContext.specs.add(forViewModel(new CardDividerLayout(), defaultViewModel));
            SuggestItem suggestion = (SuggestItem) suggestions.get(iSection);
            if (suggestion == null) {
              throw new NullPointerException("Null viewModel provided");
            }
            bindingContext.specs.add(forViewModel(layout, suggestion));
            iSection++;
          }

          // What follows the suggestions depends on the ordinal of d(). Ordinal 0 chooses by
          // connection state, ordinal 1 adds a divider and a cached suggestion, and any other
          // ordinal adds nothing more.
          switch (viewModel.d().ordinal()) {
            case 0: {
              // u() is treated as one-based: zero throws a NullPointerException, and the inner
              // switch works on the value minus one.
              int connectionState = viewModel.u();
              if (connectionState == 0) {
                throw null;
              }
              // Every inner case returns, so control never falls into case 1 of the outer switch.
              // State 1 adds the progress bar and two notices, state 6 adds nothing, and any other
              // state adds a divider and the label.
              switch (connectionState - 1) {
                case 0: {
                  ViewModel progressViewModel = viewModel.e();
                  if (progressViewModel == null) {
                    throw new NullPointerException("Null viewModel provided");
                  }
                  bindingContext.specs.add(forViewModel(new ProgressBarLayout(),
                      progressViewModel));

                  // Poor-connection and limited-results notices follow the progress bar as two
                  // disabled NoticeTextLayout rows.
                  ViewModelBuilder poorConnectionBuilder = new ViewModelBuilder();
                  poorConnectionBuilder.subtitle =
                      context.getResources().getString(R.string.POOR_CONNECTION);
                  // The chained assignment sets the builder's flag to false and keeps the same
                  // value in disabled, which the second notice reuses.
                  final Boolean disabled = poorConnectionBuilder.enabled = false;
                  ExtendedItem poorConnection = poorConnectionBuilder.build();
                  if (poorConnection == null) {
                    throw new NullPointerException("Null viewModel provided");
                  }
                  bindingContext.specs.add(forViewModel(
                      new NoticeTextLayout(),
                      poorConnection));

                  ViewModelBuilder limitedResultsBuilder = new ViewModelBuilder();
                  limitedResultsBuilder.subtitle = context.getResources().getString(
                      R.string.SHOWING_LIMITED_RESULTS);
                  // Reuses false from above, so this notice is disabled like the first.
                  limitedResultsBuilder.enabled = disabled;
                  ExtendedItem limitedResults = limitedResultsBuilder.build();
                  if (limitedResults == null) {
                    throw new NullPointerException("Null viewModel provided");
                  }
                  bindingContext.specs.add(forViewModel(
                      new NoticeTextLayout(),
                      limitedResults));
                  return;
                }

                case 5:
                  return;

                default: {
                  if (defaultViewModel == null) {
                    throw new NullPointerException("Null viewModel provided");
                  }
                  bindingContext.specs.add(forViewModel(new CardDividerLayout(), defaultViewModel));

                  // The label is required here; a null r() throws.
                  SuggestLabelViewModel label = viewModel.r();
                  if (label == null) {
                    throw new NullPointerException("Null viewModel provided");
                  }
                  bindingContext.specs.add(forViewModel(new SuggestLabelLayout(),
                      label));
                  return;
                }
              }
            }

            case 1: {
              if (defaultViewModel == null) {
                throw new NullPointerException("Null viewModel provided");
              }
              bindingContext.specs.add(forViewModel(new CardDividerLayout(), defaultViewModel));
              // The cached suggestion is optional, but the divider before it is added either way,
              // so a null q() leaves a trailing divider.
              SuggestItem cachedSuggestion = viewModel.q();
              if (null != cachedSuggestion) {
                bindingContext.specs.add(forViewModel(
                    new SuggestionLayoutBinder(),
                    cachedSuggestion));
              }
              break;
            }

            default:
              break;
          }
        }
        break;
      }

      case 2: {
        // List 2 shows at most one item and adds nothing when f() is null.
        SuggestItem suggestion = viewModel.f();
        if (null != suggestion) {
          bindingContext.specs.add(forViewModel(new SuggestionLayoutBinder(), suggestion));
        }
        break;
      }

      case 3:
        // The promo is added only when m() holds; once it does, a null promo model throws.
        if (viewModel.m()) {
          OfflinePromoViewModel offlinePromo = viewModel.i();
          if (offlinePromo == null) {
            throw new NullPointerException("Null viewModel provided");
          }
          bindingContext.specs.add(forViewModel(
              new OfflinePromoLayout(),
              offlinePromo));
        }
        break;

      case 5:
        if (viewModel.n()) {
          // A missing onboarding item is skipped instead of throwing.
          final EditableSuggestItem onboarding = viewModel.j();
          if (null != onboarding) {
            // A divider is inserted only when the binding context already holds specs, so the
            // onboarding item is not preceded by a divider when it comes first.
            if (bindingContext.specs.size() != 0) {
              if (defaultViewModel == null) {
                throw new NullPointerException("Null viewModel provided");
              }
              bindingContext.specs.add(forViewModel(new CardDividerLayout(), defaultViewModel));
            }
            bindingContext.specs.add(forViewModel(new SuggestionLayoutBinder(), onboarding));
          }
        }
        break;

      case 7:
        // Location-history events need g() to be true and a non-empty list from h(). A disabled
        // attribution header then comes before the events, which are added with no dividers
        // between them.
        if (viewModel.g()) {
          SuggestItemListHolder events = viewModel.h();
          if (null != events && !events.a().isEmpty()) {
            ViewModelBuilder headerBuilder = new ViewModelBuilder();
            // getText keeps any styling in the string resource, unlike the getString calls used
            // for the other headers.
            headerBuilder.subtitle = context.getText(R.string.FROM_LOCATION_HISTORY_ATTRIBUTION);
            headerBuilder.enabled = false;
            ExtendedItem header = headerBuilder.build();
            if (header == null) {
              throw new NullPointerException("Null viewModel provided");
            }
            bindingContext.specs.add(forViewModel(
                new SuggestHeaderLayout(),
                header));

            for (SuggestItem event : events.a()) {
              if (event == null) {
                throw new NullPointerException("Null viewModel provided");
              }
              bindingContext.specs.add(forViewModel(new SuggestionLayoutBinder(), event));
            }
          }
        }
        break;

      default:
        break;
    }
  }

  /**
   * @return the class of the view model used by this container
   */
  @Override
  protected final Type resolveViewModelType() {
    // Reports SuggestViewModel as the bound model type, matching the class's type parameter.
    return SuggestViewModel.class;
  }
}
