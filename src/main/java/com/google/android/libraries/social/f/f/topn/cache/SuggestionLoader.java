/*
 * Converts the first payload of a oneof response into a cache snapshot when a() is called. The
 * payload is wrapped in a SeriesPoint together with the extras map, and its targets become the
 * suggestions. Each detail in its proto becomes a field entry, with an optional container from the
 * head summary and an optional info link from the tail footer. People and groups are left as
 * en.c(), and provenance is TOP_N_TARGETS.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.autocomplete.affinity.ApplicationComponent2;
import com.google.android.libraries.social.autocomplete.affinity.ContainerRef;
import com.google.android.libraries.social.autocomplete.affinity.ContainerRefBuilderImpl;
import com.google.android.libraries.social.affinity.EntityType;
import com.google.android.libraries.social.autocomplete.affinity.FieldEntryBuilder;
import com.google.android.libraries.social.autocomplete.affinity.FieldEntryBuilderImpl;
import com.google.android.libraries.social.autocomplete.affinity.InfoLinkBuilder;
import com.google.android.libraries.social.autocomplete.affinity.MetadataBuilder;
import com.google.android.libraries.social.affinity.ShareFlag;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.android.libraries.social.autocomplete.convert.Provenance;
import com.google.android.libraries.social.autocomplete.convert.ResultConverter;
import com.google.android.libraries.social.autocomplete.core.convert.ScoreInfo;
import com.google.android.libraries.social.autocomplete.core.convert.SeriesPoint;
import com.google.common.a.cu;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.people.data.sync.model.proto.Footer;
import com.google.people.data.sync.model.proto.Summary;
import com.google.signal.config.Detail;
import com.google.am.sync.proto.SyncResponse;
import com.google.am.b.a.a.a.entries.OneofPayload;

import java.util.Map;

final class SuggestionLoader implements cu {

  private final OneofPayload response;
  private final Map extras;

  @Override
  public final Object a() {
    en fields = null;
    // Only payloadCase 0 carries the first payload; otherwise SeriesPoint receives null.
    SyncResponse msg = this.response.payloadCase == 0 ? this.response.firstPayload : null;
    SeriesPoint result = new SeriesPoint(msg, extras);
    en suggestions = (en) result.targets.a();
    // The total is never below the number of suggestions actually present. A reported count of 40
    // with 55 suggestions gives 55, and missing stats count as 0.
    int sizeLimit = Math.max((result.proto.stats != null) ? (result.proto.stats.totalCount) : 0, suggestions.size());
    // Without details, the snapshot's fields stay null rather than an empty list.
    if (result.proto.details != null && result.proto.details.length > 0) {
      eh builder = en.g();
      for (Detail detail: result.proto.details) {
        FieldEntryBuilder fb = new FieldEntryBuilderImpl().setName(detail.name);
        Summary summary = detail.head;
        ContainerRef containerRef = null;
        if (summary != null) {
          // Bit 1 of presentFields marks the summary id as set. Only then is a container built,
          // with an empty label, no container id, the unknown-container type and the PAPI_TOPN
          // flag.
          if ((summary.presentFields & 1) != 0) {
            MetadataBuilder metadata = ApplicationComponent2.builder();
            metadata.flags.add(ShareFlag.PAPI_TOPN);
            containerRef = new ContainerRefBuilderImpl()
                .setId(summary.id)
                .setLabel("")
                .setMetadata(metadata.setEntityType(EntityType.UNKNOWN_CONTAINER).setContainerId((String) null).setPrimary(false).build())
                .build();
          }
        }
        FieldEntryBuilder field = fb.setContainer(containerRef);
        Footer footer = detail.tail;
        // An info link needs both a footer and that footer's bit 1. It carries the footer value at
        // index 1; otherwise the field's info is null.
        builder.b(field.setInfo(footer != null
            ? (footer.presentFields & 1) != 0
                ? new InfoLinkBuilder()
                    .setMetadata(ApplicationComponent2.builder().build())
                    .setPrimary(false)
                    .setIndex(1)
                    .setValue(footer.value)
                    .setSource(ResultConverter.provenanceMetadata(null, Provenance.TOP_N_TARGETS))
                    .setPrimary(false)
                    .build()
                : null
            : null).build());
      }
      fields = (en) builder.a();
    }
    return CacheSnapshot.builder()
        .setPeople(en.c())
        .setSuggestions(suggestions)
        .setTotalCount(sizeLimit)
        .setFields(fields)
        .setProvenance(Provenance.TOP_N_TARGETS)
        .setGroups(en.c())
        .setMetadata(ResultConverter.responseMetadata(result.proto))
        .setScoreInfo(ScoreInfo.DEFAULT)
        .setValue(result.proto.value)
        .build();
  }

  SuggestionLoader(OneofPayload response, Map extras) {
    this.response = response;
    this.extras = extras;
  }
}
