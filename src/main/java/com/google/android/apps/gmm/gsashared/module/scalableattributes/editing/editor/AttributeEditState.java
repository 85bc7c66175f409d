/*
 * Tracks which attributes differ from the values configured for them, so that only changed ones
 * are sent back. The constructor builds three maps keyed by label: a baseline entry for every
 * attribute definition in every config group, the per-label info from the config, and a starting
 * set of pending attributes taken from the optional input list. applyAttribute compares an
 * incoming attribute with the baseline for its label and either stores it as pending or drops the
 * pending entry when the two match. toProto then packs the pending entries into an AttributeList.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.editor;

import android.support.v4.g.v;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.editor.proto.AttributeList;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.editor.proto.AttributeListBuilder;
import com.google.maps.proto.AddressInfo;
import com.google.maps.proto.AttributeConfig;
import com.google.maps.proto.AttributeDefinition;
import com.google.maps.proto.AttributeGroup;
import com.google.maps.proto.AttributeInfo;
import com.google.maps.proto.DateAttribute;
import com.google.maps.proto.DateAttributeValue;
import com.google.maps.proto.RoadFlag;
import com.google.maps.proto.RoadPoint;
import com.google.maps.proto.RoadPointType;
import com.google.maps.proto.RoadRequest;
import com.google.maps.proto.RoadRequestBuilder;
import com.google.maps.proto.ValueList;

import java.util.HashSet;
import java.util.Iterator;

public class AttributeEditState {

  public final v<String, AttributeInfo> attributeInfos;
  /**
   * Pending attributes keyed by label. applyAttribute adds and removes entries here, and toProto
   * emits its values. When two input attributes share a label, the later one wins.
   */
  public final v<String, RoadRequest> initialAttributes;
  /**
   * Baseline attribute per configured label, holding only the label and the configured point. It
   * is filled once in the constructor and only read afterwards.
   */
  public final v<String, RoadRequest> editedAttributes;
  public final AttributeConfig config;

  public AttributeEditState(AttributeConfig config, AttributeList initialAttributes) {
    this.config = config;
    // A null list starts with no pending attributes.
    if (initialAttributes == null) {
      this.initialAttributes = new v<String, RoadRequest>();
    } else {
      this.initialAttributes =
          new v<String, RoadRequest>();
      for (RoadRequest instance : initialAttributes.attributes) {
        this.initialAttributes.put(instance.label, instance);
      }
    }
    this.editedAttributes = new v<String, RoadRequest>();
    // Every definition of every group gets a baseline. A label repeated across groups keeps the
    // point of the last definition seen.
    Iterator<AttributeGroup> it = config.attributeGroups.iterator();
    while (it.hasNext()) {
      AttributeGroup flag = it.next();
      for (AttributeDefinition attribute : flag.attributes) {
        RoadRequestBuilder builder = (RoadRequestBuilder) RoadRequest.defaultInstance
            .a(br.e, null);
        String str = attribute.label;
        builder.G();
        RoadRequest roadAttribute = (RoadRequest) builder.b_3;
        // A definition without a label fails here with NullPointerException before anything is
        // stored for it.
        if (str == null) {
          throw new NullPointerException();
        }
        roadAttribute.count |= 1;
        roadAttribute.label = str;
        // A missing point is replaced by the default instance, so a baseline point is never null.
        RoadPoint point =
            (attribute.point == null) ? RoadPoint.defaultInstance : attribute.point;
        builder.G();
        RoadRequest roadAttribute2 = (RoadRequest) builder.b_3;
        if (point == null) {
          throw new NullPointerException();
        }
        roadAttribute2.point = point;
        roadAttribute2.count |= 2;
        this.editedAttributes.put(attribute.label, (RoadRequest) builder.L());
      }
    }
    this.attributeInfos = new v<String, AttributeInfo>();
    // Info entries are keyed by label as well; a repeated label keeps the last one.
    for (AttributeInfo attributeInfo : config.attributeInfos) {
      this.attributeInfos.put(attributeInfo.label, attributeInfo);
    }
  }

  /**
   * Stores attribute as pending if its value differs from the baseline for its label, or removes
   * any pending entry when it matches. Throws NullPointerException when no definition in the
   * config carries the label. The kind of comparison is chosen by the baseline point's type, not
   * by the incoming one's.
   */
  public void applyAttribute(RoadRequest attribute) {
    String attributeLabel = attribute.label;
    RoadPoint attributeRoadPoint =
        (attribute.point == null) ? RoadPoint.defaultInstance : attribute.point;
    RoadRequest editedRoadRequest = (editedAttributes.get(attributeLabel) != null)
        ? editedAttributes.get(attributeLabel) : null;
    if (editedRoadRequest == null) {
      throw new NullPointerException();
    }
    RoadPoint editedRoadPoint =
        editedRoadRequest.point == null ? RoadPoint.defaultInstance : editedRoadRequest.point;
    // An unknown type number maps to 0 and falls back to DEFAULT_TYPE; if that is also 0 the call
    // fails.
    int type = RoadPointType.forNumber(editedRoadPoint.type);
    if (type == 0) {
      type = RoadPointType.DEFAULT_TYPE;
    }
    if (type == 0) {
      throw new NullPointerException();
    }
    // The switch is on type minus one, so types 2, 3 and 4 are compared; any other type leaves the
    // pending map untouched.
    switch (type - 1) {
      // Flag values (valueCase 3): equal flags on both sides drop the entry, a flag on only one
      // side or differing flags store it, and no flag on either side drops it. For example,
      // baseline true and incoming false stores the attribute, while incoming true drops it.
      case 1:
        if (editedRoadPoint.valueCase == 3
            && attributeRoadPoint.valueCase == 3
            && (editedRoadPoint.valueCase == 3
                ? (RoadFlag) editedRoadPoint.value
                : RoadFlag.defaultInstance).value == (attributeRoadPoint.valueCase == 3
                    ? (RoadFlag) attributeRoadPoint.value
                    : RoadFlag.defaultInstance).value) {
          initialAttributes.remove(attributeLabel);
        } else if (editedRoadPoint.valueCase == 3 || attributeRoadPoint.valueCase == 3) {
          initialAttributes.put(attributeLabel, attribute);
        } else {
          initialAttributes.remove(attributeLabel);
        }
        break;
      // Address values (valueCase 4) have the same three outcomes, but whole-message equality
      // replaces the single-field comparison.
      case 2:
        if (editedRoadPoint.valueCase == 4
            && attributeRoadPoint.valueCase == 4
            && (editedRoadPoint.valueCase == 4
                ? (AddressInfo) editedRoadPoint.value
                : AddressInfo.defaultInstance).equals(
                    attributeRoadPoint.valueCase == 4
                        ? (AddressInfo) attributeRoadPoint.value
                        : AddressInfo.defaultInstance)) {
          initialAttributes.remove(attributeLabel);
        } else if (editedRoadPoint.valueCase == 4 || attributeRoadPoint.valueCase == 4) {
          initialAttributes.put(attributeLabel, attribute);
        } else {
          initialAttributes.remove(attributeLabel);
        }
        break;
      case 3:
        if (editedRoadPoint.valueCase != 5 || attributeRoadPoint.valueCase != 5) {
          initialAttributes.remove(attributeLabel);
        }
        if ((editedRoadPoint.valueCase == 5
                ? (DateAttributeValue) editedRoadPoint.value
                : DateAttributeValue.defaultInstance).valueCase == 1
            && (attributeRoadPoint.valueCase == 5
                ? (DateAttributeValue) attributeRoadPoint.value
                : DateAttributeValue.defaultInstance).valueCase == 1) {
          initialAttributes.remove(attributeLabel);
        }
        DateAttributeValue edited =
            editedRoadPoint.valueCase == 5
                ? (DateAttributeValue) editedRoadPoint.value
                : DateAttributeValue.defaultInstance;
        // A date value that is not of valueCase 2 is compared as the default DateAttribute.
        DateAttribute editedDateAttribute = (edited.valueCase == 2)
            ? (DateAttribute) edited.value : DateAttribute.defaultInstance;
        DateAttributeValue attribute2 =
            attributeRoadPoint.valueCase == 5
                ? (DateAttributeValue) attributeRoadPoint.value
                : DateAttributeValue.defaultInstance;
        DateAttribute attributeDateAttribute = (attribute2.valueCase == 2)
            ? (DateAttribute) attribute2.value : DateAttribute.defaultInstance;
        // Deciding test for date values: the entry is dropped when bits 1 and 2 of flags agree on
        // both sides and, for each bit set on both sides, the matching value lists hold the same
        // elements as sets. Order and repeats are ignored, so primary lists [a, b] and [b, a, a]
        // count as equal. Otherwise the attribute is stored.
        if ((editedDateAttribute.flags & 1) == (attributeDateAttribute.flags & 1)
            && ((editedDateAttribute.flags & 2) == 2) == ((attributeDateAttribute.flags & 2) == 2)
            && ((editedDateAttribute.flags & 1) == 0
                || (attributeDateAttribute.flags & 1) == 0
                || new HashSet(
                    (attributeDateAttribute.primaryList == null
                        ? ValueList.defaultInstance : attributeDateAttribute.primaryList).values).equals(
                            new HashSet(
                                (editedDateAttribute.primaryList == null
                                    ? ValueList.defaultInstance : editedDateAttribute.primaryList).values)))
            && ((editedDateAttribute.flags & 2) != 2
                || (attributeDateAttribute.flags & 2) != 2
                || new HashSet(
                    (attributeDateAttribute.secondaryList == null
                        ? ValueList.defaultInstance : attributeDateAttribute.secondaryList).values).equals(
                            new HashSet(
                                (editedDateAttribute.secondaryList == null
                                    ? ValueList.defaultInstance : editedDateAttribute.secondaryList).values)))) {
          initialAttributes.remove(attributeLabel);
        } else {
          initialAttributes.put(attributeLabel, attribute);
        }
        break;
      default:
        break;
    }
  }

  /**
   * Builds an AttributeList from the pending entries, in the map's index order.
   */
  public final AttributeList toProto() {
    AttributeListBuilder builder =
        (AttributeListBuilder) AttributeList.defaultInstance
            .a(br.e, null);
    for (int i = 0; i < initialAttributes.size(); i++) {
      // Reads the value of the i-th entry from the map's backing array a, where values sit at odd
      // slots: entry 0 at slot 1, entry 2 at slot 5.
      RoadRequest value = (RoadRequest) initialAttributes.a[(i + i) + 1];
      builder.G();
      AttributeList protoMessage = (AttributeList) builder.b_3;
      // A null value in the map fails here with NullPointerException.
      if (value == null) {
        throw new NullPointerException();
      }
      if (!protoMessage.attributes.a()) {
        protoMessage.attributes = bk.a(protoMessage.attributes);
      }
      protoMessage.attributes.add(value);
    }
    return (AttributeList) builder.L();
  }
}
