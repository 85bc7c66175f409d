/*
 * Wide read-only contract for a card, mixing text, boxed flags, ratings, images, logging
 * parameters, hotel and EV data, binding holders and nested ActionModel entries. Members marked
 * @Nullable may return null, and the rest carry no such mark. The interface also holds two shared
 * Placeholder constants. It has two typed callbacks: getAttachCallback is typed on ViewModel and
 * getSlots on DetailsModel itself.
 */
package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.apps.gmm.ads.whythisad.viewmodel.WhyThisAdHeader;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.gsashared.common.views.badge.model.BadgeViewModel;
import com.google.android.apps.gmm.hotels.tips.HotelSubtitleProvider;
import com.google.android.apps.gmm.hotels.tips.HotelTipBadgedView;
import com.google.android.apps.gmm.hotels.tips.HotelTipView;
import com.google.android.apps.gmm.place.evinfo.evport.EvInfoViewModel;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageModel;
import com.google.android.apps.gmm.place.hotelamenities.model.AmenityColumnsModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewAttachCallback;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.TextSource;
import com.google.maps.proto.Place6;

import java.util.List;

import javax.annotation.Nullable;

public interface DetailsModel extends ViewModel {

    /**
     * Interface fields are implicitly public static final, so this single Placeholder instance is
     * shared by every implementation and caller.
     */
    public static final Placeholder DEFAULT_BINDINGS = new Placeholder();
    /**
     * A separate Placeholder object from DEFAULT_BINDINGS; both come from the same no-argument
     * constructor, so they differ only as objects, not by any argument.
     */
    public static final Placeholder NO_OP_BINDINGS = new Placeholder();

    @Nullable
    ViewAttachCallback<ViewModel> getAttachCallback();

    String getTitle();

    String getSubtitleText();

    String getCategory();

    CharSequence getSummary();

    Boolean isClickable();

    @Nullable
    CharSequence getDistanceText();

    Boolean isSelected();

    @Nullable
    Float getRating();

    /**
     * Typed as HelperItem, so ActionModel instances can appear here next to other item kinds.
     */
    List<HelperItem> getItems();

    String getAdDisclosure();

    String getSubLabel();

    CharSequence getLabel();

    @Nullable
    String getCode();

    @Nullable
    Ue3LoggingParams getPhoto();

    Boolean isEnabledState();

    String getValue();

    Boolean isRated();

    String getPrice();

    DefaultInstanceHolder getTitleBinding();

    Boolean isSponsored();

    TextSource getText();

    DrawableValue getPrimaryButton();

    @Nullable
    DrawableValue getSecondaryButton();

    String getTimezone();

    String getCuisine();

    @Nullable
    Ue3LoggingParams getAnchorIcon();

    Boolean isTrusted();

    Ue3LoggingParams getMarker();

    Boolean isVerified();

    HeroImageModel getHeroImage();

    Boolean isPromoted();

    ActionModel getPrimaryAction();

    @Nullable
    WhyThisAdHeader getWhyThisAd();

    @Nullable
    String getImageUrl();

    @Nullable
    String getAdvertiserLogoUrl();

    DefaultInstanceHolder getSecondaryBinding();

    DefaultInstanceHolder getActionBinding();

    Boolean isLive();

    Boolean isCompact();

    Boolean isHighlighted();

    BadgeViewModel getBadge();

    Boolean isRecommended();

    @Nullable
    AmenityColumnsModel getAmenities();

    /**
     * The wildcard lets an implementation return a list of any EvInfoViewModel subtype; through
     * this type callers can read elements but can add nothing except null.
     */
    @Nullable
    List<? extends EvInfoViewModel> getEvPorts();

    String getPriceRange();

    String getWebsite();

    Boolean isNew();

    String getSnippet();

    String getFootnote();

    Boolean isPinned();

    Boolean isSaved();

    List<ActionModel> getActions();

    Boolean isOnline();

    Boolean isOpen();

    Boolean isTransparent();

    Integer getStarCount();

    Boolean isVisible();

    Ue3LoggingParams getIcon();

    Integer getReviewCount();

    String getLabelText();

    @Nullable
    Place6 getLocation();

    Ue3LoggingParams getTrailingIcon();

    Ue3LoggingParams getAnnotation();

    Boolean isOnSale();

    /**
     * The card's main picture; null when the card shows none.
     */
    @Nullable
    ImageModel getImage();

    ImageModel getLogo();

    @Nullable
    ImageModel getBanner();

    Ue3LoggingParams getStartIcon();

    @Nullable
    String getHeadline();

    Boolean isAccessible();

    HotelTipView getHotelSearch();

    Boolean isCallable();

    HotelTipBadgedView getRoomSearch();

    Boolean isEditable();

    HotelSubtitleProvider getPriceMeta();

    String getCity();

    String getRegion();

    @Nullable
    String getPhone();

    @Nullable
    Ue3LoggingParams getOverlayIcon();

    @Nullable
    Float getScale();

    String getTag();

    String getUrl();

    @Nullable
    String getEmail();

    String getNote();

    String getSubtitle();

    Boolean isReservable();

    /**
     * Typed on DetailsModel itself, unlike getAttachCallback's plain ViewModel; either may be
     * null.
     */
    @Nullable
    ViewModelViewCallback<DetailsModel> getSlots();
}
