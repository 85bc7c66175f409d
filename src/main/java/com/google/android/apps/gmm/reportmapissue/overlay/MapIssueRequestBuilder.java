/*
 * Turns the edits held in a ReportIssueModel into a Summary2 report whose fieldChanges list holds
 * one RouteRecord per reported field. buildReport picks one of two paths from the opening-hours
 * flag. When that flag is now false and differs from its original, it emits at most one record: a
 * CLOSED change, or the selected extra-field type. Otherwise it checks name, address, point,
 * phone, website, category, hours and three flags in turn. The two helpers append to the same
 * local changes list, which buildReport copies into the summary last. Each message is made by
 * taking a builder from a DEFAULT_INSTANCE, calling G() before each write through b_3, and
 * finishing with L().
 */
package com.google.android.apps.gmm.reportmapissue.overlay;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dp;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.af.hours.OpenHours;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemField;
import com.google.android.apps.gmm.reportmapissue.model.CategoryState;
import com.google.android.apps.gmm.reportmapissue.model.FlagPair;
import com.google.android.apps.gmm.reportmapissue.model.LocationState;
import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;
import com.google.android.apps.gmm.reportmapissue.model.ReportLocation;
import com.google.android.apps.gmm.reportmapissue.model.SelectionHolder;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.a.bf;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.CoordinatePairBuilder;
import com.google.maps.proto.ReportFieldValue;
import com.google.maps.proto.ReportFieldValueBuilder;
import com.google.maps.proto.RouteRecord;
import com.google.maps.proto.RouteRecordBuilder;
import com.google.maps.proto.Summary2;
import com.google.maps.proto.SummaryBuilder3;
import com.google.maps.proto.TextRecord;
import com.google.maps.proto.entity.FieldType;
import com.google.proto.records.Batch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds only static methods and one shared constant, so it keeps no per-call state; every call of
 * buildReport starts from a fresh summary builder and a fresh changes list.
 */
public final class MapIssueRequestBuilder {
  /**
   * Appends a record of the given type only when the flag's current and original values differ.
   * The record holds the field type and an oldValue whose booleanValue is false. Neither flag
   * value is copied into it, so two different flips of the same flag give the same record.
   */
  private static void addFlagChange(List<RouteRecord> changes, FieldType fieldType,
      FlagPair valueHolder) {
    // Uses equals rather than ==, so two distinct boxed objects with the same value count as
    // unchanged.
    if (!valueHolder.current.equals(valueHolder.original)) {
      RouteRecordBuilder builder = (RouteRecordBuilder) (bl)
          RouteRecord.DEFAULT_INSTANCE.a(br.e, null);
      builder.G();
      RouteRecord route = (RouteRecord) builder.b_3;
      if (fieldType == null) {
        throw new NullPointerException();
      }
      // Each field write here is paired with its own mask in bitField0: 1 goes with fieldType, 2
      // with newValue and 4 with oldValue, here and in buildReport. Keep each new write paired the
      // same way.
      route.bitField0 |= 1;
      route.fieldType = fieldType.number;
      ReportFieldValueBuilder valueBuilder = (ReportFieldValueBuilder) (bl)
          ReportFieldValue.DEFAULT_INSTANCE.a(br.e, null);
      valueBuilder.G();
      ReportFieldValue value = (ReportFieldValue) valueBuilder.b_3;
      // On ReportFieldValue, mask 4 goes with booleanValue, 2 with text, 8 with point, 0x800 with
      // hours and 0x4000 with detail.
      value.bitField0 |= 4;
      value.booleanValue = false;
      builder.G();
      route = (RouteRecord) builder.b_3;
      // G() is called again and b_3 re-read before this write, rather than reusing the earlier
      // route reference; every write in this class follows that order.
      route.oldValue = (ReportFieldValue) (bk) valueBuilder.L();
      route.bitField0 |= 4;

      // Nothing is added when the flags are equal, so callers cannot tell from the list whether a
      // flag was examined.
      changes.add((RouteRecord) (bk) builder.L());
    }
  }

  /**
   * Appends a text-field record only when the user marked the field changed and its cleaned text
   * differs from the bf.b form of the value shown by the service. defaultText and the edited text
   * are written to separate slots, and either slot is skipped when its bf.a check on that string
   * is true.
   */
  private static void addTextChange(List<RouteRecord> changes, FieldType fieldType, ProblemField field, String serviceValue) {
    if (field.changed) {
      String fieldValue = field.text.replace("\u200b", "").trim();
      // The comparison is made on the bf.b result for serviceValue, not on serviceValue itself;
      // the cleaned user text is always the argument.
      if (!bf.b(serviceValue).equals(fieldValue)) {
        RouteRecordBuilder builder = (RouteRecordBuilder) (bl)
            RouteRecord.DEFAULT_INSTANCE.a(br.e, null);
        builder.G();
        RouteRecord route = (RouteRecord) builder.b_3;
        if (fieldType == null) {
          throw new NullPointerException();
        }
        route.bitField0 |= 1;
        route.fieldType = fieldType.number;
        // field.detail is attached as the detail of both values written below, so the same comment
        // appears twice when both are present.
        String originalFieldValue = field.defaultText;
        String comment = field.detail;
        ReportFieldValueBuilder valueBuilder;
        ReportFieldValue value;
        // defaultText goes into newValue (mask 2) and the cleaned edited text goes into oldValue
        // (mask 4). Those slots hold the opposite sources in the point, category and hours
        // records.
        if (!bf.a(originalFieldValue)) {
          valueBuilder = (ReportFieldValueBuilder) (bl)
              ReportFieldValue.DEFAULT_INSTANCE.a(br.e, null);
          valueBuilder.G();
          value = (ReportFieldValue) valueBuilder.b_3;
          if (originalFieldValue == null) {
            throw new NullPointerException();
          }
          value.bitField0 |= 2;
          value.text = originalFieldValue;
          if (!bf.a(comment)) {
            valueBuilder.G();
            value = (ReportFieldValue) valueBuilder.b_3;
            if (comment == null) {
              throw new NullPointerException();
            }
            value.bitField0 |= 0x4000;
            value.detail = comment;
          }

          builder.G();
          route = (RouteRecord) builder.b_3;
          route.newValue = (ReportFieldValue) (bk) valueBuilder.L();
          route.bitField0 |= 2;
        }

        // When both bf.a checks are true, the record still gets added with only its fieldType set.
        if (!bf.a(fieldValue)) {
          valueBuilder = (ReportFieldValueBuilder) (bl)
              ReportFieldValue.DEFAULT_INSTANCE.a(br.e, null);
          valueBuilder.G();
          value = (ReportFieldValue) valueBuilder.b_3;
          if (fieldValue == null) {
            throw new NullPointerException();
          }
          value.bitField0 |= 2;
          value.text = fieldValue;
          if (!bf.a(comment)) {
            valueBuilder.G();
            value = (ReportFieldValue) valueBuilder.b_3;
            if (comment == null) {
              throw new NullPointerException();
            }
            value.bitField0 |= 0x4000;
            value.detail = comment;
          }

          builder.G();
          route = (RouteRecord) builder.b_3;
          route.oldValue = (ReportFieldValue) (bk) valueBuilder.L();
          route.bitField0 |= 4;
        }

        // One record is added per changed field, whether or not either value slot was filled.
        changes.add((RouteRecord) (bk) builder.L());
      }
    }

  }

  /**
   * Builds the full report for one place. The model supplies the user's edits and placemark
   * supplies the values the service shows now, read through ReportIssueModel getters. Records are
   * added in a fixed order: name, address, point, phone, website, category, hours, then the
   * CLOSED, PRIVATE and DOES_NOT_EXIST flags. Any null reached by an explicit check throws
   * NullPointerException, and no summary is returned.
   */
  public static Summary2 buildReport(ReportIssueModel reportModelThree,
      Place placemark) {
    SummaryBuilder3 summary = (SummaryBuilder3) (bl)
        Summary2.DEFAULT_INSTANCE.a(br.e, null);
    List<RouteRecord> changes = new ArrayList<>();
    // The `!` unboxes current, so a null current throws here. The first path runs only when
    // current is false and differs from original. For example, original=true and current=false
    // takes it, while current=true takes the per-field path.
    if (!reportModelThree.openingHoursFlag.current
        && !reportModelThree.openingHoursFlag.current.equals(reportModelThree.openingHoursFlag.original)) {
      SelectionHolder extraFields = reportModelThree.extraFields;
      // An index of -1 means no extra field is selected, so the change is reported as a CLOSED
      // record carrying both boolean values.
      if (extraFields.selectedIndex.intValue() == -1) {
        FieldType fieldType = FieldType.CLOSED;
        FlagPair openingHoursFlag = reportModelThree.openingHoursFlag;
        if (!openingHoursFlag.current.equals(openingHoursFlag.original)) {
          RouteRecordBuilder routeBuilder = (RouteRecordBuilder) (bl)
              RouteRecord.DEFAULT_INSTANCE.a(br.e, null);
          routeBuilder.G();
          RouteRecord route = (RouteRecord) routeBuilder.b_3;
          if (fieldType == null) {
            throw new NullPointerException();
          }
          route.bitField0 |= 1;
          route.fieldType = fieldType.number;

          ReportFieldValueBuilder valueBuilder = (ReportFieldValueBuilder) (bl)
              ReportFieldValue.DEFAULT_INSTANCE.a(br.e, null);
          boolean current = openingHoursFlag.current;
          valueBuilder.G();
          ReportFieldValue value = (ReportFieldValue) valueBuilder.b_3;
          value.bitField0 |= 4;
          // newValue carries the current flag value and oldValue the original, unlike
          // addFlagChange, which writes a fixed false.
          value.booleanValue = current;
          routeBuilder.G();
          route = (RouteRecord) routeBuilder.b_3;
          route.newValue = (ReportFieldValue) (bk) valueBuilder.L();
          route.bitField0 |= 2;

          valueBuilder = (ReportFieldValueBuilder) (bl)
              ReportFieldValue.DEFAULT_INSTANCE.a(br.e, null);
          boolean original = openingHoursFlag.original;
          valueBuilder.G();
          value = (ReportFieldValue) valueBuilder.b_3;
          value.bitField0 |= 4;
          value.booleanValue = original;
          routeBuilder.G();
          route = (RouteRecord) routeBuilder.b_3;
          route.oldValue = (ReportFieldValue) (bk) valueBuilder.L();
          route.bitField0 |= 4;

          changes.add((RouteRecord) (bk) routeBuilder.L());
        }

      } else {
        if (extraFields.selectedIndex.intValue() != -1) {
          // This value becomes the record's oldValue. Its booleanValue is always true, and for
          // MOVED it may also carry the new location.
          ReportFieldValueBuilder valueBuilder = (ReportFieldValueBuilder) (bl)
              ReportFieldValue.DEFAULT_INSTANCE.a(br.e, null);
          valueBuilder.G();
          ReportFieldValue value = (ReportFieldValue) valueBuilder.b_3;
          value.bitField0 |= 4;
          value.booleanValue = true;
          // Only a MOVED selection with a non-null point adds coordinates. Any other selected
          // type, or MOVED without a point, leaves the value holding just booleanValue true.
          if (extraFields.getSelectedResult().equals(FieldType.MOVED)) {
            ReportLocation moveLocation = extraFields.location;
            LatLng2 latlng = moveLocation.point;
            String reason = moveLocation.label;
            if (latlng != null) {
              CoordinatePairBuilder builder = (CoordinatePairBuilder) (bl)
                  CoordinatePair.DEFAULT_INSTANCE.a(br.e, null);
              double latitude = latlng.latitude;
              builder.G();
              CoordinatePair coordinates = (CoordinatePair) builder.b_3;
              coordinates.bitField0 |= 1;
              coordinates.latitude = latitude;
              double longitude = latlng.longitude;
              builder.G();
              coordinates = (CoordinatePair) builder.b_3;
              coordinates.bitField0 |= 2;
              coordinates.longitude = longitude;
              valueBuilder.G();
              value = (ReportFieldValue) valueBuilder.b_3;
              value.point = (CoordinatePair) (bk) builder.L();
              value.bitField0 |= 8;
              // The location label is added as text only when bf.a(reason) is false, and only
              // after the point has been set.
              if (!bf.a(reason)) {
                valueBuilder.G();
                value = (ReportFieldValue) valueBuilder.b_3;
                if (reason == null) {
                  throw new NullPointerException();
                }
                value.bitField0 |= 2;
                value.text = reason;
              }
            }
          }

          // The record's type is the selected extra-field type, not CLOSED. Its newValue is the
          // shared DEFAULT_VALUE (booleanValue false).
          RouteRecordBuilder routeBuilder = (RouteRecordBuilder) (bl)
              RouteRecord.DEFAULT_INSTANCE.a(br.e, null);
          FieldType selectedType = extraFields.getSelectedResult();
          routeBuilder.G();
          RouteRecord route = (RouteRecord) routeBuilder.b_3;
          if (selectedType == null) {
            throw new NullPointerException();
          }
          route.bitField0 |= 1;
          route.fieldType = selectedType.number;
          routeBuilder.G();
          route = (RouteRecord) routeBuilder.b_3;
          route.oldValue = (ReportFieldValue) (bk) valueBuilder.L();
          route.bitField0 |= 4;
          ReportFieldValue defaultValue = DEFAULT_VALUE;
          routeBuilder.G();
          route = (RouteRecord) routeBuilder.b_3;
          // DEFAULT_VALUE is assigned in the static initializer, which runs when the class is
          // initialized, before any call can reach this line.
          if (defaultValue == null) {
            throw new NullPointerException();
          }
          route.newValue = defaultValue;
          route.bitField0 |= 2;
          changes.add((RouteRecord) (bk) routeBuilder.L());
        }
      }
    } else {
      // The NAME change is read from addressField and the ADDRESS change from addressInfo, each
      // compared with the matching place getter.
      addTextChange(
          changes,
          FieldType.NAME,
          reportModelThree.addressField,
          ReportIssueModel.getTitle(placemark));

      addTextChange(
          changes,
          FieldType.ADDRESS,
          reportModelThree.addressInfo,
          ReportIssueModel.getSubtitle(placemark));

      // A POINT record is added whenever the location is marked changed, even if the two
      // coordinates are equal. Either coordinate slot is left out when its LatLng2 is null.
      LocationState locationState = reportModelThree.locationField;
      if (locationState.changed) {
        RouteRecordBuilder routeBuilder = (RouteRecordBuilder) (bl)
            RouteRecord.DEFAULT_INSTANCE.a(br.e, null);
        FieldType pointType = FieldType.POINT;
        routeBuilder.G();
        RouteRecord route = (RouteRecord) routeBuilder.b_3;
        if (pointType == null) {
          throw new NullPointerException();
        }
        route.bitField0 |= 1;
        route.fieldType = pointType.number;
        // The map location the user picked becomes newValue, and the default location becomes
        // oldValue further down.
        LatLng2 currentLocation = locationState.mapLocation;
        if (currentLocation != null) {
          ReportFieldValueBuilder valueBuilder = (ReportFieldValueBuilder) (bl)
              ReportFieldValue.DEFAULT_INSTANCE.a(br.e, null);
          CoordinatePairBuilder coordinatesBuilder = (CoordinatePairBuilder) (bl)
              CoordinatePair.DEFAULT_INSTANCE.a(br.e, null);
          double latitude = currentLocation.latitude;
          coordinatesBuilder.G();
          CoordinatePair coordinates = (CoordinatePair) coordinatesBuilder.b_3;
          coordinates.bitField0 |= 1;
          coordinates.latitude = latitude;
          double longitude = currentLocation.longitude;
          coordinatesBuilder.G();
          coordinates = (CoordinatePair) coordinatesBuilder.b_3;
          coordinates.bitField0 |= 2;
          coordinates.longitude = longitude;
          valueBuilder.G();
          ReportFieldValue value = (ReportFieldValue) valueBuilder.b_3;
          value.point = (CoordinatePair) (bk) coordinatesBuilder.L();
          value.bitField0 |= 8;
          routeBuilder.G();
          route = (RouteRecord) routeBuilder.b_3;
          route.newValue = (ReportFieldValue) (bk) valueBuilder.L();
          route.bitField0 |= 2;
        }

        LatLng2 originalLocation = locationState.defaultLocation;
        if (originalLocation != null) {
          ReportFieldValueBuilder valueBuilder = (ReportFieldValueBuilder) (bl)
              ReportFieldValue.DEFAULT_INSTANCE.a(br.e, null);
          CoordinatePairBuilder coordinatesBuilder = (CoordinatePairBuilder) (bl)
              CoordinatePair.DEFAULT_INSTANCE.a(br.e, null);
          double latitude = originalLocation.latitude;
          coordinatesBuilder.G();
          CoordinatePair coordinates = (CoordinatePair) coordinatesBuilder.b_3;
          coordinates.bitField0 |= 1;
          coordinates.latitude = latitude;
          double longitude = originalLocation.longitude;
          coordinatesBuilder.G();
          coordinates = (CoordinatePair) coordinatesBuilder.b_3;
          coordinates.bitField0 |= 2;
          coordinates.longitude = longitude;
          valueBuilder.G();
          ReportFieldValue value = (ReportFieldValue) valueBuilder.b_3;
          value.point = (CoordinatePair) (bk) coordinatesBuilder.L();
          value.bitField0 |= 8;
          routeBuilder.G();
          route = (RouteRecord) routeBuilder.b_3;
          route.oldValue = (ReportFieldValue) (bk) valueBuilder.L();
          route.bitField0 |= 4;
        }

        // When both locations are null, the record still gets added with only its fieldType.
        changes.add((RouteRecord) (bk) routeBuilder.L());
      }

      // The phone value shown by the service comes from getBidiText with the result of
      // android.support.v4.f.a_2.a(), and is compared as text like the other fields.
      addTextChange(
          changes,
          FieldType.PHONE_NUMBER,
          reportModelThree.phoneField,
          ReportIssueModel.getBidiText(placemark, android.support.v4.f.a_2.a()));

      addTextChange(
          changes,
          FieldType.WEBSITE,
          reportModelThree.websiteField,
          ReportIssueModel.getWebsite(placemark));

      // A category record needs categoryState.hasChanged and then a null on either side or a
      // difference in description. For example, an original of "Cafe" against a place category of
      // "Cafe" adds nothing, while "Cafe" against "Bar" adds a record.
      CategoryState categoryState = reportModelThree.categoryField;
      TextRecord placeCategory = ReportIssueModel.buildGeocodedRef(placemark);
      if (categoryState.hasChanged) {
        TextRecord textRecord = categoryState.getOriginal();
        // The original (getOriginal) is compared with the category the place shows now; the
        // selected category is not part of this test.
        if (textRecord == null || placeCategory == null || !placeCategory.description.equals(textRecord.description)) {
          RouteRecordBuilder builder = (RouteRecordBuilder) (bl)
              RouteRecord.DEFAULT_INSTANCE.a(br.e, null);
          FieldType categoryType = FieldType.CATEGORY;
          builder.G();
          RouteRecord route = (RouteRecord) builder.b_3;
          if (categoryType == null) {
            throw new NullPointerException();
          }
          route.bitField0 |= 1;
          route.fieldType = categoryType.number;
          // The selected category's key goes into newValue as text, and its description goes into
          // newCategory under mask 0x10.
          TextRecord selected = categoryState.getSelected();
          if (selected != null) {
            ReportFieldValueBuilder valueBuilder = (ReportFieldValueBuilder) (bl)
                ReportFieldValue.DEFAULT_INSTANCE.a(br.e, null);
            String key = CategoryState.toKey(selected);
            valueBuilder.G();
            ReportFieldValue value = (ReportFieldValue) valueBuilder.b_3;
            if (key == null) {
              throw new NullPointerException();
            }
            value.bitField0 |= 2;
            value.text = key;
            builder.G();
            route = (RouteRecord) builder.b_3;
            route.newValue = (ReportFieldValue) (bk) valueBuilder.L();
            route.bitField0 |= 2;
            String description = selected.description;
            builder.G();
            route = (RouteRecord) builder.b_3;
            if (description == null) {
              throw new NullPointerException();
            }
            route.bitField0 |= 0x10;
            route.newCategory = description;
          }

          // The original category fills oldValue and oldCategory (mask 0x20) in the same way; a
          // null key or description throws.
          if (textRecord != null) {
            ReportFieldValueBuilder valueBuilder = (ReportFieldValueBuilder) (bl)
                ReportFieldValue.DEFAULT_INSTANCE.a(br.e, null);
            String key = CategoryState.toKey(textRecord);
            valueBuilder.G();
            ReportFieldValue value = (ReportFieldValue) valueBuilder.b_3;
            if (key == null) {
              throw new NullPointerException();
            }
            value.bitField0 |= 2;
            value.text = key;
            builder.G();
            route = (RouteRecord) builder.b_3;
            route.oldValue = (ReportFieldValue) (bk) valueBuilder.L();
            route.bitField0 |= 4;
            String description = textRecord.description;
            builder.G();
            route = (RouteRecord) builder.b_3;
            if (description == null) {
              throw new NullPointerException();
            }
            route.bitField0 |= 0x20;
            route.oldCategory = description;
          }

          changes.add((RouteRecord) (bk) builder.L());
        }
      }

      // Hours are compared only through their special-hours lists, and only when both OpenHours
      // objects are present; if either is null, no hours record is made.
      OpenHours timezone = reportModelThree.timeZone;
      OpenHours selectedTimezone = reportModelThree.selectedTimeZone;
      if (timezone != null && selectedTimezone != null) {
        SerializableProto localHours = timezone.specialHours;
        dp localParser = (dp) Batch.DEFAULT_INSTANCE.a(br.d, null);
        // A null specialHours gives a null Batch rather than an empty one. Both cases count as
        // size 0 below.
        Batch localBatch = (Batch) (localHours != null ? localHours.parseValue(localParser, Batch.DEFAULT_INSTANCE) : null);
        SerializableProto specialHours = selectedTimezone.specialHours;
        dp specialParser = (dp) Batch.DEFAULT_INSTANCE.a(br.d, null);
        Batch specialBatch = (Batch) (specialHours != null ? specialHours.parseValue(specialParser, Batch.DEFAULT_INSTANCE) : null);
        int localSize = localBatch != null ? localBatch.entries.size() : 0;
        int specialSize = specialBatch != null ? specialBatch.entries.size() : 0;
        // A record is added if either list has entries. For example, 3 entries in timeZone and 0
        // in selectedTimeZone give a record with newValue only. The contents are not compared, so
        // two identical non-empty lists still produce a record.
        if (localSize > 0 || specialSize > 0) {
          RouteRecordBuilder routeBuilder = (RouteRecordBuilder) (bl) RouteRecord.DEFAULT_INSTANCE.a(br.e, null);
          FieldType hoursType = FieldType.BUSINESS_HOURS;
          routeBuilder.G();
          RouteRecord route = (RouteRecord) routeBuilder.b_3;
          if (hoursType == null) {
            throw new NullPointerException();
          }
          route.bitField0 |= 1;
          route.fieldType = hoursType.number;
          // timeZone's batch fills newValue and selectedTimeZone's batch fills oldValue, each
          // under mask 0x800.
          if (localSize > 0 && localBatch != null) {
            ReportFieldValueBuilder valueBuilder = (ReportFieldValueBuilder) (bl)
                ReportFieldValue.DEFAULT_INSTANCE.a(br.e, null);
            valueBuilder.G();
            ReportFieldValue value = (ReportFieldValue) valueBuilder.b_3;
            if (localBatch == null) {
              throw new NullPointerException();
            }
            value.hours = localBatch;
            value.bitField0 |= 0x800;
            routeBuilder.G();
            route = (RouteRecord) routeBuilder.b_3;
            route.newValue = (ReportFieldValue) (bk) valueBuilder.L();
            route.bitField0 |= 2;
          }

          if (specialSize > 0 && specialBatch != null) {
            ReportFieldValueBuilder valueBuilder = (ReportFieldValueBuilder) (bl)
                ReportFieldValue.DEFAULT_INSTANCE.a(br.e, null);
            valueBuilder.G();
            ReportFieldValue value = (ReportFieldValue) valueBuilder.b_3;
            if (specialBatch == null) {
              throw new NullPointerException();
            }
            value.hours = specialBatch;
            value.bitField0 |= 0x800;
            routeBuilder.G();
            route = (RouteRecord) routeBuilder.b_3;
            route.oldValue = (ReportFieldValue) (bk) valueBuilder.L();
            route.bitField0 |= 4;
          }

          changes.add((RouteRecord) (bk) routeBuilder.L());
        }
      }

      // The three flag checks run last. openingHoursFlag can still produce a CLOSED record here
      // when it changed to true, because the false case took the earlier path.
      addFlagChange(
          changes,
          FieldType.CLOSED,
          reportModelThree.openingHoursFlag);

      // PRIVATE is read from photosFlag and DOES_NOT_EXIST from closureFlag.
      addFlagChange(
          changes,
          FieldType.PRIVATE,
          reportModelThree.photosFlag);

      addFlagChange(
          changes,
          FieldType.DOES_NOT_EXIST,
          reportModelThree.closureFlag);
    }

    // Appends the collected changes to the report, rejecting null entries.
    summary.G();
    Summary2 summaryMessage = (Summary2) summary.b_3;
    // When fieldChanges.a() is false, the list is replaced through bk.a before anything is
    // appended, so the appends below go to the list stored back in the message.
    if (!summaryMessage.fieldChanges.a()) {
      summaryMessage.fieldChanges = bk.a(summaryMessage.fieldChanges);
    }
    List existingChanges = summaryMessage.fieldChanges;
    bt.a(changes);
    if ((Object) changes instanceof cn) {
      List underlying = ((cn) (Object) changes).c();
      cn lazyList = (cn) existingChanges;
      // startSize marks where this call's additions begin, so a failure can remove only what was
      // just added.
      int startSize = existingChanges.size();
      for (Object element : underlying) {
        if (element == null) {
          // The reported index counts from the first appended element. For example, with startSize
          // 2 and a null as the third change, two elements have been added, the size is 4, and the
          // message reads "Element at index 2 is null.".
          int currentSize = lazyList.size();
          String message = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
              .append(" is null.").toString();
          // Removal runs from the end down to startSize, so earlier entries keep their positions
          // and the list returns to its size before this call.
          for (int i = lazyList.size() - 1; i >= startSize; i--) {
            lazyList.remove(i);
          }
          throw new NullPointerException(message);
        }
        if (element instanceof q) {
          lazyList.a((q) element);
          continue;
        }
        lazyList.add((String) element);
      }
    } else if (changes instanceof dq) {
      existingChanges.addAll((Collection) changes);
    } else {
      if (existingChanges instanceof ArrayList) {
        ArrayList arrayList = (ArrayList) existingChanges;
        int size = existingChanges.size();
        // Reserves room for all the changes at once, so the loop below does not have to grow the
        // array more than once.
        arrayList.ensureCapacity(((Collection) changes).size() + size);
      }
      int startSize = existingChanges.size();
      // Elements are copied one at a time, so a null found partway through is caught after the
      // earlier elements have been appended. The removal loop below then takes them out again.
      for (Object element : changes) {
        if (element == null) {
          int currentSize = existingChanges.size();
          String message = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
              .append(" is null.").toString();
          for (int i = existingChanges.size() - 1; i >= startSize; i--) {
            existingChanges.remove(i);
          }
          throw new NullPointerException(message);
        }
        existingChanges.add(element);
      }
    }
    // The returned summary holds the changes in the order they were added above. An empty list is
    // still returned as a summary with no field changes.
    return (Summary2) (bk) summary.L();
  }

  /**
   * A single shared value with booleanValue false, used as the newValue of every extra-field
   * record.
   */
  private static final ReportFieldValue DEFAULT_VALUE;

  static {
    // Built once, in the same builder order as the per-call values: G(), a write through b_3 with
    // its mask, then L().
    ReportFieldValueBuilder valueBuilder = (ReportFieldValueBuilder) (bl)
        ReportFieldValue.DEFAULT_INSTANCE.a(br.e, null);
    valueBuilder.G();
    ReportFieldValue value = (ReportFieldValue) valueBuilder.b_3;
    value.bitField0 |= 4;
    value.booleanValue = false;
    DEFAULT_VALUE = (ReportFieldValue) (bk) valueBuilder.L();
  }
}
