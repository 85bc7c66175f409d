/*
 * Adapts one route entry into an explore card for a place, with hotel and non-hotel variants. The
 * constructor turns the entry into a Place and derives logging params from it; the getters then
 * read that Place to supply image, title, subtitle, rating and review text, switching output on
 * whether hotel info is present. Two of the style getters act on the place rather than style it:
 * one opens the place page and one binds the planning view. The hotel header model is built lazily
 * and cached.
 */
package com.google.android.apps.gmm.explore.cards;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardModel2;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.hotels.tips.HotelHeaderModel;
import com.google.android.apps.gmm.hotels.tipimpl.HotelHeaderModelImpl;
import com.google.android.apps.gmm.hotels.tipimpl.HotelsFactory;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningStates;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.au.proto.FeatureList;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.RouteDetails;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEntry;
import com.google.maps.proto.EntityRecord;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Locale;

import javax.annotation.Nullable;

public final class HotelCardViewModel implements ExploreCardModel2 {
    private final Activity activity;
    @Nullable
    private HomeStateListener homeListener;
    /**
     * Created on the first getHotelHeaderModel call that finds hotel info, then reused.
     */
    @Nullable
    private HotelHeaderModelImpl hotelDetails;
    private final HotelsFactory hotelsFactory;
    private final Lazy<PlacePresenter> placeProvider;
    private final Lazy<PlanningItemsView> planningProvider;
    private final Place placeModel;
    private final Ue3LoggingParams ue3Params;
    private final ViewBinder viewBinder;

    /**
     * Convenience constructor with no parent visual element, so the logging params carry no visual
     * element proto.
     */
    HotelCardViewModel(Activity activity, DefaultBase curvular, ViewBinder viewBinder, Lazy<PlacePresenter> placeProvider, Lazy<PlanningItemsView> planningProvider, HotelsFactory hotelsFactory, RouteDetails hotelCard, EventCode parentEi, @Nullable HomeStateListener homeListener) {
        this(activity, curvular, viewBinder, placeProvider, planningProvider, hotelsFactory, hotelCard, parentEi, null, homeListener);
    }

    HotelCardViewModel(Activity activity, DefaultBase defaultBase, ViewBinder viewBinder, Lazy<PlacePresenter> placeProvider, Lazy<PlanningItemsView> planningProvider, HotelsFactory hotelsFactory, RouteDetails hotelCard, EventCode parentEi, @Nullable LogEntry parentVisualElement, @Nullable HomeStateListener homeListener) {
        this.activity = activity;
        this.placeProvider = placeProvider;
        this.planningProvider = planningProvider;
        this.viewBinder = viewBinder;
        this.homeListener = homeListener;
        // The Place is built once here and every getter reads it, so the card reflects the entry
        // as it was at construction.
        this.placeModel = new PlaceMarkBuilder().applyEntity(hotelCard).build();
        ParamsBuilder2 toBuilder = Ue3LoggingParams.toBuilder(this.placeModel.getLoggingParams());
        toBuilder.clientLeafVe = parentEi;
        // A null parent entry clears the visual element params instead of wrapping null in a proto
        // holder.
        toBuilder.visualElementParams.set(parentVisualElement != null ? new SerializableProto<>(parentVisualElement) : null);
        Ue3LoggingParams params = toBuilder.build();
        // These params are only logged here; construction continues and the params are kept as
        // built.
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.ue3Params = params;
        this.hotelsFactory = hotelsFactory;
    }

    @Override // com.google.android.apps.gmm.explore.library.ui.ExploreCardModel2
    public final ImageModel getIcon(int iconSize) {
        PlaceEntity2 entity = this.placeModel.getPlaceEntity();
        // The entity's own image is used only when the entity exists and its kind has the bit
        // value 128 set; otherwise the image comes from the review list in the parsed details.
        if (entity == null || (entity.kind & 128) != 128) {
            RouteDetails details = this.placeModel.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
            // iconSize is used as an index into reviews: with two reviews, iconSize 2 is out of
            // range and yields the placeholder drawable, while iconSize 0 yields the first
            // review's url only if that review's flags has bit 1 set.
            return iconSize >= details.reviews.size() || (details.reviews.get(iconSize).flags & 1) == 0 ? new ImageModel(null, FifeImageMode.FULLY_QUALIFIED, R.drawable.guide_no_image_blue, 250) : new ImageModel(com.google.common.a.bf.c(details.reviews.get(iconSize).url), FifeImageMode.FULLY_QUALIFIED, AndroidResource.cachedColor(R.color.quantum_grey300), 250);
        }
        return new ImageModel(entity.locale, ImageUrls.imageTypeFor(entity), AndroidResource.cachedColor(R.color.quantum_grey300), 250);
    }

    @Override // com.google.android.apps.gmm.explore.library.ui.ExploreCardModel2
    public final String getTitle() {
        return this.placeModel.getTitle();
    }

    @Override // com.google.android.apps.gmm.explore.library.ui.ExploreCardModel2
    public final Integer getBackgroundColor() {
        // 1 for a place without hotel info and 2 for one with it; getSubtitle and
        // getHotelHeaderModel branch on the same test.
        return Integer.valueOf(this.placeModel.getHotelInfo() == null ? 1 : 2);
    }

    @Override // com.google.android.apps.gmm.explore.library.ui.ExploreCardModel2
    @Nullable
    public final String getSubtitle() {
        ArrayList arrayList;
        // Places without hotel info show the address and the review summary text, each only when
        // non-empty.
        if (this.placeModel.getHotelInfo() == null) {
            arrayList = new ArrayList();
            String address = this.placeModel.getFormattedAddress();
            if (!TextUtils.isEmpty(address)) {
                arrayList.add(address);
            }
            String str = this.placeModel.getReviewSummary().text;
            if (!TextUtils.isEmpty(str)) {
                arrayList.add(str);
            }
        } else {
            arrayList = new ArrayList();
            // Hotels show only the star class, and nothing when no star rating is recorded.
            if (this.placeModel.hasStarRating()) {
                Resources resources = this.activity.getResources();
                FeatureList starInfo = this.placeModel.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).geoPoint;
                // The offset of the details' geoPoint, or of the default instance when absent,
                // picks the plural form and is also the number formatted into it; the details are
                // parsed twice for these two uses.
                int i = (starInfo == null ? FeatureList.DEFAULT_INSTANCE : starInfo).offset;
                Object[] objArr = new Object[1];
                FeatureList starInfoArg = this.placeModel.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).geoPoint;
                objArr[0] = Integer.valueOf((starInfoArg == null ? FeatureList.DEFAULT_INSTANCE : starInfoArg).offset);
                arrayList.add(resources.getQuantityString(R.plurals.HOTEL_STAR_CLASS, i, objArr).toString());
            }
        }
        // Parts join with a spaced bullet, so address "A" and text "B" give "A  •  B"; with no
        // parts the subtitle is null rather than empty.
        return !arrayList.isEmpty() ? TextUtils.join("  •  ", arrayList) : null;
    }

    @Override // com.google.android.apps.gmm.explore.library.ui.ExploreCardModel2
    @Nullable
    public final Float getRating() {
        // NaN marks a missing rating and becomes null.
        if (Float.isNaN(this.placeModel.getRating())) {
            return null;
        }
        return Float.valueOf(this.placeModel.getRating());
    }

    @Override // com.google.android.apps.gmm.explore.library.ui.ExploreCardModel2
    @Nullable
    public final String getDistance() {
        if (Float.isNaN(this.placeModel.getRating())) {
            return null;
        }
        // Formats the rating to one decimal in the default locale, so 4.26 becomes "4.3" or "4,3"
        // depending on the locale; the NaN case has already returned.
        return String.format(Locale.getDefault(), "%.1f", Float.isNaN(this.placeModel.getRating()) ? null : Float.valueOf(this.placeModel.getRating()));
    }

    @Override // com.google.android.apps.gmm.explore.library.ui.ExploreCardModel2
    public final String getName() {
        int reviewCount = this.placeModel.getReviewSummary().reviewCount;
        // A count of zero or less uses the fixed zero string; a positive count selects the plural
        // form and fills in the number.
        return reviewCount > 0 ? this.activity.getResources().getQuantityString(R.plurals.REVIEW_COUNT_SHORT, reviewCount, Integer.valueOf(reviewCount)) : this.activity.getString(R.string.REVIEW_COUNT_ZERO);
    }

    @Override // com.google.android.apps.gmm.explore.library.ui.ExploreCardModel2
    public final DefaultInstanceHolder getTitleStyle() {
        // The listener is notified before the place page opens.
        if (this.homeListener != null) {
            this.homeListener.onEnter();
        }
        PlacePresenter presenter = this.placeProvider.get();
        PlaceLaunchParamsBuilder builder = new PlaceLaunchParamsBuilder();
        Place place = this.placeModel;
        // Hands the already-built Place to the presenter and opens its page expanded, with the
        // header shown and the photo and menu flags off.
        builder.placeHolder = new ResultCallback<>(null, place, true, true);
        builder.headerAction = SheetState.EXPANDED;
        builder.showHeader = true;
        builder.hasPhotos = false;
        builder.hasMenu = false;
        presenter.showPageAnimated(builder, false, null);
        // Always returns the shared holder instance.
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.explore.library.ui.ExploreCardModel2
    public final DefaultInstanceHolder getSubtitleStyle() {
        // Scans every view currently bound to this model and binds the place into the first view
        // found under the planning key that the planning view accepts as an item view; later views
        // are skipped.
        for (View currentView : CurvularViews.getViews(this)) {
            View subtitle = CurvularViews.findViewOfType(currentView, PLANNING_VIEW_KEY, View.class);
            if (subtitle != null && this.planningProvider.get().isItemView(subtitle)) {
                PlanningItemsView provide = this.planningProvider.get();
                Place place = this.placeModel;
                provide.bindItem(subtitle, place, PlanningStates.TYPE_FOUR);
                return DefaultInstanceHolder.INSTANCE;
            }
        }
        // With no bound or matching view nothing is bound, and the same holder is returned.
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.explore.library.ui.ExploreCardModel2
    public final Ue3LoggingParams getLoggingParams() {
        return this.ue3Params;
    }

    @Override // com.google.android.apps.gmm.explore.library.ui.ExploreCardModel2
    @Nullable
    public final HotelHeaderModel getHotelHeaderModel() {
        HotelHeaderModelImpl details;
        // Without hotel info this returns null and leaves any cached model as it is.
        if (this.placeModel.getHotelInfo() != null) {
            if (this.hotelDetails == null) {
                HotelsFactory hotelsFactory = this.hotelsFactory;
                EntityRecord entityRecord = this.placeModel.getHotelInfo().entityRecord;
                Ue3LoggingParams loggingParams = this.placeModel.getLoggingParams();
                // Uses the logging params of the Place, not the card's own ue3Params.
                this.hotelDetails = new HotelHeaderModelImpl(HotelsFactory.checkNotNullArgument(hotelsFactory.provider.get(), 1), HotelsFactory.checkNotNullArgument(entityRecord, 2), HotelsFactory.checkNotNullArgument(loggingParams, 3));
            }
            details = this.hotelDetails;
        } else {
            details = null;
        }
        return details;
    }
}
