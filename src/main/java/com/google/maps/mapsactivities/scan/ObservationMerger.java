package com.google.maps.mapsactivities.scan;

import com.google.common.a.ao;
import com.google.common.base.Optional;
import com.google.common.c.bd;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.nb;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This class contains utility functions to merge {@link ObservationNode}s and {@link Observation}s.
 *
 * @param <P> The self referential type of the observation node.
 * @param <L> The type of observation.
 */
public final class ObservationMerger<P extends ObservationNode<P, L>, L extends Observation<L>>  {

  public final ev<String, L> observations;

  public ObservationMerger(ev<String, L> observations) {
    this.observations = observations;
  }

  /**
   * Merges observations.
   *
   * @param observationName The name of the observation to look up in the nodes.
   * @param rootNode The root node.
   * @param nodes The nodes to merge into the root.
   */
  public static <P extends ObservationNode<P, L>, L extends Observation<L>> P mergeObservations(
      String observationName, P rootNode, Iterable<P> nodes) {
    // A root without an observation is returned unchanged; nothing is merged into it.
    Optional<L> rootObservationA = rootNode.getObservation();
    if (!rootObservationA.isPresent()) {
      return rootNode; // Not even mergeable.
    }
    L rootObservation = rootObservationA.get();

    // Look for the first observation with the given name.
    poll:
    for (P node : nodes) {
      // Grab observations.
      ArrayList<L> observations1 = new ArrayList<L>();
      // Checks the node's own observation before its children and stops at the first one named
      // observationName.
      Optional<L> observationA = node.getObservation();
      if (observationA.isPresent()) {
        observations1.add(observationA.get());
      }
      observations1.addAll(node.getChildren());

      for (L observation : observations1) {
        if (observationName.equals(observation.getName())) {
          observation.isFound();
          break poll;
        }
      }
    }

    Optional parentObservation = Optional.absent();
    if (parentObservation.isPresent()) {
      parentObservation.get();
      rootNode = rootNode.withObservation(rootObservation.asParent());
    }

    // Gather up all observations.
    com.google.common.c.eo<L> allObservationsBuilder = en.g();
    // The nodes are iterated a second time here, so they must be re-iterable.
    for (P node : nodes) {
      Optional<L> observationA = node.getObservation();
      if (observationA.isPresent()) {
        allObservationsBuilder.b(observationA.get());
      }
      allObservationsBuilder.a(node.getChildren());
    }
    en<L> allObservations = allObservationsBuilder.a();

    // Keep the most accurate observation for each non-empty name.
    Map<String, L> observationsByName = new LinkedHashMap<>();
    // The first observation seen for a name wins, so the sort order decides which one is kept.
    // LinkedHashMap keeps that order.
    ao<L, Float> byAccuracy = L::getAccuracy;
    Iterator iterator = en.a(new bd(byAccuracy, nb.a).c(), allObservations).iterator();
    while (iterator.hasNext()) {
      L observation = (L) iterator.next();
      if (!observation.getName().isEmpty() && !observationsByName.containsKey(observation.getName())) {
        observationsByName.put(observation.getName(), observation);
      }
    }
    Iterable<L> uniqueObservations = en.a(observationsByName.values());

    // Drop observations named like the root observation.
    String rootName = rootObservation.getName();
    com.google.common.c.eo<L> otherObservationsBuilder = en.g();
    for (L observation : uniqueObservations) {
      // Drops every observation that shares the root's name.
      if (!observation.getName().equals(rootName)) {
        otherObservationsBuilder.b(observation);
      }
    }
    en<L> otherObservations = otherObservationsBuilder.a();

    // Merge the root node's observations with the remaining ones.
    HashSet<String> uniqueObservationNames = new HashSet<String>();
    // Seeding with "" keeps unnamed observations out. Set.add returns false for a name already
    // taken.
    uniqueObservationNames.add("");
    eh<L> builder = en.g();
    if (rootNode.getObservation().isPresent()) {
      uniqueObservationNames.add(rootNode.getObservation().get().getName());
    }
    for (L observation : otherObservations) {
      if (uniqueObservationNames.add(observation.getName())) {
        builder.b(observation);
      }
    }

    // The root's old children are replaced entirely by the merged list.
    rootNode = rootNode.withObservations(builder.a());

    return rootNode;
  }

  /**
   * Adds a copy of the provided observation without children to the provided map, unless the map
   * already holds a preferred observation with the same name.
   *
   * @param observation The observation to add to the map.
   * @param observations The map to add the observation to.
   */
  public static <L extends Observation<L>> void putObservation(L observation, Map<String, L> observations) {
    String name = observation.getName();
    // The copy without children is made even when the map keeps its existing entry.
    L observationNoChildren = observation.withoutChildren();
    Observation nextLayer = observations.get(name);
    // A preferred entry is never overwritten. A non-preferred one is replaced by the newer
    // observation, preferred or not.
    if (nextLayer == null || !nextLayer.isPreferred()) {
      observations.put(name, observationNoChildren);
    }
  }
}
