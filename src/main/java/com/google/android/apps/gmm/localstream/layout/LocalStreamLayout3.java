/*
 * Builds the card list and the screen layout for the local stream tab from a LocalStreamMainModel.
 * addItemCards picks one of several states: an error or onboarding panel, a page-loading state, or
 * the regular stream. The stream case goes through addStreamCards. That method adds an optional
 * leading item, then each stream list with a day title wherever the day changes, then one closing
 * item: a loading card, an end caption, or a load-error card. getLayout describes a full-size
 * frame holding a recycler view and a bottom bar. It reads model properties through one proxy
 * instance, which is created lazily and cached in cachedViewModel.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.content.Context;
import android.support.v7.widget.bo;
import android.support.v7.widget.ef;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.recycler.DiffAwareRecyclerViews;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.library.ui.StreamListModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamCardModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamMainModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamPageModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamPanel;
import com.google.android.apps.gmm.localstream.model.LocalStreamRowList;
import com.google.android.apps.gmm.localstream.model.ToggleModel;
import com.google.android.apps.gmm.shared.util.time.DateFormatUtil;
import com.google.android.apps.gmm.shared.util.time.RelativeDay;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.BindListener;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.LinearLayoutManagerProvider;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

import javax.annotation.Nullable;

public class LocalStreamLayout3 extends ViewModelBinder {

  public static final Placeholder dimensionKey = new Placeholder();
  public static final Placeholder colorKey = new Placeholder();
  public static final Placeholder marginKey = new Placeholder();
  public static final Placeholder sizeKey = new Placeholder();

  private static void addStreamCards(Context context, BindingContext2 vmC, LocalStreamMainModel tabModel) {
    List<StreamListModel> streamLists = tabModel.getItems();
    // Only the first list is checked, and an empty stream counts as not scrollable.
    boolean allItemsAreScrollable = !streamLists.isEmpty() && streamLists.get(0).isScrollable();
    ToggleModel footerAction = tabModel.getFooter();
    LocalStreamPanel headerPanel = tabModel.getHeader();
    // calendar holds the day of the last card added, or null when no day has been set yet.
    // isFirstInWindow is true until a title or card has been added, and its negation is passed to
    // each new title layout.
    Calendar calendar;
    boolean isFirstInWindow;
    // The branches run in priority order: an enabled footer toggle, then a scrollable first list,
    // then a header panel. An enabled footer puts the confirm area first. It leaves calendar null,
    // so the first dated list still gets a title, and that title is not marked first.
    if (footerAction != null && footerAction.isEnabled()) {
      if (footerAction == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      vmC.items.add(LayoutFactory.viewBinding(new ConfirmAreaLayout(), footerAction));
      calendar = null;
      isFirstInWindow = false;
    } else if (allItemsAreScrollable) {
      isFirstInWindow = true;
      calendar = null;
    } else if (headerPanel != null) {
      // Seeding calendar with the current time means lists from today reuse the "today" title
      // added here instead of getting a second one.
      calendar = Calendar.getInstance();
      Ue3LoggingParams params = loggingParamsFor(loggingEventFor(RelativeDay.TODAY));
      int dayNameResId = RelativeDay.TODAY;
      if (dayNameResId == 0) {
        throw new NullPointerException();
      }
      vmC.items.add(LayoutFactory.viewBinding(new LocalStreamTitleLayout(params, false),
              new TimeWindowItem(context.getString(dayNameResId))));
      if (headerPanel == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      vmC.items.add(LayoutFactory.viewBinding(new LocalStreamWrapperLayout(), headerPanel));
      isFirstInWindow = false;
    } else {
      isFirstInWindow = true;
      calendar = null;
    }

    // Each non-scrollable list is compared by calendar day with the previous card. Scrollable
    // lists inherit the previous calendar, so they never open a new day. For example, with
    // calendar null, lists stamped Monday 09:00, Monday 15:00 and Tuesday 08:00 get a Monday title
    // before the first list and a Tuesday title before the third.
    for (StreamListModel list : streamLists) {
      Calendar listCal;
      if (!list.isScrollable()) {
        listCal = Calendar.getInstance();
        listCal.setTimeInMillis(list.getTimestamp());
        if (calendar != null && DateFormatUtil.isSameDay(calendar, listCal)) {
          // Keeping the earlier instance means later lists are compared against the same day that
          // opened this group.
          listCal = calendar;
        } else {
          // A new day starts here, so it gets its own title.
          int dayNameResId = RelativeDay.getRelativeDayLabelId(listCal, tabModel.getTimestamp());
          Ue3LoggingParams params = loggingParamsFor(loggingEventFor(dayNameResId));
          LocalStreamTitleLayout titleLayout = new LocalStreamTitleLayout(params, !isFirstInWindow);
          String title;
          if (dayNameResId == 0) {
            title = DateFormatUtil.formatDateRange(context, listCal, 18);
          } else {
            if (dayNameResId == 0) {
              throw new NullPointerException();
            }
            title = context.getString(dayNameResId);
          }
          vmC.items.add(LayoutFactory.viewBinding(titleLayout, new TimeWindowItem(title)));
        }
      } else {
        listCal = calendar;
      }
      if (list == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      vmC.items.add(LayoutFactory.viewBinding(new LocalStreamCardLayout3(), list));
      // The current list's day becomes the reference for the next list, and any later title is no
      // longer treated as first.
      calendar = listCal;
      isFirstInWindow = false;
    }

    // && binds tighter than ||, so a model that is loading always gets the loading card, even when
    // a load error is set. A model that is not loading gets the card only if it has more items and
    // no error.
    if (tabModel.isLoading() || tabModel.hasMoreItems() && !tabModel.hasLoadError()) {
      vmC.items.add(LayoutFactory.viewBinding(new StreamItemLoadingCardLayout(), new ContinuationLoadingModel()));
    } else if (!tabModel.hasLoadError()) {
      if (!tabModel.hasMoreItems()) {
        // The caption text and the header flag both depend on whether the stream has any items: an
        // empty stream shows "no new updates", otherwise "end of stream".
        boolean empty = tabModel.getItems().isEmpty();
        Ue3LoggingParams params = loggingParamsFor(EventCode.STREAM_END_CAPTION);
        vmC.items.add(LayoutFactory.viewBinding(new LocalStreamHeaderLayout(params, !empty),
                new StreamCaptionModel(context.getString(!empty ? R.string.LOCALSTREAM_CAPTION_END_OF_STREAM : R.string.LOCALSTREAM_CAPTION_NO_NEW_UPDATES),
                        StreamEndType.END_OF_STREAM)));
      }
    } else {
      if (tabModel == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      // The main model itself is bound to the error card.
      vmC.items.add(LayoutFactory.viewBinding(new LoadErrorLayout(), tabModel));
    }
  }

  /**
   * Only the UI element is set on the builder. If the built params have no server ei, no server
   * ved and no client leaf ve, an error is logged, but the params are still returned.
   */
  private static Ue3LoggingParams loggingParamsFor(UiElementValue element) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.element = element;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * Maps the today and yesterday label resource ids to their own header events. Any other id,
   * including 0, falls back to the generic date header event.
   */
  private static UiElementValue loggingEventFor(@Nullable int type) {
    if (type != 0) {
      if (type == 0) {
        throw new NullPointerException();
      }
      switch (type) {
        case R.string.TODAY:
          return EventCode.TODAY_HEADER;
        case R.string.YESTERDAY:
          return EventCode.YESTERDAY_HEADER;
        default:
          break;
      }
    }
    return EventCode.DATE_HEADER;
  }

  @Override
  protected final void addItemCards(int position, ViewModel vm, Context c, BindingContext2 vmC) {
    // The cast fails with ClassCastException if the bound model is not a LocalStreamMainModel.
    LocalStreamMainModel tabModel = (LocalStreamMainModel) vm;
    if (!tabModel.isDismissed()) {
      // When the model is not dismissed, an error-state panel takes the place of the whole stream.
      // Expanded, it is shown alone; collapsed, it shows an overview followed by the panel as a
      // card.
      LocalStreamPanel panel = tabModel.getErrorState();
      if (panel != null) {
        if (panel.isExpanded()) {
          if (panel == null) {
            throw new NullPointerException("Null viewModel provided");
          }
          vmC.items.add(LayoutFactory.viewBinding(new OnboardingOverviewBinder(), panel));
        } else {
          ViewModel emptyViewModel = ViewModel.EMPTY_VIEW_MODEL;
          if (emptyViewModel == null) {
            throw new NullPointerException("Null viewModel provided");
          }
          vmC.items.add(LayoutFactory.viewBinding(new OnboardingOverviewLayout(), emptyViewModel));
          if (panel == null) {
            throw new NullPointerException("Null viewModel provided");
          }
          vmC.items.add(LayoutFactory.viewBinding(new LocalStreamCardLayout2(), panel));
        }
      } else {
        addStreamCards(c, vmC, tabModel);
      }
    } else {
      // A dismissed model that is not enabled shows only its empty-state onboarding panel.
      if (!tabModel.isEnabled()) {
        LocalStreamPanel emptyState = tabModel.getEmptyState();
        if (emptyState == null) {
          throw new NullPointerException("Null viewModel provided");
        }
        vmC.items.add(LayoutFactory.viewBinding(new OnboardingOverviewBinder(), emptyState));
      } else {
        LocalStreamPageModel page = tabModel.getPageModel();
        // While the page is loading, the row list always comes first. Then the first matching
        // state wins and ends the method: empty, refreshing, enabled, or visible. If none of these
        // match, the stream cards follow the row list.
        if (page != null && page.isLoading()) {
          LocalStreamRowList rowList = page.getList();
          if (rowList == null) {
            throw new NullPointerException("Null viewModel provided");
          }
          vmC.items.add(LayoutFactory.viewBinding(new OneTapOnboardingLayout(), rowList));
          if (page.isEmpty()) {
            vmC.items.add(LayoutFactory.viewBinding(new StreamItemLoadingCardLayout(), new StreamLoadingModel()));
            return;
          } else {
            if (page.isRefreshing()) {
              LocalStreamCardModel header = page.getHeader();
              if (header == null) {
                throw new NullPointerException("Null viewModel provided");
              }
              vmC.items.add(LayoutFactory.viewBinding(new AreaPickerLayout(), header));
              return;
            } else {
              if (page.isEnabled()) {
                if (page == null) {
                  throw new NullPointerException("Null viewModel provided");
                }
                vmC.items.add(LayoutFactory.viewBinding(new LoadErrorLayout(), page));
                return;
              } else {
                if (page.isVisible()) {
                  vmC.items.add(LayoutFactory.viewBinding(new SubtitleTextLayout(), page.getFooter()));
                  return;
                }
              }
            }
          }
        }
        // This is also reached directly when there is no page or the page is not loading.
        addStreamCards(c, vmC, tabModel);
      }
    }
  }

  // Creates the proxy view model on first use.
  private ViewModel viewModelProxy() {
    // Later calls return the same cached instance, so every property read in getLayout goes
    // through one proxy.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      // A generic view model type is reduced to its raw class because the factory is given a
      // Class. For example, Foo<Bar> becomes Foo.
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return cachedViewModel;
  }

  @Override
  protected final PropertyNode getLayout() {
    ef animator = new bo();
    animator.h = 225L;
    animator.l = 195L;
    animator.k = 250L;
    animator.i = 250L;
    // -1 is the Android MATCH_PARENT value, so the frame and recycler fill their parent.
    Integer fillParent = -1;
    // Model properties in this tree are read from the proxy, not from a bound model instance.
    return StreamCardUtils.createStyle(new Node[] {
            LayoutFactory.frameLayoutBinder(new Node[] {
                    LayoutFactory.layoutWidth(fillParent),
                    LayoutFactory.layoutHeight(fillParent),
                    Evaluators.selectExpression(
                            Evaluators.not(((LocalStreamMainModel) viewModelProxy()).getErrorState()),
                            LayoutFactory.autoLink(AndroidResource.cachedColor(R.color.google_grey100)),
                            LayoutFactory.autoLink(AndroidResource.cachedColor(R.color.google_white))),
                    DiffAwareRecyclerViews.viewBinder(new LayoutBinding(this, 0), new Node[] {
                            LayoutFactory.imageBinding(dimensionKey),
                            LayoutFactory.visibilityToggleB(((LocalStreamMainModel) viewModelProxy()).isVisible()),
                            LayoutFactory.layoutHeight(fillParent),
                            LayoutFactory.layoutWidth(fillParent),
                            Evaluators.selectExpression(Evaluators.andPair(
                                    Evaluators.not(((LocalStreamMainModel) viewModelProxy()).getErrorState()), false),
                                    LayoutFactory.textColor(StreamTextStyles.selectedStyle),
                                    LayoutFactory.textColor(StreamTextStyles.unselectedStyle)),
                            LayoutFactory.inputType(((LocalStreamMainModel) viewModelProxy()).getScrollPosition()),
                            LayoutFactory.clipChildren(false),
                            LayoutFactory.clipToPadding(false),
                            Evaluators.compatProperty(CompatProperty.LAYOUT_MANAGER,
                                    new LinearLayoutManagerProvider(), NoOpBindingListener.noOpListener),
                            Evaluators.selectExpression(((LocalStreamMainModel) viewModelProxy()).areAnimationsEnabled(),
                                    Evaluators.compatProperty(CompatProperty.ITEM_ANIMATOR, animator, NoOpBindingListener.noOpListener),
                                    Evaluators.compatProperty(CompatProperty.ITEM_ANIMATOR, null, NoOpBindingListener.noOpListener)),
                            Evaluators.compatProperty(CompatProperty.ON_VIEW_ATTACHED_TO_WINDOW,
                                    (BindListener) viewModelProxy(), NoOpBindingListener.noOpListener)}),
                    LayoutFactory.layoutBinding(
                            new LocalStreamCardLayout4(),
                            ((LocalStreamMainModel) viewModelProxy()).getBottomBar(),
                            new Node[] {LayoutFactory.textColor(StreamTextStyles.unselectedStyle)})})});
  }
}
