/*
 * Builds and holds the editable state of a map-issue report for one Place. The constructor derives
 * each field's initial value and visibility from the feature's type and its parsed PlaceDetails,
 * leaving values blank for features listed in editableFields. It also keeps the report's
 * EntryPointDetails proto, which is stamped with action info at construction and later rebuilt by
 * addEntry through removeEntriesOfType. The zone, named-field and form getters return empty or
 * single-feature defaults that MultiFeatureReportModel overrides. The static helpers choose a
 * title, subtitle, phone text, website and category record for a Place by the ordinal of its
 * feature type.
 */
package com.google.android.apps.gmm.reportmapissue.model;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.af.hours.OpenHours;
import com.google.android.apps.gmm.reportaproblem.common.model.AddressComponentList;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemField;
import com.google.android.apps.gmm.reportaproblem.common.model.StructuredAddress;
import com.google.android.apps.gmm.reportaproblem.hours.model.HoursState;
import com.google.android.apps.gmm.shared.util.LocaleUtil;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.a.at;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.c.nw;
import com.google.common.c.ob;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.bw;
import com.google.maps.proto.ActionInfo;
import com.google.maps.proto.ActionInfoBuilder;
import com.google.maps.proto.EntityInfo;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.EntryPointDetailsBuilder;
import com.google.maps.proto.EntryPointItem;
import com.google.maps.proto.EntryPointItemBuilder;
import com.google.maps.proto.FeatureType;
import com.google.maps.proto.ListedStrings;
import com.google.maps.proto.RequestInfo;
import com.google.maps.proto.SurfaceType;
import com.google.maps.proto.TextRecord;
import com.google.maps.proto.TextRecordBuilder;
import com.google.maps.proto.Zone;
import com.google.maps.proto.entity.EntityFeature;
import com.google.placeinfo.proto.details.BusinessInfo;
import com.google.placeinfo.proto.details.PlaceDetails;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/** Holds the editable state of a map issue report for a single feature. */
public class ReportIssueModel implements Serializable {

    public final Place feature;

    /**
     * Hours handed to hoursField as both current and original hours. When BUSINESS_HOURS is in
     * editableFields, this is a blank OpenHours in GMT; otherwise it is the feature's own hours.
     */
    public final OpenHours timeZone;

    /** Fields whose initial values are left empty. */
    public final gb<EntityFeature> editableFields;

    public final HoursState hoursField;

    public boolean isPending;

    public boolean isModified;

    public final ProblemField blankField;
    /**
     * Starts with empty text and the language tag of the default locale, shown for the same types
     * as the name fields.
     */
    public final ProblemField regionField;
    /**
     * Holds the feature's alternateName and alternateNameLanguage.
     */
    public final ProblemField nameField;
    /**
     * Holds the feature's title from getTitle and its nameLanguage, not an address;
     * MultiFeatureReportModel.create clears its editable flag when titles differ.
     */
    public final ProblemField addressField;
    /**
     * Address text from getSubtitle, or empty when ADDRESS is in editableFields.
     */
    public final StructuredAddress addressInfo;
    public final ProblemField phoneField;
    public final ProblemField websiteField;

    public final CategoryState categoryField;

    public final LocationState locationField;

    /** True if feature is a road. */
    public final boolean roadFeature;

    /**
     * hoursFlag, photosFlag, reviewsFlag and closureFlag are all built from roadFeature and false,
     * so they differ only by object identity.
     */
    public final FlagPair hoursFlag;

    public final FlagPair photosFlag;

    public final FlagPair reviewsFlag;

    public final FlagPair closureFlag;

    /**
     * First value is whether the feature is an active establishment; the second is whether hours
     * are demanded, as worked out in the constructor.
     */
    public final FlagPair openingHoursFlag;

    public final ExtraFieldsHolder extraFieldsHolder;

    /** Plain text summary for display purposes. Not to be parsed. */
    public final String summary;

    public final AddressComponentList selectedItems;

    /**
     * Passed to hoursField as its components.
     */
    public final AddressComponentList pendingItems;
    /**
     * Rebuilt in the constructor and in addEntry, which store a new SerializableProto rather than
     * editing the old one; readers parse it afresh each time.
     */
    public SerializableProto<EntryPointDetails> reportProto;

    /**
     * Base defaults: an empty named-field map, an empty zone list with nothing selected, and a
     * single-feature form; MultiFeatureReportModel keeps its own versions and overrides the
     * getters.
     */
    private final Map<String, ProblemField> namedFields;

    private final ZoneSelection zoneSelection;

    private final IndexedZoneList zoneOptions;

    private final SelectionAndStyle formFields;

    /**
     * The constructor never sets this, so it starts null.
     */
    @f.a.a_2
    public OpenHours selectedTimeZone;

    public ReportIssueModel(Place feature, EntryPointDetails reportProto) {
        // Delegates with default arguments for the formatter used by getBidiText and for
        // editableFields.
        this(feature, reportProto, android.support.v4.f.a_2.a(), (gb) ob.a);
    }

    public ReportIssueModel(Place feature, EntryPointDetails reportProto,
                            gb<EntityFeature> editableFields) {
        this(feature, reportProto, android.support.v4.f.a_2.a(), editableFields);
    }

    private ReportIssueModel(Place feature,
                            EntryPointDetails reportProto,
                            android.support.v4.f.a_2 reportBidi,
                            gb<EntityFeature> editableFieldsAsFeatures) {
        // Starts true and is cleared below unless the feature is an active establishment with
        // showHours set.
        boolean hoursDemanded = true;
        this.feature = feature;
        this.timeZone = editableFieldsAsFeatures.contains(EntityFeature.BUSINESS_HOURS)
                ? new OpenHours(null, null, "GMT", false)
                : feature.getOpenHours();
        this.editableFields = editableFieldsAsFeatures;

        // Copy the incoming details and record how the report was started.
        bl copyBuilder = (bl) reportProto.a(br.e, null);
        copyBuilder.G();
        bk message = copyBuilder.b_3;
        ds.a.a(message.getClass()).b(message, reportProto);
        EntryPointDetailsBuilder builder = (EntryPointDetailsBuilder) copyBuilder;

        // A priority number that forNumber does not know maps to UNKNOWN_ENTRY_POINT, so the
        // equals check below never sees null.
        EntryPoint entryPoint = EntryPoint.forNumber(reportProto.priority);
        EntryPoint priority = entryPoint == null ? EntryPoint.UNKNOWN_ENTRY_POINT : entryPoint;
        // The ActionInfo first gets bit 1 of width with height set to the ACTION_EVENT code, then
        // bit 2 with action set to UNASSIGNED_USER_ACTION_ID.
        ActionInfoBuilder actionBuilder = (ActionInfoBuilder) ActionInfo.DEFAULT_INSTANCE.a(br.e, null);
        int eventCode = EventCode.ACTION_EVENT.code;
        actionBuilder.G();
        ActionInfo eventAction = (ActionInfo) actionBuilder.b_3;
        eventAction.width |= 1;
        eventAction.height = eventCode;
        bw value = bw.UNASSIGNED_USER_ACTION_ID;
        actionBuilder.G();
        ActionInfo typedAction = (ActionInfo) actionBuilder.b_3;
        if (value == null) {
            throw new NullPointerException();
        }
        typedAction.width |= 2;
        typedAction.action = value.value;
        // When the report starts from a place card on a feature with isPlaceCard set, both values
        // are overwritten with the long-press event code and LONG_PRESS before the ActionInfo is
        // built.
        if (priority.equals(EntryPoint.PLACE_CARD) && feature.isPlaceCard) {
            int longPressCode = EventCode.LONG_PRESS_EVENT.code;
            actionBuilder.G();
            ActionInfo longPressEvent = (ActionInfo) actionBuilder.b_3;
            longPressEvent.width |= 1;
            longPressEvent.height = longPressCode;
            bw longPress = bw.LONG_PRESS;
            actionBuilder.G();
            ActionInfo longPressAction = (ActionInfo) actionBuilder.b_3;
            if (longPress == null) {
                throw new NullPointerException();
            }
            longPressAction.width |= 2;
            longPressAction.action = longPress.value;
        }
        // The finished ActionInfo is stored in rect of the copied details, 0x20 is set in its
        // flags, and the result becomes reportProto.
        ActionInfo elemInfo = (ActionInfo) actionBuilder.L();
        builder.G();
        EntryPointDetails withAction = (EntryPointDetails) builder.b_3;
        if (elemInfo == null) {
            throw new NullPointerException();
        }
        withAction.rect = elemInfo;
        withAction.flags |= 0x20;
        EntryPointDetails finalDetails = (EntryPointDetails) builder.L();
        this.reportProto = new SerializableProto<>(finalDetails);

        // Geocoded addresses that carry no feature id.
        boolean isGeocoded = feature.getFeatureType() == FeatureType.TYPE_GEOCODED_ADDRESS
                && FeatureId.ZERO.equals(feature.getFeatureId());

        // Name-style fields are enabled only for establishment, political, road and natural types.
        Boolean allowContent = supportsNameFields(feature);
        String entityName = getTitle(feature);
        // nameLanguage, alternateName and alternateNameLanguage are read from PlaceDetails only
        // while still null and are written back onto the Place. A later model built from the same
        // Place then reuses them without parsing again.
        if (feature.nameLanguage == null) {
            feature.nameLanguage = feature.details.parseValue(
                    (dp) PlaceDetails.DEFAULT_INSTANCE.a(br.d, null), PlaceDetails.DEFAULT_INSTANCE).nameLanguage;
        }
        addressField =
                new ProblemField(
                        allowContent,
                        entityName,
                        false,
                        feature.nameLanguage);
        Boolean allowAlternateName = supportsNameFields(feature);
        if (feature.alternateName == null) {
            feature.alternateName = feature.details.parseValue(
                    (dp) PlaceDetails.DEFAULT_INSTANCE.a(br.d, null), PlaceDetails.DEFAULT_INSTANCE).alternateName;
        }
        String alternateName = feature.alternateName;
        if (feature.alternateNameLanguage == null) {
            feature.alternateNameLanguage = feature.details.parseValue(
                    (dp) PlaceDetails.DEFAULT_INSTANCE.a(br.d, null), PlaceDetails.DEFAULT_INSTANCE)
                    .alternateNameLanguage;
        }
        nameField =
                new ProblemField(
                        allowAlternateName,
                        alternateName,
                        false,
                        feature.alternateNameLanguage);
        Boolean allowRegion = supportsNameFields(feature);
        regionField =
                new ProblemField(
                        allowRegion,
                        "",
                        false,
                        LocaleUtil.toLanguageTag(Locale.getDefault()));
        // These base defaults must exist because the getters below return them directly.
        namedFields = (Map<String, ProblemField>) (Map) nw.b;
        zoneSelection = new ZoneSelection(en.<Zone>c(), null);
        com.google.common.base.Optional noZone = Optional.absent();
        zoneOptions = new IndexedZoneList(en.<Zone>c(), noZone);

        // Geocoded addresses without a feature id use the one-argument StructuredAddress. Every
        // other feature also passes whether its type is establishment or geocoded address, which
        // includes geocoded addresses with a non-zero id.
        if (isGeocoded) {
            String addressText = getSubtitle(feature);
            addressInfo = new StructuredAddress(
                    editableFieldsAsFeatures.contains(EntityFeature.ADDRESS) ? "" : addressText);
        } else {
            FeatureType ft = feature.getFeatureType();
            boolean authorized = Boolean.valueOf(ft == FeatureType.TYPE_ESTABLISHMENT
                    || ft == FeatureType.TYPE_GEOCODED_ADDRESS);
            String addressText = getSubtitle(feature);
            addressInfo = new StructuredAddress(authorized,
                    editableFieldsAsFeatures.contains(EntityFeature.ADDRESS) ? "" : addressText);
        }

        // The phone field is visible only for an active establishment; its text is left blank when
        // PHONE_NUMBER is editable.
        Boolean phoneVisible = isActiveEstablishment(feature);
        String phoneText = getBidiText(feature, reportBidi);
        phoneField =
                new ProblemField(
                        phoneVisible,
                        editableFieldsAsFeatures.contains(EntityFeature.PHONE_NUMBER) ? "" : phoneText,
                        false);
        // The website field is visible for any establishment, disabled or not; its text is left
        // blank when WEBSITE is editable.
        Boolean websiteVisible = feature.getFeatureType() == FeatureType.TYPE_ESTABLISHMENT;
        String websiteText = getWebsite(feature);
        websiteField =
                new ProblemField(
                        websiteVisible,
                        editableFieldsAsFeatures.contains(EntityFeature.WEBSITE) ? "" : websiteText,
                        false);
        // The location starts at the feature's coordinates with its demand flag false.
        LatLng2 latLng = feature.getLatLng();
        Boolean notDemanded = false;
        locationField = new LocationState(latLng, notDemanded);
        // The geocoded path always passes buildGeocodedRef's record as the third argument with
        // null before it. The other path passes that record only when CATEGORY is not editable,
        // and null otherwise.
        if (isGeocoded) {
            categoryField =
                    new CategoryState(
                            isActiveEstablishment(feature),
                            null,
                            buildGeocodedRef(feature));
        } else {
            categoryField =
                    new CategoryState(
                            isActiveEstablishment(feature),
                            !editableFieldsAsFeatures.contains(EntityFeature.CATEGORY) ? buildGeocodedRef(feature) : null);
        }

        // roadFeature is true only for TYPE_ROAD, and it feeds every FlagPair built below except
        // openingHoursFlag.
        roadFeature = feature.getFeatureType() == FeatureType.TYPE_ROAD;
        hoursFlag = new FlagPair(roadFeature, notDemanded);
        photosFlag = new FlagPair(roadFeature, notDemanded);
        reviewsFlag = new FlagPair(roadFeature, notDemanded);
        closureFlag = new FlagPair(roadFeature, notDemanded);
        FlagPair formFlag = new FlagPair(roadFeature, notDemanded);
        // The single-feature form picks among just this feature, with no zone selected.
        formFields = new SelectionAndStyle(formFlag, new DirectionalityPicker(en.a(feature), false));

        // For feature type ordinal 5, showHours is read from requestInfo; for any other type it is
        // read from businessInfo. A missing message yields its default instance. Example: a
        // disabled establishment gives FlagPair(false, false).
        boolean active = isActiveEstablishment(feature);
        if (active) {
            boolean showHours;
            switch (feature.getFeatureType().ordinal()) {
                case 5: {
                    EntityInfo info = feature.details.parseValue(
                            (dp) PlaceDetails.DEFAULT_INSTANCE.a(br.d, null), PlaceDetails.DEFAULT_INSTANCE).entityInfo;
                    RequestInfo request = (info == null ? EntityInfo.DEFAULT_INSTANCE : info).requestInfo;
                    showHours = (request == null ? RequestInfo.DEFAULT_INSTANCE : request).showHours;
                    break;
                }
                default: {
                    BusinessInfo business = feature.details.parseValue(
                            (dp) PlaceDetails.DEFAULT_INSTANCE.a(br.d, null), PlaceDetails.DEFAULT_INSTANCE).businessInfo;
                    showHours = (business == null ? BusinessInfo.DEFAULT_INSTANCE : business).showHours;
                    break;
                }
            }
            if (!showHours) {
                hoursDemanded = false;
            }
        } else {
            hoursDemanded = false;
        }
        this.openingHoursFlag = new FlagPair(active, hoursDemanded);

        extraFieldsHolder = new ExtraFieldsHolder();

        // The summary follows entityInfo.featureType, which is read separately from
        // getFeatureType, and an unknown number falls back to UNSUPPORTED. Ordinal 4 takes
        // listed.label, ordinal 5 takes requestInfo.label_, and any other ordinal takes the
        // address lines passed through at with a single space separator.
        EntityInfo entityInfo = feature.details.parseValue(
                (dp) PlaceDetails.DEFAULT_INSTANCE.a(br.d, null), PlaceDetails.DEFAULT_INSTANCE).entityInfo;
        if (entityInfo == null) {
            entityInfo = EntityInfo.DEFAULT_INSTANCE;
        }
        FeatureType entityType = FeatureType.forNumber(entityInfo.featureType);
        String entry;
        switch ((entityType == null ? FeatureType.UNSUPPORTED : entityType).ordinal()) {
            case 4: {
                ListedStrings listed = entityInfo.listed;
                entry = (listed == null ? ListedStrings.DEFAULT_INSTANCE : listed).label;
                break;
            }
            case 5: {
                RequestInfo request = entityInfo.requestInfo;
                entry = (request == null ? RequestInfo.DEFAULT_INSTANCE : request).label_;
                break;
            }
            default: {
                at joiner = new at(" ");
                Iterator<String> lines = feature.details.parseValue(
                        (dp) PlaceDetails.DEFAULT_INSTANCE.a(br.d, null), PlaceDetails.DEFAULT_INSTANCE)
                        .addressLines.iterator();
                entry = joiner.a(new StringBuilder(), lines).toString();
                break;
            }
        }
        summary = entry;

        this.selectedItems = new AddressComponentList();

        this.pendingItems = new AddressComponentList();
        // Hours state uses the feature's title, timeZone as both current and original hours,
        // pendingItems as components, and the time zone from PlaceDetails.
        this.hoursField =
                HoursState.builder()
                        .setPlaceName(getTitle(feature))
                        .setOpenHours(timeZone)
                        .setOriginalHours(timeZone)
                        .setComponents(pendingItems)
                        .setTimeZone(feature.details.parseValue(
                                (dp) PlaceDetails.DEFAULT_INSTANCE.a(br.d, null),
                                PlaceDetails.DEFAULT_INSTANCE).timeZone)
                        .build();
        this.isPending = false;
        this.isModified = false;

        // An empty, non-flagged field, independent of the feature.
        this.blankField = new ProblemField("", false);
    }

    /**
     * A single-element list holding only this feature.
     */
    public en<Place> getFeatures() {
        return en.a(this.feature);
    }

    /**
     * The base model never has other features or a zone; MultiFeatureReportModel overrides these.
     */
    public boolean hasOtherFeatures() {
        return false;
    }

    public boolean hasZone() {
        return false;
    }

    @f.a.a_2
    public Zone getZone() {
        return null;
    }

    public ZoneSelection getZoneSelection() {
        return this.zoneSelection;
    }

    public IndexedZoneList getZoneOptions() {
        return this.zoneOptions;
    }

    public Map<String, ProblemField> getNamedFields() {
        return this.namedFields;
    }

    public SelectionAndStyle getFormFields() {
        return this.formFields;
    }

    /**
     * True only for an establishment that getIsDisabled does not mark as disabled.
     */
    public static Boolean isActiveEstablishment(Place f) {
        return f.getFeatureType() == FeatureType.TYPE_ESTABLISHMENT
                && !f.getIsDisabled();
    }

    /**
     * Parses priority from the current reportProto, reading unknown numbers as
     * UNKNOWN_ENTRY_POINT; isNotUgcTaskSet returns exactly the opposite.
     */
    public final boolean isUgcTaskSet() {
        EntryPoint entryPoint = EntryPoint.forNumber(this.reportProto
                .parseValue((dp) EntryPointDetails.DEFAULT_INSTANCE.a(br.d, null), EntryPointDetails.DEFAULT_INSTANCE)
                .priority);
        if (entryPoint == null) {
            entryPoint = EntryPoint.UNKNOWN_ENTRY_POINT;
        }
        return entryPoint == EntryPoint.UGC_TASK_SETS;
    }

    public final boolean isNotUgcTaskSet() {
        EntryPoint entryPoint = EntryPoint.forNumber(this.reportProto
                .parseValue((dp) EntryPointDetails.DEFAULT_INSTANCE.a(br.d, null), EntryPointDetails.DEFAULT_INSTANCE)
                .priority);
        if (entryPoint == null) {
            entryPoint = EntryPoint.UNKNOWN_ENTRY_POINT;
        }
        return entryPoint != EntryPoint.UGC_TASK_SETS;
    }

    /** Tests if the feature type supports the name fields. */
    private static Boolean supportsNameFields(Place feature) {
        FeatureType type = feature.getFeatureType();
        return type == FeatureType.TYPE_ESTABLISHMENT
                || type == FeatureType.TYPE_POLITICAL
                || type == FeatureType.TYPE_ROAD
                || type == FeatureType.TYPE_NATURAL;
    }

    /**
     * True for a geocoded address that was not opened from the disambiguation menu and has no
     * "Accept" entry yet.
     */
    public final boolean isAcceptRequired() {
        // An item counts as an Accept entry when its surface type, with 0 read as TYPE_ONE, is
        // TYPE_THREE and its label equals "Accept" exactly, case included.
        boolean hasAccept = false;
        EntryPointDetails details = reportProto
                .parseValue((dp) EntryPointDetails.DEFAULT_INSTANCE.a(br.d, null), EntryPointDetails.DEFAULT_INSTANCE);
        for (EntryPointItem elem : details.items) {
            int kind = SurfaceType.forNumber(elem.kind);
            if (kind == 0) {
                kind = SurfaceType.TYPE_ONE;
            }
            if (kind == SurfaceType.TYPE_THREE
                    && elem.label.equals("Accept")) {
                hasAccept = true;
                break;
            }
        }
        // For any other feature type the result is false, whatever the items hold.
        if (feature.getFeatureType() == FeatureType.TYPE_GEOCODED_ADDRESS) {
            EntryPoint entryPoint = EntryPoint.forNumber(details.priority);
            if (entryPoint == null) {
                entryPoint = EntryPoint.UNKNOWN_ENTRY_POINT;
            }
            return entryPoint != EntryPoint.PLACE_CARD_RAP_DISAMBIGUATION_MENU && !hasAccept;
        }
        return false;
    }

    /**
     * Ordinal 0 uses getName, and every other ordinal uses getTitle.
     */
    public static String getTitle(Place feature) {
        String title;
        switch (feature.getFeatureType().ordinal()) {
            case 0:
                title = feature.getName();
                break;
            case 1:
                title = feature.getTitle();
                break;
            case 2:
                title = feature.getTitle();
                break;
            case 5:
                title = feature.getTitle();
                break;
            default:
                title = feature.getTitle();
                break;
        }
        return title;
    }

    /**
     * Ordinals 4 and 5 use getSubtitle; every other ordinal passes the PlaceDetails address lines
     * through at with a newline separator.
     */
    public static String getSubtitle(Place feature) {
        String subtitle;
        switch (feature.getFeatureType().ordinal()) {
            case 4:
                subtitle = feature.getSubtitle();
                break;
            case 5:
                subtitle = feature.getSubtitle();
                break;
            default: {
                at joiner = new at("\n");
                Iterator<String> lines = feature.details.parseValue(
                        (dp) PlaceDetails.DEFAULT_INSTANCE.a(br.d, null), PlaceDetails.DEFAULT_INSTANCE)
                        .addressLines.iterator();
                subtitle = joiner.a(new StringBuilder(), lines).toString();
                break;
            }
        }
        return subtitle;
    }

    /**
     * Both branches read getPhoneNumber, so the result depends only on the number and the
     * formatter.
     */
    public static String getBidiText(Place feature, android.support.v4.f.a_2 formatter) {
        String phoneNumber;
        switch (feature.getFeatureType().ordinal()) {
            case 5:
                phoneNumber = feature.getPhoneNumber();
                break;
            default:
                phoneNumber = feature.getPhoneNumber();
                break;
        }
        // The number is passed through bf.b first. Empty text is returned unchanged, and non-empty
        // text goes through formatter.a with the formatter's heuristic b and true.
        String text = bf.b(phoneNumber);
        if (!text.isEmpty()) {
            android.support.v4.f.d_2 heuristic = formatter.b;
            if (text != null) {
                text = formatter.a(text, heuristic, true).toString();
            } else {
                text = null;
            }
        }
        return text;
    }

    /**
     * Ordinal 5 uses getWebsite; any other ordinal uses the url of getWebsiteLink, or an empty
     * string when there is no link.
     */
    public static String getWebsite(Place f) {
        String website;
        switch (f.getFeatureType().ordinal()) {
            case 5:
                website = f.getWebsite();
                break;
            default:
                website = f.getWebsiteLink() != null ? f.getWebsiteLink().url : "";
                break;
        }
        return website;
    }

    /**
     * Returns a TextRecord that has the formatted address as its description and an id as its
     * name, or null. Ordinal 4 with a zero feature id gets the fixed name "gcid:geocoded_address".
     * Ordinal 4 with any other id falls through to default and yields null, as do all other
     * ordinals except 5.
     */
    @f.a.a_2
    public static TextRecord buildGeocodedRef(Place f) {
        TextRecord record;
        switch (f.getFeatureType().ordinal()) {
            case 4:
                if (FeatureId.ZERO.equals(f.getFeatureId())) {
                    TextRecordBuilder builder = (TextRecordBuilder) TextRecord.DEFAULT_INSTANCE.a(br.e, null);
                    String description = f.getFormattedAddress();
                    builder.G();
                    TextRecord withDescription = (TextRecord) builder.b_3;
                    if (description == null) {
                        throw new NullPointerException();
                    }
                    withDescription.code |= 2;
                    withDescription.description = description;
                    builder.G();
                    TextRecord withName = (TextRecord) builder.b_3;
                    withName.code |= 1;
                    withName.name = "gcid:geocoded_address";
                    record = (TextRecord) builder.L();
                    break;
                }
            default:
                record = null;
                break;
            // For ordinal 5, the name is the id of the first PlaceDetails category, or empty when
            // there are none. When bf.a holds for the formatted address, null is returned instead.
            // A null formatted address reaching the builder throws NullPointerException.
            case 5:
                if (!bf.a(f.getFormattedAddress())) {
                    String name;
                    if ((PlaceDetails) f.details.parseValue(
                            (dp) PlaceDetails.DEFAULT_INSTANCE.a(br.d, null), PlaceDetails.DEFAULT_INSTANCE) != null) {
                        if (f.details.parseValue(
                                (dp) PlaceDetails.DEFAULT_INSTANCE.a(br.d, null), PlaceDetails.DEFAULT_INSTANCE)
                                .categories.size() > 0) {
                            name = f.details.parseValue(
                                    (dp) PlaceDetails.DEFAULT_INSTANCE.a(br.d, null), PlaceDetails.DEFAULT_INSTANCE)
                                    .categories.get(0).id;
                        } else {
                            name = "";
                        }
                    } else {
                        name = "";
                    }
                    TextRecordBuilder builder = (TextRecordBuilder) TextRecord.DEFAULT_INSTANCE.a(br.e, null);
                    String description = f.getFormattedAddress();
                    builder.G();
                    TextRecord withDescription = (TextRecord) builder.b_3;
                    if (description == null) {
                        throw new NullPointerException();
                    }
                    withDescription.code |= 2;
                    withDescription.description = description;
                    builder.G();
                    TextRecord withName = (TextRecord) builder.b_3;
                    if (name == null) {
                        throw new NullPointerException();
                    }
                    withName.code |= 1;
                    withName.name = name;
                    record = (TextRecord) builder.L();
                    break;
                }
                record = null;
                break;
        }
        return record;
    }

    /**
     * Replaces every item of the given surface type with one new item carrying the label, keeps
     * the rest, and stores the rebuilt details as reportProto. A surfaceType of 0 or a null label
     * throws NullPointerException.
     */
    public final void addEntry(int surfaceType, String label) {
        EntryPointDetailsBuilder builder = removeEntriesOfType(surfaceType);
        EntryPointItemBuilder itemBuilder = (EntryPointItemBuilder) EntryPointItem.DEFAULT_INSTANCE.a(br.e, null);
        itemBuilder.G();
        EntryPointItem typedItem = (EntryPointItem) itemBuilder.b_3;
        if (surfaceType == 0) {
            throw new NullPointerException();
        }
        typedItem.flags |= 1;
        // The kind is stored one below surfaceType; for example, surfaceType 3 is saved as kind 2.
        int kindNumber = surfaceType - 1;
        if (surfaceType == 0) {
            throw null;
        }
        typedItem.kind = kindNumber;
        itemBuilder.G();
        EntryPointItem labeledItem = (EntryPointItem) itemBuilder.b_3;
        if (label == null) {
            throw new NullPointerException();
        }
        labeledItem.flags |= 2;
        labeledItem.label = label;
        builder.G();
        EntryPointDetails details = (EntryPointDetails) builder.b_3;
        if (!details.items.a()) {
            details.items = bk.a(details.items);
        }
        details.items.add((EntryPointItem) itemBuilder.L());
        EntryPointDetails srcMsg = (EntryPointDetails) builder.L();
        // Only here does the rebuilt details proto replace reportProto, since removeEntriesOfType
        // returns a builder without storing anything.
        reportProto = new SerializableProto<>(srcMsg);
    }

    /**
     * Returns a builder holding a copy of the current details minus the items of the given surface
     * type. reportProto is left unchanged, so the caller must build and store the result, as
     * addEntry does.
     */
    public final EntryPointDetailsBuilder removeEntriesOfType(int surfaceType) {
        EntryPointDetails parent = reportProto
                .parseValue((dp) EntryPointDetails.DEFAULT_INSTANCE.a(br.d, null), EntryPointDetails.DEFAULT_INSTANCE);
        bl copyBuilder = (bl) parent.a(br.e, null);
        copyBuilder.G();
        bk copy = copyBuilder.b_3;
        ds.a.a(copy.getClass()).b(copy, parent);
        EntryPointDetailsBuilder builder = (EntryPointDetailsBuilder) copyBuilder;
        // The copy's items are cleared so the loop can re-add only the surviving items, in their
        // original order.
        builder.G();
        ((EntryPointDetails) builder.b_3).items = EntryPointDetails.O();

        // A kind that SurfaceType.forNumber maps to 0 is treated as TYPE_ONE. Example: items of
        // types [TYPE_ONE, TYPE_THREE, TYPE_ONE] with TYPE_THREE removed leave the two TYPE_ONE
        // items.
        for (EntryPointItem wordTag : parent.items) {
            int wordTagSurfaceType = SurfaceType.forNumber(wordTag.kind);
            if (wordTagSurfaceType == 0) {
                wordTagSurfaceType = SurfaceType.TYPE_ONE;
            }
            if (wordTagSurfaceType != surfaceType) {
                builder.G();
                EntryPointDetails details = (EntryPointDetails) builder.b_3;
                if (wordTag == null) {
                    throw new NullPointerException();
                }
                if (!details.items.a()) {
                    details.items = bk.a(details.items);
                }
                details.items.add(wordTag);
            }
        }

        return builder;
    }

    /**
     * Finds the first entry of a given SurfaceType in the given EntryPointDetails proto.
     */
    public static Optional<EntryPointItem> findEntry(
            EntryPointDetails details, int type) {
        // Uses the same mapping of 0 to TYPE_ONE as removeEntriesOfType and returns the first
        // match in item order; absent when no item matches, including when items is empty.
        for (EntryPointItem wordTag : details.items) {
            int wordTagSurfaceType = SurfaceType.forNumber(wordTag.kind);
            if (wordTagSurfaceType == 0) {
                wordTagSurfaceType = SurfaceType.TYPE_ONE;
            }
            if (wordTagSurfaceType != type) {
                continue;
            }
            if (wordTag == null) {
                throw new NullPointerException();
            }
            return Optional.of(wordTag);
        }
        return (Optional<EntryPointItem>) (Optional) Optional.absent();
    }
}
