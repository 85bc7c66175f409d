/*
 * Builds a report model for several features of one FeatureType at once, with the first Place as
 * the primary feature handled by the base class. For roads, the constructor finds the zones that
 * every feature lists and checks that any preselected zone is among them. From those zones it
 * builds the zone selection, the indexed zone options and one named field per zone. It also builds
 * a DirectionalityPicker over all the features. create then locks the title-holding addressField
 * when the features' titles differ. The overridden getters return this multi-feature state instead
 * of the base class's single-feature defaults.
 */
package com.google.android.apps.gmm.reportmapissue.model;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemField;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.qm;
import com.google.maps.proto.EntityInfo;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.FeatureType;
import com.google.maps.proto.Zone;
import com.google.maps.proto.ZoneList;
import com.google.placeinfo.proto.details.PlaceDetails;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A data model equivalent to ReportIssueModel but with generalization
 * to many feature selection.
 */
public class MultiFeatureReportModel extends ReportIssueModel {
    /**
     * Features besides the primary one; the constructor requires each to share the primary's
     * FeatureType, and getFeatures lists them after it.
     */
    private final en<Place> otherFeatures;

    private final ZoneSelection zoneSelectionState;

    private final IndexedZoneList zoneChoices;

    /**
     * Maps each common zone's key to a ProblemField labelled with its display name; empty when the
     * type is not a road or no zone is common.
     */
    private final ev<String, ProblemField> namedFieldMap;

    private final SelectionAndStyle formFieldState;

    private MultiFeatureReportModel(
            Place feature,
            List<Place> otherFeatures,
            @f.a.a_2 Zone initialZoneSelection,
            EntryPointDetails details) {
        // The base constructor derives all per-field state from the primary feature alone; the
        // fields set below replace its zone, named-field and form state.
        super(feature, details);
        FeatureType primaryFeatureType = feature.getFeatureType();
        // A single feature of a different FeatureType throws IllegalArgumentException, so a mixed
        // selection never yields a model; an empty list passes.
        for (Place f : otherFeatures) {
            if (f.getFeatureType() != primaryFeatureType) {
                throw new IllegalArgumentException();
            }
        }
        this.otherFeatures = en.a(otherFeatures);
        en<Zone> ugcZones = en.c();
        // Only roads get zone choices; for any other type ugcZones stays empty and the check on
        // the initial zone below is skipped.
        boolean isSupportedFeatureType = primaryFeatureType == FeatureType.TYPE_ROAD;

        if (isSupportedFeatureType) {
            EntityInfo featureInfo = feature.details.parseValue(
                    (dp) PlaceDetails.DEFAULT_INSTANCE.a(br.d, null), PlaceDetails.DEFAULT_INSTANCE).entityInfo;
            ZoneList featureZones = (featureInfo == null ? EntityInfo.DEFAULT_INSTANCE : featureInfo).zoneList;
            List featureZoneList = (featureZones == null ? ZoneList.DEFAULT_INSTANCE : featureZones).zones;
            eh zoneIntersection = en.g();
            // Keep only the zones that every other feature also has.
            for (Zone zone : (List<Zone>) featureZoneList) {
                boolean allOtherFeaturesContain = true;
                // A missing entityInfo or zoneList counts as an empty zone list, so one feature
                // without zone data empties the result. Example: primary zones [A, B, C] with
                // others holding [B, C] and [C, D] keeps only C.
                for (Place f : otherFeatures) {
                    EntityInfo entityInfo = f.details.parseValue(
                            (dp) PlaceDetails.DEFAULT_INSTANCE.a(br.d, null), PlaceDetails.DEFAULT_INSTANCE).entityInfo;
                    if (entityInfo == null) {
                        entityInfo = EntityInfo.DEFAULT_INSTANCE;
                    }
                    ZoneList zoneList = entityInfo.zoneList;
                    if (zoneList == null) {
                        zoneList = ZoneList.DEFAULT_INSTANCE;
                    }
                    if (!zoneList.zones.contains(zone)) {
                        allOtherFeaturesContain = false;
                        break;
                    }
                }

                if (!allOtherFeaturesContain) {
                    continue;
                }
                zoneIntersection.b(zone);
            }
            ugcZones = (en<Zone>) zoneIntersection.a();

            // With common zones [C], an initial selection of B throws IllegalStateException; a
            // null initial selection is always accepted.
            if (initialZoneSelection != null && !ugcZones.contains(initialZoneSelection)) {
                throw new IllegalStateException();
            }
        }

        zoneSelectionState = new ZoneSelection(ugcZones, initialZoneSelection);
        zoneChoices =
                new IndexedZoneList(
                        ugcZones,
                        (initialZoneSelection != null)
                                ? Optional.of(initialZoneSelection)
                                : (Optional<Zone>) (Optional) Optional.absent());
        // One named field per common zone, in ugcZones order, with the zone's display name as text
        // and false as its flag.
        ex<String, ProblemField> namedFieldBuilder = new ex<>();
        Iterator iterator = (qm) ugcZones.iterator();
        while (iterator.hasNext()) {
            Zone zone = (Zone) iterator.next();
            namedFieldBuilder.a(zone.key, new ProblemField(zone.displayName, false));
        }
        this.namedFieldMap = namedFieldBuilder.a();
        // The picker gets the primary feature followed by the others, plus whether a zone is
        // already selected.
        DirectionalityPicker selection =
                new DirectionalityPicker(
                        (en) ((eo) ((eo) en.g().b(feature)).a(this.otherFeatures)).a(),
                        zoneSelectionState.getSelectedZone() != null);
        // The form's first flag is true only for roads; the second is always false.
        this.formFieldState =
                new SelectionAndStyle(
                        new FlagPair(
                                isSupportedFeatureType,
                                false
                        ),
                        selection);
    }

    /**
     * After building the model, clears the editable flag of addressField, which holds the primary
     * feature's getTitle, as soon as any other feature's title differs from it.
     */
    public static MultiFeatureReportModel create(
            Place feature,
            List<Place> otherFeatures,
            @f.a.a_2 Zone initialZoneSelection,
            EntryPointDetails details) {
        MultiFeatureReportModel result =
                new MultiFeatureReportModel(feature, otherFeatures, initialZoneSelection, details);

        String entityName = getTitle(feature);
        for (Place f : otherFeatures) {
            if (!getTitle(f).equals(entityName)) {
                result.addressField.editable = false;
            }
        }

        return result;
    }

    @Override
    public final en<Place> getFeatures() {
        // Primary feature first, then the others in their given order.
        return (en) ((eo) ((eo) en.g().b(feature)).a(otherFeatures)).a();
    }

    @Override
    public final boolean hasOtherFeatures() {
        // True only when there are other features and no zone is selected, so choosing a zone
        // makes this false even with several features.
        return !otherFeatures.isEmpty() && !hasZone();
    }

    @Override
    public final boolean hasZone() {
        return getZone() != null;
    }

    @Override
    @f.a.a_2
    public final Zone getZone() {
        return zoneSelectionState.getSelectedZone();
    }

    @Override
    public final ZoneSelection getZoneSelection() {
        return zoneSelectionState;
    }

    @Override
    public final IndexedZoneList getZoneOptions() {
        return zoneChoices;
    }

    @Override
    public final Map<String, ProblemField> getNamedFields() {
        return namedFieldMap;
    }

    @Override
    public final SelectionAndStyle getFormFields() {
        return formFieldState;
    }
}
