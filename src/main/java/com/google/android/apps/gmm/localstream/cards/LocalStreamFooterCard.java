/*
 * Turns an ItineraryRequest into a card model. The constructor converts each stop into a
 * CardSection through DetailCardFactory and builds the title list, the lead and trailing images
 * and the UE3 logging params. The title and subtitle getters read straight from the request.
 * getPrimaryIcon opens the origin's summary URL in a custom tab, attaching a footer bar built from
 * items when showFooter is set. getSecondaryIcon binds the first title into a planning item view
 * found among the views from ed.c(this).
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.model.LocalStreamDetailsModel;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningStates;
import com.google.android.apps.gmm.place.intents.PlaceIntents;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.CustomTabsRunnable;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.au.proto.PlaceEntity2;
import com.google.common.a.ao;
import com.google.common.logging.directions.LoggedPlaceEvent;
import com.google.maps.gmm.proto.Annotation;
import com.google.maps.gmm.proto.Detail;
import com.google.maps.gmm.proto.ItineraryRequest;

import java.util.List;

public final class LocalStreamFooterCard implements LocalStreamDetailsModel {
    private final BaseFragmentActivity activity;
    /**
     * One CardSection per request stop, created in stop order, with the stop's index passed to the
     * factory.
     */
    public final com.google.common.c.en<CardSection> items;
    /**
     * Items whose stop is active, collected only when selectMatching was true; otherwise nothing
     * is added.
     */
    public final com.google.common.c.en<CardSection> selectedItems;
    @f.a.a_2
    private final com.google.android.apps.gmm.base.views.header.ImageModel leadImage;
    @f.a.a_2
    private final com.google.android.apps.gmm.base.views.header.ImageModel trailingImage;
    /**
     * Titles taken from items by ItemTitleExtractor. getPrimaryIcon and isDismissable check
     * whether it is empty, and getSecondaryIcon binds its first entry.
     */
    private final com.google.common.c.en<com.google.android.apps.gmm.base.placedata.Place> titledItems;
    private final ItineraryRequest request;
    public final Ue3LoggingParams ue3Params;
    private final com.google.ag.q placeKey;
    private final boolean showFooter;
    /**
     * Queried on each getSecondaryIcon call, both to test views and to bind the title.
     */
    private final dagger.b_2<PlanningItemsView> planningItemsProvider;

    public LocalStreamFooterCard(BaseFragmentActivity activity, DetailCardFactory itemFactory, az curvular, dagger.b_2<PlanningItemsView> planningItemsProvider, ItineraryRequest request, com.google.ag.q placeKey, boolean showFooter, boolean selectMatching, int index, LoggedPlaceEvent detailsEvent) {
        this.activity = activity;
        this.planningItemsProvider = planningItemsProvider;
        this.request = request;
        this.placeKey = placeKey;
        this.showFooter = showFooter;
        List<PlaceEntity2> unitLocations = request.waypoints;
        // The lead image comes from the first waypoint only and is null when there are no
        // waypoints.
        this.leadImage = unitLocations.isEmpty() ? null : StreamCardUtils.withDefaultCallback(StreamCardUtils.createLightImageModel(unitLocations.get(0)));
        // A null origin reads from the default annotation, and null metadata falls back to the
        // default place, so createLightImageModel never receives null.
        PlaceEntity2 plainPlace = (request.origin == null ? Annotation.DEFAULT_INSTANCE : request.origin).metadata;
        this.trailingImage = StreamCardUtils.createLightImageModel(plainPlace == null ? PlaceEntity2.defaultInstance : plainPlace);
        com.google.common.c.eh builder = com.google.common.c.en.a(request.stops.size());
        com.google.common.c.eh selectMatchingBuilder = com.google.common.c.en.g();

        for (int i = 0; i < request.stops.size(); i++) {
            Detail stop = request.stops.get(i);
            CardSection item = itemFactory.create(stop, i, detailsEvent);
            builder.b(item);
            // Selection needs both the selectMatching flag and an active stop.
            if (selectMatching && stop.active) {
                selectMatchingBuilder.b(item);
            }
        }

        this.items = (com.google.common.c.en) builder.a();
        this.selectedItems = (com.google.common.c.en) selectMatchingBuilder.a();
        com.google.common.c.en<CardSection> itemList = this.items;
        com.google.common.c.cr fluentItems;
        if ((Object) itemList instanceof com.google.common.c.cr) {
            fluentItems = (com.google.common.c.cr) (Object) itemList;
        } else {
            fluentItems = new com.google.common.c.cs(itemList, itemList);
        }
        // The title function is applied across items to build titledItems. A null iterable or
        // function throws NullPointerException before any mapping is done.
        ao titleFunction = ItemTitleExtractor.INSTANCE;
        Iterable itemIterable = (Iterable) fluentItems.a.a(fluentItems);
        if (itemIterable == null) {
            throw new NullPointerException();
        }
        if (titleFunction == null) {
            throw new NullPointerException();
        }
        com.google.common.c.cr titles = (com.google.common.c.cr) new com.google.common.c.gz(itemIterable, titleFunction);
        this.titledItems = com.google.common.c.en.a((Iterable) titles.a.a(titles));
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.serverVed = request.language;
        paramsBuilder.impression.setIndex(index);
        // A null detailsEvent leaves the logged event null instead of wrapping it in
        // SerializableProto.
        paramsBuilder.impression.setLoggedEvent(detailsEvent != null ? new SerializableProto<>(detailsEvent) : null);
        Ue3LoggingParams params = paramsBuilder.build();
        // Logs an error when serverEi, serverVed and clientLeafVe all fail their checks, but the
        // params are still stored and used.
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        this.ue3Params = params;
    }

    @Override
    public CharSequence getTitle() {
        return this.request.destination;
    }

    @Override
    @f.a.a_2
    public com.google.android.apps.gmm.base.views.header.ImageModel getImage() {
        return this.leadImage;
    }

    @Override
    @f.a.a_2
    public CharSequence getSubtitle() {
        // The subtitle is the origin's name, read from the default annotation when origin is null.
        return (this.request.origin == null ? Annotation.DEFAULT_INSTANCE : this.request.origin).name;
    }

    @Override
    @f.a.a_2
    public com.google.android.apps.gmm.base.views.header.ImageModel getBadgeImage() {
        return this.trailingImage;
    }

    @Override
    public com.google.android.libraries.curvular.dk getPrimaryIcon() {
        // The origin's summary field is the URL to open. An empty value returns at once with no
        // tab launched.
        String urlStr = (this.request.origin == null ? Annotation.DEFAULT_INSTANCE : this.request.origin).summary;
        if (urlStr.isEmpty()) {
            return com.google.android.libraries.curvular.dk.a;
        } else {
            // Extras are added to this intent under the custom tabs keys. The toolbar colour is
            // google_blue500 resolved against the activity.
            android.support.c.j_2 intent = new android.support.c.j_2();
            int color = com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue500).b(activity);
            intent.b.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
            // The footer bar is attached only when showFooter is set and at least one title
            // exists.
            if (showFooter && !titledItems.isEmpty()) {
                Intent mapsIntent = PlaceIntents.createIntent(this.activity.getApplicationContext(), this.placeKey);
                PendingIntent pendingIntent = PendingIntent.getActivity(this.activity, 0, mapsIntent, 134217728);
                List<? extends CardData> cardData = this.items;
                Context context = this.activity;
                String packageName = context.getPackageName();
                int layoutId = R.layout.localstream_update_footer_bar;
                RemoteViews remoteViews = new RemoteViews(packageName, layoutId);
                int screenLayout = context.getResources().getConfiguration().screenLayout;
                // Layout-direction bits of the screen layout; 128 means right-to-left.
                int screenSize = screenLayout & 192;
                boolean leftStarRating;
                int iter;
                // Exactly one item gets its own title, star rating and review info; any other item
                // count shows the generic view-places-on-map title.
                if (cardData.size() == 1) {
                    CardData placeMetadata = cardData.get(0);
                    layoutId = R.id.localstream_update_footer_bar_title;
                    remoteViews.setTextViewText(layoutId, placeMetadata.getTitle());
                    Float rating = placeMetadata.getRating();
                    CharSequence ratingText = placeMetadata.getRatingText();
                    leftStarRating = false;
                    // The rating row appears only when a rating exists and its rating text is
                    // non-empty.
                    if (rating != null) {
                        if (ratingText != null) {
                            if (ratingText.length() != 0) {
                                remoteViews.setTextViewText(R.id.localstream_update_footer_bar_rating_text, ratingText);
                                int[] filledStarRes = new int[]{R.id.localstream_update_footer_bar_star_orange_1, R.id.localstream_update_footer_bar_star_orange_2, R.id.localstream_update_footer_bar_star_orange_3, R.id.localstream_update_footer_bar_star_orange_4, R.id.localstream_update_footer_bar_star_orange_5};
                                int[] grayStarRes = new int[]{R.id.localstream_update_footer_bar_star_gray_1, R.id.localstream_update_footer_bar_star_gray_2, R.id.localstream_update_footer_bar_star_gray_3, R.id.localstream_update_footer_bar_star_gray_4, R.id.localstream_update_footer_bar_star_gray_5};
                                // Full stars are the rating plus 0.25, truncated and clamped to
                                // 0..5, and the remainder decides the half star. Example: 3.6
                                // gives 3 full, a half (0.6 ≥ 0.25) and 1 gray; 3.8 gives
                                // int(4.05) = 4 full, no half and 1 gray; 4.8 gives 5 full and 0
                                // gray.
                                int floatRating = Math.max(0, Math.min((int) (rating.floatValue() + 0.25F), 5));
                                if (floatRating < 5) {
                                    float halfStar = rating - (float) floatRating;
                                    if (halfStar >= 0.25F) {
                                        leftStarRating = true;
                                    }
                                }
                                // Full, half and gray stars always add up to five, because a half
                                // star is only possible below five full stars.
                                int grayStar = 5 - floatRating - (leftStarRating ? 1 : 0);

                                int halfStarRes;
                                for (iter = 0; iter < floatRating; ++iter) {
                                    halfStarRes = filledStarRes[iter];
                                    remoteViews.setViewVisibility(halfStarRes, 0);
                                }

                                if (leftStarRating) {
                                    // Right-to-left layouts show the right-hand half-star view.
                                    halfStarRes = screenSize == 128 ? R.id.localstream_update_footer_bar_star_half_right : R.id.localstream_update_footer_bar_star_half_left;
                                    remoteViews.setViewVisibility(halfStarRes, 0);
                                }

                                for (iter = 0; iter < grayStar; ++iter) {
                                    halfStarRes = grayStarRes[iter];
                                    remoteViews.setViewVisibility(halfStarRes, 0);
                                }

                                remoteViews.setViewVisibility(R.id.localstream_update_footer_bar_rating, 0);
                                // From here on the flag marks that the rating row is shown.
                                leftStarRating = true;
                            }
                        }
                    }

                    CharSequence reviewCount = placeMetadata.getReviewCountText();
                    // Without a review count, the review info block still shows if the rating row
                    // did. With a count, the count text is set and the block is shown.
                    if (reviewCount == null || reviewCount.length() == 0) {
                        if (leftStarRating) {
                            iter = R.id.localstream_update_footer_bar_review_info;
                            remoteViews.setViewVisibility(iter, 0);
                        }
                    } else {
                        layoutId = R.id.localstream_update_footer_bar_review_count;
                        remoteViews.setTextViewText(layoutId, reviewCount);
                        layoutId = R.id.localstream_update_footer_bar_review_info;
                        remoteViews.setViewVisibility(layoutId, 0);
                    }
                } else {
                    String title = context.getString(R.string.LOCALSTREAM_VIEW_PLACES_ON_MAP);
                    layoutId = R.id.localstream_update_footer_bar_title;
                    remoteViews.setTextViewText(layoutId, title);
                }

                // The view-more arrow sits on the left in right-to-left layouts and on the right
                // otherwise.
                layoutId = screenSize == 128 ? R.id.localstream_update_footer_bar_view_more_left : R.id.localstream_update_footer_bar_view_more_right;
                remoteViews.setViewVisibility(layoutId, 0);
                // Only the footer's main view is clickable, and a tap fires pendingIntent, built
                // from the place intent for placeKey.
                int[] clickableViewIds = new int[]{R.id.localstream_update_footer_bar_main};
                intent.b.putExtra("android.support.customtabs.extra.EXTRA_REMOTEVIEWS", remoteViews);
                intent.b.putExtra("android.support.customtabs.extra.EXTRA_REMOTEVIEWS_VIEW_IDS", clickableViewIds);
                intent.b.putExtra("android.support.customtabs.extra.EXTRA_REMOTEVIEWS_PENDINGINTENT", pendingIntent);
            }

            BaseFragmentActivity baseFragmentActivity = this.activity;
            ActivityLauncher launcher = new ActivityLauncher(baseFragmentActivity);
            // The URL goes to runWithFallback together with a CustomTabsRunnable that carries the
            // prepared intent.
            if (!com.google.common.a.bf.a(urlStr)) {
                CustomTabsRunnable tabsRunnable = new CustomTabsRunnable(launcher, intent, urlStr);
                launcher.runWithFallback(tabsRunnable, urlStr);
            }

            // Returns dk.a on this path as well as on the empty-URL path.
            return com.google.android.libraries.curvular.dk.a;
        }
    }

    @Override
    public final com.google.android.libraries.curvular.dk getSecondaryIcon() {
        // Stops at the first non-null view that the planning provider recognises as an item view,
        // and binds the first title to it with TYPE_FOUR. If no view matches, nothing is bound.
        for (View view : com.google.android.libraries.curvular.ed.c(this)) {
            if (view != null && planningItemsProvider.a().isItemView(view)) {
                planningItemsProvider.a().bindItem(view, this.titledItems.get(0), PlanningStates.TYPE_FOUR);
                break;
            }
        }

        return com.google.android.libraries.curvular.dk.a;
    }

    @Override
    @f.a.a_2
    public CardData getAction() {
        // Returns the first item, or null when the request had no stops.
        return !this.items.isEmpty() ? this.items.get(0) : null;
    }

    @Override
    public Ue3LoggingParams getLoggingParams() {
        return this.ue3Params;
    }

    @Override
    public Boolean isDismissable() {
        // The card is dismissable exactly when at least one title was extracted.
        return !this.titledItems.isEmpty();
    }
}
