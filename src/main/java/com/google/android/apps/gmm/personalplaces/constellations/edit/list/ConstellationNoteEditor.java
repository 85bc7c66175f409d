/*
 * Backs one place row in a list editor. It reads the feature's stored record for the note, list
 * position and photo flag, and builds the row's title, distance hint, header card and photo button
 * from it. Note edits are written back into the feature. It shares an EditListViewModel with the
 * rest of the list, setting that model's modified flag when the note changes or the row is
 * removed. NoteFocusListener, ShowKeyboardRunnable and PhotoPickerClickListener each hold this
 * editor and read its public fields, and the focus listener also writes hasFocus, which
 * getTextStyle reads.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.list;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.EventParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.defaults.ActionButton;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.viewmodels.api.ActionButtonModel;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.viewmodel.list.ListItemModel;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.personalplaces.constellations.edit.viewmodel.ConstellationEditModel;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.AddButtonStyler;
import com.google.android.apps.gmm.personalplaces.constellations.photo.impl.PhotoCarouselItem;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.corpus.snapshot.ListSnapshot;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageWithListener;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactory;
import com.google.android.apps.gmm.place.placecard.PlaceSheetModel;
import com.google.android.apps.gmm.place.api.PageFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.RoundedDistance2;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagSupport;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;
import com.google.au.proto.PlaceEntity2;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.common.logging.directions.bw;
import com.google.common.math.DoubleMath;
import com.google.maps.proto.Config;
import com.google.maps.proto.ConfigDetails;
import com.google.maps.proto.EditRecord;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.ListType;
import com.google.maps.proto.PlaceRecord;
import com.google.maps.proto.TileUpdate;

import java.math.RoundingMode;

import javax.annotation.Nullable;

public final class ConstellationNoteEditor implements ConstellationEditModel {

    /**
     * Optional place sheet. When it is null there is no header, hero image or photo button,
     * isPrivate is false and hasUnsavedChanges is false; getHeader and PhotoPickerClickListener
     * cast it to PlaceSheetModel.
     */
    @Nullable
    public final DetailsModel placeCard;

    /**
     * The constructor throws when this is null, so a constructed editor holds a feature; its
     * stored record supplies the note, the list position and the photo flag.
     */
    @Nullable
    public final MyMapsFeature place;

    /**
     * PhotoPickerClickListener casts this to BaseFragment to show the photo picker.
     */
    public final android.support.v4.app.k_2 host;

    /**
     * Source of strings, resources and system services; its started flag gates the photo picker
     * and the keyboard code.
     */
    public final BaseFragmentActivity fragment;

    /**
     * PhotoPickerClickListener uses this to put the photo source and the feature reference into
     * the picker's argument bundle.
     */
    public final ClockProvider bundleWriter;

    /**
     * Written by NoteFocusListener on each focus change and read by getTextStyle.
     */
    public boolean hasFocus;

    private final SpannableHelper spanFormatter;

    private final EventLogger ueLogger;

    private final LocationProvider locationProvider;

    private final DistanceFormatter distanceFormatter;

    /**
     * Current note text: seeded from the record label, replaced by getTextField and returned by
     * getUrl.
     */
    private String note;

    /**
     * Shared list-editing state that supplies the edited list and the numbering mode, and collects
     * the modified flag from every row.
     */
    private final EditListViewModel editState;

    private final HashtagFlags hashtagManager;

    /**
     * Text colour for the photo button; the icon tint is looked up separately from the same colour
     * resource.
     */
    private static final ColorValue2 greyWhiteColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);

    /**
     * Stores the collaborators and seeds the note from the feature. The place field is assigned
     * before the null check, but a null myMapsFeature throws NullPointerException, so no editor is
     * built without a feature.
     */
    ConstellationNoteEditor(BaseFragmentActivity fragment, android.support.v4.app.k_2 host, LocationProvider locationProvider, DefaultBase viewFactory, DistanceFormatter formatter, EventLogger eventLogger, ClockProvider bundleWriter, HashtagFlags hashtagManager, @Nullable MyMapsFeature myMapsFeature, @Nullable ListSnapshot listSnapshot, @Nullable DetailsModel placeSheet, EditListViewModel editState) {
        this.fragment = fragment;
        this.host = host;
        this.locationProvider = locationProvider;
        this.distanceFormatter = formatter;
        this.ueLogger = eventLogger;
        this.bundleWriter = bundleWriter;
        this.place = myMapsFeature;
        if (myMapsFeature == null) {
            throw new NullPointerException();
        }
        // Reads the feature's stored proto as an EditRecord and takes its target place record,
        // which may be null.
        PlaceRecord target = myMapsFeature.featureProto.parseValue((dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE).target;
        // A missing target falls back to the default record, and a null label becomes an empty
        // note, so note is never null here.
        this.note = Strings.nullToEmpty((target == null ? PlaceRecord.DEFAULT_INSTANCE : target).label);
        this.placeCard = placeSheet;
        this.editState = editState;
        this.spanFormatter = new SpannableHelper(fragment.getResources());
        this.hashtagManager = hashtagManager;
    }

    /**
     * Builds the row title. In a numbered list with a non-negative stored position p it starts
     * with p + 1 and ". ", then appends the display name, or the dropped-pin string when the
     * feature id is not valid. For example, position 2 gives "3. " followed by the name, while
     * position -1 adds no number.
     */
    @Override
    public String getName() {
        String format;
        if (place == null) {
            throw new NullPointerException();
        }
        SpannableHelper spannableHelper = this.spanFormatter;
        // The builder starts empty. Each step below builds the current value, appends to it and
        // stores the result back into value.
        SpanBuilder spanBuilder = new SpanBuilder(spannableHelper, "");
        if (this.editState.isNumberedList()) {
            PlaceRecord placeRecord = place.featureProto.parseValue((dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE).target;
            // Negative positions get no number prefix.
            if ((placeRecord == null ? PlaceRecord.DEFAULT_INSTANCE : placeRecord).position >= 0) {
                SpannableHelper spannableHelper2 = this.spanFormatter;
                PlaceRecord placeRecord2 = place.featureProto.parseValue((dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE).target;
                // The shown number is position + 1, so position 0 is shown as 1.
                Integer valueOf = Integer.valueOf((placeRecord2 == null ? PlaceRecord.DEFAULT_INSTANCE : placeRecord2).position + 1);
                SpanBuilder spanBuilder2 = new SpanBuilder(spannableHelper2, valueOf);
                SpannableStringBuilder build = spanBuilder.build("%s");
                build.append(spanBuilder2.build("%s"));
                spanBuilder.value = build;
                SpannableStringBuilder build2 = spanBuilder.build("%s");
                build2.append(". ");
                spanBuilder.value = build2;
            }
        }
        // Places with a valid feature id show their display name; all others are titled with the
        // dropped-pin string.
        if (FeatureId.isValid(place.getFeatureId())) {
            Context applicationContext = fragment.getApplicationContext();
            String displayName = place.getDisplayName(applicationContext);
            SpannableStringBuilder build3 = spanBuilder.build("%s");
            build3.append(displayName);
            spanBuilder.value = build3;
            format = spanBuilder.build("%s").toString();
        } else {
            String string = fragment.getString(R.string.DROPPED_PIN);
            SpannableStringBuilder build4 = spanBuilder.build("%s");
            build4.append(string);
            spanBuilder.value = build4;
            format = spanBuilder.build("%s").toString();
        }
        return format;
    }

    /**
     * Empty for places with a valid feature id; otherwise the display string of the place's
     * coordinates, which getDefaultName uses for dropped pins.
     */
    @Override
    public String getDescription() {
        ListItem listItem = place;
        if (listItem == null) {
            throw new NullPointerException();
        }
        return FeatureId.isValid(listItem.getFeatureId()) ? "" : place.getPosition().toDisplayString();
    }

    @Override
    public String getLabel() {
        return fragment.getString(R.string.EDIT_NOTE_HINT_TEXT);
    }

    /**
     * Returns the formatted straight-line distance from the last known location to the place. It
     * returns an empty string when there is no location fix or no place position, or when the
     * formatter returns no rounded distance.
     */
    @Override
    public String getHint() {
        String str;
        if (place != null) {
            LocationFix location = this.locationProvider.getLastLocation();
            ListItem listItem = place;
            if (listItem == null) {
                throw new NullPointerException();
            }
            LatLng2 c = listItem.getPosition();
            Integer valueOf;
            if (location == null) {
                valueOf = null;
            } else if (c != null) {
                // distanceBetween writes the distance into results[0], and it is rounded to the
                // nearest whole unit, so 1234.6 becomes 1235.
                float[] results = new float[1];
                LocationFix.distanceBetween(location.getLatitude(), location.getLongitude(), c.latitude, c.longitude, results);
                valueOf = Integer.valueOf(Math.round(results[0]));
            } else {
                valueOf = null;
            }
            DistanceFormatter distanceFormatter = this.distanceFormatter;
            if (valueOf != null) {
                // roundDistance may return null, and then the hint is empty.
                RoundedDistance2 roundDistance = distanceFormatter.roundDistance(valueOf.intValue(), null, true);
                str = roundDistance == null ? "" : distanceFormatter.formatRounded(roundDistance, true, null, null).toString();
            } else {
                str = "";
            }
        } else {
            str = "";
        }
        return str;
    }

    /**
     * Removes this row's place from the edited list, matched by feature id and position. It then
     * reloads the list's places, calls CurvularViews.unbind on the list model and returns the
     * shared default instance.
     */
    @Override
    public DefaultInstanceHolder getNoteField() {
        EditListViewModel editListViewModel = this.editState;
        ListItem listItem = place;
        boolean modified = editListViewModel.modified;
        PlaceList2 editedList = editListViewModel.editedList;
        if (editedList == null) {
            throw new NullPointerException();
        }
        if (listItem == null) {
            throw new NullPointerException();
        }
        // The flag becomes true when the removal reports a change and stays true if it already
        // was.
        editListViewModel.modified = editedList.removeEntry(listItem.getFeatureId(), listItem.getPosition()) | modified;
        editListViewModel.reloadPlaces();
        CurvularViews.unbind(editListViewModel);
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Chooses the logging element from the edited list's type. ListType ordinals 1, 2 and 3 each
     * map to their own code, and any other ordinal throws IllegalArgumentException naming the
     * type.
     */
    @Override
    public Ue3LoggingParams getLoggingParams() {
        ParamsBuilder2 paramsBuilder2;
        PlaceList2 placeList2 = editState.editedList;
        if (placeList2 == null) {
            throw new NullPointerException();
        }
        ListRecord listRecord = placeList2.mapHolder.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
        // The metadata's count field is the number given to ListType.forNumber. A number with no
        // matching constant gives null, which is treated as UNKNOWN_TYPE.
        ListType forNumber = ListType.forNumber((listRecord == null ? ListRecord.DEFAULT_INSTANCE : listRecord).count);
        switch ((forNumber == null ? ListType.UNKNOWN_TYPE : forNumber).ordinal()) {
            case 1:
                aq eventCode = aq.oE;
                ParamsBuilder2 builder = Ue3LoggingParams.builder();
                builder.clientLeafVe = eventCode;
                paramsBuilder2 = builder;
                break;
            case 2:
                aq eventCode2 = aq.oF;
                ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
                builder2.clientLeafVe = eventCode2;
                paramsBuilder2 = builder2;
                break;
            case 3:
                aq eventCode3 = aq.oH;
                ParamsBuilder2 builder3 = Ue3LoggingParams.builder();
                builder3.clientLeafVe = eventCode3;
                paramsBuilder2 = builder3;
                break;
            default:
                // Reads the same type again only to build the exception message.
                PlaceList2 placeList22 = editState.editedList;
                if (placeList22 == null) {
                    throw new NullPointerException();
                }
                ListRecord listRecord2 = placeList22.mapHolder.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
                ListType forNumber2 = ListType.forNumber((listRecord2 == null ? ListRecord.DEFAULT_INSTANCE : listRecord2).count);
                if (forNumber2 == null) {
                    forNumber2 = ListType.UNKNOWN_TYPE;
                }
                String valueOf = String.valueOf(forNumber2);
                throw new IllegalArgumentException(new StringBuilder(String.valueOf(valueOf).length() + 22).append("Unsupported list type ").append(valueOf).toString());
        }
        Ue3LoggingParams params = paramsBuilder2.build();
        // This check only logs; the params are returned either way.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    /**
     * Builds the accessibility remove text. A dropped pin with a non-empty coordinate description
     * uses the coordinates; otherwise the title from getName is used. The equality test matches
     * only an unnumbered dropped-pin title, so in a numbered list the prefixed title, such as "2.
     * " plus the pin string, is used instead.
     */
    @Override
    public String getDefaultName() {
        String name = getName();
        if (fragment.getString(R.string.DROPPED_PIN).equals(name)) {
            String description = getDescription();
            if (!description.isEmpty()) {
                return fragment.getString(R.string.ACCESSIBILITY_REMOVE_DESCRIPTION, description);
            }
        }
        return fragment.getString(R.string.ACCESSIBILITY_REMOVE_DESCRIPTION, name);
    }

    /**
     * Returns null when there is no place card. Otherwise it builds a new presenter from the
     * card's view model, with visible page flags and, in numbered lists, the index position + 1.
     * When bit 0 of the location details is set, the place photo becomes a carousel item and the
     * flags' visibility is turned off.
     */
    @Override
    @Nullable
    public DetailsModel getHeader() {
        DetailsModel detailsModel;
        if (placeCard != null) {
            // The cast throws ClassCastException if the card is not a PlaceSheetModel.
            PlacePagePresenterFactory buildViewModel = ((PlaceSheetModel) placeCard).buildViewModel();
            PageFlags pageFlags = new PageFlags();
            pageFlags.isVisible = true;
            if (place == null) {
                throw new NullPointerException();
            }
            if (this.editState.isNumberedList()) {
                PlaceRecord placeRecord = place.featureProto.parseValue((dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE).target;
                // Same + 1 offset as the title number, so a stored position of -1 gives index 0.
                pageFlags.selectedIndex = (placeRecord == null ? PlaceRecord.DEFAULT_INSTANCE : placeRecord).position + 1;
            }
            PlaceRecord placeRecord2 = place.featureProto.parseValue((dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE).target;
            Config config = (placeRecord2 == null ? PlaceRecord.DEFAULT_INSTANCE : placeRecord2).location;
            ConfigDetails details = (config == null ? Config.DEFAULT_INSTANCE : config).details;
            // Only the lowest bit of the details' bit field is tested; a missing location or
            // missing details are read through their default instances.
            if (((details == null ? ConfigDetails.DEFAULT_INSTANCE : details).bitField0_ & 1) != 0) {
                PlaceEntity2 photo = place.getPhoto();
                // A set bit requires a photo; a null photo throws here.
                if (photo == null) {
                    throw new NullPointerException();
                }
                ListItemModel photoCarouselItem = new PhotoCarouselItem(photo);
                buildViewModel.cardView = photoCarouselItem.getTitleView();
                HeroImageWithListener heroImageWithListener = buildViewModel.heroImage;
                // The card view is set whether or not a hero image exists, but the item is added
                // only to an existing hero image.
                if (heroImageWithListener != null) {
                    heroImageWithListener.addItem(photoCarouselItem);
                }
                pageFlags.isVisible = false;
            }
            buildViewModel.placeState = pageFlags;
            // contentProvider is cleared before createPresenter runs.
            buildViewModel.contentProvider = null;
            detailsModel = buildViewModel.createPresenter();
        } else {
            detailsModel = null;
        }
        return detailsModel;
    }

    @Override
    public HashtagSupport getHashtagEditor() {
        return HashtagSupport.NONE;
    }

    /**
     * Returns the card's hero image after collapsing it with setExpanded(false), or null when
     * there is no card; each call collapses it again.
     */
    @Override
    @Nullable
    public HeroImageWithListener getHeroImage() {
        HeroImageWithListener heroImageWithListener = null;
        if (placeCard != null) {
            heroImageWithListener = placeCard.getHeroImage();
            heroImageWithListener.setExpanded(false);
        }
        return heroImageWithListener;
    }

    /**
     * True only when a place card exists and its hero image has exactly one attribution. Reading
     * the image here also collapses it, as getHeroImage does.
     */
    @Override
    public Boolean hasUnsavedChanges() {
        boolean z;
        HeroImageWithListener heroImage = null;
        if (placeCard != null) {
            heroImage = placeCard.getHeroImage();
            heroImage.setExpanded(false);
        }
        if (heroImage != null) {
            z = heroImage.getAttributions().size() == 1;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }

    /**
     * True only when both the place and a place card exist and the place is not read-only.
     */
    @Override
    public Boolean isPrivate() {
        return Boolean.valueOf(place != null && placeCard != null && !place.isReadOnly());
    }

    @Override
    public Boolean isEditable() {
        return true;
    }

    /**
     * Returns the current note text, which getTextField also writes into the feature.
     */
    @Override
    public String getUrl() {
        return note;
    }

    /**
     * Handles note text changes. Text equal to the current note is ignored. New text is stored and
     * written into the feature, the feature's dirty flag is folded into the list's modified flag,
     * and a text-input user action is logged.
     */
    @Override
    public DefaultInstanceHolder getTextField(CharSequence charSequence) {
        String charSequence2 = charSequence.toString();
        // The comparison keeps repeated callbacks with unchanged text from touching the feature or
        // logging again.
        if (!charSequence2.equals(this.note)) {
            this.note = charSequence2;
            EditListViewModel editListViewModel = this.editState;
            MyMapsFeature myMapsFeature = place;
            if (myMapsFeature != null) {
                // Writes through getUrl, which already returns the new note.
                myMapsFeature.setStringIndex(getUrl());
                // OR keeps an earlier modification from being cleared when the feature reports
                // itself clean.
                boolean z = editListViewModel.modified | myMapsFeature.dirty;
                editListViewModel.modified = z;
            }
            EventLogger eventLogger = this.ueLogger;
            EventParams eventParams = new EventParams(bw.INPUT_TEXT);
            aq eventCode = aq.oI;
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = eventCode;
            Ue3LoggingParams params = builder.build();
            // Only logs; the user action is still logged with these params.
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            eventLogger.logUserAction(eventParams, params);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Each call returns a new listener bound to this editor.
     */
    @Override
    public View.OnFocusChangeListener getFocusListener() {
        return new NoteFocusListener(this);
    }

    @Override
    public Integer getInputType() {
        return Integer.valueOf(4000);
    }

    @Override
    public DrawableValue getTextStyle() {
        // The style follows hasFocus, which NoteFocusListener updates before calling
        // CurvularViews.unbind.
        return AddButtonStyler.buildStyle(this.hasFocus);
    }

    /**
     * Enabled only for numbered lists.
     */
    @Override
    public Boolean isSaveEnabled() {
        return Boolean.valueOf(editState.isNumberedList());
    }

    /**
     * Builds the select-photo button only when a place card with a hero image exists, and returns
     * null otherwise. The button has an 18 by 18 tinted image icon, a label, a text colour, a
     * click listener that opens the picker, logging params and a content description. Reading the
     * hero image collapses it.
     */
    @Override
    @Nullable
    public ActionButtonModel getPhotoMetadata() {
        ActionButton actionButton;
        HeroImageWithListener heroImage = null;
        if (placeCard != null) {
            heroImage = placeCard.getHeroImage();
            heroImage.setExpanded(false);
        }
        if (heroImage != null) {
            DrawableValue tintedDrawable = AndroidResource.tintedDrawable(R.drawable.quantum_ic_image_black_18, AndroidResource.cachedColor(R.color.qu_grey_white_1000));
            // 18dp as a packed dimension value
            int width = !DoubleMath.isMathematicalInteger(18.0)
                    ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609;
            // 18.0 is a whole number, so isMathematicalInteger is true and width takes the 4609
            // branch; height below is computed the same way.
            DimensionValue widthValue = new DimensionValue(width);
            int height = !DoubleMath.isMathematicalInteger(18.0)
                    ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609;
            DrawableValue sizedDrawable = DrawableFactory.sizedDrawable(tintedDrawable, widthValue, new DimensionValue(height));
            StringResourceSpec cachedString = AndroidResource.cachedString(R.string.SELECT_PHOTO_BUTTON_TEXT);
            ColorValue2 colorValue2 = greyWhiteColor;
            // The listener keeps this editor so that it can reach the fragment, host, card and
            // feature when clicked.
            PhotoPickerClickListener photoPickerClickListener = new PhotoPickerClickListener(this);
            aq eventCode = aq.oJ;
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = eventCode;
            Ue3LoggingParams params = builder.build();
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            actionButton = new ActionButton(sizedDrawable, cachedString, colorValue2, photoPickerClickListener, false, params, AndroidResource.cachedString(R.string.SELECT_PHOTO_BUTTON_CONTENT_DESCRIPTION));
        } else {
            actionButton = null;
        }
        return actionButton;
    }
}
