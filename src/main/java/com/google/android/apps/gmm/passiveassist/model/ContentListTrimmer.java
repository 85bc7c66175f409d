package com.google.android.apps.gmm.passiveassist.model;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.ds;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.adapters.ContentAdapter;
import com.google.android.apps.gmm.passiveassist.adapters.ContentAdapterFactory;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.RouteGuidance;
import com.google.maps.content.ContextFlags;

/**
 * This entity is responsible for managing the number of items are stored in each
 * content list.
 */
final class ContentListTrimmer {
  private final int maxCount;

  /**
   * The constructor sets up the logic used to trim the number of card items.
   *
   * @param params server parameters from which we read item limits
   */
  public ContentListTrimmer(ServerParameters params) {
    // The server's maxItemCount is used only when its bit in presenceBits is set; otherwise the
    // limit is 20. A configured 0 empties every list on each accepted update.
    if ((params.getPassiveAssistParameters().presenceBits & 0x4000000) == 0x4000000) {
      this.maxCount = params.getPassiveAssistParameters().maxItemCount;
    } else {
      this.maxCount = 20;
    }
  }

  @f.a.a_2
  public final PassiveAssistProfile updateItems(
      @f.a.a_2 PassiveAssistProfile oldProfile, RouteGuidance routeGuidance, int ts) {
    // A priority of 0 falls back to FIRST_FLAG. Anything other than SECOND_FLAG returns oldProfile
    // unchanged, which may be null.
    int type = ContextFlags.valueAt(routeGuidance.priority);
    type = (type == 0) ? ContextFlags.FIRST_FLAG : type;
    if (type != ContextFlags.SECOND_FLAG) {
      return oldProfile;
    }
    PassiveAssistProfileBuilder builder;
    // Seeds the builder with the old profile's contents, or starts from the default instance when
    // there is none.
    if (oldProfile != null) {
      bl builder_ar = (bl) oldProfile.a(br.e, null);
      builder_ar.G();
      bk msg = builder_ar.b_3;
      ds.a.a(msg.getClass()).b(msg, oldProfile);
      builder = (PassiveAssistProfileBuilder) builder_ar;
    } else {
      builder = (PassiveAssistProfileBuilder)
          (bl) PassiveAssistProfile.DEFAULT_INSTANCE.a(br.e, null);
    }
    for (DataType<?> dataType : DataType.ALL_TYPES.toArray(new DataType<?>[0])) {
      ContentAdapter adapter = ContentAdapterFactory.forType(dataType);
      df item = adapter.extractPayload(routeGuidance);
      if (adapter.getType(item) == ContextFlags.SECOND_FLAG) {
        String itemId = adapter.getMetadata(item).id;
        int count = adapter.getCount(builder);
        int match = -1;
        // Linear search by metadata id that stops at the first match.
        for (int c = 0; c < count; c++) {
          df current = adapter.getPayload(builder, c);
          if (adapter.getMetadata(current).id.equals(itemId)) {
            match = c;
            break;
          }
        }
        // Update existing entry if a match present, otherwise add new one.
        if (match >= 0) {
          // Replaces the first entry with the same id, so the item is re-added with the new
          // timestamp ts instead of being duplicated.
          adapter.removeAt(builder, match);
        }
        adapter.addEntry(builder, item, ts);
      }
      // Enforce max size limit of the list.
      while (adapter.getCount(builder) > maxCount) {
        adapter.removeAt(builder, adapter.getCount(builder) - 1);
      }
    }
    return (PassiveAssistProfile) builder.L();
  }
}
