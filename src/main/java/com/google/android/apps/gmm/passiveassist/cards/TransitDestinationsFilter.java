/*
 * Decides what a Journey of transit destinations keeps. filter rejects the journey unless its
 * origin tree matches TRANSIT_DESTINATIONS. Otherwise it rebuilds the legs list, dropping each leg
 * whose start tree fails TRANSIT_DESTINATIONS.destination. Within each kept leg, the itinerary is
 * removed unless its origin tree passes TRANSIT_DESTINATIONS.destination.directions_summary.
 * matches evaluates the same three kinds of condition and returns true on the first hit.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.ds;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
import com.google.maps.eval.EvalContext;
import com.google.maps.proto.Itinerary3;
import com.google.maps.proto.Journey;
import com.google.maps.proto.JourneyBuilder;
import com.google.maps.proto.Leg3;
import com.google.maps.proto.LegBuilder3;
import com.google.maps.routing.summary.TripPlan;

/**
 * Filters transit destinations, pruning destinations and directions summaries whose conditions do
 * not match.
 */
final class TransitDestinationsFilter implements ContentValidator {
  /**
   * Shared instance; the class holds no other state.
   */
  public static final TransitDestinationsFilter INSTANCE = new TransitDestinationsFilter();

  @Override
  @f.a.a_2
  public df filter(df proto, Condition condition, EvalContext context) {
    Journey journey = (Journey) proto;
    TripPlan conditionTree = journey.origin == null ? TripPlan.DEFAULT_INSTANCE : journey.origin;
    if (condition.matches(conditionTree, context, "TRANSIT_DESTINATIONS")) {
      JourneyBuilder journeyBuilder = (JourneyBuilder)
          Journey.DEFAULT_INSTANCE.a(br.e, null);
      journeyBuilder.G();
      ds.a.a(journeyBuilder.b_3.getClass()).b(
          journeyBuilder.b_3, journey);

      // The copy's legs list is replaced with Journey.O()'s result, so only legs appended in the
      // loop below end up in the returned journey, in source order.
      journeyBuilder.G();
      ((Journey) journeyBuilder.b_3).legs = Journey.O();
      for (Leg3 snippet : journey.legs) {
        // The branch name is the same for every leg; the directions summary branch appends one
        // segment to it.
        String branchName = String.format("%s.%s", "TRANSIT_DESTINATIONS", "destination");
        TripPlan snippetConditionTree = snippet.start == null
            ? TripPlan.DEFAULT_INSTANCE : snippet.start;
        Leg3 leg;
        // A leg whose start tree fails is dropped entirely, itinerary included, without checking
        // its directions summary.
        if (condition.matches(snippetConditionTree, context, branchName)) {
          LegBuilder3 legBuilder =
              (LegBuilder3) Leg3.DEFAULT_INSTANCE.a(br.e, null);
          legBuilder.G();
          ds.a.a(legBuilder.b_3.getClass()).b(
              legBuilder.b_3, snippet);

          legBuilder.G();
          // itinerary and flag 8 are cleared on the leg copy (-9 is ~8; flags of 12 become 4).
          // They are restored only if the summary condition passes.
          Leg3 legCopy = (Leg3) legBuilder.b_3;
          legCopy.itinerary = null;
          legCopy.flags &= -9;
          // Flag 8 on the source leg marks itinerary present. When it is clear, the leg is kept
          // with no itinerary and no summary check.
          if ((snippet.flags & 8) == 8) {
            Itinerary3 directions = snippet.itinerary == null
                ? Itinerary3.DEFAULT_INSTANCE : snippet.itinerary;
            String summaryBranch = String.format("%s.%s", branchName, "directions_summary");
            TripPlan conditionTree1 = directions.origin == null
                ? TripPlan.DEFAULT_INSTANCE : directions.origin;
            // A summary mismatch yields null, leaving the kept leg without an itinerary and with
            // flag 8 clear.
            Itinerary3 itinerary = !condition.matches(conditionTree1, context, summaryBranch)
                ? null : directions;
            if (itinerary != null) {
              legBuilder.G();
              Leg3 newLeg = (Leg3) legBuilder.b_3;
              if (itinerary == null) {
                throw new NullPointerException();
              }
              newLeg.itinerary = itinerary;
              newLeg.flags |= 8;
            }
          }
          leg = (Leg3) legBuilder.L();
        } else {
          leg = null;
        }
        // Only a non-null leg is appended. The list goes through bk.a first whenever its a() check
        // returns false.
        if (leg != null) {
          journeyBuilder.G();
          Journey path = (Journey) journeyBuilder.b_3;
          if (leg == null) {
            throw new NullPointerException();
          }
          if (!path.legs.a()) {
            path.legs = bk.a(path.legs);
          }
          path.legs.add(leg);
        }
      }
      // Returns the rebuilt journey; with no surviving legs it still comes back, holding only the
      // fields copied from the source.
      return journeyBuilder.L();
    }
    // A journey-level mismatch drops everything, whatever the legs would evaluate to.
    return null;
  }

  /**
   * Returns true at the first match among the journey origin, any leg start, or any summary.
   * Unlike filter, it checks summaries even for legs whose start fails. Example: the origin fails,
   * leg one's start fails, and leg one has flag 8 with a matching itinerary origin; the result is
   * true.
   */
  @Override
  public boolean matches(df proto, TriggerEvaluator evaluator, EvalContext context) {
    Journey journey = (Journey) proto;
    TripPlan conditionTree = journey.origin == null ? TripPlan.DEFAULT_INSTANCE : journey.origin;
    if (evaluator.matches(conditionTree, context, "TRANSIT_DESTINATIONS")) {
      return true;
    }
    for (Leg3 snippet : journey.legs) {
      String branchName = String.format("%s.%s", "TRANSIT_DESTINATIONS", "destination");
      TripPlan conditionTree1 = snippet.start == null
          ? TripPlan.DEFAULT_INSTANCE : snippet.start;
      if (evaluator.matches(conditionTree1, context, branchName)) {
        return true;
      }
      // Legs without flag 8 have no summary to check, so the loop moves on.
      if ((snippet.flags & 8) != 8) {
        continue;
      }
      Itinerary3 directions = snippet.itinerary == null
          ? Itinerary3.DEFAULT_INSTANCE : snippet.itinerary;
      branchName = String.format("%s.%s", branchName, "directions_summary");
      conditionTree1 = directions.origin == null
          ? TripPlan.DEFAULT_INSTANCE : directions.origin;
      if (evaluator.matches(conditionTree1, context, branchName)) {
        return true;
      }
    }
    // No journey, leg or summary condition matched, including when legs is empty.
    return false;
  }
}
