/*
 * Turns one saved place from a personal place list into the data for a card row: title, subtitle,
 * distance text, caption, optional name header, hero image, footer, click handling and an overflow
 * menu. Almost every getter re-parses the place's feature record and its list's metadata on each
 * call, and uses the message's default instance wherever a nested part is unset. buildPlaceCard
 * derives a presenter from placeCardData plus page flags, and getHeroImage and getFooter each call
 * it again. The overflow menu can hold comment, remove and visited items. Its visited item leads
 * to toggleVisited, which records or removes a visit and then calls setPlace so placeCardData
 * again matches the record's enabled flag.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.app.AppServices;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.viewmodel.list.ListItemModel;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.header.OverflowMenuBuilder;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.alias.BackgroundRunner;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationNameModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationPlaceModel;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionController;
import com.google.android.apps.gmm.personalplaces.constellations.photo.impl.PhotoCarouselItem;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.corpus.lists.PlaceListEntry;
import com.google.android.apps.gmm.personalplaces.yourplaces.list.YourPlacesItems;
import com.google.android.apps.gmm.place.api.PageFlags;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageWithListener;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactory;
import com.google.android.apps.gmm.place.placecard.PlaceSheetModel;
import com.google.android.apps.gmm.reporting.api.ActivityConfig;
import com.google.android.apps.gmm.reporting.api.EventLogger;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.RoundedDistance;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagSupport;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.view.toast.g_2;
import com.google.common.base.Optional;
import com.google.common.a.af;
import com.google.common.a.bf;
import com.google.common.a.bi;
import com.google.common.a.m;
import com.google.common.logging.aq;
import com.google.common.logging.directions.bc;
import com.google.common.logging.directions.bd;
import com.google.common.logging.directions.be;
import com.google.common.logging.y.cc;
import com.google.common.logging.y.cd;
import com.google.maps.proto.EditRecord;
import com.google.maps.proto.HintInfo;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.ListSettings;
import com.google.maps.proto.ListType;
import com.google.maps.proto.LocationDetails;
import com.google.maps.proto.Place6;
import com.google.maps.proto.PlaceRecord;
import com.google.maps.proto.TileUpdate;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.sharing.SharingState;
import com.google.placedata.proto.core.PlacePhoto;
import com.google.au.proto.RouteDetails;

import dagger.Lazy;

import java.util.Iterator;

public final class PlaceCardModel
        implements ConstellationPlaceModel {
    /**
     * Sent with addVisit in toggleVisited. The static block sets bit 64 of flags and stores cc.dU
     * in durationMs; unvisitedLoggingParams is built the same way from cd.dU and is sent with
     * removeVisit.
     */
    private static final UserActionEvent visitedLoggingParams;
    private static final UserActionEvent unvisitedLoggingParams;
    public final BaseFragmentActivity fragment;
    public final AppServices appServices;
    private final DistanceFormatter formatter;
    @f.a.a_2
    public MyMapsFeature place;
    private final PlacePresenter placeActions;
    public final PersonalPlacesManager placeSaver;
    public final g_2 toaster;
    public final BackgroundRunner placeMessages;
    private final AccountManager2 loginManager;
    private final Lazy<MapsActivityManager> mapsActivityProvider;
    public final String title;
    private final SharingState placeType;
    private final int listPosition;
    @f.a.a_2
    private DetailsModel placeCardData;
    @f.a.a_2
    private final Integer index;
    private final SpannableHelper stringFormatter;
    private final ServerParameters config;
    public final ActivityConfig veLogger;
    public final EventLogger eventLogger;
    private final ConstellationPlaceCardFactory cardFactory;
    public final ListActionController constellation;
    private final HashtagFlags hashtags;

    static {
        // Builds the message through the builder returned by DEFAULT_INSTANCE.a(br.e, null). G()
        // runs before the fields of b_3 are written, and L() produces the finished instance that
        // is stored in the static field.
        UserActionEventBuilder builder = (UserActionEventBuilder) (bl) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
        int i = cc.dU;
        builder.G();
        UserActionEvent userActionEvent = (UserActionEvent) builder.b_3;
        userActionEvent.flags |= 64;
        userActionEvent.durationMs = i;
        visitedLoggingParams = (UserActionEvent) (bk) builder.L();
        UserActionEventBuilder builder2 = (UserActionEventBuilder) (bl) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
        int i2 = cd.dU;
        builder2.G();
        UserActionEvent userActionEvent2 = (UserActionEvent) builder2.b_3;
        userActionEvent2.flags |= 64;
        userActionEvent2.durationMs = i2;
        unvisitedLoggingParams = (UserActionEvent) (bk) builder2.L();
    }

    /**
     * Stores the given collaborators unchanged. The only derived field is stringFormatter, which
     * wraps the activity's resources and is later used to build the numbered title spans.
     */
    PlaceCardModel(final BaseFragmentActivity fragment, final AppServices appServices, final PlacePresenter placeActions, final DistanceFormatter formatter, final PersonalPlacesManager placeSaver, final g_2 toaster, final BackgroundRunner placeMessages, final AccountManager2 loginManager, final Lazy<MapsActivityManager> mapsActivityProvider, final ServerParameters config, final ActivityConfig veLogger, final EventLogger eventLogger, final SubscriberChain subscriberChain, final ConstellationPlaceCardFactory cardFactory, final ListActionController constellation, final HashtagFlags hashtags, @f.a.a_2 final MyMapsFeature place, @f.a.a_2 final PlaceListEntry placeListEntry, final String title, final SharingState placeType, final int listPosition, @f.a.a_2 final DetailsModel placeCardData, @f.a.a_2 final Integer index) {
        this.fragment = fragment;
        this.appServices = appServices;
        this.formatter = formatter;
        this.place = place;
        this.placeActions = placeActions;
        this.placeSaver = placeSaver;
        this.toaster = toaster;
        this.placeMessages = placeMessages;
        this.loginManager = loginManager;
        this.mapsActivityProvider = mapsActivityProvider;
        this.title = title;
        this.placeType = placeType;
        this.listPosition = listPosition;
        this.placeCardData = placeCardData;
        this.index = index;
        this.stringFormatter = new SpannableHelper(fragment.getResources());
        this.config = config;
        this.veLogger = veLogger;
        this.eventLogger = eventLogger;
        this.cardFactory = cardFactory;
        this.constellation = constellation;
        this.hashtags = hashtags;
    }

    /**
     * Returns null when there is no placeCardData. Otherwise it sets transit on the view model,
     * fills a fresh PageFlags and calls createPresenter, so every caller receives a new presenter.
     */
    @f.a.a_2
    private final DetailsModel buildPlaceCard() {
        if (this.placeCardData == null) {
            return null;
        }

        final PlacePagePresenterFactory buildViewModel = ((PlaceSheetModel) this.placeCardData).buildViewModel();
        final PageFlags placeState = new PageFlags();
        // Set when a place label exists or the caption is non-empty. Both checks re-read the
        // feature record.
        placeState.hasError = (this.getPlaceLabel() != null || this.getCaption().length() > 0);
        buildViewModel.isTransit = true;
        if (this.place != null) {
            final PlaceList2 layer = this.place.layer;
            if (layer != null) {
                final ListRecord metadata = layer.mapHolder.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
                if ((metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).isShared) {
                    final PlaceRecord target = this.place.featureProto.parseValue((dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE).target;
                    placeState.selectedIndex = (target == null ? PlaceRecord.DEFAULT_INSTANCE : target).position + 1;
                }
            }
            final PlacePhoto photo = this.place.getPhoto();
            final PlaceRecord target = this.place.featureProto.parseValue((dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE).target;
            final LocationDetails location = (target == null ? PlaceRecord.DEFAULT_INSTANCE : target).location;
            final HintInfo hintInfo = (location == null ? LocationDetails.DEFAULT_INSTANCE : location).hintInfo;
            // The photo is used as the card view and bound to the hero image only when bit 1 of
            // the hint's bitField0 is set and the place has a photo. A set bit with no photo
            // leaves the view model unchanged.
            if (((hintInfo == null ? HintInfo.DEFAULT_INSTANCE : hintInfo).bitField0 & 1) != 0 && photo != null) {
                final ListItemModel item = new PhotoCarouselItem(photo);
                buildViewModel.cardView = item.getTitleView();
                final HeroImageWithListener heroImage = buildViewModel.heroImage;
                if (heroImage != null) {
                    heroImage.bind(item);
                }
            }
            if (layer != null) {
                final ListRecord metadata = layer.mapHolder.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
                final ListSettings settings = (metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).settings;
                // The list's settings visibility sets isLoaded. isShared and getPlaceHeader use
                // the same flag to decide their results.
                if ((settings == null ? ListSettings.DEFAULT_INSTANCE : settings).isVisible) {
                    placeState.isLoaded = true;
                }
            }
        }
        // The flags are attached only when at least one of them is set. Otherwise the view model
        // keeps whatever placeState it already carried.
        if (placeState.hasError || placeState.selectedIndex > 0 || placeState.isLoaded) {
            buildViewModel.placeState = placeState;
        }
        return buildViewModel.createPresenter();
    }

    @Override
    public final Boolean isPrivate() {
        if (this.place == null) {
            return false;
        }
        return this.placeCardData != null && !this.place.hasReference();
    }

    @Override
    public final Boolean isShared() {
        if (this.place != null) {
            final PlaceList2 layer = this.place.layer;
            if (layer != null) {
                final ListRecord metadata = layer.mapHolder.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
                final ListSettings settings = (metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).settings;
                if ((settings == null ? ListSettings.DEFAULT_INSTANCE : settings).isVisible) {
                    return true;
                }
            }
        }
        return this.loginManager.isSigningIn() && this.isPrivate();
    }

    @Override
    public final String getPlaceTitle() {
        if (this.place == null) {
            return "";
        }
        final SpanBuilder spanBuilder = new SpanBuilder(this.stringFormatter, "");
        if (this.place == null) {
            throw new NullPointerException();
        }
        final PlaceList2 layer = this.place.layer;
        if (layer != null) {
            final ListRecord metadata = layer.mapHolder.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
            if ((metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).isShared) {
                if (this.place == null) {
                    throw new NullPointerException();
                }
                final PlaceRecord target = this.place.featureProto.parseValue((dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE).target;
                if ((target == null ? PlaceRecord.DEFAULT_INSTANCE : target).position >= 0) {
                    final SpannableHelper stringFormatter = this.stringFormatter;
                    if (this.place == null) {
                        throw new NullPointerException();
                    }
                    final PlaceRecord target2 = this.place.featureProto.parseValue((dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE).target;
                    final SpanBuilder spanBuilder2 = new SpanBuilder(stringFormatter, Integer.valueOf((target2 == null ? PlaceRecord.DEFAULT_INSTANCE : target2).position + 1));
                    spanBuilder.value = spanBuilder.build("%s").append(spanBuilder2.build("%s"));
                    spanBuilder.value = spanBuilder.build("%s").append(". ");
                }
            }
        }
        if (this.place == null) {
            throw new NullPointerException();
        }
        // A place whose feature id passes FeatureId.isValid gets its display name. Any other place
        // is titled with the DROPPED_PIN string.
        if (FeatureId.isValid(this.place.getFeatureId())) {
            if (this.place == null) {
                throw new NullPointerException();
            }
            spanBuilder.value = spanBuilder.build("%s").append(this.place.getDisplayName(this.fragment.getApplicationContext()));
        }
        else {
            spanBuilder.value = spanBuilder.build("%s").append(this.fragment.getString(R.string.DROPPED_PIN));
        }
        return spanBuilder.build("%s").toString();
    }

    @Override
    public final String getPlaceSubtitle() {
        if (this.place == null) {
            return "";
        }
        if (this.place == null) {
            throw new NullPointerException();
        }
        if (FeatureId.isValid(this.place.getFeatureId())) {
            return "";
        }
        if (this.place == null) {
            throw new NullPointerException();
        }
        return this.place.getPosition().toDisplayString();
    }

    @Override
    public final String getDescription() {
        if (this.index == null) {
            return "";
        }
        final RoundedDistance roundedDistance = this.formatter.roundDistance(this.index, null, true);
        if (roundedDistance == null) {
            return "";
        }
        return this.formatter.formatRounded(roundedDistance, true, null, null).toString();
    }

    @Override
    @f.a.a_2
    public final HeroImageWithListener getHeroImage() {
        final DetailsModel buildPlaceCard = this.buildPlaceCard();
        if (buildPlaceCard != null) {
            return buildPlaceCard.getHeroImage();
        }
        return null;
    }

    @Override
    public final CharSequence getCaption() {
        if (this.place == null) {
            return "";
        }
        final m instance = af.a;
        if (this.place == null) {
            throw new NullPointerException();
        }
        final PlaceRecord target = this.place.featureProto.parseValue((dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE).target;
        return instance.h(bf.b((target == null ? PlaceRecord.DEFAULT_INSTANCE : target).label));
    }

    @Override
    @f.a.a_2
    public final ConstellationNameModel getNameModel() {
        if (this.getCaption().length() > 0) {
            return null;
        }
        final Place6 placeLabel = this.getPlaceLabel();
        if (placeLabel != null) {
            if (this.place != null) {
                final PlaceList2 layer = this.place.layer;
                if (layer != null) {
                    // The check uses the same label path as getCaption: the record's label, passed
                    // through bf.b and tested for emptiness.
                    final bi<MyMapsFeature> hasLabel = entry -> {
                        final PlaceRecord target = entry.featureProto.parseValue((dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE).target;
                        return !bf.b((target == null ? PlaceRecord.DEFAULT_INSTANCE : target).label).isEmpty();
                    };
                    // First entry of the list that carries a label, if any.
                    final Iterator<?> iterator = layer.getEntries().iterator();
                    Optional labeledEntry = Optional.absent();
                    while (iterator.hasNext()) {
                        final Object entry = iterator.next();
                        if (hasLabel.a((MyMapsFeature) entry)) {
                            labeledEntry = Optional.of(entry);
                            break;
                        }
                    }
                    if (labeledEntry.isPresent()) {
                        return null;
                    }
                }
            }
            return new PlaceHeaderItem(placeLabel);
        }
        return null;
    }

    @Override
    @f.a.a_2
    public final di getFooter() {
        final DetailsModel buildPlaceCard = this.buildPlaceCard();
        if (buildPlaceCard != null) {
            return this.cardFactory.create(((PlaceSheetModel) buildPlaceCard).buildViewModel(), this::getClickListener, buildPlaceCard.getChildren(), aq.Nm);
        }
        return null;
    }

    @f.a.a_2
    private final Place6 getPlaceLabel() {
        final MyMapsFeature place = this.place;
        Place6 label;
        if (place != null) {
            final PlaceRecord target = place.featureProto.parseValue((dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE).target;
            if (((target == null ? PlaceRecord.DEFAULT_INSTANCE : target).bitField0 & 0x100) == 256) {
                final MyMapsFeature place2 = this.place;
                final PlaceRecord target2 = place2.featureProto.parseValue((dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE).target;
                if (((target2 == null ? PlaceRecord.DEFAULT_INSTANCE : target2).bitField0 & 0x100) == 256) {
                    final PlaceRecord target3 = place2.featureProto.parseValue((dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE).target;
                    label = (target3 == null ? PlaceRecord.DEFAULT_INSTANCE : target3).place;
                    if (label == null) {
                        label = Place6.DEFAULT_INSTANCE;
                    }
                }
                else {
                    label = null;
                }
            }
            else {
                label = null;
            }
        }
        else {
            label = null;
        }
        if (label == null) {
            final DetailsModel placeCardData = this.placeCardData;
            if (placeCardData != null) {
                label = placeCardData.getPlaceLabel();
            }
        }
        if (label != null && !af.a.h(label.label).isEmpty()) {
            return label;
        }
        return null;
    }

    @Override
    public final dk getClickListener() {
        final String title = this.title;
        final SharingState placeType = this.placeType;
        final int listPosition = this.listPosition;
        if (this.place == null) {
            throw new NullPointerException();
        }
        final Place placeEntity = YourPlacesItems.createPlaceEntity(this.place.hasReference() ? this.place.getReference() : null, this.place.getFeatureId(), this.place.getPosition());
        if (placeEntity == null) {
            throw new NullPointerException();
        }
        YourPlacesItems.showPlaceDetails(title, placeType, listPosition, placeEntity, this.placeActions);
        return dk.a;
    }

    @Override
    public final Place getMenu() {
        if (this.place == null) {
            throw new NullPointerException();
        }
        final Place placeEntity = YourPlacesItems.createPlaceEntity(this.place.hasReference() ? this.place.getReference() : null, this.place.getFeatureId(), this.place.getPosition());
        if (placeEntity == null) {
            throw new NullPointerException();
        }
        return placeEntity;
    }

    /**
     * When placeCardData exists, place must be non-null, because its record is read. The card is
     * rebuilt only when its isVisited differs from the record's enabled flag. For example, a card
     * showing not visited and a record with enabled true gives a new presenter with isDirty true
     * and the record's timestampMillis.
     */
    final void setPlace(final MyMapsFeature place) {
        this.place = place;
        if (this.placeCardData != null && this.placeCardData != null) {
            final PlaceRecord target = place.featureProto.parseValue((dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE).target;
            if (this.placeCardData.isVisited() != (target == null ? PlaceRecord.DEFAULT_INSTANCE : target).enabled) {
                final PlacePagePresenterFactory viewModel = ((PlaceSheetModel) this.placeCardData).buildViewModel();
                final PlaceRecord target2 = place.featureProto.parseValue((dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE).target;
                viewModel.isDirty = (target2 == null ? PlaceRecord.DEFAULT_INSTANCE : target2).enabled;
                final PlaceRecord target3 = place.featureProto.parseValue((dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE).target;
                viewModel.timestamp = (target3 == null ? PlaceRecord.DEFAULT_INSTANCE : target3).timestampMillis;
                this.placeCardData = viewModel.createPresenter();
            }
        }
    }

    @Override
    public final OverflowMenu2 getPlaceHeader() {
        final OverflowMenuBuilder overflowMenuBuilder = new OverflowMenuBuilder();
        overflowMenuBuilder.title = this.fragment.getString(R.string.ACCESSIBILITY_PLACE_OVERFLOW_MENU_DESCRIPTION, this.getPlaceTitle());
        if (this.place == null) {
            throw new NullPointerException();
        }
        final PlaceList2 layer = this.place.layer;
        if (layer != null) {
            final ListRecord metadata = layer.mapHolder.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
            final ListSettings settings = (metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).settings;
            if ((settings == null ? ListSettings.DEFAULT_INSTANCE : settings).isVisible) {
                if (this.place == null) {
                    throw new NullPointerException();
                }
                final PlaceRecord target = this.place.featureProto.parseValue((dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE).target;
                // An existing non-empty label turns the item into "edit comment" with VE Nf.
                // Otherwise it reads "add comment" with VE Na. The same resource id is used for
                // textColorResId, title and text.
                final boolean nullOrEmpty = bf.a(bf.b((target == null ? PlaceRecord.DEFAULT_INSTANCE : target).label));
                final boolean b = !nullOrEmpty;
                int n;
                if (!nullOrEmpty) {
                    n = R.string.EDIT_COMMENT_OVERFLOW_MENU_TEXT;
                }
                else {
                    n = R.string.ADD_COMMENT_OVERFLOW_MENU_TEXT;
                }
                final ActionButtonBuilder buttonBuilder = new ActionButtonBuilder();
                buttonBuilder.textColorResId = n;
                buttonBuilder.title = this.fragment.getText(n);
                buttonBuilder.text = this.fragment.getText(n);
                final aq eventCode = b ? aq.Nf : aq.Na;
                final ParamsBuilder2 builder = Ue3LoggingParams.builder();
                builder.clientLeafVe = eventCode;
                final Ue3LoggingParams loggingParams = builder.build();
                // Logs the error when bf.a holds for both server fields and no client leaf VE is
                // set. The params are still attached to the button either way.
                if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
                    Logger.logError("Attempted to build invalid UE3 params.");
                }
                buttonBuilder.loggingParams = loggingParams;
                buttonBuilder.onClick = new EditPlaceClickListener(this);
                overflowMenuBuilder.items.add(new ActionButtonModel(buttonBuilder));
                final ActionButtonBuilder buttonBuilder2 = new ActionButtonBuilder();
                buttonBuilder2.textColorResId = R.string.REMOVE_PLACE_OVERFLOW_MENU_TEXT;
                buttonBuilder2.title = this.fragment.getText(R.string.REMOVE_PLACE_OVERFLOW_MENU_TEXT);
                buttonBuilder2.text = this.fragment.getString(R.string.ACCESSIBILITY_REMOVE_DESCRIPTION, this.getPlaceTitle());
                if (this.place == null) {
                    throw new NullPointerException();
                }
                final PlaceList2 layer2 = this.place.layer;
                if (layer2 == null) {
                    throw new NullPointerException();
                }
                final ListRecord metadata2 = layer2.mapHolder.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
                // The list type is read from the metadata's count field. An unrecognized number
                // becomes UNKNOWN_TYPE, so the switch always receives a value.
                ListType listType = ListType.forNumber((metadata2 == null ? ListRecord.DEFAULT_INSTANCE : metadata2).count);
                if (listType == null) {
                    listType = ListType.UNKNOWN_TYPE;
                }
                final aq removeEventCode;
                // Picks the remove-action VE by enum ordinal: ordinals 1, 2 and 3 map to oE, oF
                // and oH. Any other ordinal throws IllegalArgumentException, so building the menu
                // fails for that list type.
                switch (listType.ordinal()) {
                    case 1: {
                        removeEventCode = aq.oE;
                        break;
                    }
                    case 2: {
                        removeEventCode = aq.oF;
                        break;
                    }
                    case 3: {
                        removeEventCode = aq.oH;
                        break;
                    }
                    default: {
                        throw new IllegalArgumentException(new StringBuilder(22 + String.valueOf(listType).length()).append("Unsupported list type ").append(listType).toString());
                    }
                }
                final ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
                builder2.clientLeafVe = removeEventCode;
                final Ue3LoggingParams loggingParams2 = builder2.build();
                if (bf.a(loggingParams2.serverEi) && bf.a(loggingParams2.serverVed) && loggingParams2.clientLeafVe == null) {
                    Logger.logError("Attempted to build invalid UE3 params.");
                }
                buttonBuilder2.loggingParams = loggingParams2;
                buttonBuilder2.onClick = new ActionClickListener(this);
                overflowMenuBuilder.items.add(new ActionButtonModel(buttonBuilder2));
            }
        }
        if (this.loginManager.isSigningIn()) {
            if (layer == null) {
                throw new NullPointerException();
            }
            final ListRecord metadata = layer.mapHolder.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
            final ListType listType = ListType.forNumber((metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).count);
            if (!(listType == null ? ListType.UNKNOWN_TYPE : listType).equals(ListType.FAVORITES) && this.config.getPlaceListsParameters().enableVisitedToggle && this.isPrivate()) {
                if (this.place == null) {
                    throw new NullPointerException();
                }
                final PlaceRecord target = this.place.featureProto.parseValue((dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE).target;
                final boolean enabled = (target == null ? PlaceRecord.DEFAULT_INSTANCE : target).enabled;
                int n2;
                // The label offers the opposite of the current state. A record that is not enabled
                // shows "have been", and an enabled one shows "haven't been". Its accessibility
                // text embeds the place title.
                if (!enabled) {
                    n2 = R.string.HAVE_BEEN_OVERFLOW_MENU_TEXT;
                }
                else {
                    n2 = R.string.HAVENT_BEEN_OVERFLOW_MENU_TEXT;
                }
                int n3;
                if (!enabled) {
                    n3 = R.string.ACCESSIBILITY_HAVE_BEEN_DESCRIPTION;
                }
                else {
                    n3 = R.string.ACCESSIBILITY_HAVENT_BEEN_DESCRIPTION;
                }
                final ActionButtonBuilder buttonBuilder3 = new ActionButtonBuilder();
                buttonBuilder3.textColorResId = n2;
                buttonBuilder3.title = this.fragment.getText(n2);
                buttonBuilder3.text = this.fragment.getString(n3, this.getPlaceTitle());
                final aq eventCode2 = aq.Ng;
                final bd visitBuilder = (bd) (bl) bc.a.a(br.e, null);
                int visitState;
                // The logged visit state mirrors the current enabled flag, using be.b when enabled
                // and be.a when not. It is stored minus one in field c with bit 1 of b set.
                if (enabled) {
                    visitState = be.b;
                }
                else {
                    visitState = be.a;
                }
                visitBuilder.G();
                final bc visitEvent = (bc) visitBuilder.b_3;
                // A state of 0 is rejected before the subtraction, so field c never receives -1.
                if (visitState == 0) {
                    throw new NullPointerException();
                }
                visitEvent.b |= 0x1;
                final int visitValue = visitState - 1;
                if (visitState == 0) {
                    throw null;
                }
                visitEvent.c = visitValue;
                final bc visitDetails = (bc) (bk) visitBuilder.L();
                final ParamsBuilder2 builder3 = Ue3LoggingParams.builder();
                builder3.clientLeafVe = eventCode2;
                // The visit event goes with VE Ng as the params' clientVisualElement, so the click
                // is logged together with the state shown when the menu was built.
                builder3.clientVisualElement = visitDetails;
                final Ue3LoggingParams loggingParams3 = builder3.build();
                if (bf.a(loggingParams3.serverEi) && bf.a(loggingParams3.serverVed) && loggingParams3.clientLeafVe == null) {
                    Logger.logError("Attempted to build invalid UE3 params.");
                }
                buttonBuilder3.loggingParams = loggingParams3;
                buttonBuilder3.onClick = new LocationHistoryClickListener(this);
                overflowMenuBuilder.items.add(new ActionButtonModel(buttonBuilder3));
            }
        }
        return new OverflowMenu2(overflowMenuBuilder);
    }

    /**
     * Does nothing without a place. A place whose record is not enabled gets a visit added, with
     * the visited params and a listener created with true, and is then set hidden. An enabled one
     * has its visit removed, with the unvisited params and a listener created with false, and is
     * set not hidden. The calls go through the lazily created MapsActivityManager.
     */
    final void toggleVisited() {
        if (this.place != null) {
            final PlaceRecord target = this.place.featureProto.parseValue((dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE).target;
            if (!(target == null ? PlaceRecord.DEFAULT_INSTANCE : target).enabled) {
                final RouteDetails routeDetails = this.getMenu().details.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
                final MapsActivityManager mapsActivityManager = this.mapsActivityProvider.get();
                mapsActivityManager.addVisit(routeDetails, PlaceCardModel.visitedLoggingParams, Optional.of(new TimelineToggleListener(this, true)));
                if (this.place == null) {
                    throw new NullPointerException();
                }
                this.place.setHidden(true);
            }
            else {
                final RouteDetails routeDetails2 = this.getMenu().details.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
                final MapsActivityManager mapsActivityManager = this.mapsActivityProvider.get();
                mapsActivityManager.removeVisit(Optional.absent(), Optional.absent(), routeDetails2, Optional.absent(), PlaceCardModel.unvisitedLoggingParams, Optional.absent(), Optional.of(new TimelineToggleListener(this, false)));
                if (this.place == null) {
                    throw new NullPointerException();
                }
                this.place.setHidden(false);
            }
            if (this.place == null) {
                throw new NullPointerException();
            }
            // Runs setPlace on the same place so placeCardData is rebuilt if its visited state
            // differs from the record. The model is then passed to ed.a.
            this.setPlace(this.place);
            ed.a(this);
        }
    }

    @Override
    public final HashtagSupport getHashtags() {
        return HashtagSupport.NONE;
    }
}
