/*
 * Turns an edited event into an edit request that lists, field by field, how the user's input
 * differs from the stored event. submit reads each stored value from the EditableEvent's
 * fieldValues map and the matching new value from the EventCreationModel's sub-models. For each
 * field it appends a FieldChange carrying the original value, the updated value or both to the
 * EventEditProto held by a fresh EventRequestBuilder. Fields are handled in a fixed order (name,
 * location, start, end, category, website, description), and a chain of int flags carries forward
 * whether any field so far was flagged as changed. When none was, the accumulated changes are
 * dropped and an absent Optional is returned.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.ugc.events.model.EventCreationModel;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.maps.fuel.CodeMapper;
import com.google.maps.fuel.EditRequest;
import com.google.maps.fuel.EditRequestType;
import com.google.maps.fuel.EntityRecord;
import com.google.maps.fuel.EntityRecordBuilder;
import com.google.maps.fuel.EventEditProto;
import com.google.maps.fuel.EventEditProtoBuilder;
import com.google.maps.fuel.EventField;
import com.google.maps.fuel.FieldChange;
import com.google.maps.fuel.FieldChangeBuilder;
import com.google.maps.fuel.FieldValue;
import com.google.maps.fuel.FieldValueBuilder;
import com.google.maps.entity.CategoryLookup;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.RedeemRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import javax.annotation.Nullable;

/**
 * Holds no fields, so each call to submit works only on the builder it creates itself, and
 * separate calls share no state.
 */
public final class EventEditRequestBuilder implements EventRequestHandler {
    /**
     * Records a change for every edited field of the event and returns an edit request
     * only if at least one field differs from the stored event.
     */
    @Override
    public final Optional<EditRequest> submit(@Nullable EditableEvent editableEvent, EventCreationModel eventCreationModel) {
        // A null editable event fails fast here, before any builder is created or any model getter
        // is called.
        if (editableEvent == null) {
            throw new NullPointerException();
        }
        // Every FieldChange in this method is appended to this one builder's requestBuilder, so
        // the order of the sections below is the order of the changes in the final request.
        EventRequestBuilder eventRequestBuilder = new EventRequestBuilder();
        EventEditProto eventEditProto = editableEvent.proto;
        // The request is named after the stored proto when there is one; a null proto falls back
        // to an empty name instead of failing.
        String str = eventEditProto != null ? eventEditProto.name : "";
        EventEditProtoBuilder eventEditProtoBuilder = eventRequestBuilder.requestBuilder;
        // copyOnWrite must come before instance is read, because with protobuf lite it may replace
        // the builder's instance with a private mutable copy; writing to a reference taken earlier
        // could change a message that is already shared.
        eventEditProtoBuilder.copyOnWrite();
        EventEditProto eventEditProto2 = (EventEditProto) eventEditProtoBuilder.instance;
        if (str == null) {
            throw new NullPointerException();
        }
        // The presence bit is set together with the name so the built proto reports the name as
        // set even when it is empty.
        eventEditProto2.bits |= 1;
        eventEditProto2.name = str;
        // The new name is required: a null name from the date model throws here rather than being
        // treated as a removal.
        String name = eventCreationModel.getDateModel().getName();
        if (name == null) {
            throw new NullPointerException();
        }
        // An entry counts only if CodeMapper.caseOf maps its valueCase to 2; a missing entry or
        // one in any other case is treated as absent.
        FieldValue fieldValue = editableEvent.fieldValues.get(EventField.NAME);
        if (fieldValue != null) {
            if (CodeMapper.caseOf(fieldValue.valueCase) != 2) {
                fieldValue = null;
            }
        } else {
            fieldValue = null;
        }
        String originalName;
        if (fieldValue != null) {
            // A present entry yields its String only when valueCase is 1, the same case this
            // method uses when it writes names; any other case reads as an empty string. A missing
            // entry gives null, which throws just below, so a stored NAME entry is a precondition
            // of submit.
            originalName = fieldValue.valueCase != 1 ? "" : (String) fieldValue.value;
        } else {
            originalName = null;
        }
        if (originalName == null) {
            throw new NullPointerException();
        }
        // i records whether the name changed; each later section folds its own result into the
        // next flag (i1, i2, i3, i4, i5, i6), so one true value anywhere keeps the chain true.
        int i;
        // The name change is appended only when the texts differ. For example, stored "Jazz night"
        // and typed "Jazz night" append nothing and leave i at 0, while typed "Jazz Night" appends
        // one change and sets i to 1.
        if (!Objects.equal(name, originalName)) {
            EventEditProtoBuilder changesBuilder = eventRequestBuilder.requestBuilder;
            EventField field = EventField.NAME;
            // Each FieldValue is built through the default instance's NEW_BUILDER hook, then
            // filled and frozen with build() before it is placed in the change.
            FieldValueBuilder originalBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            originalBuilder.copyOnWrite();
            FieldValue originalInstance = (FieldValue) originalBuilder.instance;
            if (originalName == null) {
                throw new NullPointerException();
            }
            // valueCase and value are always set as a pair; readers such as the one above check
            // valueCase before casting value, so a mismatched pair would be read as an empty
            // string.
            originalInstance.valueCase = 1;
            originalInstance.value = originalName;
            FieldValue original = (FieldValue) originalBuilder.build();
            FieldValueBuilder updatedBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            updatedBuilder.copyOnWrite();
            FieldValue updatedInstance = (FieldValue) updatedBuilder.instance;
            if (name == null) {
                throw new NullPointerException();
            }
            updatedInstance.valueCase = 1;
            updatedInstance.value = name;
            FieldValue updated = (FieldValue) updatedBuilder.build();
            // A FieldChange names the field by its number and holds the original and updated
            // values; each of the three setters also sets its own bit in bits (1, 2 and 4).
            FieldChangeBuilder fieldChangeBuilder = (FieldChangeBuilder) FieldChange.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            fieldChangeBuilder.copyOnWrite();
            FieldChange fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
            if (field == null) {
                throw new NullPointerException();
            }
            fieldChangeInstance.bits |= 1;
            fieldChangeInstance.fieldNumber = field.number;
            // copyOnWrite is repeated and instance re-read before every setter, since each call
            // may swap in a new instance.
            fieldChangeBuilder.copyOnWrite();
            fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
            if (original == null) {
                throw new NullPointerException();
            }
            fieldChangeInstance.original = original;
            fieldChangeInstance.bits |= 2;
            fieldChangeBuilder.copyOnWrite();
            fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
            if (updated == null) {
                throw new NullPointerException();
            }
            fieldChangeInstance.updated = updated;
            fieldChangeInstance.bits |= 4;
            FieldChange fieldChange = (FieldChange) fieldChangeBuilder.build();
            // Appending to the shared request also needs copyOnWrite, because the same
            // requestBuilder was already written when the name was set.
            changesBuilder.copyOnWrite();
            EventEditProto editProto = (EventEditProto) changesBuilder.instance;
            if (fieldChange == null) {
                throw new NullPointerException();
            }
            // The changes list may still be an immutable list, for example the default empty one,
            // so it is copied into a mutable list before the first add.
            if (!editProto.changes.isModifiable()) {
                editProto.changes = GeneratedMessageLite.mutableCopy(editProto.changes);
            }
            editProto.changes.add(fieldChange);
            i = 1;
        } else {
            i = 0;
        }
        // A location is required: a null LatLng from the location model throws rather than being
        // treated as removed.
        LatLng2 latLng = eventCreationModel.getLocationModel().getLatLng();
        if (latLng == null) {
            throw new NullPointerException();
        }
        // The point is converted once and reused, either inside an entity record when a feature is
        // chosen or on its own when none is.
        LatLngPoint latLngPoint = latLng.toProto();
        FeatureId featureId = eventCreationModel.getLocationModel().getFeatureId();
        // The stored location is read twice from the same LOCATION entry, once as a point and once
        // as an entity record, each under its own caseOf check, so at most one of originalPoint
        // and originalRecord is non-null for a given entry.
        FieldValue pointValue = editableEvent.fieldValues.get(EventField.LOCATION);
        if (pointValue != null) {
            if (CodeMapper.caseOf(pointValue.valueCase) != 5) {
                pointValue = null;
            }
        } else {
            pointValue = null;
        }
        LatLngPoint originalPoint;
        if (pointValue != null) {
            // When the entry passes the caseOf check but valueCase is not 4, the point falls back
            // to the default instance rather than null, so a location change is still recorded.
            originalPoint = pointValue.valueCase == 4 ? (LatLngPoint) pointValue.value : LatLngPoint.DEFAULT_INSTANCE;
        } else {
            originalPoint = null;
        }
        // Same lookup as above but accepted only when caseOf gives 4; a stored point therefore
        // leaves originalRecord null.
        FieldValue recordValue = editableEvent.fieldValues.get(EventField.LOCATION);
        if (recordValue != null) {
            if (CodeMapper.caseOf(recordValue.valueCase) != 4) {
                recordValue = null;
            }
        } else {
            recordValue = null;
        }
        EntityRecord originalRecord;
        if (recordValue != null) {
            // A passing entry whose valueCase is not 3 falls back to the default entity record,
            // which then counts as an existing original record.
            originalRecord = recordValue.valueCase == 3 ? (EntityRecord) recordValue.value : EntityRecord.DEFAULT_INSTANCE;
        } else {
            originalRecord = null;
        }
        // i1 is set either directly before a break out of locationCheck, or after the block's end
        // from locationChanged, so every path leaves it assigned before the start time section
        // reads it.
        int i1;
        // Six cases: with a feature, a stored point is replaced by a record, no stored value
        // changes nothing, and a stored record is compared with the new record; without one, a
        // stored record is replaced by a point, no stored value changes nothing, and a stored
        // point is compared with the new point.
        locationCheck: {
            boolean locationChanged;
            // FeatureId.ZERO stands for no chosen feature, so only a non-zero id leads to an
            // entity record.
            if (!Objects.equal(featureId, FeatureId.ZERO)) {
                // The location is a known feature: compare against an entity record.
                EntityRecordBuilder entityRecordBuilder = (EntityRecordBuilder) EntityRecord.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                entityRecordBuilder.copyOnWrite();
                EntityRecord entityRecordInstance = (EntityRecord) entityRecordBuilder.instance;
                if (latLngPoint == null) {
                    throw new NullPointerException();
                }
                // The new record carries both the coordinates and the feature id string, each with
                // its own presence bit, so comparing it with a stored record checks both.
                entityRecordInstance.latLng = latLngPoint;
                entityRecordInstance.bits |= 1;
                String featureIdString = featureId.toIdString();
                entityRecordBuilder.copyOnWrite();
                entityRecordInstance = (EntityRecord) entityRecordBuilder.instance;
                if (featureIdString == null) {
                    throw new NullPointerException();
                }
                entityRecordInstance.bits |= 2;
                entityRecordInstance.featureId = featureIdString;
                EntityRecord entityRecord = (EntityRecord) entityRecordBuilder.build();
                // A stored point being replaced by a feature record always counts as a change,
                // without any comparison, since the stored and new values differ in kind.
                if (originalPoint != null) {
                    EventEditProtoBuilder changesBuilder = eventRequestBuilder.requestBuilder;
                    EventField field = EventField.LOCATION;
                    FieldValueBuilder originalBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                    originalBuilder.copyOnWrite();
                    FieldValue originalInstance = (FieldValue) originalBuilder.instance;
                    if (originalPoint == null) {
                        throw new NullPointerException();
                    }
                    originalInstance.value = originalPoint;
                    originalInstance.valueCase = 4;
                    FieldValue original = (FieldValue) originalBuilder.build();
                    FieldValueBuilder updatedBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                    updatedBuilder.copyOnWrite();
                    FieldValue updatedInstance = (FieldValue) updatedBuilder.instance;
                    if (entityRecord == null) {
                        throw new NullPointerException();
                    }
                    updatedInstance.value = entityRecord;
                    updatedInstance.valueCase = 3;
                    FieldValue updated = (FieldValue) updatedBuilder.build();
                    FieldChangeBuilder fieldChangeBuilder = (FieldChangeBuilder) FieldChange.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                    fieldChangeBuilder.copyOnWrite();
                    FieldChange fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                    if (field == null) {
                        throw new NullPointerException();
                    }
                    fieldChangeInstance.bits |= 1;
                    fieldChangeInstance.fieldNumber = field.number;
                    fieldChangeBuilder.copyOnWrite();
                    fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                    if (original == null) {
                        throw new NullPointerException();
                    }
                    fieldChangeInstance.original = original;
                    fieldChangeInstance.bits |= 2;
                    fieldChangeBuilder.copyOnWrite();
                    fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                    if (updated == null) {
                        throw new NullPointerException();
                    }
                    fieldChangeInstance.updated = updated;
                    fieldChangeInstance.bits |= 4;
                    FieldChange fieldChange = (FieldChange) fieldChangeBuilder.build();
                    changesBuilder.copyOnWrite();
                    EventEditProto editProto = (EventEditProto) changesBuilder.instance;
                    if (fieldChange == null) {
                        throw new NullPointerException();
                    }
                    if (!editProto.changes.isModifiable()) {
                        editProto.changes = GeneratedMessageLite.mutableCopy(editProto.changes);
                    }
                    editProto.changes.add(fieldChange);
                    i1 = 1;
                    // Leaving the block here skips the locationChanged test at its end, since i1
                    // is already 1.
                    break locationCheck;
                }
                // Neither a point nor a record is stored, so no change is appended and the flag
                // simply carries forward whether the name changed.
                if (originalRecord == null) {
                    i1 = i == 0 ? 0 : 1;
                    break locationCheck;
                }
                // Record to record: the change is appended even when nothing differs; only the
                // flag below depends on the comparison.
                EventEditProtoBuilder changesBuilder = eventRequestBuilder.requestBuilder;
                EventField field = EventField.LOCATION;
                FieldValueBuilder originalBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                originalBuilder.copyOnWrite();
                FieldValue originalInstance = (FieldValue) originalBuilder.instance;
                if (originalRecord == null) {
                    throw new NullPointerException();
                }
                originalInstance.value = originalRecord;
                originalInstance.valueCase = 3;
                FieldValue original = (FieldValue) originalBuilder.build();
                FieldValueBuilder updatedBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                updatedBuilder.copyOnWrite();
                FieldValue updatedInstance = (FieldValue) updatedBuilder.instance;
                if (entityRecord == null) {
                    throw new NullPointerException();
                }
                updatedInstance.value = entityRecord;
                updatedInstance.valueCase = 3;
                FieldValue updated = (FieldValue) updatedBuilder.build();
                FieldChangeBuilder fieldChangeBuilder = (FieldChangeBuilder) FieldChange.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                fieldChangeBuilder.copyOnWrite();
                FieldChange fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (field == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.bits |= 1;
                fieldChangeInstance.fieldNumber = field.number;
                fieldChangeBuilder.copyOnWrite();
                fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (original == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.original = original;
                fieldChangeInstance.bits |= 2;
                fieldChangeBuilder.copyOnWrite();
                fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (updated == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.updated = updated;
                fieldChangeInstance.bits |= 4;
                FieldChange fieldChange = (FieldChange) fieldChangeBuilder.build();
                changesBuilder.copyOnWrite();
                EventEditProto editProto = (EventEditProto) changesBuilder.instance;
                if (fieldChange == null) {
                    throw new NullPointerException();
                }
                if (!editProto.changes.isModifiable()) {
                    editProto.changes = GeneratedMessageLite.mutableCopy(editProto.changes);
                }
                editProto.changes.add(fieldChange);
                // Objects.equal compares the two records with equals, so a feature id or
                // coordinate difference either way marks the location as changed.
                locationChanged = !Objects.equal(originalRecord, entityRecord);
            } else {
                if (originalPoint == null) {
                    // No feature now but a record was stored: the record is replaced by the plain
                    // point, which always counts as a change.
                    if (originalRecord != null) {
                        EventEditProtoBuilder changesBuilder = eventRequestBuilder.requestBuilder;
                        EventField field = EventField.LOCATION;
                        FieldValueBuilder originalBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                        originalBuilder.copyOnWrite();
                        FieldValue originalInstance = (FieldValue) originalBuilder.instance;
                        if (originalRecord == null) {
                            throw new NullPointerException();
                        }
                        originalInstance.value = originalRecord;
                        originalInstance.valueCase = 3;
                        FieldValue original = (FieldValue) originalBuilder.build();
                        FieldValueBuilder updatedBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                        updatedBuilder.copyOnWrite();
                        FieldValue updatedInstance = (FieldValue) updatedBuilder.instance;
                        if (latLngPoint == null) {
                            throw new NullPointerException();
                        }
                        updatedInstance.value = latLngPoint;
                        updatedInstance.valueCase = 4;
                        FieldValue updated = (FieldValue) updatedBuilder.build();
                        FieldChangeBuilder fieldChangeBuilder = (FieldChangeBuilder) FieldChange.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                        fieldChangeBuilder.copyOnWrite();
                        FieldChange fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                        if (field == null) {
                            throw new NullPointerException();
                        }
                        fieldChangeInstance.bits |= 1;
                        fieldChangeInstance.fieldNumber = field.number;
                        fieldChangeBuilder.copyOnWrite();
                        fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                        if (original == null) {
                            throw new NullPointerException();
                        }
                        fieldChangeInstance.original = original;
                        fieldChangeInstance.bits |= 2;
                        fieldChangeBuilder.copyOnWrite();
                        fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                        if (updated == null) {
                            throw new NullPointerException();
                        }
                        fieldChangeInstance.updated = updated;
                        fieldChangeInstance.bits |= 4;
                        FieldChange fieldChange = (FieldChange) fieldChangeBuilder.build();
                        changesBuilder.copyOnWrite();
                        EventEditProto editProto = (EventEditProto) changesBuilder.instance;
                        if (fieldChange == null) {
                            throw new NullPointerException();
                        }
                        if (!editProto.changes.isModifiable()) {
                            editProto.changes = GeneratedMessageLite.mutableCopy(editProto.changes);
                        }
                        editProto.changes.add(fieldChange);
                        i1 = 1;
                        break locationCheck;
                    }
                    // With no feature and no stored location, nothing is appended and i1 just
                    // inherits i.
                    i1 = i == 0 ? 0 : 1;
                    break locationCheck;
                }
                // Point to point: like record to record, the change is always appended and only
                // the flag depends on equality.
                EventEditProtoBuilder changesBuilder = eventRequestBuilder.requestBuilder;
                EventField field = EventField.LOCATION;
                FieldValueBuilder originalBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                originalBuilder.copyOnWrite();
                FieldValue originalInstance = (FieldValue) originalBuilder.instance;
                if (originalPoint == null) {
                    throw new NullPointerException();
                }
                originalInstance.value = originalPoint;
                originalInstance.valueCase = 4;
                FieldValue original = (FieldValue) originalBuilder.build();
                FieldValueBuilder updatedBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                updatedBuilder.copyOnWrite();
                FieldValue updatedInstance = (FieldValue) updatedBuilder.instance;
                if (latLngPoint == null) {
                    throw new NullPointerException();
                }
                updatedInstance.value = latLngPoint;
                updatedInstance.valueCase = 4;
                FieldValue updated = (FieldValue) updatedBuilder.build();
                FieldChangeBuilder fieldChangeBuilder = (FieldChangeBuilder) FieldChange.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                fieldChangeBuilder.copyOnWrite();
                FieldChange fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (field == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.bits |= 1;
                fieldChangeInstance.fieldNumber = field.number;
                fieldChangeBuilder.copyOnWrite();
                fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (original == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.original = original;
                fieldChangeInstance.bits |= 2;
                fieldChangeBuilder.copyOnWrite();
                fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (updated == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.updated = updated;
                fieldChangeInstance.bits |= 4;
                FieldChange fieldChange = (FieldChange) fieldChangeBuilder.build();
                changesBuilder.copyOnWrite();
                EventEditProto editProto = (EventEditProto) changesBuilder.instance;
                if (fieldChange == null) {
                    throw new NullPointerException();
                }
                if (!editProto.changes.isModifiable()) {
                    editProto.changes = GeneratedMessageLite.mutableCopy(editProto.changes);
                }
                editProto.changes.add(fieldChange);
                locationChanged = !Objects.equal(originalPoint, latLngPoint);
            }
            // An unchanged location keeps i1 equal to i. For example, if only the name differed, i
            // is 1 and i1 stays 1 even though the location matched.
            if (locationChanged) {
                i1 = 1;
            } else {
                i1 = i == 0 ? 0 : 1;
            }
        }
        // The stored start is accepted when caseOf gives 3 and read as a RedeemRequest only when
        // valueCase is 2; other cases fall back to the default instance.
        FieldValue startValue = editableEvent.fieldValues.get(EventField.START_DATETIME);
        if (startValue != null) {
            if (CodeMapper.caseOf(startValue.valueCase) != 3) {
                startValue = null;
            }
        } else {
            startValue = null;
        }
        RedeemRequest originalStart;
        if (startValue != null) {
            originalStart = startValue.valueCase == 2 ? (RedeemRequest) startValue.value : RedeemRequest.DEFAULT_INSTANCE;
        } else {
            originalStart = null;
        }
        // Unlike the end time, a missing stored start is not allowed: without a START_DATETIME
        // entry in the accepted case, submit throws here.
        if (originalStart == null) {
            throw new NullPointerException();
        }
        // The new start is required as well; a null start from the date-times model throws.
        RedeemRequest start = eventCreationModel.getDateTimesModel().getStart();
        if (start == null) {
            throw new NullPointerException();
        }
        // The start time is always recorded, changed or not.
        EventEditProtoBuilder startChangesBuilder = eventRequestBuilder.requestBuilder;
        EventField startField = EventField.START_DATETIME;
        FieldValueBuilder startOriginalBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        startOriginalBuilder.copyOnWrite();
        FieldValue startOriginalInstance = (FieldValue) startOriginalBuilder.instance;
        if (originalStart == null) {
            throw new NullPointerException();
        }
        startOriginalInstance.value = originalStart;
        startOriginalInstance.valueCase = 2;
        FieldValue startOriginal = (FieldValue) startOriginalBuilder.build();
        FieldValueBuilder startUpdatedBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        startUpdatedBuilder.copyOnWrite();
        FieldValue startUpdatedInstance = (FieldValue) startUpdatedBuilder.instance;
        if (start == null) {
            throw new NullPointerException();
        }
        startUpdatedInstance.value = start;
        startUpdatedInstance.valueCase = 2;
        FieldValue startUpdated = (FieldValue) startUpdatedBuilder.build();
        FieldChangeBuilder startChangeBuilder = (FieldChangeBuilder) FieldChange.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        startChangeBuilder.copyOnWrite();
        FieldChange startChangeInstance = (FieldChange) startChangeBuilder.instance;
        if (startField == null) {
            throw new NullPointerException();
        }
        startChangeInstance.bits |= 1;
        startChangeInstance.fieldNumber = startField.number;
        startChangeBuilder.copyOnWrite();
        startChangeInstance = (FieldChange) startChangeBuilder.instance;
        if (startOriginal == null) {
            throw new NullPointerException();
        }
        startChangeInstance.original = startOriginal;
        startChangeInstance.bits |= 2;
        startChangeBuilder.copyOnWrite();
        startChangeInstance = (FieldChange) startChangeBuilder.instance;
        if (startUpdated == null) {
            throw new NullPointerException();
        }
        startChangeInstance.updated = startUpdated;
        startChangeInstance.bits |= 4;
        FieldChange startChange = (FieldChange) startChangeBuilder.build();
        startChangesBuilder.copyOnWrite();
        EventEditProto startEditProto = (EventEditProto) startChangesBuilder.instance;
        if (startChange == null) {
            throw new NullPointerException();
        }
        if (!startEditProto.changes.isModifiable()) {
            startEditProto.changes = GeneratedMessageLite.mutableCopy(startEditProto.changes);
        }
        startEditProto.changes.add(startChange);
        // i2 is 1 when the start differs or any earlier field changed. For example, equal start
        // times with i1 of 0 give 0, so the start change appended above cannot by itself cause a
        // request to be returned.
        int i2 = !Objects.equal(originalStart, start) ? 1 : i1 == 0 ? 0 : 1;
        // The end time uses the same case checks as the start, but a missing entry yields null
        // instead of failing.
        FieldValue endValue = editableEvent.fieldValues.get(EventField.END_DATETIME);
        if (endValue != null) {
            if (CodeMapper.caseOf(endValue.valueCase) != 3) {
                endValue = null;
            }
        } else {
            endValue = null;
        }
        RedeemRequest originalEnd;
        if (endValue != null) {
            originalEnd = endValue.valueCase == 2 ? (RedeemRequest) endValue.value : RedeemRequest.DEFAULT_INSTANCE;
        } else {
            originalEnd = null;
        }
        // The new end may be null, meaning the event has no end, and that case is handled below
        // rather than thrown.
        RedeemRequest end = eventCreationModel.getDateTimesModel().getEnd();
        int i3;
        // Four cases: both absent leaves the flag alone; an added end records only the new value;
        // a removed end records only the old one; and both present always records a change and
        // flags it only if the values differ.
        if (originalEnd != null || end != null) {
            if (originalEnd == null && end != null) {
                // Only updated and its bit 4 are set; the change has no original, which is how an
                // added value is expressed.
                EventEditProtoBuilder changesBuilder = eventRequestBuilder.requestBuilder;
                EventField field = EventField.END_DATETIME;
                FieldValueBuilder updatedBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                updatedBuilder.copyOnWrite();
                FieldValue updatedInstance = (FieldValue) updatedBuilder.instance;
                if (end == null) {
                    throw new NullPointerException();
                }
                updatedInstance.value = end;
                updatedInstance.valueCase = 2;
                FieldValue updated = (FieldValue) updatedBuilder.build();
                FieldChangeBuilder fieldChangeBuilder = (FieldChangeBuilder) FieldChange.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                fieldChangeBuilder.copyOnWrite();
                FieldChange fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (field == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.bits |= 1;
                fieldChangeInstance.fieldNumber = field.number;
                fieldChangeBuilder.copyOnWrite();
                fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (updated == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.updated = updated;
                fieldChangeInstance.bits |= 4;
                FieldChange fieldChange = (FieldChange) fieldChangeBuilder.build();
                changesBuilder.copyOnWrite();
                EventEditProto editProto = (EventEditProto) changesBuilder.instance;
                if (fieldChange == null) {
                    throw new NullPointerException();
                }
                if (!editProto.changes.isModifiable()) {
                    editProto.changes = GeneratedMessageLite.mutableCopy(editProto.changes);
                }
                editProto.changes.add(fieldChange);
                i3 = 1;
            } else if (originalEnd != null && end == null) {
                EventEditProtoBuilder changesBuilder = eventRequestBuilder.requestBuilder;
                EventField field = EventField.END_DATETIME;
                FieldValueBuilder originalBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                originalBuilder.copyOnWrite();
                FieldValue originalInstance = (FieldValue) originalBuilder.instance;
                if (originalEnd == null) {
                    throw new NullPointerException();
                }
                originalInstance.value = originalEnd;
                originalInstance.valueCase = 2;
                FieldValue original = (FieldValue) originalBuilder.build();
                FieldChangeBuilder fieldChangeBuilder = (FieldChangeBuilder) FieldChange.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                fieldChangeBuilder.copyOnWrite();
                FieldChange fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (field == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.bits |= 1;
                fieldChangeInstance.fieldNumber = field.number;
                fieldChangeBuilder.copyOnWrite();
                fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (original == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.original = original;
                fieldChangeInstance.bits |= 2;
                FieldChange fieldChange = (FieldChange) fieldChangeBuilder.build();
                changesBuilder.copyOnWrite();
                EventEditProto editProto = (EventEditProto) changesBuilder.instance;
                if (fieldChange == null) {
                    throw new NullPointerException();
                }
                if (!editProto.changes.isModifiable()) {
                    editProto.changes = GeneratedMessageLite.mutableCopy(editProto.changes);
                }
                editProto.changes.add(fieldChange);
                i3 = 1;
            } else {
                if (originalEnd == null) {
                    throw new NullPointerException();
                }
                if (end == null) {
                    throw new NullPointerException();
                }
                // Both ends exist here, and the change is appended whether or not they differ.
                EventEditProtoBuilder changesBuilder = eventRequestBuilder.requestBuilder;
                EventField field = EventField.END_DATETIME;
                FieldValueBuilder originalBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                originalBuilder.copyOnWrite();
                FieldValue originalInstance = (FieldValue) originalBuilder.instance;
                if (originalEnd == null) {
                    throw new NullPointerException();
                }
                originalInstance.value = originalEnd;
                originalInstance.valueCase = 2;
                FieldValue original = (FieldValue) originalBuilder.build();
                FieldValueBuilder updatedBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                updatedBuilder.copyOnWrite();
                FieldValue updatedInstance = (FieldValue) updatedBuilder.instance;
                if (end == null) {
                    throw new NullPointerException();
                }
                updatedInstance.value = end;
                updatedInstance.valueCase = 2;
                FieldValue updated = (FieldValue) updatedBuilder.build();
                FieldChangeBuilder fieldChangeBuilder = (FieldChangeBuilder) FieldChange.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                fieldChangeBuilder.copyOnWrite();
                FieldChange fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (field == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.bits |= 1;
                fieldChangeInstance.fieldNumber = field.number;
                fieldChangeBuilder.copyOnWrite();
                fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (original == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.original = original;
                fieldChangeInstance.bits |= 2;
                fieldChangeBuilder.copyOnWrite();
                fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (updated == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.updated = updated;
                fieldChangeInstance.bits |= 4;
                FieldChange fieldChange = (FieldChange) fieldChangeBuilder.build();
                changesBuilder.copyOnWrite();
                EventEditProto editProto = (EventEditProto) changesBuilder.instance;
                if (fieldChange == null) {
                    throw new NullPointerException();
                }
                if (!editProto.changes.isModifiable()) {
                    editProto.changes = GeneratedMessageLite.mutableCopy(editProto.changes);
                }
                editProto.changes.add(fieldChange);
                // Only a real difference sets i3 directly; equal ends leave it equal to i2.
                if (!Objects.equal(originalEnd, end)) {
                    i3 = 1;
                } else {
                    i3 = i2 == 0 ? 0 : 1;
                }
            }
        } else {
            // No end before and none now: nothing is appended and the flag carries forward.
            i3 = i2 == 0 ? 0 : 1;
        }
        // A category entry is accepted only when caseOf maps its valueCase to 9; missing or
        // other-case entries leave originalCategory null.
        FieldValue categoryValue = editableEvent.fieldValues.get(EventField.EXPERIENCE_CATEGORY);
        if (categoryValue != null) {
            if (CodeMapper.caseOf(categoryValue.valueCase) != 9) {
                categoryValue = null;
            }
        } else {
            categoryValue = null;
        }
        CategoryLookup originalCategory;
        if (categoryValue != null) {
            // When valueCase is 8 the value is the enum's number stored as an Integer; a number
            // CategoryLookup.forNumber does not recognise yields null and becomes
            // EXPERIENCE_CATEGORY_UNKNOWN.
            if (categoryValue.valueCase == 8) {
                originalCategory = CategoryLookup.forNumber(((Integer) categoryValue.value).intValue());
                if (originalCategory == null) {
                    originalCategory = CategoryLookup.EXPERIENCE_CATEGORY_UNKNOWN;
                }
            } else {
                // Any other valueCase also reads as EXPERIENCE_CATEGORY_UNKNOWN, so an accepted
                // entry never leaves the original category null.
                originalCategory = CategoryLookup.EXPERIENCE_CATEGORY_UNKNOWN;
            }
        } else {
            originalCategory = null;
        }
        // A null category from the editor model means no category is chosen, and it is compared
        // like any other value.
        CategoryLookup category = eventCreationModel.getEditorModel().getCategory();
        int i4;
        // Unlike location, start and end, a category change is appended only when the values
        // differ, so all three inner branches set i4 to 1.
        if (!Objects.equal(originalCategory, category)) {
            // Category added: only updated is set, storing the enum's number under valueCase 8,
            // the same case the reader above expects.
            if (originalCategory == null && category != null) {
                EventEditProtoBuilder changesBuilder = eventRequestBuilder.requestBuilder;
                EventField field = EventField.EXPERIENCE_CATEGORY;
                FieldValueBuilder updatedBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                updatedBuilder.copyOnWrite();
                FieldValue updatedInstance = (FieldValue) updatedBuilder.instance;
                if (category == null) {
                    throw new NullPointerException();
                }
                updatedInstance.valueCase = 8;
                updatedInstance.value = Integer.valueOf(category.number);
                FieldValue updated = (FieldValue) updatedBuilder.build();
                FieldChangeBuilder fieldChangeBuilder = (FieldChangeBuilder) FieldChange.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                fieldChangeBuilder.copyOnWrite();
                FieldChange fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (field == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.bits |= 1;
                fieldChangeInstance.fieldNumber = field.number;
                fieldChangeBuilder.copyOnWrite();
                fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (updated == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.updated = updated;
                fieldChangeInstance.bits |= 4;
                FieldChange fieldChange = (FieldChange) fieldChangeBuilder.build();
                changesBuilder.copyOnWrite();
                EventEditProto editProto = (EventEditProto) changesBuilder.instance;
                if (fieldChange == null) {
                    throw new NullPointerException();
                }
                // This branch grows the list itself: a list of size 3 is copied with capacity 6,
                // and an empty list with capacity 10.
                if (!editProto.changes.isModifiable()) {
                    ProtobufList<FieldChange> changes = editProto.changes;
                    int size = changes.size();
                    editProto.changes = changes.mutableCopyWithCapacity(size != 0 ? size + size : 10);
                }
                editProto.changes.add(fieldChange);
                i4 = 1;
            } else if (originalCategory != null && category == null) {
                EventEditProtoBuilder changesBuilder = eventRequestBuilder.requestBuilder;
                EventField field = EventField.EXPERIENCE_CATEGORY;
                FieldValueBuilder originalBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                originalBuilder.copyOnWrite();
                FieldValue originalInstance = (FieldValue) originalBuilder.instance;
                if (originalCategory == null) {
                    throw new NullPointerException();
                }
                originalInstance.valueCase = 8;
                originalInstance.value = Integer.valueOf(originalCategory.number);
                FieldValue original = (FieldValue) originalBuilder.build();
                FieldChangeBuilder fieldChangeBuilder = (FieldChangeBuilder) FieldChange.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                fieldChangeBuilder.copyOnWrite();
                FieldChange fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (field == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.bits |= 1;
                fieldChangeInstance.fieldNumber = field.number;
                fieldChangeBuilder.copyOnWrite();
                fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (original == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.original = original;
                fieldChangeInstance.bits |= 2;
                FieldChange fieldChange = (FieldChange) fieldChangeBuilder.build();
                changesBuilder.copyOnWrite();
                EventEditProto editProto = (EventEditProto) changesBuilder.instance;
                if (fieldChange == null) {
                    throw new NullPointerException();
                }
                if (!editProto.changes.isModifiable()) {
                    editProto.changes = GeneratedMessageLite.mutableCopy(editProto.changes);
                }
                editProto.changes.add(fieldChange);
                i4 = 1;
            } else {
                // Reaching this branch means the values differ and neither is null, so the checks
                // here do not throw on that path.
                if (originalCategory == null) {
                    throw new NullPointerException();
                }
                if (category == null) {
                    throw new NullPointerException();
                }
                EventEditProtoBuilder changesBuilder = eventRequestBuilder.requestBuilder;
                EventField field = EventField.EXPERIENCE_CATEGORY;
                FieldValueBuilder originalBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                originalBuilder.copyOnWrite();
                FieldValue originalInstance = (FieldValue) originalBuilder.instance;
                if (originalCategory == null) {
                    throw new NullPointerException();
                }
                originalInstance.valueCase = 8;
                originalInstance.value = Integer.valueOf(originalCategory.number);
                FieldValue original = (FieldValue) originalBuilder.build();
                FieldValueBuilder updatedBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                updatedBuilder.copyOnWrite();
                FieldValue updatedInstance = (FieldValue) updatedBuilder.instance;
                if (category == null) {
                    throw new NullPointerException();
                }
                updatedInstance.valueCase = 8;
                updatedInstance.value = Integer.valueOf(category.number);
                FieldValue updated = (FieldValue) updatedBuilder.build();
                FieldChangeBuilder fieldChangeBuilder = (FieldChangeBuilder) FieldChange.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                fieldChangeBuilder.copyOnWrite();
                FieldChange fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (field == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.bits |= 1;
                fieldChangeInstance.fieldNumber = field.number;
                fieldChangeBuilder.copyOnWrite();
                fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (original == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.original = original;
                fieldChangeInstance.bits |= 2;
                fieldChangeBuilder.copyOnWrite();
                fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (updated == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.updated = updated;
                fieldChangeInstance.bits |= 4;
                FieldChange fieldChange = (FieldChange) fieldChangeBuilder.build();
                changesBuilder.copyOnWrite();
                EventEditProto editProto = (EventEditProto) changesBuilder.instance;
                if (fieldChange == null) {
                    throw new NullPointerException();
                }
                if (!editProto.changes.isModifiable()) {
                    editProto.changes = GeneratedMessageLite.mutableCopy(editProto.changes);
                }
                editProto.changes.add(fieldChange);
                i4 = 1;
            }
        } else {
            // An unchanged category carries forward i3.
            i4 = i3 == 0 ? 0 : 1;
        }
        // A website entry is accepted when caseOf gives 2 and read as a String only when valueCase
        // is 1; other accepted cases read as an empty string.
        FieldValue websiteValue = editableEvent.fieldValues.get(EventField.WEBSITE);
        if (websiteValue != null) {
            if (CodeMapper.caseOf(websiteValue.valueCase) != 2) {
                websiteValue = null;
            }
        } else {
            websiteValue = null;
        }
        // nonEmpty treats null and empty the same. For example, a stored entry in another case
        // reads as "" and an unset new website is null; both become absent, so no change is
        // recorded.
        Optional<String> originalWebsite = nonEmpty(websiteValue != null ? websiteValue.valueCase != 1 ? "" : (String) websiteValue.value : null);
        Optional<String> website = nonEmpty(eventCreationModel.getRecurrenceModel().getWebsite());
        int i5;
        // A change is appended only when the normalised values differ, so whitespace-only text
        // still counts as present and is compared as is.
        if (!Objects.equal(originalWebsite, website)) {
            // Website added: only the new text is recorded, with bit 4 and no original.
            if (!originalWebsite.isPresent() && website.isPresent()) {
                String updatedText = website.get();
                EventEditProtoBuilder changesBuilder = eventRequestBuilder.requestBuilder;
                EventField field = EventField.WEBSITE;
                FieldValueBuilder updatedBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                updatedBuilder.copyOnWrite();
                FieldValue updatedInstance = (FieldValue) updatedBuilder.instance;
                if (updatedText == null) {
                    throw new NullPointerException();
                }
                updatedInstance.valueCase = 1;
                updatedInstance.value = updatedText;
                FieldValue updated = (FieldValue) updatedBuilder.build();
                FieldChangeBuilder fieldChangeBuilder = (FieldChangeBuilder) FieldChange.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                fieldChangeBuilder.copyOnWrite();
                FieldChange fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (field == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.bits |= 1;
                fieldChangeInstance.fieldNumber = field.number;
                fieldChangeBuilder.copyOnWrite();
                fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (updated == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.updated = updated;
                fieldChangeInstance.bits |= 4;
                FieldChange fieldChange = (FieldChange) fieldChangeBuilder.build();
                changesBuilder.copyOnWrite();
                EventEditProto editProto = (EventEditProto) changesBuilder.instance;
                if (fieldChange == null) {
                    throw new NullPointerException();
                }
                if (!editProto.changes.isModifiable()) {
                    editProto.changes = GeneratedMessageLite.mutableCopy(editProto.changes);
                }
                editProto.changes.add(fieldChange);
            } else if (originalWebsite.isPresent() && !website.isPresent()) {
                String originalText = originalWebsite.get();
                EventEditProtoBuilder changesBuilder = eventRequestBuilder.requestBuilder;
                EventField field = EventField.WEBSITE;
                FieldValueBuilder originalBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                originalBuilder.copyOnWrite();
                FieldValue originalInstance = (FieldValue) originalBuilder.instance;
                if (originalText == null) {
                    throw new NullPointerException();
                }
                originalInstance.valueCase = 1;
                originalInstance.value = originalText;
                FieldValue original = (FieldValue) originalBuilder.build();
                FieldChangeBuilder fieldChangeBuilder = (FieldChangeBuilder) FieldChange.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                fieldChangeBuilder.copyOnWrite();
                FieldChange fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (field == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.bits |= 1;
                fieldChangeInstance.fieldNumber = field.number;
                fieldChangeBuilder.copyOnWrite();
                fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (original == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.original = original;
                fieldChangeInstance.bits |= 2;
                FieldChange fieldChange = (FieldChange) fieldChangeBuilder.build();
                changesBuilder.copyOnWrite();
                EventEditProto editProto = (EventEditProto) changesBuilder.instance;
                if (fieldChange == null) {
                    throw new NullPointerException();
                }
                if (!editProto.changes.isModifiable()) {
                    editProto.changes = GeneratedMessageLite.mutableCopy(editProto.changes);
                }
                editProto.changes.add(fieldChange);
            } else {
                // Both present and different, so both texts are recorded; get() here is reached
                // only when both Optionals are present.
                String originalText = originalWebsite.get();
                String updatedText = website.get();
                EventEditProtoBuilder changesBuilder = eventRequestBuilder.requestBuilder;
                EventField field = EventField.WEBSITE;
                FieldValueBuilder originalBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                originalBuilder.copyOnWrite();
                FieldValue originalInstance = (FieldValue) originalBuilder.instance;
                if (originalText == null) {
                    throw new NullPointerException();
                }
                originalInstance.valueCase = 1;
                originalInstance.value = originalText;
                FieldValue original = (FieldValue) originalBuilder.build();
                FieldValueBuilder updatedBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                updatedBuilder.copyOnWrite();
                FieldValue updatedInstance = (FieldValue) updatedBuilder.instance;
                if (updatedText == null) {
                    throw new NullPointerException();
                }
                updatedInstance.valueCase = 1;
                updatedInstance.value = updatedText;
                FieldValue updated = (FieldValue) updatedBuilder.build();
                FieldChangeBuilder fieldChangeBuilder = (FieldChangeBuilder) FieldChange.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                fieldChangeBuilder.copyOnWrite();
                FieldChange fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (field == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.bits |= 1;
                fieldChangeInstance.fieldNumber = field.number;
                fieldChangeBuilder.copyOnWrite();
                fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (original == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.original = original;
                fieldChangeInstance.bits |= 2;
                fieldChangeBuilder.copyOnWrite();
                fieldChangeInstance = (FieldChange) fieldChangeBuilder.instance;
                if (updated == null) {
                    throw new NullPointerException();
                }
                fieldChangeInstance.updated = updated;
                fieldChangeInstance.bits |= 4;
                FieldChange fieldChange = (FieldChange) fieldChangeBuilder.build();
                changesBuilder.copyOnWrite();
                EventEditProto editProto = (EventEditProto) changesBuilder.instance;
                if (fieldChange == null) {
                    throw new NullPointerException();
                }
                if (!editProto.changes.isModifiable()) {
                    editProto.changes = GeneratedMessageLite.mutableCopy(editProto.changes);
                }
                editProto.changes.add(fieldChange);
            }
            // Any of the three website branches sets i5, because each is reached only through the
            // inequality above.
            i5 = 1;
        } else {
            i5 = 0;
        }
        // i6 folds the website result into everything before it. For example, i4 of 0 and i5 of 1
        // give 1.
        int i6 = i5 != 0 ? 1 : i4 == 0 ? 0 : 1;
        Optional result;
        // addDescriptionChange is the left operand, so it always runs and appends its change even
        // when an earlier field has already set i6.
        if (addDescriptionChange(editableEvent, eventCreationModel, eventRequestBuilder) || i6 != 0) {
            // The request is built from every change appended so far, including the
            // always-appended start change and any unchanged location or end changes, and is
            // marked as an EDIT.
            EditRequest buildRequest = eventRequestBuilder.buildRequest(EditRequestType.EDIT);
            if (buildRequest == null) {
                throw new NullPointerException();
            }
            result = Optional.of(buildRequest);
        } else {
            // Nothing was flagged as changed, so the builder and every change appended to it are
            // discarded.
            result = Optional.absent();
        }
        return result;
    }

    /**
     * Maps null and "" to absent and any other string, including one of only spaces, to present,
     * so callers can compare optional text with Objects.equal.
     */
    private static Optional<String> nonEmpty(@Nullable String str) {
        Optional optional;
        if (!Strings.isNullOrEmpty(str)) {
            if (str == null) {
                throw new NullPointerException();
            }
            optional = Optional.of(str);
        } else {
            optional = Optional.absent();
        }
        return optional;
    }

    /** Adds a description change if it differs; returns whether it did. */
    private static boolean addDescriptionChange(EditableEvent editableEvent, EventCreationModel eventCreationModel, EventRequestBuilder eventRequestBuilder) {
        // The description is read the same way as the website: accepted when caseOf gives 2, and
        // read as a String only when valueCase is 1.
        FieldValue descriptionValue = editableEvent.fieldValues.get(EventField.DESCRIPTION);
        if (descriptionValue != null) {
            if (CodeMapper.caseOf(descriptionValue.valueCase) != 2) {
                descriptionValue = null;
            }
        } else {
            descriptionValue = null;
        }
        // a is the stored description and a2 the new text, both normalised so that null and empty
        // compare equal.
        Optional<String> a = nonEmpty(descriptionValue != null ? descriptionValue.valueCase != 1 ? "" : (String) descriptionValue.value : null);
        Optional<String> a2 = nonEmpty(eventCreationModel.getDescriptionModel().getText());
        boolean z;
        // When the two normalised texts are equal nothing is appended and false is returned,
        // leaving the builder untouched.
        if (!Objects.equal(a, a2)) {
            // Description added: the change holds only the new text, with bit 4 set.
            if (!a.isPresent() && a2.isPresent()) {
                String updatedText = a2.get();
                EventEditProtoBuilder eventEditProtoBuilder = eventRequestBuilder.requestBuilder;
                EventField eventField = EventField.DESCRIPTION;
                FieldValueBuilder fieldValueBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                fieldValueBuilder.copyOnWrite();
                FieldValue fieldValue = (FieldValue) fieldValueBuilder.instance;
                if (updatedText == null) {
                    throw new NullPointerException();
                }
                fieldValue.valueCase = 1;
                fieldValue.value = updatedText;
                FieldValue fieldValue2 = (FieldValue) fieldValueBuilder.build();
                FieldChangeBuilder fieldChangeBuilder = (FieldChangeBuilder) FieldChange.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                fieldChangeBuilder.copyOnWrite();
                FieldChange fieldChange = (FieldChange) fieldChangeBuilder.instance;
                if (eventField == null) {
                    throw new NullPointerException();
                }
                fieldChange.bits |= 1;
                fieldChange.fieldNumber = eventField.number;
                fieldChangeBuilder.copyOnWrite();
                fieldChange = (FieldChange) fieldChangeBuilder.instance;
                if (fieldValue2 == null) {
                    throw new NullPointerException();
                }
                fieldChange.updated = fieldValue2;
                fieldChange.bits |= 4;
                FieldChange fieldChange2 = (FieldChange) fieldChangeBuilder.build();
                eventEditProtoBuilder.copyOnWrite();
                EventEditProto eventEditProto = (EventEditProto) eventEditProtoBuilder.instance;
                if (fieldChange2 == null) {
                    throw new NullPointerException();
                }
                if (!eventEditProto.changes.isModifiable()) {
                    eventEditProto.changes = GeneratedMessageLite.mutableCopy(eventEditProto.changes);
                }
                eventEditProto.changes.add(fieldChange2);
            } else if (a.isPresent() && !a2.isPresent()) {
                String originalText = a.get();
                EventEditProtoBuilder eventEditProtoBuilder = eventRequestBuilder.requestBuilder;
                EventField eventField = EventField.DESCRIPTION;
                FieldValueBuilder fieldValueBuilder = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                fieldValueBuilder.copyOnWrite();
                FieldValue fieldValue = (FieldValue) fieldValueBuilder.instance;
                if (originalText == null) {
                    throw new NullPointerException();
                }
                fieldValue.valueCase = 1;
                fieldValue.value = originalText;
                FieldValue fieldValue3 = (FieldValue) fieldValueBuilder.build();
                FieldChangeBuilder fieldChangeBuilder = (FieldChangeBuilder) FieldChange.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                fieldChangeBuilder.copyOnWrite();
                FieldChange fieldChange = (FieldChange) fieldChangeBuilder.instance;
                if (eventField == null) {
                    throw new NullPointerException();
                }
                fieldChange.bits |= 1;
                fieldChange.fieldNumber = eventField.number;
                fieldChangeBuilder.copyOnWrite();
                fieldChange = (FieldChange) fieldChangeBuilder.instance;
                if (fieldValue3 == null) {
                    throw new NullPointerException();
                }
                fieldChange.original = fieldValue3;
                fieldChange.bits |= 2;
                FieldChange fieldChange2 = (FieldChange) fieldChangeBuilder.build();
                eventEditProtoBuilder.copyOnWrite();
                EventEditProto eventEditProto3 = (EventEditProto) eventEditProtoBuilder.instance;
                if (fieldChange2 == null) {
                    throw new NullPointerException();
                }
                if (!eventEditProto3.changes.isModifiable()) {
                    eventEditProto3.changes = GeneratedMessageLite.mutableCopy(eventEditProto3.changes);
                }
                eventEditProto3.changes.add(fieldChange2);
            } else {
                // Both texts are present and differ; the original and updated values are built in
                // turn with the same builder variable, each frozen by build() before reuse.
                String originalText = a.get();
                String str = a2.get();
                EventEditProtoBuilder eventEditProtoBuilder2 = eventRequestBuilder.requestBuilder;
                EventField eventField3 = EventField.DESCRIPTION;
                FieldValueBuilder fieldValueBuilder2 = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                fieldValueBuilder2.copyOnWrite();
                FieldValue fieldValue4 = (FieldValue) fieldValueBuilder2.instance;
                if (originalText == null) {
                    throw new NullPointerException();
                }
                fieldValue4.valueCase = 1;
                fieldValue4.value = originalText;
                FieldValue fieldValue2 = (FieldValue) fieldValueBuilder2.build();
                fieldValueBuilder2 = (FieldValueBuilder) FieldValue.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                fieldValueBuilder2.copyOnWrite();
                fieldValue4 = (FieldValue) fieldValueBuilder2.instance;
                if (str == null) {
                    throw new NullPointerException();
                }
                fieldValue4.valueCase = 1;
                fieldValue4.value = str;
                FieldValue fieldValue3 = (FieldValue) fieldValueBuilder2.build();
                FieldChangeBuilder fieldChangeBuilder = (FieldChangeBuilder) FieldChange.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                fieldChangeBuilder.copyOnWrite();
                FieldChange fieldChange2 = (FieldChange) fieldChangeBuilder.instance;
                if (eventField3 == null) {
                    throw new NullPointerException();
                }
                fieldChange2.bits |= 1;
                fieldChange2.fieldNumber = eventField3.number;
                fieldChangeBuilder.copyOnWrite();
                fieldChange2 = (FieldChange) fieldChangeBuilder.instance;
                if (fieldValue2 == null) {
                    throw new NullPointerException();
                }
                fieldChange2.original = fieldValue2;
                fieldChange2.bits |= 2;
                fieldChangeBuilder.copyOnWrite();
                fieldChange2 = (FieldChange) fieldChangeBuilder.instance;
                if (fieldValue3 == null) {
                    throw new NullPointerException();
                }
                fieldChange2.updated = fieldValue3;
                fieldChange2.bits |= 4;
                FieldChange fieldChange3 = (FieldChange) fieldChangeBuilder.build();
                eventEditProtoBuilder2.copyOnWrite();
                EventEditProto eventEditProto2 = (EventEditProto) eventEditProtoBuilder2.instance;
                if (fieldChange3 == null) {
                    throw new NullPointerException();
                }
                if (!eventEditProto2.changes.isModifiable()) {
                    eventEditProto2.changes = GeneratedMessageLite.mutableCopy(eventEditProto2.changes);
                }
                eventEditProto2.changes.add(fieldChange3);
            }
            // true is returned for any of the three branches, since each one appends exactly one
            // change.
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
