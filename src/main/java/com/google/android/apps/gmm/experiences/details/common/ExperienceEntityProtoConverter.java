/*
 * Builds an ax message from an sb input with generated builders. Each nested message starts from a
 * default instance, gets its fields and presence bits through G() and b_3, and is frozen with L()
 * into its parent. The result holds a source (type EXPERIENCE_ENTITY_LIST_ITEM plus the name), the
 * secure id, and an entity carrying the name, the knowledge-entity type, an optional url and
 * display name, and an info block. The info block holds coordinates, an optional payload and an
 * optional FeatureId pair. Labels are added only when enabled is true, and the entity is stored
 * under case 12.
 */
package com.google.android.apps.gmm.experiences.details.common;

import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.experiences.geometry.LatLngConverter;
import com.google.android.apps.gmm.majorevents.util.LatLngProtos;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.au.proto.PlaceEntity2;
import com.google.common.a.ah;
import com.google.common.a.bf;
import com.google.maps.fuel.di;
import com.google.maps.fuel.rx;
import com.google.maps.fuel.sb;
import com.google.maps.fuel.ta;
import com.google.maps.entity.av;
import com.google.maps.entity.aw;
import com.google.maps.entity.ax;
import com.google.maps.entity.ay;
import com.google.maps.entity.az;
import com.google.maps.entity.ba;
import com.google.maps.entity.bb;
import com.google.maps.entity.bc;
import com.google.maps.entity.bh;
import com.google.maps.entity.bi;
import com.google.maps.entity.bj;
import com.google.maps.entity.bk;
import com.google.maps.entity.bm;
import com.google.maps.entity.bn;
import com.google.maps.entity.bo;
import com.google.maps.entity.bp;
import com.google.maps.entity.bq;
import com.google.maps.entity.dm;
import com.google.maps.entity.dn;
import com.google.maps.entity.ep;
import com.google.maps.entity.er;

public final class ExperienceEntityProtoConverter extends ah {

  /**
   * Gates the label block in c; when it is false, provenance never gets its f details field.
   */
  private final boolean enabled;

  public ExperienceEntityProtoConverter(boolean enabled) {
    this.enabled = false;
  }

  @Override
  protected final Object b(Object o) {
    // Always throws, so only the c direction of this class can be used.
    throw new UnsupportedOperationException("This method has not been implemented yet.");
  }

  @Override
  protected final Object c(Object o) {
    sb a = (sb) o;
    ay provenance = (ay) (bl) ax.a.a(br.e, null);

    String name = a.y;
    rx origin = a.c;
    // A missing c falls back to the rx.a default; every later read of a.c repeats this so that
    // field reads are made on an object.
    String secureId = (origin == null ? rx.a : origin).h;
    bk source = (bk) (bl) bj.a.a(br.e, null);

    bp latLng2 = (bp) (bl) bo.a.a(br.e, null);
    bq type = bq.EXPERIENCE_ENTITY_LIST_ITEM;

    // After each G() call the code fetches b_3 again instead of reusing an earlier reference, and
    // it sets the field's bit in b next to the value.
    latLng2.G();
    bo latLng22 = (bo) latLng2.b_3;
    if (type == null) {
      throw new NullPointerException();
    }

    latLng22.b |= 1;
    latLng22.c = type.d;

    source.G();

    bj provenanceSource = (bj) source.b_3;
    provenanceSource.e = (bo) (com.google.ag.bk) latLng2.L();
    provenanceSource.b |= 1;

    source.G();
    provenanceSource = (bj) source.b_3;

    // A null name throws NullPointerException before anything is returned. The same name is stored
    // as the source's case-4 value and as the entity's e field.
    if (name == null) {
      throw new NullPointerException();
    }
    provenanceSource.c = 4;
    provenanceSource.d = name;

    provenance.G();
    ax provenanceValue = (ax) provenance.b_3;
    provenanceValue.h = (bj) (com.google.ag.bk) source.L();
    provenanceValue.b |= 1;

    provenance.G();
    provenanceValue = (ax) provenance.b_3;
    if (secureId == null) {
      throw new NullPointerException();
    }

    provenanceValue.b |= 8;
    provenanceValue.k = secureId;

    bc entity = (bc) (bl) bb.a.a(br.e, null);

    entity.G();

    bb entityValue = (bb) entity.b_3;
    if (name == null) {
      throw new NullPointerException();
    }
    entityValue.b |= 1;
    entityValue.e = name;

    // A numeric r with no matching ep constant is replaced by UNKNOWN_KNOWLEDGE_ENTITY, so h
    // always receives a constant's d.
    ep addressDefaults = ep.a(a.r);
    if (addressDefaults == null) {
      addressDefaults = ep.UNKNOWN_KNOWLEDGE_ENTITY;
    }

    entity.G();
    entityValue = (bb) entity.b_3;

    if (addressDefaults == null) {
      throw new NullPointerException();
    }
    entityValue.b |= 2;
    entityValue.h = addressDefaults.d;

    String url = a.j;
    // The url and the display name are written only when bf.a returns false for them; otherwise
    // bits 0x10 and 8 stay clear.
    if (!bf.a(url)) {
      entity.G();
      entityValue = (bb) entity.b_3;
      if (url == null) {
        throw new NullPointerException();
      }

      entityValue.b |= 0x10;
      entityValue.c = url;
    }

    bn entityInfo = (bn) (bl) bm.a.a(br.e, null);
    String entityDisplayName = ExperienceDetailsUtil.getDisplayName(a);
    if (!bf.a(entityDisplayName)) {
      entity.G();

      entityValue = (bb) entity.b_3;
      if (entityDisplayName == null) {
        throw new NullPointerException();
      }

      entityValue.b |= 8;
      entityValue.d = entityDisplayName;
    }

    // Prefers the stored coordinate and falls back to the encoded one.
    er latLng = null;

    origin = a.c;
    if (origin == null) {
      origin = rx.a;
    }

    // Bit 0x400 of origin.b selects the stored coordinate k, which defaults to er.a when k is
    // null. Only if that bit is clear does bit 0x100 select parsing the string g.
    if ((origin.b & 0x400) == 1024) {
      origin = a.c;
      if (origin == null) {
        origin = rx.a;
      }

      latLng = origin.k;
      if (latLng == null) {
        latLng = er.a;
      }
    }

    if (latLng == null) {
      origin = a.c;
      if (origin == null) {
        origin = rx.a;
      }

      if ((origin.b & 0x100) == 256) {
        origin = a.c;
        if (origin == null) {
          origin = rx.a;
        }

        latLng = LatLngConverter.toLatLng(LatLngProtos.parseLatLng(origin.g));
      }
    }

    // With neither bit set, latLng stays null and the conversion throws NullPointerException, so
    // every input must carry one of the two coordinates.
    if (latLng == null) {
      throw new NullPointerException();
    }
    entityInfo.G();
    bm entityInfoValue = (bm) entityInfo.b_3;

    if (latLng == null) {
      throw new NullPointerException();
    }

    entityInfoValue.c = latLng;
    entityInfoValue.b |= 2;

    // The payload and the FeatureId string both come from the first O entry, so an empty O leaves
    // both blank and skips both writes.
    String entityInfoPayload = "";
    if (a.O.size() > 0) {
      entityInfoPayload = a.O.get(0).e;
    }

    if (!bf.a(entityInfoPayload)) {
      entityInfo.G();
      entityInfoValue = (bm) entityInfo.b_3;
      if (entityInfoPayload == null) {
        throw new NullPointerException();
      }
      entityInfoValue.b |= 8;
      entityInfoValue.g = entityInfoPayload;
    }

    String entityInfoPayloadKind = "";
    if (a.O.size() > 0) {
      entityInfoPayloadKind = a.O.get(0).d;
    }

    if (!bf.a(entityInfoPayloadKind)) {
      // The parsed FeatureId's high and low halves go into dm fields c and d with bits 1 and 2,
      // and the dm is stored as the info's e.
      FeatureId featureId = FeatureId.parse(entityInfoPayloadKind);

      dn timeRange = (dn) (bl) dm.a.a(br.e, null);
      long startTime = featureId.high;
      timeRange.G();
      dm value = (dm) timeRange.b_3;
      value.b |= 1;
      value.c = startTime;
      startTime = featureId.low;
      timeRange.G();
      value = (dm) timeRange.b_3;
      value.b |= 2;
      value.d = startTime;
      entityInfo.G();
      entityInfoValue = (bm) entityInfo.b_3;
      entityInfoValue.e = (dm) (com.google.ag.bk) timeRange.L();
      entityInfoValue.b |= 1;
    }

    entity.G();
    entityValue = (bb) entity.b_3;
    entityValue.f = (bm) (com.google.ag.bk) entityInfo.L();
    entityValue.b |= 4;

    if (this.enabled) {
      bi labeList = (bi) (bl) bh.a.a(br.e, null);
      di summary = a.l;
      if (summary == null) {
        summary = di.a;
      }

      boolean hasLabels = false;

      String transitLabelKindCrans = "";
      // Field e of summary is read as a String only when d equals 2; any other case leaves the
      // label kind empty.
      if (summary.d == 2) {
        transitLabelKindCrans = (String) summary.e;
      }

      ta layerRequest = a.C == null ? ta.a : a.C;

      if (layerRequest.d.size() > 0) {
        hasLabels = true;

        // Each entry of layerRequest.d adds one av item holding its j, and a null j throws. The bh
        // list is replaced through bk.a whenever d.a() returns false, before the add.
        for (PlaceEntity2 entry : layerRequest.d) {
          aw item = (aw) (bl) av.a.a(br.e, null);
          String locale = entry.j;
          item.G();
          av itemValue = (av) item.b_3;
          if (locale == null) {
            throw new NullPointerException();
          }
          itemValue.b |= 1;
          itemValue.c = locale;
          labeList.G();
          bh labelListValue = (bh) labeList.b_3;
          if (!labelListValue.d.a()) {
            labelListValue.d = com.google.ag.bk.a(labelListValue.d);
          }
          labelListValue.d.add((av) (com.google.ag.bk) item.L());
        }
      }

      if (!bf.a(transitLabelKindCrans)) {
        hasLabels = true;
        labeList.G();

        bh labelListValue = (bh) labeList.b_3;

        if (transitLabelKindCrans == null) {
          throw new NullPointerException();
        }

        labelListValue.b |= 1;
        labelListValue.c = transitLabelKindCrans;
      }

      // The details message is built only when at least one label source produced data. An input
      // with no entries and no kind string therefore leaves provenance bit 0x100 clear.
      if (hasLabels) {
        ba provenanceDetails = (ba) (bl) az.a.a(br.e, null);
        provenanceDetails.G();
        az detailsValue = (az) provenanceDetails.b_3;
        detailsValue.c = (bh) (com.google.ag.bk) labeList.L();
        detailsValue.b |= 4;
        provenance.G();

        provenanceValue = (ax) provenance.b_3;
        provenanceValue.f = (az) (com.google.ag.bk) provenanceDetails.L();
        provenanceValue.b |= 0x100;
      }
    }

    provenance.G();
    provenanceValue = (ax) provenance.b_3;
    // The entity message is stored under case 12.
    provenanceValue.i = (com.google.ag.bk) entity.L();
    provenanceValue.g = 12;
    return (ax) (com.google.ag.bk) provenance.L();
  }
}
