/*
 * Converts the second payload of a oneof response into a cache entry only when a() is called. The
 * request and category captured at construction are passed along with TOP_N_TARGETS provenance.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.affinity.ClientConfigView;
import com.google.android.libraries.social.autocomplete.core.convert.EntryCategory;
import com.google.android.libraries.social.autocomplete.convert.Provenance;
import com.google.android.libraries.social.autocomplete.convert.ResultConverter;
import com.google.common.a.cu;
import com.google.am.b.a.a.a.entries.OneofPayload;

final class CacheEntryLoader implements cu {

  private final ClientConfigView request;
  private final EntryCategory category;
  private final OneofPayload response;

  @Override
  public final Object a() {
    // Only payloadCase 1 carries the second payload; any other case hands null to the converter.
    return ResultConverter.convert(request, category,
        this.response.payloadCase == 1 ? this.response.secondPayload : null, Provenance.TOP_N_TARGETS);
  }

  CacheEntryLoader(ClientConfigView request, EntryCategory category, OneofPayload response) {
    this.request = request;
    this.category = category;
    this.response = response;
  }
}
