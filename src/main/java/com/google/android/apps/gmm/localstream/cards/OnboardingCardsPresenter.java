/*
 * Owns a three-card onboarding carousel: a welcome card, an instructional card and an area card at
 * index 2 that is rebuilt as area data arrives. The constructor builds all three, the area card
 * from null areas as a placeholder. createCard is also called by AreaLoadCallback for suggestions
 * and by updateAreaCard for followed entries. Rows are exposed as an immutable copy and
 * selectedIndex as the count. A PagerChangeListener keeps selectedIndex in step with the pager and
 * forwards selections to the callback.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.carousel.CarouselPageListener;
import com.google.android.apps.gmm.localstream.library.area.LocalStreamEntry;
import com.google.android.apps.gmm.localstream.library.area.PlaceListItem;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.localstream.library.area.SuggestedArea;
import com.google.android.apps.gmm.localstream.model.LocalStreamRow;
import com.google.android.apps.gmm.localstream.model.LocalStreamRowList;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.resources.IconStyle;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.logging.VeType;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public final class OnboardingCardsPresenter implements LocalStreamRowList {
    /**
     * In the code here cards holds three entries, and only index 2 is ever replaced, through set.
     */
    public final ArrayList<LocalStreamRow> cards;
    public final Activity activity;
    public final DefaultBase viewManager;
    public final PlaceListService areaManager;
    public final OnboardingListener callback;
    @Nullable
    public final AccountId account;

    /**
     * Written by PagerChangeListener as the selected position wrapped by the card count, and
     * returned by getCount.
     */
    public int selectedIndex;

    OnboardingCardsPresenter(Activity activity, DefaultBase viewManager, PlaceListService placeListService,
            @Nullable AccountId account, OnboardingListener callback) {
        this.activity = activity;
        this.viewManager = viewManager;
        this.areaManager = placeListService;
        this.account = account;
        this.callback = callback;

        String welcomeHeader = activity.getString(R.string.LOCALSTREAM_ONE_TAP_ONBOARDING_WELCOME_CARD_HEADER);
        String welcomeBody = activity.getString(R.string.LOCALSTREAM_ONE_TAP_ONBOARDING_WELCOME_CARD_BODY);
        IconStyle welcomeStyle = IconStyle.DEFAULT;
        IconDrawable welcomeIcon = new IconDrawable(
                new Object[] {R.raw.localstream_one_tap_onboarding_svg, welcomeStyle},
                R.raw.localstream_one_tap_onboarding_svg, welcomeStyle);
        ParamsBuilder2 welcomeBuilder = Ue3LoggingParams.builder();
        welcomeBuilder.clientLeafVe = VeType.LOCALSTREAM_ONE_TAP_ONBOARDING_CARD;
        // veIndex tells the cards apart in logging: 0 for welcome, 1 for instructional, 2 for the
        // area card.
        welcomeBuilder.veIndex.set(0);
        Ue3LoggingParams welcomeParams = welcomeBuilder.build();
        // Params lacking server EI, server VED and client leaf VE are only logged as an error; the
        // card is still built with them.
        if (Strings.isNullOrEmpty(welcomeParams.serverEi) && Strings.isNullOrEmpty(welcomeParams.serverVed)
                && welcomeParams.clientLeafVe == null) {
            LogUtil.logError("Attempted to build invalid UE3 params.");
        }
        // The welcome and instructional cards are neither dismissible nor primary and receive
        // View.GONE as position.
        OnboardingCard welcomeCard = new OnboardingCard(callback, welcomeHeader, welcomeBody, welcomeIcon,
                welcomeParams, false, false, View.GONE);

        String instructionalHeader =
                activity.getString(R.string.LOCALSTREAM_ONE_TAP_ONBOARDING_INSTRUCTIONAL_CARD_HEADER);
        String instructionalBody = activity.getString(R.string.LOCALSTREAM_ONE_TAP_ONBOARDING_INSTRUCTIONAL_CARD_BODY);
        IconStyle instructionalStyle = IconStyle.DEFAULT;
        IconDrawable instructionalIcon = new IconDrawable(
                new Object[] {R.raw.localstream_one_tap_onboarding_svg2, instructionalStyle},
                R.raw.localstream_one_tap_onboarding_svg2, instructionalStyle);
        ParamsBuilder2 instructionalBuilder = Ue3LoggingParams.builder();
        instructionalBuilder.clientLeafVe = VeType.LOCALSTREAM_ONE_TAP_ONBOARDING_CARD;
        instructionalBuilder.veIndex.set(1);
        Ue3LoggingParams instructionalParams = instructionalBuilder.build();
        if (Strings.isNullOrEmpty(instructionalParams.serverEi) && Strings.isNullOrEmpty(instructionalParams.serverVed)
                && instructionalParams.clientLeafVe == null) {
            LogUtil.logError("Attempted to build invalid UE3 params.");
        }
        OnboardingCard instructionalCard = new OnboardingCard(callback, instructionalHeader, instructionalBody,
                instructionalIcon, instructionalParams, false, false, View.GONE);

        // The area card starts from null areas, which gives the placeholder with empty header and
        // body.
        this.cards = Lists.newArrayList(
                welcomeCard,
                instructionalCard,
                createCard(activity, placeListService, callback, account, null, false));
    }

    /**
     * A null list yields a placeholder with empty text, isDismissible true and View.GONE. A list
     * takes its header, body and visibility from its size, with isDismissible false. isPrimary is
     * read from areaManager.isOnboarded once, when the card is built.
     */
    static OnboardingCard createCard(
            Activity activity,
            PlaceListService areaManager,
            OnboardingListener callback,
            @Nullable AccountId account,
            @Nullable List<PlaceListItem> areasOrNull,
            boolean isUpdate) {
        if (areasOrNull == null) {
            IconStyle style = IconStyle.DEFAULT;
            IconDrawable icon = new IconDrawable(
                    new Object[] {R.raw.localstream_one_tap_onboarding_svg, style},
                    R.raw.localstream_one_tap_onboarding_svg, style);
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = VeType.LOCALSTREAM_ONE_TAP_ONBOARDING_CARD;
            builder.veIndex.set(2);
            Ue3LoggingParams params = builder.build();
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                    && params.clientLeafVe == null) {
                LogUtil.logError("Attempted to build invalid UE3 params.");
            }
            return new OnboardingCard(callback,
                    "",
                    "",
                    icon,
                    params,
                    true,
                    areaManager.isOnboarded(account),
                    View.GONE);
        }
        List<PlaceListItem> areas = areasOrNull;
        boolean hasAreas = !areas.isEmpty();
        // With no areas the card is GONE; with areas an update gives VISIBLE and a first display
        // INVISIBLE. Two followed entries through updateAreaCard give VISIBLE; two suggestions
        // through AreaLoadCallback give INVISIBLE.
        int visibility = hasAreas ? (isUpdate ? View.VISIBLE : View.INVISIBLE) : View.GONE;
        int imageResId;
        String header;
        String body;
        // Both branches use the same image; only the header string differs.
        if (hasAreas) {
            header = activity.getString(R.string.LOCALSTREAM_ONE_TAP_ONBOARDING_FOLLOW_INSTRUCTIONAL_CARD_HEADER);
            imageResId = R.raw.localstream_one_tap_onboarding_svg3;
        } else {
            // Without areas, the card shows the header for no areas.
            header = activity.getString(R.string.LOCALSTREAM_ONE_TAP_ONBOARDING_FOLLOW_INSTRUCTIONAL_CARD_HEADER_FOR_NO_AREAS);
            imageResId = R.raw.localstream_one_tap_onboarding_svg3;
        }
        // The body names at most three areas: a list of five uses the three-area string with the
        // first three names and ignores the rest.
        switch (areas.size()) {
            case 0:
                body = activity.getString(R.string.LOCALSTREAM_ONE_TAP_ONBOARDING_FOLLOW_INSTRUCTIONAL_CARD_BODY_FOR_NO_AREAS);
                break;
            case 1:
                body = activity.getString(R.string.LOCALSTREAM_ONE_TAP_ONBOARDING_FOLLOW_INSTRUCTIONAL_CARD_BODY_FOR_SINGLE_AREA,
                        areas.get(0).getName());
                break;
            case 2:
                body = activity.getString(R.string.LOCALSTREAM_ONE_TAP_ONBOARDING_FOLLOW_INSTRUCTIONAL_CARD_BODY_FOR_TWO_AREAS,
                        areas.get(0).getName(),
                        areas.get(1).getName());
                break;
            default:
                body = activity.getString(R.string.LOCALSTREAM_ONE_TAP_ONBOARDING_FOLLOW_INSTRUCTIONAL_CARD_BODY_FOR_THREE_AREAS,
                        areas.get(0).getName(),
                        areas.get(1).getName(),
                        areas.get(2).getName());
                break;
        }
        IconStyle style = IconStyle.DEFAULT;
        IconDrawable icon = new IconDrawable(new Object[] {imageResId, style}, imageResId, style);
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = VeType.LOCALSTREAM_ONE_TAP_ONBOARDING_CARD;
        builder.veIndex.set(2);
        Ue3LoggingParams params = builder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
            LogUtil.logError("Attempted to build invalid UE3 params.");
        }
        return new OnboardingCard(callback,
                header,
                body,
                icon,
                params,
                false,
                areaManager.isOnboarded(account),
                visibility);
    }

    @Override
    public final List<LocalStreamRow> getRows() {
        // Returns a snapshot copy, so later set calls on cards do not change a list already handed
        // out.
        return ImmutableList.copyOf(cards);
    }

    @Override
    public final Integer getCount() {
        // The count reported is the selected page index, not the number of cards.
        return selectedIndex;
    }

    @Override
    public final CarouselPageListener getHeaderView() {
        return pagerListener;
    }

    /**
     * Built from this during construction; the listener only stores the reference, so the partly
     * built presenter is not used yet.
     */
    private final CarouselPageListener pagerListener = new PagerChangeListener(this);

    /**
     * Maps each followed entry to its PlaceListItem and rebuilds card 2 with isUpdate true; an
     * empty list gives the no-areas card with View.GONE.
     */
    public final void updateAreaCard(List<LocalStreamEntry> areas) {
        cards.set(2,
                createCard(activity, areaManager, callback, account,
                        FluentIterable.from(areas).transform(entry -> entry.getPlaceListItem()).toList(), true));
    }

    /**
     * Used as a method reference by AreaLoadCallback to turn suggestions into PlaceListItems.
     */
    static final PlaceListItem areaOf(SuggestedArea area) {
        return area.getPlaceListItem();
    }
}
