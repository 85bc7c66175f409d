/*
 * Describes the offline downloads screen for an OfflineDownloadsView and decides which rows its
 * list shows. getLayout builds a full-size vertical column: a weighted content frame holding the
 * list and a floating title label, followed by an included cancel-saving view. addChildren fills
 * the list for the current view model state, appending rows in display order, so the order of its
 * add calls is the on-screen order. Both methods read an OfflineDownloadsView: getLayout through a
 * lazily created cachedViewModel, addChildren through the view model it is given.
 */
package com.google.android.apps.gmm.offline.management;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.modelimpl.ListItemViewModelBuilder;
import com.google.android.apps.gmm.base.models.api.ListItemViewModel;
import com.google.android.apps.gmm.offline.tripsappbanner.TripsAppBannerLayout;
import com.google.android.apps.gmm.offline.tripsappbanner.TripsAppBannerViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.ChildrenProvider;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.PixelSize;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

public class OfflineAreaItemLayout extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        // Six root properties: size, vertical orientation, background, the content frame and the
        // cancel-saving include.
        Node[] nodeArr = new Node[6];
        Integer matchParent = -1;
        nodeArr[0] = LayoutFactory.layoutWidth(matchParent);
        nodeArr[1] = LayoutFactory.layoutHeight(matchParent);
        Integer vertical = 1;
        nodeArr[2] = LayoutFactory.orientation(vertical);
        nodeArr[3] = LayoutFactory.background(AndroidResource.colorResource(R.color.qu_grey_white_1000));
        // Height 0 with weight 1 makes the content frame take whatever height the cancel-saving
        // view leaves below it.
        Node[] nodeArr2 = new Node[5];
        nodeArr2[0] = LayoutFactory.layoutHeight(Integer.valueOf(0));
        Float weight = 1.0F;
        nodeArr2[1] = LayoutFactory.layoutWeight(weight);
        // 12dp, packed as a complex dimension value
        nodeArr2[2] = LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // The list fills the inner column; its rows come from a ChildrenProvider over this binder,
        // with no spacing between them.
        nodeArr2[3] = LayoutFactory.linearLayout(LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.layoutHeight(matchParent), LayoutFactory.orientation(vertical),
                LayoutFactory.listView(LayoutFactory.layoutWeight(weight),
                        LayoutFactory.listItems(new ChildrenProvider(this, 0)),
                        LayoutFactory.spacing(new PixelSize(0)),
                        LayoutFactory.textColor((ColorValue) null)));
        // Non-clickable, wrap-content overlay placed after the list in the frame, so it is drawn
        // on top of it and holds the title.
        Node[] nodeArr3 = new Node[5];
        nodeArr3[0] = LayoutFactory.clickable(Boolean.valueOf(false));
        Integer wrapContent = -2;
        nodeArr3[1] = LayoutFactory.layoutWidth(wrapContent);
        nodeArr3[2] = LayoutFactory.layoutHeight(wrapContent);
        nodeArr3[3] = LayoutFactory.layoutGravity(Integer.valueOf(81));
        Node[] nodeArr4 = new Node[4];
        // cachedViewModel is created on first use from the binder's resolved view model type,
        // taking the raw class when the type is parameterized, and is reused by later reads.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr4[0] = LayoutFactory.text(((OfflineDownloadsView) cachedViewModel).getTitle());
        // 8dp margin: 8 << 8 | 1 = 2049 is the constant taken.
        nodeArr4[1] = LayoutFactory.margin((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        nodeArr4[2] = Typography.overlayTextStyle();
        nodeArr4[3] = Typography.overlayBackground();
        nodeArr3[4] = LayoutFactory.textView(nodeArr4);
        nodeArr2[4] = LayoutFactory.frameLayout(nodeArr3);
        nodeArr[4] = LayoutFactory.frameLayout(nodeArr2);
        CancelSavingViewFactory cancelSavingViewFactory = new CancelSavingViewFactory();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The cancel-saving view sits below the content frame and is bound to the view model's own
        // cancel-saving model.
        nodeArr[5] = LayoutFactory.include(cancelSavingViewFactory, ((OfflineDownloadsView) cachedViewModel).getCancelSavingModel(),
                new Node[0]);
        return LayoutFactory.linearLayout(nodeArr);
    }

    /**
     * Fills the list in a fixed priority: an empty view shows only its footer, a loading view
     * shows only the SD-card error row, and otherwise promotion, select-own-area, trips and
     * downloaded-items sections follow. Example: two items, no trips, visible, no error and not
     * refreshing gives select-own-area, padding, items header, item 1, item 2.
     */
    @Override
    protected final void addChildren(int i, ViewModel viewModel, Context context, BindingContext bindingContext) {
        OfflineDownloadsView offlineDownloadsView = (OfflineDownloadsView) viewModel;
        List items = offlineDownloadsView.getItems();
        List trips = offlineDownloadsView.getTrips();
        // The empty state wins over every other flag; its footer is the only row.
        if (offlineDownloadsView.isEmpty()) {
            LayoutBinding binding = LayoutFactory.bindLayout(new FullWidthTemplate(), offlineDownloadsView.getFooter());
            bindingContext.children.add(binding);
        } else if (offlineDownloadsView.isLoading()) {
            SdCardErrorTemplate sdCardErrorTemplate = new SdCardErrorTemplate();
            ListItemViewModel errorViewModel = new ListItemViewModelBuilder().build();
            if (errorViewModel == null) {
                throw new NullPointerException("Null viewModel provided");
            }
            LayoutBinding binding = LayoutFactory.bindLayout(sdCardErrorTemplate, errorViewModel);
            bindingContext.children.add(binding);
        } else {
            // A null list is treated like an empty one, so hasItems is false for both.
            boolean hasItems = items != null && !items.isEmpty();
            // With nothing downloaded, a promotion row and a padding row open the list.
            if (!hasItems) {
                ListItemViewModel promotionViewModel = new ListItemViewModelBuilder().build();
                OfflineMapsPromotion offlineMapsPromotion = new OfflineMapsPromotion();
                if (promotionViewModel == null) {
                    throw new NullPointerException("Null viewModel provided");
                }
                bindingContext.children.add(LayoutFactory.bindLayoutWithOption(offlineMapsPromotion, promotionViewModel, false));
                OfflineMapsPadding offlineMapsPadding = new OfflineMapsPadding();
                ViewModel emptyViewModel = BindingContext.EMPTY_VIEW_MODEL;
                if (emptyViewModel == null) {
                    throw new NullPointerException("Null viewModel provided");
                }
                bindingContext.children.add(LayoutFactory.bindLayoutWithOption(offlineMapsPadding, emptyViewModel, false));
            }
            // The select-own-area row and the trips section appear only when the view reports
            // itself visible.
            if (offlineDownloadsView.isVisible()) {
                SelectOwnAreaLayout selectOwnAreaLayout = new SelectOwnAreaLayout();
                if (offlineDownloadsView == null) {
                    throw new NullPointerException("Null viewModel provided");
                }
                bindingContext.children.add(LayoutFactory.bindLayout(selectOwnAreaLayout, offlineDownloadsView));
                // Trips get their own padding, a header titled with the subtitle and summarising
                // the trips, then one OfflineManagementViewBinder row per trip.
                if (trips != null && !trips.isEmpty()) {
                    OfflineMapsPadding offlineMapsPadding = new OfflineMapsPadding();
                    ViewModel emptyViewModel = BindingContext.EMPTY_VIEW_MODEL;
                    if (emptyViewModel == null) {
                        throw new NullPointerException("Null viewModel provided");
                    }
                    bindingContext.children.add(LayoutFactory.bindLayoutWithOption(offlineMapsPadding, emptyViewModel, false));
                    OfflineMapsDetails offlineMapsDetails = new OfflineMapsDetails();
                    // Unlike the items header, this header is also given the downloads view model
                    // itself.
                    ListItemViewModelBuilder builder = (ListItemViewModelBuilder) new ListItemViewModelBuilder()
                            .withViewModel(offlineDownloadsView);
                    builder.title = offlineDownloadsView.getSubtitle();
                    builder.secondaryText = offlineDownloadsView.getSummaryText(trips);
                    ListItemViewModel tripsHeader = builder.build();
                    if (tripsHeader == null) {
                        throw new NullPointerException("Null viewModel provided");
                    }
                    bindingContext.children.add(LayoutFactory.bindLayoutWithOption(offlineMapsDetails, tripsHeader, false));
                    bindingContext.addAll(new OfflineManagementViewBinder(), trips);
                }
            }
            // Downloaded items always come after the trips section, separated by padding and a
            // header with the description and an item summary.
            if (hasItems) {
                OfflineMapsPadding offlineMapsPadding = new OfflineMapsPadding();
                ViewModel emptyViewModel = BindingContext.EMPTY_VIEW_MODEL;
                if (emptyViewModel == null) {
                    throw new NullPointerException("Null viewModel provided");
                }
                bindingContext.children.add(LayoutFactory.bindLayoutWithOption(offlineMapsPadding, emptyViewModel, false));
                OfflineMapsDetails offlineMapsDetails = new OfflineMapsDetails();
                ListItemViewModelBuilder builder = new ListItemViewModelBuilder();
                builder.title = offlineDownloadsView.getDescription();
                builder.secondaryText = offlineDownloadsView.getSummaryText(items);
                ListItemViewModel itemsHeader = builder.build();
                if (itemsHeader == null) {
                    throw new NullPointerException("Null viewModel provided");
                }
                bindingContext.children.add(LayoutFactory.bindLayoutWithOption(offlineMapsDetails, itemsHeader, false));
                // Without an error every item gets a plain row; with an error each row may be
                // followed by a trips-app banner.
                if (!offlineDownloadsView.hasError()) {
                    bindingContext.addAll(new OfflineManagementViewBinder(), items);
                } else {
                    // Expanded is reset first and set again only when a banner row is added, so
                    // the last value passed is true exactly when at least one banner was added.
                    offlineDownloadsView.setExpanded(false);
                    OfflineManagementViewBinder offlineManagementViewBinder = new OfflineManagementViewBinder();
                    for (OfflineManagementViewModel offlineManagementViewModel : (List<OfflineManagementViewModel>) items) {
                        if (offlineManagementViewModel == null) {
                            throw new NullPointerException("Null viewModel provided");
                        }
                        bindingContext.children.add(LayoutFactory.bindLayout(offlineManagementViewBinder, offlineManagementViewModel));
                        // Only items whose payload size passes isOfflineAllowed are considered; a
                        // banner already visible is dismissed rather than added. Example: items A
                        // and B, only A allowed and its banner not visible, gives A, A's banner,
                        // B, and expanded true.
                        if (offlineDownloadsView.isOfflineAllowed(offlineManagementViewModel.getPayloadBytes())) {
                            TripsAppBannerViewModel tripsAppBanner = offlineDownloadsView.createTripsAppBanner(
                                    offlineManagementViewModel.getTitle(), offlineManagementViewModel.getOfflineRegion());
                            if (tripsAppBanner.isVisible()) {
                                tripsAppBanner.dismiss();
                            } else {
                                bindingContext.children.add(LayoutFactory.bindLayout(new TripsAppBannerLayout(), tripsAppBanner));
                                offlineDownloadsView.setExpanded(true);
                            }
                        }
                    }
                }
                // When refreshing, refresh() is called before the auto-update tutorial row is
                // appended at the end of the list.
                if (offlineDownloadsView.isRefreshing()) {
                    offlineDownloadsView.refresh();
                    OfflineAutoUpdateTutorial offlineAutoUpdateTutorial = new OfflineAutoUpdateTutorial();
                    if (offlineDownloadsView == null) {
                        throw new NullPointerException("Null viewModel provided");
                    }
                    bindingContext.children.add(LayoutFactory.bindLayoutWithOption(offlineAutoUpdateTutorial, offlineDownloadsView, false));
                }
            }
        }
    }
}
