/*
 * Turns the event creation form into a CREATE request. submit reads name, location, start and end
 * times, category, website and description from the form's sub-models, wraps each in a typed value
 * and appends it as a field through addField; name, location and start time are required, and a
 * missing one throws NullPointerException. Each submit also counts one category statistics bucket.
 * The value helpers share one pattern: a fresh builder, a null check, the payload with its case
 * tag, then build.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.ugc.events.model.EventCreationModel;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.stats.CategoryKey;
import com.google.android.apps.gmm.util.logging.stats.CategorySelection;
import com.google.common.a.ba;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.maps.fuel.EntityRecord;
import com.google.maps.fuel.EntityRecordBuilder;
import com.google.maps.fuel.Field;
import com.google.maps.fuel.FieldBuilder;
import com.google.maps.fuel.FieldType;
import com.google.maps.fuel.Request;
import com.google.maps.fuel.RequestData;
import com.google.maps.fuel.RequestDataBuilder;
import com.google.maps.fuel.RequestType;
import com.google.maps.fuel.Value;
import com.google.maps.fuel.ValueBuilder;
import com.google.maps.entity.CategoryLookup;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.RedeemRequest;

public final class EventCreator implements EventRequestHandler {
  private final AnalyticsLogger loggerProvider;

  EventCreator(AnalyticsLogger loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final Optional<Request> submit(@f.a.a_2 EditableEvent editor, EventCreationModel creationModel) {
    // Fields are appended in the order of the calls below, so the request lists name, location and
    // start first, then whichever optional fields are present.
    EventRequestBuilder builder = new EventRequestBuilder();

    String name = creationModel.getDateModel().getName();
    if (name == null) {
      throw new NullPointerException();
    }
    addField(builder, FieldType.NAME, stringValue(name));

    LatLng2 latLng = creationModel.getLocationModel().getLatLng();
    if (latLng == null) {
      throw new NullPointerException();
    }
    LatLngPoint point = latLng.toProto();
    FeatureId featureId = creationModel.getLocationModel().getFeatureId();
    // When the feature id matches FeatureId.ZERO under this check, the location is sent as a bare
    // point; otherwise as a record pairing the point with the id's hex form.
    if (ba.a(featureId, FeatureId.ZERO)) {
      addField(builder, FieldType.LOCATION, pointValue(point));
    } else {
      addField(builder, FieldType.LOCATION, entityValue(entityRecord(point, featureId)));
    }

    RedeemRequest startTime = creationModel.getDateTimesModel().getStartTime();
    if (startTime == null) {
      throw new NullPointerException();
    }
    addField(builder, FieldType.START_DATETIME, dateTimeValue(startTime));

    RedeemRequest endTime = creationModel.getDateTimesModel().getEndTime();
    // The end time is optional; with none, the request carries no END_DATETIME field.
    if (endTime != null) {
      addField(builder, FieldType.END_DATETIME, dateTimeValue(endTime));
    }

    CategoryLookup category = creationModel.getEditorModel().getCategory();
    if (category != null) {
      addField(builder, FieldType.EXPERIENCE_CATEGORY, categoryValue(category));
      // Exactly one bucket is counted per submit: the unknown category, any other category, or, in
      // the else branch, no category at all.
      logCategorySelection(
          category == CategoryLookup.EXPERIENCE_CATEGORY_UNKNOWN
              ? CategorySelection.UNKNOWN_CATEGORY_SELECTED.ordinal()
              : CategorySelection.OTHER_CATEGORY_SELECTED.ordinal());
    } else {
      logCategorySelection(CategorySelection.NO_CATEGORY_SELECTED.ordinal());
    }

    String website = creationModel.getRecurrenceModel().getWebsite();
    // The website field is added only when this check on the text returns false; the description
    // below follows the same rule.
    if (!bf.a(website)) {
      addField(builder, FieldType.WEBSITE, stringValue(website));
    }

    String description = creationModel.getDescriptionModel().getText();
    if (!bf.a(description)) {
      addField(builder, FieldType.DESCRIPTION, stringValue(description));
    }

    // A null result throws rather than giving an empty Optional, so every return holds a request.
    Request request = builder.buildRequest(RequestType.CREATE);
    if (request == null) {
      throw new NullPointerException();
    }
    return Optional.of(request);
  }

  /** Counts one selection in the category statistics bucket given by its ordinal. */
  private void logCategorySelection(int bucket) {
    // The cast expects the logger to return a ClearcutCounter for this key; any other type throws
    // ClassCastException.
    ClearcutCounter counter = (ClearcutCounter) loggerProvider.getCounter(CategoryKey.KEY);
    com.google.android.gms.clearcut.i_2 clearcutCounter = counter.counter;
    // With no underlying counter nothing is recorded and submission carries on.
    if (clearcutCounter != null) {
      clearcutCounter.a(bucket, 1L);
    }
  }

  /** Appends a field of the given type and value to the request being built. */
  private static void addField(EventRequestBuilder builder, FieldType type, Value value) {
    FieldBuilder fieldBuilder = (FieldBuilder) Field.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    fieldBuilder.G();
    Field field = (Field) fieldBuilder.b_3;
    if (type == null) {
      throw new NullPointerException();
    }
    // Presence bit 1 marks the type as set and bit 4 the value; both are written before the field
    // is built.
    field.presentFields |= 1;
    field.type = type.number;
    fieldBuilder.G();
    Field field2 = (Field) fieldBuilder.b_3;
    if (value == null) {
      throw new NullPointerException();
    }
    field2.value = value;
    field2.presentFields |= 4;
    Field builtField = (Field) fieldBuilder.L();
    RequestDataBuilder requestDataBuilder = builder.requestData;
    requestDataBuilder.G();
    RequestData requestData = (RequestData) requestDataBuilder.b_3;
    if (builtField == null) {
      throw new NullPointerException();
    }
    // When the check on the current list fails, the list is replaced through bk before the new
    // field is added to it.
    if (!requestData.fields.a()) {
      requestData.fields = com.google.ag.bk.a(requestData.fields);
    }
    // Each call appends a new field, so two calls with one type give two fields of that type.
    requestData.fields.add(builtField);
  }

  private static Value stringValue(String text) {
    ValueBuilder valueBuilder = (ValueBuilder) Value.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    valueBuilder.G();
    Value value = (Value) valueBuilder.b_3;
    if (text == null) {
      throw new NullPointerException();
    }
    // valueCase tags which payload a value holds: 1 for text here, then 2 for date-time, 3 for an
    // entity record, 4 for a point and 8 for a category number in the helpers below.
    value.valueCase = 1;
    value.value = text;
    return (Value) valueBuilder.L();
  }

  private static Value dateTimeValue(RedeemRequest dateTime) {
    ValueBuilder valueBuilder = (ValueBuilder) Value.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    valueBuilder.G();
    Value value = (Value) valueBuilder.b_3;
    if (dateTime == null) {
      throw new NullPointerException();
    }
    value.value = dateTime;
    value.valueCase = 2;
    return (Value) valueBuilder.L();
  }

  private static Value entityValue(EntityRecord record) {
    ValueBuilder valueBuilder = (ValueBuilder) Value.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    valueBuilder.G();
    Value value = (Value) valueBuilder.b_3;
    if (record == null) {
      throw new NullPointerException();
    }
    value.value = record;
    value.valueCase = 3;
    return (Value) valueBuilder.L();
  }

  private static Value pointValue(LatLngPoint point) {
    ValueBuilder valueBuilder = (ValueBuilder) Value.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    valueBuilder.G();
    Value value = (Value) valueBuilder.b_3;
    if (point == null) {
      throw new NullPointerException();
    }
    value.value = point;
    value.valueCase = 4;
    return (Value) valueBuilder.L();
  }

  private static Value categoryValue(CategoryLookup category) {
    ValueBuilder valueBuilder = (ValueBuilder) Value.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    valueBuilder.G();
    Value value = (Value) valueBuilder.b_3;
    if (category == null) {
      throw new NullPointerException();
    }
    value.valueCase = 8;
    // The category is stored by its number, not as the enum object.
    value.value = category.number;
    return (Value) valueBuilder.L();
  }

  /** Builds a location record from a point and the hex form of its feature id. */
  private static EntityRecord entityRecord(LatLngPoint point, FeatureId featureId) {
    EntityRecordBuilder recordBuilder =
        (EntityRecordBuilder) EntityRecord.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    recordBuilder.G();
    EntityRecord record = (EntityRecord) recordBuilder.b_3;
    if (point == null) {
      throw new NullPointerException();
    }
    record.point = point;
    record.presentFields |= 1;
    // The feature id is sent as its hex string, marked by presence bit 2 next to bit 1 for the
    // point.
    String hexId = featureId.toHexString();
    recordBuilder.G();
    EntityRecord record2 = (EntityRecord) recordBuilder.b_3;
    if (hexId == null) {
      throw new NullPointerException();
    }
    record2.presentFields |= 2;
    record2.featureId = hexId;
    return (EntityRecord) recordBuilder.L();
  }
}
