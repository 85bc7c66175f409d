/*
 * Supplies the header of one review from a Place6 set by update: author name, attribution line,
 * Local Guide subtitle, avatar, badges and click action. Absent nested messages (origin,
 * location.geometry, localGuideInfo) are read as default instances, so a bare Place6 yields empty
 * names and zero counts rather than null errors. isCurrentUser and profilePhotoUrl are public
 * because LocalGuideDataListener writes the avatar URL after update. equals and hashCode use the
 * computed display values, so cards over different messages compare equal when they render the
 * same.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.place.review.common.AttributionText;
import com.google.android.apps.gmm.place.review.common.ReviewEligibility;
import com.google.android.apps.gmm.place.util.ProfileLinks;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.a.at;
import com.google.common.a.ba;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.LocalGuideInfo;
import com.google.maps.proto.Place6;
import com.google.maps.proto.RoadGeometry;
import com.google.maps.proto.RoadResponse;

import dagger.Lazy;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nullable;

public final class ReviewAuthorCard extends ReviewSearchDefaults {
    /**
     * One fixed size shared by all cards and returned by getAvatarSize.
     */
    private static final Dimension avatarStyle = new DimensionValue(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074);
    /**
     * Wraps this card in the payload type that LocalGuideDataListener casts to.
     */
    public final AuthorCardHolder holder = new AuthorCardHolder(this);
    public final DefaultBase resources;
    /**
     * Set by update. getTitle and getPhotoView treat the current user specially.
     */
    public boolean isCurrentUser;
    /**
     * Avatar URL written by LocalGuideDataListener. getPhotoView uses it only while isCurrentUser
     * is true.
     */
    @Nullable
    public String profilePhotoUrl;
    private final Context context;
    private final ReviewEligibility attributionConfig;
    private final Lazy<ContributionController> contributionsProvider;
    /**
     * Starts as the default instance, which lets getPhotoView recognize a card that was never
     * updated.
     */
    private Place6 review = Place6.DEFAULT_INSTANCE;
    @Nullable
    private CardBadgesModel mediaAttachment;
    /**
     * Chosen by update. While it is null, onClick does nothing and hasClickAction is false.
     */
    @Nullable
    private Runnable clickAction;
    public boolean isSelected = false;

    public ReviewAuthorCard(Context context, Lazy<ContributionController> contributionsProvider, DefaultBase resources, ReviewEligibility attributionConfig) {
        this.context = context;
        this.contributionsProvider = contributionsProvider;
        this.resources = resources;
        this.attributionConfig = attributionConfig;
    }

    /**
     * Unboxes isCurrentUser, so a null Boolean throws NullPointerException. When bit 4 of radius
     * is set, the action opens the profile for the review's title. Otherwise it opens the origin's
     * profileId, but only when bit 2 of origin.bitField is set. When neither branch applies,
     * clickAction keeps whatever an earlier update set.
     */
    public final void update(Place6 place6, Boolean isCurrentUser, @Nullable CardBadgesModel mediaAttachment) {
        this.review = place6;
        this.isCurrentUser = isCurrentUser.booleanValue();
        LatLngPoint2 latLngPoint2 = place6.origin;
        if (latLngPoint2 == null) {
            latLngPoint2 = LatLngPoint2.DEFAULT_INSTANCE;
        }
        if ((place6.radius & 4) != 4) {
            if ((latLngPoint2.bitField & 2) == 2) {
                this.clickAction = ProfileLinks.openProfile(this.context, this.contributionsProvider.get(), latLngPoint2.profileId);
            }
        } else {
            this.clickAction = ProfileLinks.openProfileForReview(this.contributionsProvider.get(), place6.title);
        }
        this.mediaAttachment = mediaAttachment;
    }

    @Override
    public final CharSequence getTitle() {
        LatLngPoint2 latLngPoint2 = this.review.origin;
        if (latLngPoint2 == null) {
            latLngPoint2 = LatLngPoint2.DEFAULT_INSTANCE;
        }
        String str = latLngPoint2.displayName;
        // An empty display name for the current user falls back to the localized YOU string. For
        // other authors it stays empty.
        if (this.isCurrentUser && str.isEmpty()) {
            return this.context.getString(R.string.YOU);
        }
        return str;
    }

    @Override
    public final CharSequence getDescription() {
        RoadResponse roadResponse = this.review.location;
        if (roadResponse == null) {
            roadResponse = RoadResponse.defaultInstance;
        }
        RoadGeometry roadGeometry = roadResponse.geometry;
        if (roadGeometry == null) {
            roadGeometry = RoadGeometry.DEFAULT_INSTANCE;
        }
        // With reviewsEnabled, the line is built here from at most two parts. Otherwise
        // AttributionText formats both counts.
        if (this.attributionConfig.reviewsEnabled) {
            Resources resources;
            CharSequence attribution;
            // Collects the Local Guide label first, then at most one count.
            ArrayList arrayList = new ArrayList();
            if (getDefaultState().booleanValue()) {
                arrayList.add(this.context.getString(R.string.LOCAL_GUIDE));
            }
            // The review count takes precedence: with 12 reviews and 5 photos, only the reviews
            // plural is added, and photos appear only when reviews are 0. Counts are formatted in
            // the resources' configured locale, so 1234 reads 1,234 under an English locale.
            if (roadGeometry.reviewCount > 0) {
                resources = this.context.getResources();
                attribution = resources.getQuantityString(R.plurals.UGC_ATTRIBUTION_REVIEWS_STRING_INPUT, roadGeometry.reviewCount, NumberFormat.getNumberInstance(resources.getConfiguration().locale).format((long) roadGeometry.reviewCount));
                arrayList.add(attribution);
            } else if (roadGeometry.photoCount > 0) {
                resources = this.context.getResources();
                attribution = resources.getQuantityString(R.plurals.UGC_ATTRIBUTION_PHOTOS_STRING_INPUT, roadGeometry.photoCount, NumberFormat.getNumberInstance(resources.getConfiguration().locale).format((long) roadGeometry.photoCount));
                arrayList.add(attribution);
            }
            at joiner = new at(" · ");
            Iterator it = arrayList.iterator();
            StringBuilder stringBuilder = new StringBuilder();
            return joiner.a(stringBuilder, it).toString();
        }
        return AttributionText.formatAttribution(this.context.getResources(), roadGeometry.photoCount, roadGeometry.reviewCount);
    }

    @Override
    @Nullable
    public final CharSequence getSubtitle() {
        // Both conditions must hold: the author's isLocalGuide flag and bit 256 of radius.
        // Otherwise the subtitle is null.
        return (getDefaultState().booleanValue() && (this.review.radius & 256) == 256) ? this.context.getString(R.string.LOCAL_GUIDE) : null;
    }

    @Override
    public final ColorValue2 getColor() {
        return AndroidResource.cachedColor(R.color.qu_orange_800);
    }

    @Override
    public final Dimension getAvatarSize() {
        return avatarStyle;
    }

    @Override
    public final Boolean isSelectable() {
        return Boolean.valueOf(true);
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        ParamsBuilder2 newBuilder = Ue3LoggingParams.builder();
        newBuilder.clientLeafVe = aq.RK;
        // serverVed carries the review's description field.
        newBuilder.serverVed = this.review.description;
        Ue3LoggingParams build = newBuilder.build();
        // This check only logs a message. The params are returned either way.
        if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return build;
    }

    @Override
    public final DefaultInstanceHolder onClick(@Nullable String id) {
        if (this.clickAction != null) {
            this.clickAction.run();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @Nullable
    public final ImageModel getPhotoView() {
        // A card that has not been updated has no photo at all.
        if (Place6.DEFAULT_INSTANCE.equals(this.review)) {
            return null;
        }
        String photoUrl;
        // Once the current user's avatar from LocalGuideDataListener is set, it wins. Before that,
        // and for other authors, the geometry's photoUrl is used.
        if (!this.isCurrentUser || this.profilePhotoUrl == null) {
            RoadResponse roadResponse = this.review.location;
            if (roadResponse == null) {
                roadResponse = RoadResponse.defaultInstance;
            }
            RoadGeometry roadGeometry = roadResponse.geometry;
            if (roadGeometry == null) {
                roadGeometry = RoadGeometry.DEFAULT_INSTANCE;
            }
            photoUrl = roadGeometry.photoUrl;
        } else {
            photoUrl = this.profilePhotoUrl;
        }
        return new ImageModel(photoUrl, FifeImageMode.FIFE_MERGE, R.drawable.quantum_logo_avatar_circle_blue_color_144);
    }

    @Override
    public final Boolean hasClickAction() {
        return Boolean.valueOf(this.clickAction != null);
    }

    @Override
    public final ColorValue2 getAccentColor() {
        return AndroidResource.cachedColor(R.color.qu_google_red_500);
    }

    @Override
    @Nullable
    public final CardBadgesModel getBadges() {
        // Hides the badge model when it is absent or carries no badge ids.
        return (this.mediaAttachment == null || this.mediaAttachment.getBadgeIds().isEmpty()) ? null : this.mediaAttachment;
    }

    /**
     * Reads location.geometry.localGuideInfo.isLocalGuide, substituting a default at each missing
     * level, so any gap yields the default instance's flag.
     */
    @Override
    public final Boolean getDefaultState() {
        RoadResponse roadResponse = this.review.location;
        if (roadResponse == null) {
            roadResponse = RoadResponse.defaultInstance;
        }
        RoadGeometry roadGeometry = roadResponse.geometry;
        if (roadGeometry == null) {
            roadGeometry = RoadGeometry.DEFAULT_INSTANCE;
        }
        LocalGuideInfo localGuide = roadGeometry.localGuideInfo;
        if (localGuide == null) {
            localGuide = LocalGuideInfo.DEFAULT_INSTANCE;
        }
        return Boolean.valueOf(localGuide.isLocalGuide);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (!(obj instanceof ReviewAuthorCard)) {
            return false;
        }
        ReviewAuthorCard reviewAuthorCard = (ReviewAuthorCard) obj;
        if (ba.a(getTitle(), reviewAuthorCard.getTitle())) {
            if ((ba.a(getSubtitle(), reviewAuthorCard.getSubtitle()) && ba.a(getColor(), reviewAuthorCard.getColor()) && ba.a(getDescription(), reviewAuthorCard.getDescription())) && ba.a(getPhotoView(), reviewAuthorCard.getPhotoView())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{getTitle(), getSubtitle(), getColor(), getDescription(), getPhotoView()});
    }

    @Override
    @Nullable
    public final CharSequence getAccessibilityText() {
        // getTitle returns a String on both of its paths, so this cast holds. The title fills the
        // OPTIONS_FOR_REVIEWER_DESCRIPTION template.
        String str = (String) getTitle();
        return !bf.a(str) ? this.context.getString(R.string.OPTIONS_FOR_REVIEWER_DESCRIPTION, new Object[]{str}) : null;
    }
}
