/*
 * Wraps the Provenance proto of one planned place and returns changed copies of it instead of
 * editing it in place. Every path that yields an item (create, withReaction, removeReaction) sets
 * the proto on a PlanItemBuilder. When that builder holds no placemark reference, it fills one
 * from a ResultCallback around PlanConverter.toPlan of the proto before building. withReaction
 * first calls removeReaction with a null type for the same account, then appends its new reaction
 * to that result's list. Equality and hashing depend on the proto alone.
 */
package com.google.android.apps.gmm.personalplaces.planning.list;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.ce;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.ag.q;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.c.gy;
import com.google.maps.entity.PlaceDetails;
import com.google.maps.entity.Provenance;
import com.google.maps.proto.entity.ProvenanceBuilder;
import com.google.maps.entity.Reaction;
import com.google.maps.entity.ReactionBuilder;
import com.google.maps.entity.ReactionList;
import com.google.maps.entity.ReactionListBuilder;
import com.google.maps.entity.ReactionSummary;
import com.google.maps.entity.ReactionSummaryBuilder;
import com.google.maps.entity.ReactionType;
import com.google.maps.entity.TimeRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public abstract class PlanningItem {

  public abstract Provenance getProto();

  public abstract ResultCallback<Place> getPhoto();

  public abstract PlanItemBuilder toBuilder();

  /**
   * Builds an item from a bare proto. No photo is supplied here, so the placemark reference always
   * comes from PlanConverter applied to the proto.
   */
  public static PlanningItem create(Provenance entityResolver) {
    PlanItemBuilder visibility =
        new PlanItemValueBuilder()
            .setProto(entityResolver);

    // The fallback is only used when the builder has no reference, so a reference already on the
    // builder is never replaced.
    if (!visibility.getPlacemarkRef().isPresent()) {
      Place plan = PlanConverter.toPlan(visibility.getProto());
      visibility.setPlacemarkRef(new ResultCallback<Place>(null, plan, true, true));
    }
    return visibility.build();
  }

  /**
   * The details are read as PlaceDetails only when detailsCase is 2. Other details, or a missing
   * time range, fall back to the default instances, so an item without details still gets a
   * FeatureId built from the default start and end times.
   */
  public final FeatureId getLocation() {
    Provenance proto = getProto();
    TimeRange timeRange =
        (proto.detailsCase == 2 ? (PlaceDetails) proto.details : PlaceDetails.DEFAULT_INSTANCE)
            .timeRange;
    if (timeRange == null) {
      timeRange = TimeRange.DEFAULT_INSTANCE;
    }
    return new FeatureId(timeRange.startTime, timeRange.endTime);
  }

  /**
   * Counts every entry whose type and account both match, duplicates included, and a null summary
   * or list counts as empty, giving 0. Example: entries (UPVOTE, a), (UPVOTE, b), (DOWNVOTE, a)
   * with accountIds {a} give 1 for UPVOTE and 1 for DOWNVOTE.
   */
  public final int countReactions(final ReactionType type, Set<String> accountIds) {
    ReactionSummary summary = getProto().reactionSummary;
    ReactionList reactions =
        (summary == null ? ReactionSummary.DEFAULT_INSTANCE : summary).reactions;
    int count = 0;
    for (Reaction reaction : (reactions == null ? ReactionList.DEFAULT_INSTANCE : reactions).entries) {
      // Type numbers that ReactionType does not know are treated as UNKNOWN_REACTION, so counting
      // UNKNOWN_REACTION also counts those entries.
      ReactionType reactionType = ReactionType.forNumber(reaction.type);
      if (reactionType == null) {
        reactionType = ReactionType.UNKNOWN_REACTION;
      }
      if (reactionType == type && accountIds.contains(reaction.accountId)) {
        count++;
      }
    }
    return count;
  }

  public final PlanningItem withReaction(ReactionType type, String accountId) {
    // The summary is taken from the result of removeReaction(null, accountId), not from this item,
    // so the new entry is added to the already filtered list.
    ReactionSummary reactionsBuilder = removeReaction(null, accountId).getProto().reactionSummary;
    if (reactionsBuilder == null) {
      reactionsBuilder = ReactionSummary.DEFAULT_INSTANCE;
    }
    ReactionList oldReactions = reactionsBuilder.reactions;
    if (oldReactions == null) {
      oldReactions = ReactionList.DEFAULT_INSTANCE;
    }

    // Summary and list builders are obtained from the filtered summary and its list, so the
    // remaining entries carry over ahead of the new one.
    bl tmpTmpl1 = (bl) reactionsBuilder.a(br.e, null);
    tmpTmpl1.G();
    bk message = tmpTmpl1.b_3;
    ds.a.a(message.getClass())
        .b(message, reactionsBuilder);
    ReactionSummaryBuilder summaryBuilder = (ReactionSummaryBuilder) tmpTmpl1;

    bl tmpTmpl = (bl) oldReactions.a(br.e, null);
    tmpTmpl.G();
    bk message2 = tmpTmpl.b_3;
    ds.a.a(message2.getClass())
        .b(message2, oldReactions);
    ReactionListBuilder listBuilder = (ReactionListBuilder) tmpTmpl;

    ReactionBuilder tmpBuilder = (ReactionBuilder) (bl) Reaction.DEFAULT_INSTANCE.a(br.e, null);
    tmpBuilder.G();
    Reaction l = (Reaction) tmpBuilder.b_3;
    // A null accountId or type throws only here, after removeReaction has already run; accountId
    // is checked first.
    if (accountId == null) {
      throw new NullPointerException();
    }
    l.bitField0 |= 2;
    l.accountId = accountId;

    tmpBuilder.G();
    l = (Reaction) tmpBuilder.b_3;
    if (type == null) {
      throw new NullPointerException();
    }
    l.bitField0 |= 1;
    l.type = type.value;

    listBuilder.G();
    ReactionList k = (ReactionList) listBuilder.b_3;
    if (!k.entries.a()) {
      k.entries = bk.a(k.entries);
    }
    // The new reaction is appended, so it always ends up last in the list.
    k.entries.add((Reaction) tmpBuilder.L());

    summaryBuilder.G();
    ReactionSummary summary = (ReactionSummary) summaryBuilder.b_3;
    // The rebuilt list replaces the summary's reactions, and bit 1 of the summary's bitField0 is
    // set with it.
    summary.reactions = (ReactionList) listBuilder.L();
    summary.bitField0 |= 1;
    ReactionSummary reactions = (ReactionSummary) summaryBuilder.L();

    // The builder comes from this item's toBuilder, so its existing placemark reference is kept.
    // Only the proto changes: reactionSummary is replaced and bit 256 of bitField0 is set, while
    // every other field is carried over from the current proto.
    PlanItemBuilder itemBuilder = toBuilder();
    bk current = getProto();
    bl protoCopy = (bl) current.a(br.e, null);
    protoCopy.G();
    bk protoInstance = protoCopy.b_3;
    ds.a.a(protoInstance.getClass()).b(protoInstance, current);
    ProvenanceBuilder provenanceBuilder = (ProvenanceBuilder) protoCopy;
    provenanceBuilder.G();
    Provenance updated = (Provenance) provenanceBuilder.b_3;
    if (reactions == null) {
      throw new NullPointerException();
    }
    updated.reactionSummary = reactions;
    updated.bitField0 |= 256;
    PlanItemBuilder item = itemBuilder.setProto((Provenance) provenanceBuilder.L());
    if (!item.getPlacemarkRef().isPresent()) {
      Place plan = PlanConverter.toPlan(item.getProto());
      item.setPlacemarkRef(new ResultCallback<Place>(null, plan, true, true));
    }
    return item.build();
  }

  /**
   * Returns a copy whose reaction list holds only the entries that ReactionFilter(accountId, type)
   * passes, in their old order. A null summary or list yields an empty list in the result.
   */
  public final PlanningItem removeReaction(@f.a.a_2 ReactionType type, final String accountId) {
    ReactionSummary afReaction = getProto().reactionSummary;
    if (afReaction == null) {
      afReaction = ReactionSummary.DEFAULT_INSTANCE;
    }
    ReactionList oldReactions = afReaction.reactions;
    if (oldReactions == null) {
      oldReactions = ReactionList.DEFAULT_INSTANCE;
    }

    ReactionFilter predicate = new ReactionFilter(accountId, type);

    bl tmpTmpl = (bl) afReaction.a(br.e, null);
    tmpTmpl.G();
    bk message = tmpTmpl.b_3;
    ds.a.a(message.getClass())
        .b(message, afReaction);
    ReactionSummaryBuilder reactionsBuilder = (ReactionSummaryBuilder) tmpTmpl;

    bl tmpTmpl0 = (bl) oldReactions.a(br.e, null);
    tmpTmpl0.G();
    bk message2 = tmpTmpl0.b_3;
    ds.a.a(message2.getClass())
        .b(message2, oldReactions);
    ReactionListBuilder listBuilder = (ReactionListBuilder) tmpTmpl0;

    // The list builder's entries are reset before refilling, so the result holds only the filtered
    // entries and not the old ones followed by the filtered ones.
    listBuilder.G();
    ((ReactionList) listBuilder.b_3)
        .entries = ReactionList.O();
    ce<Reaction> entries = oldReactions.entries;
    // A null entries list on the old reactions throws before any filtering takes place.
    if (entries == null) {
      throw new NullPointerException();
    }
    Iterable filtered =
        new gy(entries, predicate);
    listBuilder.G();
    ReactionList current = (ReactionList) listBuilder.b_3;
    if (!current.entries.a()) {
      current.entries = bk.a(current.entries);
    }
    List realOld =
        current.entries;

    // The append branches on the runtime type of filtered. In the first and last branches a null
    // element aborts the append: entries appended in this call are removed again, and the
    // exception names the null's position. Example: two entries appended and then a null give
    // "Element at index 2 is null.".
    bt.a(filtered);
    if (filtered instanceof cn) {
      List<?> lazyEntries = ((cn) filtered).c();
      cn newReactionsBuilder = (cn) realOld;
      int newReactions = realOld.size();
      for (Object ref : lazyEntries) {
        if (ref == null) {
          int size = newReactionsBuilder.size();
          String text = new StringBuilder(37).append("Element at index ").append(size - newReactions)
              .append(" is null.").toString();
          // Roll back what was added before the null element.
          for (int i = newReactionsBuilder.size() - 1; i >= newReactions; i--) {
            newReactionsBuilder.remove(i);
          }
          throw new NullPointerException(text);
        }
        if (ref instanceof q) {
          newReactionsBuilder.a((q) ref);
          continue;
        }
        newReactionsBuilder.add((String) ref);
      }
    } else if (filtered instanceof dq) {
      realOld.addAll((Collection) filtered);
    } else {
      // Capacity is reserved up front only when the target is an ArrayList and the source is a
      // Collection, whose size is known.
      if (realOld instanceof ArrayList && filtered instanceof Collection) {
        ArrayList entry = (ArrayList) realOld;
        int reactionsBuilder1 = realOld.size();
        entry.ensureCapacity(((Collection) filtered).size() + reactionsBuilder1);
      }
      int entry1 = realOld.size();
      for (Object entryResolver : filtered) {
        if (entryResolver == null) {
          int size = realOld.size();
          String text = new StringBuilder(37).append("Element at index ").append(size - entry1)
              .append(" is null.").toString();
          // Roll back what was added before the null element.
          for (int i = realOld.size() - 1; i >= entry1; i--) {
            realOld.remove(i);
          }
          throw new NullPointerException(text);
        }
        realOld.add(entryResolver);
      }
    }

    reactionsBuilder.G();
    ReactionSummary afReaction1 = (ReactionSummary) reactionsBuilder.b_3;
    // The filtered list replaces the summary's reactions, and bit 1 is set exactly as in
    // withReaction.
    afReaction1.reactions = (ReactionList) listBuilder.L();
    afReaction1.bitField0 |= 1;
    ReactionSummary reactions = (ReactionSummary) reactionsBuilder.L();

    // As in withReaction, the placemark reference from toBuilder is kept. It is only rebuilt from
    // the new proto when absent.
    PlanItemBuilder itemBuilder = toBuilder();
    bk currentProto = getProto();
    bl protoCopy = (bl) currentProto.a(br.e, null);
    protoCopy.G();
    bk protoInstance = protoCopy.b_3;
    ds.a.a(protoInstance.getClass()).b(protoInstance, currentProto);
    ProvenanceBuilder provenanceBuilder = (ProvenanceBuilder) protoCopy;
    provenanceBuilder.G();
    Provenance updated = (Provenance) provenanceBuilder.b_3;
    if (reactions == null) {
      throw new NullPointerException();
    }
    updated.reactionSummary = reactions;
    updated.bitField0 |= 256;
    PlanItemBuilder invalidatedPlan = itemBuilder.setProto((Provenance) provenanceBuilder.L());
    if (!invalidatedPlan.getPlacemarkRef().isPresent()) {
      Place plan = PlanConverter.toPlan(invalidatedPlan.getProto());
      invalidatedPlan.setPlacemarkRef(new ResultCallback<Place>(null, plan, true, true));
    }
    return invalidatedPlan.build();
  }

  @Override
  public final boolean equals(@f.a.a_2 Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof PlanningItem) {
      PlanningItem other = (PlanningItem) o;
      return getProto().equals(other.getProto());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return getProto().hashCode();
  }
}
