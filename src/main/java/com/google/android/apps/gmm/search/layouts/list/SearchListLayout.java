/*
 * Turns a SearchResultsModel into the rows of a recycler-backed search results list, and also
 * describes the list view itself. getLayout sets the list's layout manager, presenter, background
 * color and shadow item decoration from the cached model. populateLayoutListAdapter appends one
 * BindingSpec per row to the binding context in a fixed order: optional header, section, action,
 * alert, title and loading rows, then at most one results-status row, then the item rows with
 * separators between them, then a footer. Separators come from addDividers when the model is
 * expanded and from DefaultDividerLayout otherwise, and isCollapsedSetAt decides when the expanded
 * separator shrinks to a single band.
 */
package com.google.android.apps.gmm.search.layouts.list;

import android.content.Context;
import android.support.v7.widget.ek;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryListPresenter;
import com.google.android.apps.gmm.explore.library.ui.ExploreSectionViewModel;
import com.google.android.apps.gmm.feedback.layout.SendFeedbackCardLayout;
import com.google.android.apps.gmm.feedback.ui.FeedbackTitleModel;
import com.google.android.apps.gmm.place.alert.AlertCardLayout;
import com.google.android.apps.gmm.place.alert.AlertChevronCardLayout;
import com.google.android.apps.gmm.search.layouts.LimitedResultsLayout;
import com.google.android.apps.gmm.search.layouts.MissingResultsLayout;
import com.google.android.apps.gmm.search.layouts.NoResultsLayout2;
import com.google.android.apps.gmm.search.layouts.NoResultsLayout3;
import com.google.android.apps.gmm.search.layouts.ParkingDifficultyLayout;
import com.google.android.apps.gmm.search.layouts.PersonalScoreBadgeLayout;
import com.google.android.apps.gmm.search.layouts.ResultsLayout;
import com.google.android.apps.gmm.search.layouts.SearchHeaderLayout;
import com.google.android.apps.gmm.search.layouts.SearchResultItemLayout;
import com.google.android.apps.gmm.search.model.AlertModel;
import com.google.android.apps.gmm.search.model.ContentModel;
import com.google.android.apps.gmm.search.model.ListItemModel;
import com.google.android.apps.gmm.search.model.RefinementsModel;
import com.google.android.apps.gmm.search.model.SearchResultsModel;
import com.google.android.apps.gmm.search.model.SectionModel;
import com.google.android.apps.gmm.search.model.TitleModel;
import com.google.android.apps.gmm.search.networkerror.NetworkErrorLayout;
import com.google.android.apps.gmm.search.placecards.layouts.PlaceCardMenuLayout;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardDetailModel;
import com.google.android.apps.gmm.search.promo.layouts.PromoCardLayout;
import com.google.android.apps.gmm.search.promo.model.PromoViewModel;
import com.google.android.apps.gmm.search.sets.SearchSetsLayout;
import com.google.android.apps.gmm.search.sets.SearchSetsViewModel;
import com.google.android.apps.gmm.search.sets.SuggestedSetListBinder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.DataProvider;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.maps.entity.PlanStatus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class SearchListLayout extends ViewModelBinder {
   /**
    * Single shared instance used as the view model for the collapsed-header row and for every
    * DefaultDividerLayout separator.
    */
   private static final ViewModel dividerModel = new DividerViewModel();
   /**
    * Supplies the ITEM_DECORATION value in getLayout. Each resolve call produces a new
    * ShadowItemDecoration for the list.
    */
   private static final ValueProvider<ViewModel, ek> decorationFactory = new ShadowDecorationFactory();


   /**
    * Every expression below reads from cachedViewModel cast to SearchResultsModel, so the bound
    * model must be that type or the casts throw ClassCastException.
    */
   @Override
   protected final PropertyNode getLayout() {
      LayoutBinding binding = new LayoutBinding(this, (byte)0);
      // resolve the bound view model from the binder's type argument when it is not there yet
      if(this.cachedViewModel == null) {
         // For a parameterized binder type such as Foo<Bar>, ViewModelFactory.create receives the
         // raw class Foo; a plain Class is passed through unchanged.
         Type type = this.getViewModelType();
         this.cachedViewModel = (ViewModel)ViewModelFactory.create(type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
      }
      // Both shared FullBleedCardStyle instances are created on first use, unpadded with false and
      // padded with true, and are reused by later calls.
      if(FullBleedCardStyle.unpaddedStyle == null) {
         FullBleedCardStyle.unpaddedStyle = new FullBleedCardStyle(false);
      }
      if(FullBleedCardStyle.paddedStyle == null) {
         FullBleedCardStyle.paddedStyle = new FullBleedCardStyle(true);
      }
      // The background comes from nested selects: white when isEditable equals false; otherwise
      // qu_grey_200 when selectable, google_grey50 when expanded, and qu_grey_white_1000 in any
      // other case. Width and height -1 make the list match its parent.
      Node[] nodes = new Node[]{Evaluators.createExpression(CompatProperty.ON_VIEW_ATTACHED_TO_WINDOW, ((SearchResultsModel)this.cachedViewModel).getLayoutManager(), NoOpBindingListener.noOpListener), LayoutFactory.viewModel(((SearchResultsModel)this.cachedViewModel).getPresenter()), Evaluators.selectExpression(Evaluators.equalsValues(((SearchResultsModel)this.cachedViewModel).isEditable(), Boolean.valueOf(false)), LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white)), Evaluators.selectExpression(((SearchResultsModel)this.cachedViewModel).isSelectable(), LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_200)), Evaluators.selectExpression(((SearchResultsModel)this.cachedViewModel).isExpanded(), LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_grey50)), LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000))))), new DataProvider<>(CompatProperty.ITEM_DECORATION, decorationFactory, NoOpBindingListener.noOpListener), LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-1)), LayoutFactory.textAndVisibility(FullBleedCardStyle.unpaddedStyle), LayoutFactory.paddingStart(FullBleedCardStyle.paddedStyle)};
      return GmmRecyclerView.createView(binding, nodes);
   }

   /**
    * Appends one separator to the context. It always starts with a ListBackgroundLayout band, and
    * with atTop it adds an 8-high ListPaddingLayout space and a second band, giving band, space,
    * band. Each part is bound to ViewModel.EMPTY_VIEW_MODEL, and each null check throws before its
    * own add.
    */
   private static void addDividers(BindingContext2 context, boolean atTop) {
      ListBackgroundLayout binding1 = new ListBackgroundLayout();
      ViewModel viewModel1 = ViewModel.EMPTY_VIEW_MODEL;
      if(viewModel1 == null) {
         throw new NullPointerException(String.valueOf("Null viewModel provided"));
      } else {
         BindingSpec spec1 = LayoutFactory.viewBinding(binding1, viewModel1);
         context.bindings.add(spec1);
         if(atTop) {
            ListPaddingLayout binding2 = new ListPaddingLayout();
            ViewModel viewModel2 = ViewModel.EMPTY_VIEW_MODEL;
            if(viewModel2 == null) {
               throw new NullPointerException(String.valueOf("Null viewModel provided"));
            } else {
               BindingSpec spec2 = LayoutFactory.viewBinding(binding2, viewModel2);
               context.bindings.add(spec2);
               ListBackgroundLayout binding3 = new ListBackgroundLayout();
               ViewModel viewModel3 = ViewModel.EMPTY_VIEW_MODEL;
               if(viewModel3 == null) {
                  throw new NullPointerException(String.valueOf("Null viewModel provided"));
               } else {
                  BindingSpec spec3 = LayoutFactory.viewBinding(binding3, viewModel3);
                  context.bindings.add(spec3);
               }
            }
         }
      }
   }

   /**
    * Returns true only when index i lies inside the list and holds a SearchSetsViewModel whose
    * isFeatureEnabled is false. Any index at or past the list size yields false, so callers may
    * pass i + 1 for the last item without a bounds check.
    */
   private static boolean isCollapsedSetAt(List<ViewModel> items, int i) {
      boolean collapsedSet;
      if(items.size() > i) {
         ViewModel item = items.get(i);
         if(item instanceof SearchSetsViewModel && !((SearchSetsViewModel)item).isFeatureEnabled()) {
            collapsedSet = true;
            return collapsedSet;
         }

         collapsedSet = false;
      } else {
         collapsedSet = false;
      }

      return collapsedSet;
   }

   /**
    * Here items is the SearchResultsModel for the whole list. Each block below appends to
    * context1.bindings, so the order of the blocks is the order of the specs; moving a block moves
    * its rows.
    */
   @Override
   protected final void populateLayoutListAdapter(int index, ViewModel items, Context context, BindingContext2 context1) {
      SearchResultsModel model = (SearchResultsModel)items;
      // A collapsed model starts with a SearchHeaderLayout row, which is bound to the shared
      // dividerModel rather than to the results model.
      if(model.isCollapsed()) {
         SearchHeaderLayout isExpanded6 = new SearchHeaderLayout();
         ViewModel viewModel6 = dividerModel;
         if(viewModel6 == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
         }

         BindingSpec spec6 = LayoutFactory.viewBinding(isExpanded6, viewModel6);
         context1.bindings.add(spec6);
         // Each top block ends its row with one separator: a DefaultDividerLayout when the model
         // is not expanded, or the three-part addDividers separator when it is.
         if(!model.isExpanded()) {
            DefaultDividerLayout haveUiModel = new DefaultDividerLayout();
            ViewModel viewModel7 = dividerModel;
            if(viewModel7 == null) {
               throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }

            BindingSpec spec7 = LayoutFactory.viewBinding(haveUiModel, viewModel7);
            context1.bindings.add(spec7);
         } else {
            addDividers(context1, true);
         }
      }

      SectionModel personalScoreBadgeLayout = model.getSectionModel();
      // The section row is added only when the section model exists and reports enabled; it is
      // bound to SearchResultItemLayout.
      if(personalScoreBadgeLayout != null && personalScoreBadgeLayout.isEnabled()) {
         SearchResultItemLayout layout5 = new SearchResultItemLayout();
         if(personalScoreBadgeLayout == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
         }

         BindingSpec errorLayout = LayoutFactory.viewBinding(layout5, personalScoreBadgeLayout);
         context1.bindings.add(errorLayout);
      }

      TwoLineItem layout4 = model.getActionModel();
      // The action row uses NetworkErrorLayout and is added only for a non-null, enabled
      // TwoLineItem.
      if(layout4 != null && layout4.isEnabled()) {
         NetworkErrorLayout layout3 = new NetworkErrorLayout();
         if(layout4 == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
         }

         BindingSpec newNullPointerWithDescription = LayoutFactory.viewBinding(layout3, layout4);
         context1.bindings.add(newNullPointerWithDescription);
      }

      AlertModel alertModel = model.getAlertModel();
      // The alert row appears only for a non-null alert that reports visible. Its card type
      // depends on how its category value compares with PlanStatus.EVENT_CATEGORY_CRISIS.
      if(alertModel != null && alertModel.isVisible()) {
         int layout = alertModel.getCategory().value;
         int layout2 = PlanStatus.EVENT_CATEGORY_CRISIS.value;

         // drop 4-bit groups until the value is no larger than the crisis category's
         while(layout > layout2) {
            layout >>= 4;
         }

         // After the loop above, only an exact match picks AlertChevronCardLayout. For example,
         // with a crisis value of 0x3, category 0x35 shifts once to 0x3 and gets the chevron card,
         // while 0x25 shifts to 0x2, stops below 0x3 and gets AlertCardLayout.
         ViewModelBinder layout1 = layout == layout2?new AlertChevronCardLayout():new AlertCardLayout();
         if(alertModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
         }

         BindingSpec isExpanded5 = LayoutFactory.viewBinding(layout1, alertModel);
         context1.bindings.add(isExpanded5);
         if(!model.isExpanded()) {
            DefaultDividerLayout isExpanded4 = new DefaultDividerLayout();
            ViewModel viewModel3 = dividerModel;
            if(viewModel3 == null) {
               throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }

            BindingSpec spec3 = LayoutFactory.viewBinding(isExpanded4, viewModel3);
            context1.bindings.add(spec3);
         } else {
            addDividers(context1, true);
         }
      }

      TitleModel isExpanded3 = model.getTitleModel();
      if(isExpanded3 != null && isExpanded3.isEnabled()) {
         // The title row's binder receives the expanded flag at construction, so
         // PersonalScoreBadgeLayout is built per call with the current state.
         PersonalScoreBadgeLayout isExpanded2 = new PersonalScoreBadgeLayout(model.isExpanded());
         if(isExpanded3 == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
         }

         BindingSpec isExpanded1 = LayoutFactory.viewBinding(isExpanded2, isExpanded3);
         context1.bindings.add(isExpanded1);
         if(!model.isExpanded()) {
            DefaultDividerLayout viewModel4 = new DefaultDividerLayout();
            ViewModel viewModel5 = dividerModel;
            if(viewModel5 == null) {
               throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }

            BindingSpec spec5 = LayoutFactory.viewBinding(viewModel4, viewModel5);
            context1.bindings.add(spec5);
         } else {
            addDividers(context1, true);
         }
      }

      // While loading, a ParkingDifficultyLayout row bound to BindingContext2.emptyViewModel is
      // added, followed by the usual separator.
      if(model.isLoading()) {
         ParkingDifficultyLayout removeNotificationEntryLayout = new ParkingDifficultyLayout();
         ViewModel itemModel2 = BindingContext2.emptyViewModel;
         if(itemModel2 == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
         }

         BindingSpec spec4 = LayoutFactory.viewBinding(removeNotificationEntryLayout, itemModel2);
         context1.bindings.add(spec4);
         if(!model.isExpanded()) {
            DefaultDividerLayout removeTransitStationEntryLayout = new DefaultDividerLayout();
            ViewModel dataSource11 = dividerModel;
            if(dataSource11 == null) {
               throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }

            BindingSpec spec = LayoutFactory.viewBinding(removeTransitStationEntryLayout, dataSource11);
            context1.bindings.add(spec);
         } else {
            addDividers(context1, true);
         }
      }

      // At most one status row is added. An item model wins and gets LimitedResultsLayout.
      // Otherwise the first refinements flag that holds, checked in the order visible,
      // collapsible, selectable, picks MissingResultsLayout, NoResultsLayout2 or NoResultsLayout3.
      // With no item model and a null refinements model, no status row is added.
      RefinementsModel removeNotificationEntryLayout1 = model.getRefinementsModel();
      ListItemModel removeTransitStationEntryLayout1 = model.getItemModel();
      if(removeTransitStationEntryLayout1 != null) {
         LimitedResultsLayout dataSource10 = new LimitedResultsLayout();
         if(removeTransitStationEntryLayout1 == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
         }

         BindingSpec sendFeedbackEntryLayout = LayoutFactory.viewBinding(dataSource10, removeTransitStationEntryLayout1);
         context1.bindings.add(sendFeedbackEntryLayout);
      } else if(removeNotificationEntryLayout1 != null && removeNotificationEntryLayout1.isVisible()) {
         MissingResultsLayout removeTransitStationEntryLayout2 = new MissingResultsLayout();
         if(removeNotificationEntryLayout1 == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
         }

         BindingSpec dataSource9 = LayoutFactory.viewBinding(removeTransitStationEntryLayout2, removeNotificationEntryLayout1);
         context1.bindings.add(dataSource9);
      } else if(removeNotificationEntryLayout1 != null && removeNotificationEntryLayout1.isCollapsible()) {
         NoResultsLayout2 dataSource8 = new NoResultsLayout2();
         if(removeNotificationEntryLayout1 == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
         }

         BindingSpec recentUiModel = LayoutFactory.viewBinding(dataSource8, removeNotificationEntryLayout1);
         context1.bindings.add(recentUiModel);
      } else if(removeNotificationEntryLayout1 != null && removeNotificationEntryLayout1.isSelectable()) {
         NoResultsLayout3 dataSource7 = new NoResultsLayout3();
         if(removeNotificationEntryLayout1 == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
         }

         BindingSpec haveUiModel6 = LayoutFactory.viewBinding(dataSource7, removeNotificationEntryLayout1);
         context1.bindings.add(haveUiModel6);
      }

      // The model's data source is the binder for DetailsModel items; the other item types
      // construct their own binder.
      ViewModelBinder dataSource6 = model.getDataSource();
      List<ViewModel> items1 = model.getItems();

      // The instanceof checks run in this order and the first match wins, so an item of several of
      // these types gets the earliest binder. An item that matches none adds no row but still gets
      // a separator after it.
      for(int i = 0; i < items1.size(); ++i) {
         ViewModel currentItemModel = items1.get(i);
         if(currentItemModel instanceof PlaceCardDetailModel) {
            PlaceCardMenuLayout currentItemDataSource = new PlaceCardMenuLayout();
            PlaceCardDetailModel suggestedSetsDataSource = (PlaceCardDetailModel)currentItemModel;
            if(suggestedSetsDataSource == null) {
               throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }

            BindingSpec exploreSectionPresenter = LayoutFactory.viewBinding(currentItemDataSource, suggestedSetsDataSource);
            context1.bindings.add(exploreSectionPresenter);
         } else if(currentItemModel instanceof DetailsModel) {
            DetailsModel currentItemDataSource1 = (DetailsModel)currentItemModel;
            // The null-layout exception fires only when a DetailsModel item is present and the
            // model returned no data source.
            if(dataSource6 == null) {
               throw new NullPointerException(String.valueOf("Null layout provided"));
            }

            if(currentItemDataSource1 == null) {
               throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }

            BindingSpec suggestedSetsDataSource1 = LayoutFactory.viewBinding(dataSource6, currentItemDataSource1);
            context1.bindings.add(suggestedSetsDataSource1);
         } else if(currentItemModel instanceof ContentModel) {
            ResultsLayout currentItemDataSource2 = new ResultsLayout();
            ContentModel exploreSectionPresenter1 = (ContentModel)currentItemModel;
            if(exploreSectionPresenter1 == null) {
               throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }

            BindingSpec goOfflineDataSource = LayoutFactory.viewBinding(currentItemDataSource2, exploreSectionPresenter1);
            context1.bindings.add(goOfflineDataSource);
         } else if(currentItemModel instanceof SearchSetsViewModel) {
            SearchSetsViewModel currentItemDataSource3 = (SearchSetsViewModel)currentItemModel;
            ViewModelBinder goOfflineDataSource2;
            // Enabled sets use SuggestedSetListBinder with the expanded flag inverted. Disabled
            // sets, which are the collapsed sets isCollapsedSetAt looks for, use SearchSetsLayout
            // with the flag as is. isExpanded yields a Boolean that is unboxed here.
            if(currentItemDataSource3.isFeatureEnabled()) {
               goOfflineDataSource2 = new SuggestedSetListBinder(!model.isExpanded().booleanValue());
            } else {
               goOfflineDataSource2 = new SearchSetsLayout(model.isExpanded().booleanValue());
            }

            if(currentItemDataSource3 == null) {
               throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }

            BindingSpec exploreSectionPresenter2 = LayoutFactory.viewBinding(goOfflineDataSource2, currentItemDataSource3);
            context1.bindings.add(exploreSectionPresenter2);
         } else if(currentItemModel instanceof ExploreSectionViewModel) {
            ExploreLibraryListPresenter currentItemDataSource4 = new ExploreLibraryListPresenter();
            ExploreSectionViewModel exploreSectionPresenter3 = (ExploreSectionViewModel)currentItemModel;
            if(exploreSectionPresenter3 == null) {
               throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }

            BindingSpec goOfflineDataSource3 = LayoutFactory.viewBinding(currentItemDataSource4, exploreSectionPresenter3);
            context1.bindings.add(goOfflineDataSource3);
         } else if(currentItemModel instanceof FeedbackTitleModel) {
            SendFeedbackCardLayout currentItemDataSource5 = new SendFeedbackCardLayout();
            FeedbackTitleModel exploreSectionPresenter4 = (FeedbackTitleModel)currentItemModel;
            if(exploreSectionPresenter4 == null) {
               throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }

            BindingSpec goOfflineDataSource4 = LayoutFactory.viewBinding(currentItemDataSource5, exploreSectionPresenter4);
            context1.bindings.add(goOfflineDataSource4);
         } else if(currentItemModel instanceof PromoViewModel) {
            PromoCardLayout currentItemDataSource6 = new PromoCardLayout();
            PromoViewModel exploreSectionPresenter5 = (PromoViewModel)currentItemModel;
            if(exploreSectionPresenter5 == null) {
               throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }

            BindingSpec goOfflineDataSource5 = LayoutFactory.viewBinding(currentItemDataSource6, exploreSectionPresenter5);
            context1.bindings.add(goOfflineDataSource5);
         }

         // Separators go only between items, never after the last. When expanded, the full
         // band-space-band separator is used, reduced to a single band when either neighbour is a
         // collapsed set; for example, expanded items [A, collapsed set S, B] give A, band, S,
         // band, B. When not expanded, a DefaultDividerLayout is added unless the model is
         // selectable, in which case nothing is added.
         if(i < items1.size() - 1) {
            if(model.isExpanded()) {
               addDividers(context1, !(isCollapsedSetAt(items1, i) || isCollapsedSetAt(items1, i + 1)));
            } else if(!model.isSelectable()) {
               DefaultDividerLayout isExpanded7 = new DefaultDividerLayout();
               ViewModel viewModel8 = dividerModel;
               if(viewModel8 == null) {
                  throw new NullPointerException(String.valueOf("Null viewModel provided"));
               }

               BindingSpec recentSuggestionSelectedDataSource = LayoutFactory.viewBinding(isExpanded7, viewModel8);
               context1.bindings.add(recentSuggestionSelectedDataSource);
            }
         }
      }

      // The footer row is bound to model.getHeader(). If that is null, the exception is thrown
      // after all the earlier specs have already been added to context1.
      if(model.isVisible()) {
         Ue3ParamsLayout exploreSectionPresenter6 = new Ue3ParamsLayout();
         ViewModel goOfflineDataSource6 = model.getHeader();
         if(goOfflineDataSource6 == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
         }

         BindingSpec exploreSectionOnMapDataSource = LayoutFactory.viewBinding(exploreSectionPresenter6, goOfflineDataSource6);
         context1.bindings.add(exploreSectionOnMapDataSource);
      }

   }
}
