/*
 * Snaps a matched road candidate into the RouteSnapInfo of a SnappedLocation, keeping the previous
 * candidate and its distance between calls. snapToRoad resets the flags, records hashes of the
 * candidate's same-road chain and measures the distance to the next branch. It then joins the
 * previous candidate to the new one with findPath searches in both directions, and their results
 * set the reversing and off-route flags. extendPath lengthens the chosen path greedily, and the
 * result becomes PathBuilder geometry. Each call compares against the candidate kept by the
 * previous call, so call order matters; a null candidate clears it.
 */
package com.google.android.apps.gmm.location.subscribers;

import e.a.a.a.d.cm;
import e.a.a.a.d.cz;

import com.google.android.apps.gmm.location.filter.state.RoadConstraint;
import com.google.android.apps.gmm.map.geometry.GeometryUtil2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.tracking.route.LineSegment;
import com.google.android.apps.gmm.map.tracking.route.PathBuilder;
import com.google.android.apps.gmm.map.tracking.route.RouteSnapInfo;
import com.google.android.apps.gmm.map.tracking.route.SnappedLocation;
import com.google.android.apps.gmm.routematch.Candidate;
import com.google.android.apps.gmm.routematch.MatchResult;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

public final class PathMatcher {
   /**
    * Distance along currentNode from the previous call; used for findPath offsets and for the
    * bearing comparison.
    */
   private double currentDistance;
   @f.a.a_2
   private Candidate currentNode;
   @f.a.a_2
   private Candidate candidateNode;

   /**
    * Fills location.snapInfo for candidate at the given distance along it; matchResult is used
    * only by extendPath's scoring. With a null candidate only the reset flags are written and the
    * previous node is forgotten.
    */
   public final void snapToRoad(@f.a.a_2 Candidate candidate, double distance, SnappedLocation location, MatchResult matchResult) {
      if (location.snapInfo == null) {
         location.snapInfo = new RouteSnapInfo();
      }

      // Flags go back to their defaults on every call, and later steps overwrite only what they
      // detect; a distanceToBranch of -1 means no branch distance was found.
      location.snapInfo.reversing = false;
      if (location.snapInfo == null) {
         location.snapInfo = new RouteSnapInfo();
      }

      location.snapInfo.offRoute = false;
      if (location.snapInfo == null) {
         location.snapInfo = new RouteSnapInfo();
      }

      location.snapInfo.distanceToBranch = -1.0D;
      if (location.snapInfo == null) {
         location.snapInfo = new RouteSnapInfo();
      }

      location.snapInfo.branchChanged = false;
      if (candidate != null) {
         cz segmentHashes = new cm();
         Candidate node = candidate;

         // Collects up to 10 hash codes: the candidate's, then each following segment's while a
         // node has exactly one successor on the same road. The node that ends the chain is still
         // included.
         for (int i = 0; i < 10; ++i) {
            segmentHashes.b(node.hashCode());
            List<Candidate> candidates = node.getSegments();
            if (candidates.size() != 1 || candidates.get(0).roadId() != node.roadId()) {
               break;
            }

            node = candidates.get(0);
         }

         if (location.snapInfo == null) {
            location.snapInfo = new RouteSnapInfo();
         }

         location.snapInfo.segmentHashes = segmentHashes;
         // Walk forward along single-successor segments to the next branch, within 10 steps and 200 m.
         int steps = 0;
         Candidate branchNode = candidate;
         double travelled = 0.0D;

         while (true) {
            if (steps >= 10) {
               branchNode = null;
               break;
            }

            // The total is checked before the length is added, so one segment may carry it past
            // 200: with lengths 150 then 100 the total is 250, and a branch at that second node is
            // still accepted.
            if (!(travelled < 200.0D)) {
               branchNode = null;
               break;
            }

            travelled += branchNode.getLength();
            List<Candidate> successors = branchNode.getSegments();
            // A dead end counts as no branch.
            if (successors.isEmpty()) {
               branchNode = null;
               break;
            }

            if (successors.size() > 1 || successors.get(0).roadId() != branchNode.roadId()) {
               break;
            }

            branchNode = successors.get(0);
            ++steps;
         }

         // Measures from the start of candidate, not from the snapped position, through the end of
         // the branch node, under the same 10-step and 200 m limits. Example: candidate 150 m then
         // branch node 100 m gives 250; if candidate itself branches, the result is its own
         // length.
         if (branchNode != null) {
            int branchSteps = 0;
            Candidate walker = candidate;
            double branchDistance = 0.0D;

            while (true) {
               if (branchSteps >= 10) {
                  branchDistance = -1.0D;
                  break;
               }

               if (!(branchDistance < 200.0D)) {
                  branchDistance = -1.0D;
                  break;
               }

               branchDistance += walker.getLength();
               if (walker == branchNode) {
                  break;
               }

               List<Candidate> successors = walker.getSegments();
               if (successors.size() != 1) {
                  branchDistance = -1.0D;
                  break;
               }

               walker = successors.get(0);
               ++branchSteps;
            }

            if (branchDistance >= 0.0D) {
               if (location.snapInfo == null) {
                  location.snapInfo = new RouteSnapInfo();
               }

               location.snapInfo.distanceToBranch = branchDistance;
            }
         }

         // Adopting candidate when it lies on the same segment lets the equals test below treat
         // the move as none.
         if (this.currentNode != null && this.currentNode.sameSegmentAs(candidate)) {
            this.currentNode = candidate;
         }

         List<Candidate> path;
         if (this.currentNode != null && !this.currentNode.equals(candidate)) {
            // branchChanged is set only when a branch exists and differs from the stored one;
            // losing the branch just clears the stored node.
            if (branchNode != null) {
               if (branchNode != this.candidateNode) {
                  this.candidateNode = branchNode;
                  if (location.snapInfo == null) {
                     location.snapInfo = new RouteSnapInfo();
                  }

                  location.snapInfo.branchChanged = true;
               }
            } else {
               this.candidateNode = null;
            }

            // The new candidate may lie ahead of the previous one or behind it, so both directions
            // are searched.
            path = findPath(this.currentNode, this.currentDistance, candidate, distance);
            List<Candidate> backwardPath = findPath(candidate, distance, this.currentNode, this.currentDistance);
            boolean hasBackwardPath;
            if (backwardPath == null) {
               hasBackwardPath = false;
            } else {
               hasBackwardPath = true;
            }

            float angle = Math.abs(GeometryUtil2.angleDifference((float) this.currentNode.bearingAt(this.currentDistance), (float) candidate.bearingAt(distance)));
            // With a forward path the flags keep their defaults. With only a backward path, a turn
            // of more than 30 degrees marks reversing and 30 or less keeps the defaults. With no
            // path either way the location is marked off-route.
            if (path == null) {
               if (backwardPath != null) {
                  if (!(angle <= 30.0F)) {
                     if (location.snapInfo == null) {
                        location.snapInfo = new RouteSnapInfo();
                     }

                     location.snapInfo.reversing = true;
                     if (location.snapInfo == null) {
                        location.snapInfo = new RouteSnapInfo();
                     }

                     location.snapInfo.offRoute = false;
                  }
               } else {
                  if (location.snapInfo == null) {
                     location.snapInfo = new RouteSnapInfo();
                  }

                  location.snapInfo.reversing = false;
                  if (location.snapInfo == null) {
                     location.snapInfo = new RouteSnapInfo();
                  }

                  location.snapInfo.offRoute = true;
               }
            }

            List<Candidate> fallback = new ArrayList<>();
            // The path with fewer segments wins, and the forward one wins a tie; with no path at
            // all the list holds only candidate.
            if (path != null && hasBackwardPath) {
               if (path.size() > backwardPath.size()) {
                  path = backwardPath;
               }
            } else if (path == null) {
               if (backwardPath == null) {
                  fallback.add(candidate);
                  path = fallback;
               } else {
                  path = backwardPath;
               }
            }

            // Extension continues from the path's last node: candidate for the forward or
            // one-element path, the previous node for the backward one.
            extendPath(path, path == backwardPath ? this.currentNode : candidate, matchResult);
         } else {
            Candidate[] candidates = {candidate};
            com.google.common.c.bf.a(1, "arraySize");
            path = new ArrayList<>(6);
            Collections.addAll(path, candidates);
            extendPath(path, candidate, matchResult);
         }

         // Geometry starts at the first segment's start. A segment without an anchor adds a
         // straight line to its end, and one with an anchor adds a curve through it; either way
         // each piece joins at builder.lastPoint.
         PathBuilder builder = new PathBuilder(path.get(0).start);

         for (Candidate segment : path) {
            WorldPoint point = segment.getAnchor();
            if (point == null) {
               WorldPoint endPoint = segment.end;
               LineSegment line = new LineSegment(builder.lastPoint, endPoint);
               builder.segments.add(line);
               builder.lastPoint = endPoint;
            } else {
               builder.addCurve(point, segment.end);
            }
         }

         if (location.snapInfo == null) {
            location.snapInfo = new RouteSnapInfo();
         }

         location.snapInfo.path = builder;
         this.currentNode = candidate;
         this.currentDistance = distance;
      } else {
         // path and segmentHashes on snapInfo are left untouched.
         this.currentNode = null;
      }

   }

   /**
    * Appends up to 6 successors, each time taking the best-scoring next segment of current. The
    * score is the RoadConstraint weight plus 1 when the segment stays on the same road or its
    * starting bearing is within 10 degrees. The walk stops at a dead end or when the top two
    * scores tie.
    */
   private static void extendPath(List<Candidate> list, Candidate start, MatchResult matchResult) {
      int count = 0;
      Candidate current = start;

      while (count < 6) {
         Candidate best = null;
         double secondScore = -2.0D;
         double bestScore = -1.0D;

         for (Candidate next : current.getSegments()) {
            double score = RoadConstraint.selectWeight(next, matchResult, 8.0D, 4.0D, false);
            if (current.roadId() == next.roadId() || Math.abs(GeometryUtil2.angleDifference((float) current.bearingAt(0.0D), (float) next.bearingAt(0.0D))) < 10.0F) {
               score += 1.0D;
            }

            // Because of >=, an equal later score pushes the old best into second place, which
            // triggers the tie stop. Example: scores 0.7 then 1.5 leave best 1.5 and second 0.7,
            // while 1.2 and 1.2 leave both at 1.2 and end the walk.
            if (score >= bestScore) {
               secondScore = bestScore;
               bestScore = score;
               best = next;
            } else if (score > secondScore) {
               secondScore = score;
            }
         }

         // A tie between the two best successors leaves no clear continuation.
         if (bestScore == secondScore) {
            best = null;
         }

         if (best == null) {
            break;
         }

         list.add(best);
         ++count;
         current = best;
      }

   }

   // Breadth-first search from start to target, limited in depth, distance and total turning.
   private static List<Candidate> findPath(Candidate start, double startDistance, Candidate target, double targetDistance) {
      Deque<PathNode> queue = new ArrayDeque<>();
      double targetLength = target.getLength();
      // The root offset makes each node's distance equal the travel from the start position to the
      // target position. Example: start 100 m long at 40 m, target 80 m long at 30 m, one hop: the
      // root gets 100 + 30 - 80 - 40 = 10 and the target 10 + 80 = 90, which is 60 m left on start
      // plus 30 m on target.
      queue.add(new PathNode(start, targetDistance - targetLength - startDistance));
      List<Candidate> path;

      while (!queue.isEmpty()) {
         PathNode current = queue.removeFirst();
         // Breadth-first order returns the path with the fewest segments; a start equal to target
         // gives a one-element list.
         if (current.node.equals(target)) {
            path = current.pathNodes();
            return path;
         }

         // Nodes at depth 6 are not expanded, so a path holds at most 7 candidates. Children are
         // queued only while cumulative turning stays within 270 degrees and distance within 250
         // m.
         if (current.depth < 6) {
            for (Candidate next : current.node.getSegments()) {
               PathNode child = new PathNode(next, current);
               if (Math.abs(child.bearingChange) <= 270.0F && child.distance <= 250.0D) {
                  queue.add(child);
               }
            }
         }
      }

      path = null;
      return path;
   }

}
