/*
 * Matches saved-list candidates against a user's personal places and gathers the saved lists whose
 * features sit at a given position. The constructor takes home and work from the places' type
 * ordinals, then matches each candidate either by feature id or by a nearest-place search within
 * 0.15 m. Matches go into usedPlaces, so the position path never takes an already matched place
 * again; whatever stays unmatched is kept in separate lists. findNearestPlace and
 * collectNearbyEntries run the same spatial query around a point: the first returns one place,
 * while the second turns every hit into a PlaceList and removes it from the index it searched.
 * addAllEntries joins entries found through a parent id with those found by position.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import android.content.Context;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.c.bf;
import com.google.common.c.eh;
import com.google.common.c.ev;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.hd;
import com.google.common.c.ih;
import com.google.common.c.lp;
import com.google.common.c.lv;
import com.google.maps.proto.EditRecord;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.PlaceRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Built once per matching pass; after construction the public lists hold its results and are only
 * filled in by the constructor and dontMatchPlace.
 */
public class PersonalPlaceIndex {
	/**
	 * Candidates for which dontMatchPlace found no personal place, in the order of the candidates
	 * argument.
	 */
	public final List<SavedList> unmatchedCandidates;
	/**
	 * Nickname places matched by some candidate, appended in candidate order.
	 */
	public final List<PersonalPlace> matchedNicknames;

	/**
	 * Nickname places that no candidate matched, in the order of the personalPlaces argument.
	 */
	public final List<PersonalPlace> unmatchedNicknames;
	/**
	 * Stays null when no place has type ordinal 1; if several do, the last one in the list wins.
	 */
	@f.a.a_2
	public PersonalPlace home;
	/**
	 * Set the same way as home, from type ordinal 2, and stays null when none has it.
	 */
	@f.a.a_2
	public PersonalPlace work;
	/**
	 * Built in the constructor from the parentIndex argument rather than holding that argument
	 * itself.
	 */
	public final ih<Long, AddressItem> parentIndex;
	/**
	 * A copy made with addAll, so later changes to the caller's list are not seen here.
	 */
	public final List<MyMapsFeature> features;
	private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/personalplaces/j/ap");
	
	private final Context context;

	static {
		PersonalPlaceIndex.class.getSimpleName();
	}
	
	/**
	 * Matching happens entirely in the constructor, so the output lists are complete once it
	 * returns. The placeIndex and placesById arguments are only read, here and in dontMatchPlace.
	 */
	public PersonalPlaceIndex(Context context, List<SavedList> candidates, List<PersonalPlace> personalPlaces, ev<Long, PersonalPlace> placesById, com.google.common.i.y<PersonalPlace> placeIndex, ih<Long, AddressItem> parentIndex, List<MyMapsFeature> features) {
		this.context = context;
		// arrays to fill in
			this.unmatchedNicknames = new ArrayList();
		
			this.matchedNicknames = new ArrayList();
		
			this.unmatchedCandidates = new ArrayList();
		
			bf.a(8, "expectedKeys");
			lp keys = new lp(8);
			bf.a(2, "expectedValuesPerKey");
			this.parentIndex = (ih) new lv(keys, 2)
				.a(parentIndex);
		
			this.features = new ArrayList();

		// Holds every place a candidate has claimed; dontMatchPlace checks it on the position path
		// so one place is not given to two candidates that way.
		Set<PersonalPlace> usedPlaces = new HashSet();
		
		// Ordinals 1 and 2 mark the home and work places.
		for (PersonalPlace place : personalPlaces) {
			// Runs before matching, so home and work are set whether or not any candidate matches
			// them.
			switch (place.type.ordinal()) {
			case 1:
				this.home = place;
				break;
			case 2:
				this.work = place;
				break;
			default:
				break;
			}
		}
				
		for (SavedList candidate : candidates) {
			// A true result means the candidate found no place; any match was already recorded in
			// usedPlaces and matchedNicknames by the call itself.
			if (dontMatchPlace(placeIndex, usedPlaces, placesById, candidate)) 
				this.unmatchedCandidates.add(candidate);

		}

		// Must run after the candidate loop, because it relies on usedPlaces being complete;
		// places of other types are never reported as unmatched.
		for (PersonalPlace place : personalPlaces) {
			if ((!usedPlaces.contains(place)) && place.type == OptionTypes.NICKNAME) {
				this.unmatchedNicknames.add(place);
			}
		}

		this.features.addAll(features);

	}


	/**
	 * Builds a PlaceList2 for a feature from its edit record, attaching the given lists to it.
	 */
	public static PlaceList2 buildPlace(MyMapsFeature feature, Iterable<PlaceList> lists) {
		EditRecord editRecord = feature.featureProto.a((dp) EditRecord.defaultInstance.a(br.d, null), EditRecord.defaultInstance);
		// A missing place record falls back to the default instance, so the url read below is the
		// default's value rather than a null dereference.
		PlaceRecord placeRecord = editRecord.placeRecord == null ? PlaceRecord.DEFAULT_INSTANCE : editRecord.placeRecord;
		// The place record's url is passed for both of the last two parameters.
		PlaceList2Builder builder = PlaceList2.create(feature.getFeatureId(), feature.getLatLng(), placeRecord.url, placeRecord.url);
		builder.listsBuilder().a(lists);
		return builder.build();
	}

	/** Finds the indexed place closest to the given position, within a radius of 0.15 m. */
	public static com.google.common.base.Optional<PersonalPlace> findNearestPlace(com.google.common.i.y<PersonalPlace> placeIndex, @f.a.a_2 LatLng2 latLng) {
		// A null position skips the search entirely and falls through to the absent result at the
		// end.
		if (latLng != null) {
			com.google.common.i.l query = new com.google.common.i.l<>(placeIndex);
			// 0.15 m as an angle on a sphere with the earth's radius
			query.d = new com.google.common.i.c_2(0.15 / 6.367E06);
			double latitude = latLng.latitude;
			double longitude = latLng.longitude;
			// 0.017453292519943295 is π/180, converting the degree coordinates to radians before
			// the point is built.
			com.google.common.i.x target = new com.google.common.i.t(new com.google.common.i.c_2(latitude * 0.017453292519943295),
					new com.google.common.i.c_2(longitude * 0.017453292519943295)).a();
			// Setting this to 1 selects the binary-search branch further down;
			// collectNearbyEntries does not set it.
			query.g = 1;
			com.google.common.i.q targetShape = new com.google.common.i.n(target);
			query.f = com.google.common.i.d_2.a(query.d);
			// When query.j is set, every entry in the cursor's list is visited in order from index
			// 0 to the end, with no narrowing at all.
			if (query.j) {
				query.c.b = 0;
				while (true) {
					com.google.common.i.r cursor = query.c;
					if (cursor.b == cursor.a.size()) {
						break;
					}
					cursor = query.c;
					query.a((com.google.common.i.z) (com.google.common.i.s) cursor.a.get(cursor.b), targetShape);
					cursor = query.c;
					if (cursor.b < cursor.a.size()) {
						cursor.b++;
					}
				}
			} else {
				// Looks only at the entry at the insertion point and the one just before it, the
				// two neighbours of the target's position in the sorted list.
				if (query.g == 1) {
					// Binary search for the first entry at or after the target cell.
					com.google.common.i.r cursor = query.c;
					long targetId = com.google.common.i.j_2.a(targetShape.a()).b;
					int high = cursor.a.size() - 1;
					int low = 0;
					while (true) {
						// No exact key was found, so low is the insertion point: the index of the
						// first key above the target, or the list size if there is none.
						if (low > high) {
							cursor.b = low;
							break;
						}
						// The keys are compared as unsigned 64-bit values; XOR with
						// 0x8000000000000000 flips the sign bit, so signed comparison gives the
						// unsigned order.
						int mid = (low + high) / 2;
						long midKey = ((com.google.common.i.s) cursor.a.get(mid)).a() ^ 0x8000000000000000L;
						long targetKey = 0x8000000000000000L ^ targetId;
						int comparison;
						if (midKey >= targetKey) {
							if (midKey > targetKey) {
								comparison = 1;
							} else {
								comparison = 0;
							}
						} else {
							comparison = -1;
						}
						if (comparison > 0) {
							high = mid - 1;
						} else if (comparison < 0) {
							low = mid + 1;
						} else {
							// On an equal key the search keeps going left to find the first equal
							// entry. Example: keys [3,5,5,5], target 5: mid 1 equals, so high
							// becomes 1; mid 0 is smaller, so low becomes 1; now low equals mid at
							// 1, so the cursor stops at index 1.
							if (low == mid) {
								cursor.b = mid;
								break;
							}
							high = mid;
						}
					}
					// Skipped when the insertion point is past the last entry, so get is never
					// called out of range.
					cursor = query.c;
					if (cursor.b != cursor.a.size()) {
						cursor = query.c;
						query.a((com.google.common.i.z) (com.google.common.i.s) cursor.a.get(cursor.b), targetShape);
					}
					// The entry before the insertion point is visited too, unless the insertion
					// point is index 0. This also leaves the cursor one step back.
					cursor = query.c;
					int cursorPosition = cursor.b;
					if (cursorPosition != 0) {
						if (cursorPosition > 0) {
							cursorPosition--;
							cursor.b = cursorPosition;
						}
						query.a((com.google.common.i.z) (com.google.common.i.s) cursor.a.get(cursor.b), targetShape);
					}
				}
				List candidates = query.a;
				com.google.common.i.at coveringOptions = com.google.common.i.as.a();
				// coveringOptions.b is set to 4 before the coverer is built from it; the merge
				// loop below works until the covering is no larger than coverer.b.
				coveringOptions.b = 4;
				com.google.common.i.as coverer = new com.google.common.i.as(coveringOptions);
				// The covering and intersection steps run only for a finite bound; otherwise the
				// candidate list query.a is used as it is.
				if (query.f.c != Double.POSITIVE_INFINITY) {
					com.google.common.i.x center = targetShape.a();
					double radius = query.f.a().b;
					// The angle is capped at π radians, so the cap built from it never exceeds
					// half a turn of the sphere.
					double capAngle = Math.min(new com.google.common.i.c_2(radius + 0.0).b, 3.141592653589793);
					com.google.common.i.d_2 capRadius = com.google.common.i.d_2.a(new com.google.common.i.c_2(capAngle));
					com.google.common.i.h_2 cap = new com.google.common.i.h_2(center, capRadius);
					ArrayList covering = query.e;
					com.google.common.i.as.a(cap, covering);
					// Rewrites each covering cell at a coarser level if needed. The whole step is
					// skipped only when coverer.c is at least 30 and coverer.a is at most 1,
					// because then no cell can change.
					normalizeLevels: {
						int index;
						if (coverer.c >= 30) {
							if (coverer.a <= 1) {
								break normalizeLevels;
							}
							index = 0;
						} else {
							index = 0;
						}
						for (; index < covering.size(); index++) {
							com.google.common.i.j_2 cell = (com.google.common.i.j_2) covering.get(index);
							long cellId = cell.b;
							int level;
							// Derives the cell's level from its id. An odd id is level 30;
							// otherwise each pair of trailing zero bits lowers it by one. Example:
							// an id ending in binary 10000 has 4 trailing zeros, so it is level 30
							// − 2 = 28.
							if (((int) cellId & 1) == 0) {
								level = 30 - (Long.numberOfTrailingZeros(cellId) >> 1);
							} else {
								level = 30;
							}
							// The level is first clamped to coverer.c.
							int newLevel = Math.min(level, coverer.c);
							int levelModulus = coverer.a;
							// When coverer.a is above 1, a positive level is rounded down to a
							// multiple of it. Example: level 29 with coverer.a = 2 becomes 28.
							// Level 0 is left alone.
							if (levelModulus > 1) {
								int minLevel = coverer.d;
								if (newLevel > 0) {
									newLevel -= newLevel % levelModulus;
								}
							}
							// A cell is replaced only when its level changed, which leaves
							// unchanged cells as they are.
							if (newLevel != level) {
								covering.set(index, new com.google.common.i.j_2(com.google.common.i.j_2.a(cell.b, newLevel)));
							}
						}
					}
					// Called after the levels change and again after each merge, so every merge
					// pass sees the covering in the state that this call leaves.
					com.google.common.i.k_2.a(covering);
					// Merge neighbouring cells until the covering is small enough.
					while (covering.size() > coverer.b) {
						int bestIndex = -1;
						int position = 0;
						int bestLevel = -1;
						while (true) {
							int nextPosition = position + 1;
							if (nextPosition >= covering.size()) {
								break;
							}
							int commonLevel = ((com.google.common.i.j_2) covering.get(position)).b((com.google.common.i.j_2) covering.get(nextPosition));
							int levelModulus = coverer.a;
							if (levelModulus > 1) {
								int minLevel = coverer.d;
								if (commonLevel > 0) {
									commonLevel -= commonLevel % levelModulus;
								}
							}
							// The comparison is strict, so on ties the earliest pair wins.
							// Example: common levels [12, 15, 15] give bestIndex 1 and bestLevel
							// 15.
							bestIndex = commonLevel > bestLevel ? position : bestIndex;
							position = nextPosition;
							bestLevel = commonLevel > bestLevel ? commonLevel : bestLevel;
						}
						// Stops merging once even the best pair's common level is below coverer.d,
						// so the covering can stay larger than coverer.b. With fewer than two
						// cells, bestLevel stays −1 and this exit is taken.
						if (bestLevel < coverer.d) {
							break;
						}
						com.google.common.i.j_2 cell = (com.google.common.i.j_2) covering.get(bestIndex);
						// After the replacement the list can hold overlapping cells, which the
						// following k_2.a call handles before the next pass.
						covering.set(bestIndex, new com.google.common.i.j_2(com.google.common.i.j_2.a(cell.b, bestLevel)));
						com.google.common.i.k_2.a(covering);
					}
					int minLevel = coverer.d;
					// With coverer.a above 1 the covering is rebuilt by a k_2 built from a copy,
					// with coverer.d and coverer.a passed in; covering is cleared first and then
					// filled again by that call.
					if (coverer.a > 1) {
						com.google.common.i.k_2 union = new com.google.common.i.k_2();
						union.a = new ArrayList<>(covering);
						covering.clear();
						union.a(coverer.d, coverer.a, covering);
					}
					// Intersect the candidate cells with the covering of the search cap.
					List coveringCells = query.e;
					List intersection = query.b;
					intersection.clear();
					int coveringIndex = 0;
					int candidateIndex = 0;
					// Walks the candidate cells and the covering cells with one index each, ending
					// as soon as either list runs out. When one side's current cell falls behind,
					// k_2.a jumps that side's index forward from the next position instead of
					// stepping one cell at a time.
					while (candidateIndex < candidates.size() && coveringIndex < coveringCells.size()) {
						com.google.common.i.j_2 candidate = (com.google.common.i.j_2) candidates.get(candidateIndex);
						com.google.common.i.j_2 candidateMin = new com.google.common.i.j_2(com.google.common.i.j_2.g(candidate.b));
						com.google.common.i.j_2 cell = (com.google.common.i.j_2) coveringCells.get(coveringIndex);
						com.google.common.i.j_2 cellMin = new com.google.common.i.j_2(com.google.common.i.j_2.g(cell.b));
						if (!com.google.common.i.j_2.c(candidateMin.b, cellMin.b)) {
							if (!com.google.common.i.j_2.c(cellMin.b, candidateMin.b)) {
								if (!com.google.common.i.j_2.a(candidate.b, cell.b)) {
									intersection.add(cell);
									coveringIndex++;
								} else {
									intersection.add(candidate);
									candidateIndex++;
								}
							} else {
								com.google.common.i.j_2 candidateMax = new com.google.common.i.j_2(com.google.common.i.j_2.h(candidate.b));
								if (!com.google.common.i.j_2.b(cell.b, candidateMax.b)) {
									// The index is set one before the position k_2.a returns, so
									// the preceding cell is checked too; it advances to the
									// returned position only if that cell fails the j_2.b test.
									int found = com.google.common.i.k_2.a(candidates, cellMin, candidateIndex + 1);
									candidateIndex = found - 1;
									com.google.common.i.j_2 previous = (com.google.common.i.j_2) candidates.get(candidateIndex);
									com.google.common.i.j_2 previousMax = new com.google.common.i.j_2(com.google.common.i.j_2.h(previous.b));
									if (!com.google.common.i.j_2.b(cell.b, previousMax.b)) {
										candidateIndex = found;
									}
								} else {
									intersection.add(cell);
									coveringIndex++;
								}
							}
						} else {
							com.google.common.i.j_2 cellMax = new com.google.common.i.j_2(com.google.common.i.j_2.h(cell.b));
							if (!com.google.common.i.j_2.b(candidate.b, cellMax.b)) {
								int found = com.google.common.i.k_2.a(coveringCells, candidateMin, coveringIndex + 1);
								coveringIndex = found - 1;
								com.google.common.i.j_2 previous = (com.google.common.i.j_2) coveringCells.get(coveringIndex);
								com.google.common.i.j_2 previousMax = new com.google.common.i.j_2(com.google.common.i.j_2.h(previous.b));
								if (!com.google.common.i.j_2.b(candidate.b, previousMax.b)) {
									coveringIndex = found;
								}
							} else {
								intersection.add(candidate);
								candidateIndex++;
							}
						}
					}
					// The intersection stored in query.b replaces the candidates for the walk
					// below.
					candidates = query.b;
				}
				// The cursor is reset to the start, and each candidate cell is then handed to
				// query.a together with the cursor.
				query.c.b = 0;
				for (int index = 0; index < candidates.size(); index++) {
					com.google.common.i.r cursor = query.c;
					// Once the cursor has reached the end of its entries, the remaining candidate
					// cells are not visited.
					if (cursor.b == cursor.a.size()) {
						break;
					}
					com.google.common.i.j_2 cell = (com.google.common.i.j_2) candidates.get(index);
					cursor = query.c;
					com.google.common.i.j_2 cellMin = new com.google.common.i.j_2(com.google.common.i.j_2.g(cell.b));
					long entryKey = ((com.google.common.i.s) cursor.a.get(cursor.b)).a() ^ 0x8000000000000000L;
					long minKey = cellMin.b ^ 0x8000000000000000L;
					// Unsigned comparison, as in the binary search. seek is false only when the
					// cursor's current key is already past the cell's minimum; it is true when the
					// key is equal or smaller.
					boolean seek = entryKey >= minKey ? entryKey <= minKey : true;
					query.a(cell, query.c, seek, targetShape);
				}
				// Expands queued cells one at a time, pushing each one's four children through
				// query.a, which can queue further cells.
				while (!query.h.isEmpty()) {
					com.google.common.i.o queued = (com.google.common.i.o) query.h.poll();
					com.google.common.i.d_2 distance = queued.a;
					com.google.common.i.d_2 maxDistance = query.f;
					// The first queued item whose distance is not below query.f ends the expansion
					// and clears whatever is still queued.
					if (Double.compare(distance.c, maxDistance.c) >= 0) {
						query.h.clear();
						break;
					}
					com.google.common.i.j_2 parent = queued.b;
					// The first child comes from j_2.f of the parent. The seek flag returned for
					// one child is passed on to the next, starting at true.
					com.google.common.i.j_2 child = new com.google.common.i.j_2(com.google.common.i.j_2.f(parent.b));
					boolean seek = true;
					int childIndex = 0;
					while (childIndex < 4) {
						seek = query.a(child, query.c, seek, targetShape);
						childIndex++;
						// step to the next sibling cell
						long childId = child.b;
						long lowestBit = com.google.common.i.j_2.i(childId);
						// Adds twice the lowest set bit to reach the next sibling. Example: an id
						// whose lowest set bit is 4 advances by 8.
						child = new com.google.common.i.j_2(childId + (lowestBit + lowestBit));
					}
				}
			}
			// Results are drained from query.i into a list filled from the back, so the first item
			// polled ends up last and the last one polled sits at index 0.
			int size = query.i.size();
			bf.a(size, "initialArraySize");
			ArrayList results = new ArrayList<>(size);
			results.addAll(Collections.nCopies(size, null));
			int remaining = size;
			// The countdown runs exactly size times, so every slot filled with null by nCopies is
			// overwritten.
			while (true) {
				int nextRemaining = remaining - 1;
				if (remaining <= 0) {
					break;
				}
				size--;
				results.set(size, (com.google.common.i.p) query.i.poll());
				remaining = nextRemaining;
			}
			Iterator iterator = results.iterator();
			// Only the item at index 0, which is the last one polled, is returned; an empty result
			// gives absent.
			com.google.common.i.p nearest = (com.google.common.i.p) (iterator.hasNext() ? hd.b(iterator) : null);
			if (nearest == null) {
				return (com.google.common.base.Optional<PersonalPlace>) (com.google.common.base.Optional) com.google.common.base.Optional.absent();
			}
			PersonalPlace place = (PersonalPlace) nearest.b.a;
			// A null place stored in the result ends in a NullPointerException rather than an
			// absent result.
			if (place == null) {
				throw new NullPointerException();
			}
			return com.google.common.base.Optional.of(place);
		}
		return (com.google.common.base.Optional<PersonalPlace>) (com.google.common.base.Optional) com.google.common.base.Optional.absent();
	}
	
	/**
	 * Returns false when the list is matched to a personal place, recording that place; returns
	 * true when none is found. A valid feature id is looked up by its low part only, and position
	 * is used only when the id is invalid.
	 */
	private boolean dontMatchPlace(com.google.common.i.y<PersonalPlace> personalPlaceIndex, Set<PersonalPlace> usedPlaces, ev<Long, PersonalPlace> personalPlacesById, SavedList list){
		FeatureId id = list.getFeatureId();
		LatLng2 latLng = list.getLatLng();

		if (FeatureId.isValid(id)) {
			// Unlike the position path, this lookup does not consult usedPlaces.
			PersonalPlace match = personalPlacesById.get(Long.valueOf(id.low));
			if (match != null) {
				if (match.type == OptionTypes.NICKNAME) {
					this.matchedNicknames.add(match);
				}
				usedPlaces.add(match);
				return false;
			}
		} else {
			// A null position returns absent here, so the candidate counts as unmatched.
			com.google.common.base.Optional<PersonalPlace> nearest = findNearestPlace(personalPlaceIndex, latLng);
			// A nearest place already claimed by an earlier candidate is rejected rather than
			// replaced by the next-nearest one.
			PersonalPlace match = (nearest.isPresent()) && (!usedPlaces.contains(nearest.get())) ? (PersonalPlace)nearest.get() : null;
			if (match != null) {
				if (match.type == OptionTypes.NICKNAME) {
					this.matchedNicknames.add(match);
				}
				usedPlaces.add(match);
				return false;
			}
		}
		// Also reached when the id is valid but not in personalPlacesById; in that case no
		// position search is tried.
		return true;
	}


	/**
	 * Parent-id entries come before the position entries in the result. The position search
	 * removes its hits from features, so calling this twice with the same index does not return
	 * those features again.
	 */
	public final gb<PlaceList> addAllEntries(FeatureId featureId, LatLng2 latlng, ih<Long, MyMapsFeature> featuresByParent, com.google.common.i.y<MyMapsFeature> features) {
		eh<PlaceList> entries = new gc();

		// The parent lookup uses the id's low part, matching the key used in dontMatchPlace.
		if (FeatureId.isValid(featureId)) {
			entries.a(collectParentEntries(Long.valueOf(featureId.low), featuresByParent));
		}

		// Runs whether or not the id is valid; latlng is read without a null check, so a null
		// position throws a NullPointerException.
		entries.a(collectNearbyEntries(latlng, features));
		return (gb)entries.a();
	}

	/**
	 * Every feature under the parent key whose parentList is present becomes one PlaceList, built
	 * with this index's context.
	 */
	public final gb<PlaceList> collectParentEntries(Long fId, ih<Long, MyMapsFeature> featuresByParent) {
		eh<PlaceList> entries = new gc();

		for (MyMapsFeature feature : featuresByParent.b(fId)) {
			// A feature without a parentList is logged and skipped rather than failing the whole
			// collection.
			if (feature.parentList != null) {
				entries.b(PlaceList.create(feature.parentList, this.context));
			} else {
				Logger.logMessage("Missing parentList on feature %s.", feature);
			}
		}
		return (gb)entries.a();
	}

	/** Collects the parent lists of all features within 0.15 m of the position and removes those features from the index. */
	public final gb<PlaceList> collectNearbyEntries(LatLng2 latlng, com.google.common.i.y<MyMapsFeature> features) {
		eh<PlaceList> entries = new gc();
		com.google.common.i.l query = new com.google.common.i.l<>(features);
		// 0.15 m as an angle on a sphere with the earth's radius
		query.d = new com.google.common.i.c_2(0.15 / 6.367E06);
		// No null check here, unlike findNearestPlace, so a null position throws a
		// NullPointerException at this line.
		double latitude = latlng.latitude;
		double longitude = latlng.longitude;
		com.google.common.i.x target = new com.google.common.i.t(new com.google.common.i.c_2(latitude * 0.017453292519943295),
				new com.google.common.i.c_2(longitude * 0.017453292519943295)).a();
		com.google.common.i.q targetShape = new com.google.common.i.n(target);
		query.f = com.google.common.i.d_2.a(query.d);
		// The same search as in findNearestPlace, except that query.g is never set here, so
		// whether the binary-search branch runs depends on the value the query starts with.
		if (query.j) {
			query.c.b = 0;
			while (true) {
				com.google.common.i.r cursor = query.c;
				if (cursor.b == cursor.a.size()) {
					break;
				}
				cursor = query.c;
				query.a((com.google.common.i.z) (com.google.common.i.s) cursor.a.get(cursor.b), targetShape);
				cursor = query.c;
				if (cursor.b < cursor.a.size()) {
					cursor.b++;
				}
			}
		} else {
			if (query.g == 1) {
				// Binary search for the first entry at or after the target cell.
				com.google.common.i.r cursor = query.c;
				long targetId = com.google.common.i.j_2.a(targetShape.a()).b;
				int high = cursor.a.size() - 1;
				int low = 0;
				while (true) {
					if (low > high) {
						cursor.b = low;
						break;
					}
					int mid = (low + high) / 2;
					long midKey = ((com.google.common.i.s) cursor.a.get(mid)).a() ^ 0x8000000000000000L;
					long targetKey = 0x8000000000000000L ^ targetId;
					int comparison;
					if (midKey >= targetKey) {
						if (midKey > targetKey) {
							comparison = 1;
						} else {
							comparison = 0;
						}
					} else {
						comparison = -1;
					}
					if (comparison > 0) {
						high = mid - 1;
					} else if (comparison < 0) {
						low = mid + 1;
					} else {
						if (low == mid) {
							cursor.b = mid;
							break;
						}
						high = mid;
					}
				}
				cursor = query.c;
				if (cursor.b != cursor.a.size()) {
					cursor = query.c;
					query.a((com.google.common.i.z) (com.google.common.i.s) cursor.a.get(cursor.b), targetShape);
				}
				cursor = query.c;
				int cursorPosition = cursor.b;
				if (cursorPosition != 0) {
					if (cursorPosition > 0) {
						cursorPosition--;
						cursor.b = cursorPosition;
					}
					query.a((com.google.common.i.z) (com.google.common.i.s) cursor.a.get(cursor.b), targetShape);
				}
			}
			// From this point the covering, merge and intersection steps follow findNearestPlace
			// exactly, with the same radius.
			List candidates = query.a;
			com.google.common.i.at coveringOptions = com.google.common.i.as.a();
			coveringOptions.b = 4;
			com.google.common.i.as coverer = new com.google.common.i.as(coveringOptions);
			if (query.f.c != Double.POSITIVE_INFINITY) {
				com.google.common.i.x center = targetShape.a();
				double radius = query.f.a().b;
				double capAngle = Math.min(new com.google.common.i.c_2(radius + 0.0).b, 3.141592653589793);
				com.google.common.i.d_2 capRadius = com.google.common.i.d_2.a(new com.google.common.i.c_2(capAngle));
				com.google.common.i.h_2 cap = new com.google.common.i.h_2(center, capRadius);
				ArrayList covering = query.e;
				com.google.common.i.as.a(cap, covering);
				normalizeLevels: {
					int index;
					if (coverer.c >= 30) {
						if (coverer.a <= 1) {
							break normalizeLevels;
						}
						index = 0;
					} else {
						index = 0;
					}
					for (; index < covering.size(); index++) {
						com.google.common.i.j_2 cell = (com.google.common.i.j_2) covering.get(index);
						long cellId = cell.b;
						int level;
						if (((int) cellId & 1) == 0) {
							level = 30 - (Long.numberOfTrailingZeros(cellId) >> 1);
						} else {
							level = 30;
						}
						int newLevel = Math.min(level, coverer.c);
						int levelModulus = coverer.a;
						if (levelModulus > 1) {
							int minLevel = coverer.d;
							if (newLevel > 0) {
								newLevel -= newLevel % levelModulus;
							}
						}
						if (newLevel != level) {
							covering.set(index, new com.google.common.i.j_2(com.google.common.i.j_2.a(cell.b, newLevel)));
						}
					}
				}
				com.google.common.i.k_2.a(covering);
				// Merge neighbouring cells until the covering is small enough.
				while (covering.size() > coverer.b) {
					int bestLevel = -1;
					int bestIndex = -1;
					int position = 0;
					while (true) {
						int nextPosition = position + 1;
						if (nextPosition >= covering.size()) {
							break;
						}
						int commonLevel = ((com.google.common.i.j_2) covering.get(position)).b((com.google.common.i.j_2) covering.get(nextPosition));
						int levelModulus = coverer.a;
						if (levelModulus > 1) {
							int minLevel = coverer.d;
							if (commonLevel > 0) {
								commonLevel -= commonLevel % levelModulus;
							}
						}
						bestIndex = commonLevel > bestLevel ? position : bestIndex;
						position = nextPosition;
						bestLevel = commonLevel > bestLevel ? commonLevel : bestLevel;
					}
					if (bestLevel < coverer.d) {
						break;
					}
					com.google.common.i.j_2 cell = (com.google.common.i.j_2) covering.get(bestIndex);
					covering.set(bestIndex, new com.google.common.i.j_2(com.google.common.i.j_2.a(cell.b, bestLevel)));
					com.google.common.i.k_2.a(covering);
				}
				int minLevel = coverer.d;
				if (coverer.a > 1) {
					com.google.common.i.k_2 union = new com.google.common.i.k_2();
					union.a = new ArrayList<>(covering);
					covering.clear();
					union.a(coverer.d, coverer.a, covering);
				}
				// Intersect the candidate cells with the covering of the search cap.
				List coveringCells = query.e;
				List intersection = query.b;
				intersection.clear();
				int coveringIndex = 0;
				int candidateIndex = 0;
				// Same two-index walk over candidate and covering cells as in findNearestPlace,
				// leaving the intersection in query.b.
				while (candidateIndex < candidates.size() && coveringIndex < coveringCells.size()) {
					com.google.common.i.j_2 candidate = (com.google.common.i.j_2) candidates.get(candidateIndex);
					com.google.common.i.j_2 candidateMin = new com.google.common.i.j_2(com.google.common.i.j_2.g(candidate.b));
					com.google.common.i.j_2 cell = (com.google.common.i.j_2) coveringCells.get(coveringIndex);
					com.google.common.i.j_2 cellMin = new com.google.common.i.j_2(com.google.common.i.j_2.g(cell.b));
					if (!com.google.common.i.j_2.c(candidateMin.b, cellMin.b)) {
						if (!com.google.common.i.j_2.c(cellMin.b, candidateMin.b)) {
							if (!com.google.common.i.j_2.a(candidate.b, cell.b)) {
								intersection.add(cell);
								coveringIndex++;
							} else {
								intersection.add(candidate);
								candidateIndex++;
							}
						} else {
							com.google.common.i.j_2 candidateMax = new com.google.common.i.j_2(com.google.common.i.j_2.h(candidate.b));
							if (!com.google.common.i.j_2.b(cell.b, candidateMax.b)) {
								int found = com.google.common.i.k_2.a(candidates, cellMin, candidateIndex + 1);
								candidateIndex = found - 1;
								com.google.common.i.j_2 previous = (com.google.common.i.j_2) candidates.get(candidateIndex);
								com.google.common.i.j_2 previousMax = new com.google.common.i.j_2(com.google.common.i.j_2.h(previous.b));
								if (!com.google.common.i.j_2.b(cell.b, previousMax.b)) {
									candidateIndex = found;
								}
							} else {
								intersection.add(cell);
								coveringIndex++;
							}
						}
					} else {
						com.google.common.i.j_2 cellMax = new com.google.common.i.j_2(com.google.common.i.j_2.h(cell.b));
						if (!com.google.common.i.j_2.b(candidate.b, cellMax.b)) {
							int found = com.google.common.i.k_2.a(coveringCells, candidateMin, coveringIndex + 1);
							coveringIndex = found - 1;
							com.google.common.i.j_2 previous = (com.google.common.i.j_2) coveringCells.get(coveringIndex);
							com.google.common.i.j_2 previousMax = new com.google.common.i.j_2(com.google.common.i.j_2.h(previous.b));
							if (!com.google.common.i.j_2.b(candidate.b, previousMax.b)) {
								coveringIndex = found;
							}
						} else {
							intersection.add(candidate);
							candidateIndex++;
						}
					}
				}
				candidates = query.b;
			}
			// The cursor is reset before candidates are visited, as in findNearestPlace.
			query.c.b = 0;
			for (int index = 0; index < candidates.size(); index++) {
				com.google.common.i.r cursor = query.c;
				if (cursor.b == cursor.a.size()) {
					break;
				}
				com.google.common.i.j_2 cell = (com.google.common.i.j_2) candidates.get(index);
				cursor = query.c;
				com.google.common.i.j_2 cellMin = new com.google.common.i.j_2(com.google.common.i.j_2.g(cell.b));
				long entryKey = ((com.google.common.i.s) cursor.a.get(cursor.b)).a() ^ 0x8000000000000000L;
				long minKey = cellMin.b ^ 0x8000000000000000L;
				boolean seek = entryKey >= minKey ? entryKey <= minKey : true;
				query.a(cell, query.c, seek, targetShape);
			}
			// Queued cells are expanded until one reaches the distance bound, at which point the
			// rest are cleared.
			while (!query.h.isEmpty()) {
				com.google.common.i.o queued = (com.google.common.i.o) query.h.poll();
				com.google.common.i.d_2 distance = queued.a;
				com.google.common.i.d_2 maxDistance = query.f;
				if (Double.compare(distance.c, maxDistance.c) >= 0) {
					query.h.clear();
					break;
				}
				com.google.common.i.j_2 parent = queued.b;
				com.google.common.i.j_2 child = new com.google.common.i.j_2(com.google.common.i.j_2.f(parent.b));
				boolean seek = true;
				int childIndex = 0;
				while (childIndex < 4) {
					seek = query.a(child, query.c, seek, targetShape);
					childIndex++;
					// step to the next sibling cell
					long childId = child.b;
					long lowestBit = com.google.common.i.j_2.i(childId);
					child = new com.google.common.i.j_2(childId + (lowestBit + lowestBit));
				}
			}
		}
		// Drains query.i into closeFeatures in reverse poll order, the same way findNearestPlace
		// fills its results.
		int size = query.i.size();
		bf.a(size, "initialArraySize");
		List closeFeatures = new ArrayList<>(size);
		closeFeatures.addAll(Collections.nCopies(size, null));
		int remaining = size;
		while (true) {
			int nextRemaining = remaining - 1;
			if (remaining <= 0) {
				break;
			}
			size--;
			closeFeatures.set(size, (com.google.common.i.p) query.i.poll());
			remaining = nextRemaining;
		}
		// Unlike findNearestPlace, every hit is used, not just the first.
		int count = closeFeatures.size();
		for (int index = 0; index < count; index++) {
			com.google.common.i.p feature = (com.google.common.i.p) closeFeatures.get(index);
			com.google.common.i.z entry = feature.b;
			// Each hit is removed from the searched index's a collection, which changes the
			// caller's index.
			features.a.remove(entry);
			MyMapsFeature realFeature = (MyMapsFeature)feature.b.a;
			// Hits whose feature has no parentList are logged and left out; they are still removed
			// from the index.
			if (realFeature.parentList != null) {
				entries.b(PlaceList.create(realFeature.parentList, this.context));
			} else {
				Logger.logMessage("Missing parentList on feature %s.", feature.b.a);
			}
		}
		// Entries appear in the order of closeFeatures, which is the reverse of the order they
		// were polled.
		return (gb)entries.a();
	}


}
