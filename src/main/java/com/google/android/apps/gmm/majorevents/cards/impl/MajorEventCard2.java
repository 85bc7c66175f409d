/*
 * Builds a read-only card model for one LayoutConfig event. Nearly everything is resolved once in
 * the constructor from the event's CardBackground, using a default instance when it is absent, and
 * from the bit flags in its index. The CardDetails getters then serve those results. The color
 * getters, the title and the description instead re-read the event on each call. Optional parts
 * such as the collapsible card, header, labels, images, footer and click listener are null when
 * their flag or source data is missing. Logging parameters are built from the logging context and
 * a list position, and are rebuilt whenever setPosition is called.
 */
package com.google.android.apps.gmm.majorevents.cards.impl;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.animation.lottie.LottieControllerFactory;
import com.google.android.apps.gmm.base.featureflags.EnableFeatureFlags;
import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.base.defaults.TextHolder;
import com.google.android.apps.gmm.base.views.drawables.ShapeDrawables;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.majorevents.cards.model.CardActionListener;
import com.google.android.apps.gmm.majorevents.cards.model.CardDetails;
import com.google.android.apps.gmm.majorevents.cards.model.CardFooter;
import com.google.android.apps.gmm.majorevents.cards.model.CardHeader;
import com.google.android.apps.gmm.majorevents.cards.model.CardLabels;
import com.google.android.apps.gmm.majorevents.cards.model.CollapsibleCard;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.BitmapLoadingOptions;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.ColorSpec;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;
import com.google.maps.entity.common.ImageSpec;
import com.google.maps.fuel.CardBackground;
import com.google.maps.fuel.GmmOptions;
import com.google.maps.fuel.LayoutConfig;
import com.google.maps.fuel.LayoutType;
import com.google.maps.fuel.Notice;
import com.google.maps.fuel.RegionInfo;
import com.google.au.proto.PlaceEntity2;

import java.math.RoundingMode;
import java.util.List;

import javax.annotation.Nullable;

/** Card representing a major event. */
public final class MajorEventCard2 implements CardDetails {
    /**
     * Holds the hasFooterSeparator constructor argument, which isVisible returns.
     */
    private final Boolean enabled;
    private final List<HelperItem> items;
    @Nullable private final View.OnClickListener clickListener;
    private final LayoutConfig event;
    @Nullable private final CardLabels chip;
    private final EnableFeatureFlags viewState;
    @Nullable private final CollapsibleCard banner;
    @Nullable private final CardHeader cardAction;
    @Nullable private final ImageModel detailLink;
    @Nullable private final ImageModel secondaryLink;

    /**
     * Set only for backdrop and tall layouts, where it carries a packed 200dp illustration
     * drawable; null for every other layout.
     */
    @Nullable private final ImageModel backdropIllustration;

    @Nullable private final ImageModel mainImage;
    @Nullable private final EventCode loggingContext;
    @Nullable private final CardFooter footer;
    /**
     * Not final because setPosition replaces it with parameters built for the new position.
     */
    private Ue3LoggingParams ue3Params;


    /** Creates a card for the given event without a logging position. */
    public MajorEventCard2(
            LayoutConfig event,
            Activity activity,
            @Nullable EventCode loggingContext,
            CardActionListener actions,
            CardModelFactory cardModelFactory,
            LottieControllerFactory lottieControllerFactory,
            EnableFeatureFlags viewState) {
        // Delegates with no footer separator and position -1, so the logging parameters carry -1
        // until setPosition is called.
        this(
                event,
                false,
                activity,
                loggingContext,
                actions,
                -1,
                cardModelFactory,
                lottieControllerFactory,
                viewState);
    }

    /** Creates a card for the given event at the given logging position. */
    public MajorEventCard2(
            LayoutConfig event,
            boolean hasFooterSeparator,
            Activity activity,
            @Nullable EventCode loggingContext,
            CardActionListener actions,
            int position,
            CardModelFactory cardModelFactory,
            LottieControllerFactory lottieControllerFactory,
            EnableFeatureFlags viewState) {
        this.event = event;
        this.enabled = hasFooterSeparator;
        this.loggingContext = loggingContext;
        // buildUe3Params returns Ue3LoggingParams.EMPTY when loggingContext is null, so no
        // position is recorded in that case.
        this.ue3Params = buildUe3Params(event, loggingContext, Integer.valueOf(position));
        this.viewState = viewState;

        CardBackground background =
                event.background == null ? CardBackground.DEFAULT_INSTANCE : event.background;
        // Each optional header part is gated on its own bit in background.index: 0x200 for the
        // collapsible card, 0x100 for the header and 0x400 for the labels. A clear bit leaves the
        // part null even when its data is present.
        this.banner = (background.index & 0x200) == 0x200
                ? cardModelFactory.createCollapsibleCard(
                        background.details == null ? Notice.DEFAULT_INSTANCE : background.details,
                        background.title)
                : null;
        // The header's int argument is chosen the same way as in getIconColorValue: rank when bit
        // 0x1000 is set, otherwise the event's marginBottom.
        this.cardAction = (background.index & 0x100) == 0x100
                ? new CardHeaderImpl(
                        background.address == null ? GmmOptions.DEFAULT_INSTANCE : background.address,
                        (background.index & 0x1000) != 0x1000 ? event.marginBottom : background.rank)
                : null;
        this.chip = (background.index & 0x400) == 0x400
                ? new CardLabelsImpl(
                        background.location == null ? RegionInfo.DEFAULT_INSTANCE : background.location)
                : null;
        PlaceEntity2 metadata =
                background.metadata == null ? PlaceEntity2.DEFAULT_INSTANCE : background.metadata;
        String imageUrl = metadata.locale;
        final BitmapLoadingOptions loadingOptions = new BitmapLoadingOptions();
        loadingOptions.downsample = false;
        // An unrecognized marginTop number maps to LAYOUT_UNKNOWN, which takes the non-backdrop
        // branch below.
        LayoutType layoutType = LayoutType.forNumber(event.marginTop);
        if (layoutType == null) {
            layoutType = LayoutType.LAYOUT_UNKNOWN;
        }
        // Any layout other than backdrop or tall gives the main image 0 as its fourth argument and
        // no illustration. Backdrop and tall layouts pass 225 and add the illustration. In both
        // cases an empty metadata locale leaves mainImage null.
        if (!layoutType.equals(LayoutType.LAYOUT_BACKDROP)
                && !layoutType.equals(LayoutType.LAYOUT_TALL)) {
            this.mainImage = !imageUrl.isEmpty() ? new ImageModel(imageUrl, ImageUrls.imageTypeFor(metadata), null, 0, null, loadingOptions) : null;
            this.backdropIllustration = null;
        } else {
            this.mainImage = !imageUrl.isEmpty() ? new ImageModel(imageUrl, ImageUrls.imageTypeFor(metadata), null, 225, null, loadingOptions) : null;

            // Packed dimension value for 200dp.
            int size = !DoubleMath.isMathematicalInteger(200.0)
                    ? (DoubleMath.roundToInt(200.0 * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : ((int) 200.0 & 0xffffff) << 8 | 1;
            // size is 51201 here: 200.0 is a whole number, so it packs as (200 & 0xffffff) << 8 |
            // 1 = 51200 | 1, not through the rounded-times-128 path.
            DrawableValue illustration = ShapeDrawables.createIcon(R.raw.experiences_backdrop_illustration, null, new DimensionValue(size));
            this.backdropIllustration = new ImageModel(null, FifeImageMode.FULLY_QUALIFIED, illustration, 0, null, loadingOptions);
        }

        // Both links are wrapped as fully qualified image models, the description for detailLink
        // and the subtitle for secondaryLink; an empty string leaves the field null.
        this.detailLink = !background.description.isEmpty() ? new ImageModel(background.description, FifeImageMode.FULLY_QUALIFIED, null, 0) : null;

        this.secondaryLink = !background.subtitle.isEmpty() ? new ImageModel(background.subtitle, FifeImageMode.FULLY_QUALIFIED, null, 0) : null;

        // Each tag becomes one TextHolder, in tag order, in an immutable list; no tags gives an
        // empty list rather than null.
        ImmutableList.Builder<HelperItem> itemsBuilder = ImmutableList.builder();
        for (String tag : background.tags) {
            itemsBuilder.add(new TextHolder(tag));
        }
        this.items = itemsBuilder.build();

        // May be null, because MajorEventImage.create returns null when the spec yields no
        // drawable, image or animation.
        this.footer = MajorEventImage.create(background.cost == null ? ImageSpec.DEFAULT_INSTANCE : background.cost, lottieControllerFactory);

        String actionToken = background.actionToken;
        // A listener is created when the action token is non-empty or bit 0x8 is set, which
        // matches the two branches of MajorEventClickListener.onClick. With neither,
        // getClickListener returns null.
        this.clickListener = actionToken.isEmpty() && (background.index & 0x8) != 0x8
                ? null
                : new MajorEventClickListener(actionToken, actions, event, activity);
    }

    @Override
    @Nullable
    public final CollapsibleCard getCollapsibleCard() {
        return this.banner;
    }

    @Override
    @Nullable
    public final CardHeader getLegacyHeader() {
        return this.cardAction;
    }

    @Override
    @Nullable
    public final CardLabels getHeaderCard() {
        return this.chip;
    }

    @Override
    public final Boolean isVisible() {
        // Returns the hasFooterSeparator value given to the constructor, which is false when the
        // shorter constructor is used.
        return this.enabled;
    }

    @Override
    @Nullable
    public final ImageModel getPrimaryStyle() {
        return this.mainImage;
    }

    @Override
    @Nullable
    public final ImageModel getSecondaryStyle() {
        return this.detailLink;
    }

    @Override
    public final Boolean isEnabled() {
        // Reads viewState.enabled on each call rather than caching it at construction.
        return this.viewState.enabled;
    }

    @Override
    @Nullable
    public final ImageModel getTertiaryStyle() {
        return this.secondaryLink;
    }

    @Override
    @Nullable
    public final ImageModel getTrailingStyle() {
        return this.backdropIllustration;
    }

    /**
     * The color comes from background.flags when bit 0x800 is set, and from the event's width
     * otherwise. A value of 0 means no color, so null is returned; for example, a clear bit and a
     * width of 0 give null.
     */
    @Override
    @Nullable
    public final ColorSpec getStartImage() {
        LayoutConfig eVent = this.event;
        CardBackground background =
                eVent.background == null ? CardBackground.DEFAULT_INSTANCE : eVent.background;
        int o;
        if ((background.index & 0x800) != 0x800) {
            o = eVent.width;
        } else {
            o = background.flags;
        }
        if (o != 0) {
            return new ColorValue(o);
        } else {
            return null;
        }
    }

    /**
     * Uses the same selection as the header built in the constructor: rank when bit 0x1000 is set,
     * otherwise marginBottom. A value of 0 yields null.
     */
    @Override
    @Nullable
    public final ColorSpec getIconColorValue() {
        LayoutConfig event = this.event;
        CardBackground background =
                event.background == null ? CardBackground.DEFAULT_INSTANCE : event.background;
        int o;
        if ((background.index & 0x1000) != 0x1000) {
            o = event.marginBottom;
        } else {
            o = background.rank;
        }
        if (o != 0) {
            return new ColorValue(o);
        } else {
            return null;
        }
    }

    @Override
    @Nullable
    public final ColorSpec getTextColor() {
        CardBackground background =
                event.background == null ? CardBackground.DEFAULT_INSTANCE : event.background;
        // A non-zero background.offset wins. Otherwise the method falls back to getIconColorValue,
        // so the result is still null when that color is 0 as well.
        if (background.offset != 0) {
            return new ColorValue(background.offset);
        } else {
            return getIconColorValue();
        }
    }

    @Override
    public final CharSequence getTitle() {
        CardBackground background =
                event.background == null ? CardBackground.DEFAULT_INSTANCE : event.background;
        return background.label;
    }

    @Override
    public final List<HelperItem> getDetails() {
        return this.items;
    }

    @Override
    @Nullable
    public final CardFooter getButton() {
        return this.footer;
    }

    @Override
    public final CharSequence getDescription() {
        // Joins the label and the tags with newlines. For example, label "Fair" with tags "Food"
        // and "Music" gives "Fair\nFood\nMusic". With no tags the result is "Fair\n", because the
        // empty tag text is still joined.
        Joiner joiner = Joiner.on("\n");
        CardBackground background =
                this.event.background == null ? CardBackground.DEFAULT_INSTANCE : this.event.background;
        String tagsText = joiner.appendTo(new StringBuilder(), background.tags.iterator()).toString();
        return joiner.join(background.label, tagsText);
    }

    @Override
    @Nullable
    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public final void setPosition(int pos) {
        // Rebuilds the whole parameter set from the same event and context, replacing the earlier
        // params.
        this.ue3Params = buildUe3Params(this.event, this.loggingContext, Integer.valueOf(pos));
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        return this.ue3Params;
    }

    /**
     * Returns the shared EMPTY params when there is no context. Otherwise it sets the context as
     * the client leaf, copies background.title as the server ved only when bit 0x1 is set, and
     * records the position. If the built result has no server ei, no server ved and no client
     * leaf, a message is logged, but the params are still returned.
     */
    private static Ue3LoggingParams buildUe3Params(LayoutConfig event, @Nullable EventCode loggingContext, Integer pos) {
        if (loggingContext == null) {
            return Ue3LoggingParams.EMPTY;
        }
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = loggingContext;
        CardBackground background =
                event.background == null ? CardBackground.DEFAULT_INSTANCE : event.background;
        if ((background.index & 0x1) != 0) {
            builder.serverVed = background.title;
        }
        builder.visualElementParams.setPosition(pos);
        Ue3LoggingParams ue3 = builder.build();
        if (Strings.isNullOrEmpty(ue3.serverEi) && Strings.isNullOrEmpty(ue3.serverVed) && ue3.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return ue3;
    }
}
