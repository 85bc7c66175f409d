/*
 * Turns the dishes that OfferingEligibility reports for a place and offering type into carousel
 * rows. createItems passes every dish to DishToCarouselFunction. createItemsExcluding first
 * applies a predicate that rejects dishes matching a given dish by payload or token, then uses
 * DishToCarouselFunctionAlt. Each row works out its icon, subtitle and detail once, in the
 * constructor. On click it hands its dish to the ResultCallback that every row from the same call
 * shares.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.gmm.ugc.offerings.api.OfferingEligibility;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingRowModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gy;
import com.google.common.c.gz;
import com.google.maps.fuel.MapTileRequest2;
import com.google.maps.offering.OfferingType;

import java.util.List;
import java.util.Locale;

public final class DishCarouselItem implements OfferingRowModel {
    /**
     * Fixed at construction: the first tile's image when the dish has tiles, otherwise a
     * placeholder drawable with no url.
     */
    private final ImageModel icon;
    private final MapTileRequest2 dish;
    /**
     * Empty when the count chosen for it is zero or negative; see formatCount.
     */
    private final String subtitle;
    private final String detail;
    /**
     * Every row made by one createItems or createItemsExcluding call holds the same callback,
     * because toItem is built once per call.
     */
    private final ResultCallback<MapTileRequest2> listener;

    public static en<DishCarouselItem> createItems(Place place, OfferingType type,
                                                   ResultCallback<MapTileRequest2> callback) {
        cr carousel;
        {
            // A list that is already a cr is used as is; any other list gets a new cs built around
            // it.
            List<MapTileRequest2> offerings =
                    OfferingEligibility.getOfferings(place, type);
            if (offerings instanceof cr) {
                carousel = (cr) offerings;
            } else {
                carousel = new cs(offerings, offerings);
            }
        }
        {
            DishToCarouselFunction toItem = new DishToCarouselFunction(callback);
            cr values;
            {
                Iterable iterable = (Iterable) carousel.a.a(carousel);
                if (iterable == null) {
                    // A null iterable throws NullPointerException before any row is built.
                    throw new NullPointerException();
                }
                values = (cr) new gz(iterable, toItem);
            }
            return en.a((Iterable) values.a.a(values));
        }
    }

    public static en<DishCarouselItem> createItemsExcluding(
            Place place, OfferingType type, ResultCallback<MapTileRequest2> callback,
            final MapTileRequest2 existingDish) {
        cr carousel;
        {
            List<MapTileRequest2> offerings =
                    OfferingEligibility.getOfferings(place, type);
            if (offerings instanceof cr) {
                carousel = (cr) offerings;
            } else {
                carousel = new cs(offerings, offerings);
            }
        }
        {
            // Keeps every dish except the one matching existingDish.
            com.google.common.a.bi excludeExisting =
                    (com.google.common.a.bi<MapTileRequest2>) dish -> {
                        // The payload counts as a match only when dish.payload.a() is nonzero, so
                        // dishes with zero there never match on payload.
                        boolean isSamePlace =
                                dish.payload.a() != 0 && dish.payload.equals(existingDish.payload);
                        boolean isSameToken;
                        // An empty token never matches, so two dishes that both lack a token are
                        // not treated as the same by this check.
                        if (!dish.token.isEmpty()) {
                            isSameToken = dish.token.equals(existingDish.token);
                        } else {
                            isSameToken = false;
                        }
                        // Returns false, rejecting the dish, when either check matches. For
                        // example, a dish with the same token but a different payload is still
                        // rejected.
                        return !(isSamePlace || isSameToken);
                    };
            cr dishes;
            {
                Iterable iterable = (Iterable) carousel.a.a(carousel);
                if (iterable == null) {
                    throw new NullPointerException();
                }
                dishes = (cr) new gy(iterable, excludeExisting);
            }
            DishToCarouselFunctionAlt toItem = new DishToCarouselFunctionAlt(callback);
            cr values;
            {
                Iterable iterable = (Iterable) dishes.a.a(dishes);
                if (iterable == null) {
                    throw new NullPointerException();
                }
                values = (cr) new gz(iterable, toItem);
            }
            return en.a((Iterable) values.a.a(values));
        }
    }

    public DishCarouselItem(MapTileRequest2 dish, ResultCallback<MapTileRequest2> listener) {
        this.dish = dish;
        this.listener = listener;
        // Only the first tile is used for the icon, however many tiles the dish has.
        if (dish.tiles.size() > 0) {
            icon = new ImageModel(dish.tiles.get(0).locale,
                    ImageUrls.getFifeMode(dish.tiles.get(0)),
                    AndroidResource.cachedColor(R.color.google_grey100), 250);
        } else {
            icon = new ImageModel(null,
                    FifeImageMode.FULLY_QUALIFIED,
                    new IconDrawable(
                            new Object[] {R.raw.carousel_placeholder_dish, DefaultOptions.DEFAULT},
                            R.raw.carousel_placeholder_dish, DefaultOptions.DEFAULT),
                    0);
        }
        // The token decides which fields feed the labels: with no token, width and tile count;
        // with a token, offsetX and height. Example: no token, width 3 and two tiles give subtitle
        // "3" and detail "2". DishReviewPresenter's card width and height follow the same rule.
        if (dish.token.isEmpty()) {
            subtitle = formatCount(dish.width);
            detail = formatCount(dish.tiles.size());
        } else {
            subtitle = formatCount(dish.offsetX);
            detail = formatCount(dish.height);
        }
    }

    @Override
    public final String getRowTitle() {
        return dish.url;
    }

    @Override
    public final Boolean isVisible() {
        return true;
    }

    @Override
    public final ImageModel getRowIcon() {
        return icon;
    }

    @Override
    public final String getRowSubtitle() {
        return subtitle;
    }

    @Override
    public final String getRowDetail() {
        return detail;
    }

    @Override
    public final DefaultInstanceHolder onClick() {
        // isVisible always returns true here, so every click reaches the listener.
        if (isVisible()) {
            listener.onResult(dish);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Formats positive counts with the default locale and returns "" otherwise. For example, 0
     * gives "" and 12 gives "12".
     */
    private static String formatCount(int num) {
        return num > 0 ? String.format(Locale.getDefault(), "%d", num) : "";
    }
}
