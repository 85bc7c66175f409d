package com.google.android.apps.gmm.base.placemarks;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.a.ba;
import com.google.common.c.bf;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.EntityRecord;
import com.google.maps.proto.EntityRecordBuilder;
import com.google.maps.proto.Waypoint5;
import com.google.maps.lodging.amenity.Attribution;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps two lists of refs. placemarkRefs holds every ref in insertion order. uniquePlacemarkRefs
 * holds at most one ref per feature id low part and is what the selection indexes. Every method
 * locks this instance.
 */
public class PlacemarkList implements java.io.Serializable {
	private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/base/n/b/a");
	private String searchQuery;
	private final List<ResultCallback<Place>> placemarkRefs;
	public final List<ResultCallback<Place>> uniquePlacemarkRefs;
	private SerializableProto<SegmentInfo> cameraState;
	private int selectedIndex;

	public PlacemarkList() {
		searchQuery = "";
		placemarkRefs = new ArrayList<ResultCallback<Place>>();
		uniquePlacemarkRefs = new ArrayList<ResultCallback<Place>>();
		cameraState = new SerializableProto<SegmentInfo>(SegmentInfo.DEFAULT_INSTANCE);
		// -1 means no selection; hasSelection also treats any index past the unique list as none.
		selectedIndex = -1;
	}

	/**
	 * Wraps each place in a new ref and keeps input order; an empty list adds nothing.
	 */
	public final synchronized void addPlacemarks(List<Place> placemarks) {
    	int numPlacemarks = placemarks.size();
    	List<ResultCallback<Place>> placemarkRefs = new ArrayList<ResultCallback<Place>>(numPlacemarks);
    	for (Place placemark : placemarks) {
    		placemarkRefs.add(new ResultCallback<Place>(null, placemark, true, true));
    	}
    	addPlacemarkRefs(placemarkRefs);
  	}
  
  	/**
  	 * Every ref is appended to the full list. It also joins the unique list only if its feature id
  	 * is non-null and its low part is absent from the unique list as it stood on entry. The same
  	 * ref instance is added to both lists.
  	 */
  	public final synchronized void addPlacemarkRefs(List<ResultCallback<Place>> placemarks) {
  		int numPlacemarks = placemarks.size();
	    Set<Long> uniquePlacemarks = new HashSet<Long>(numPlacemarks);
	    for (ResultCallback<Place> placemarkRef : uniquePlacemarkRefs) {
	      Place placemark = placemarkRef.get();
	      FeatureId featureId = placemark.getFeatureId();
	      if (featureId != null) {
	        uniquePlacemarks.add(featureId.low);
	      }
	    }
	
	    // The set is not updated inside this loop, so it holds only ids present before the call.
	    for (ResultCallback<Place> placemarkRef : placemarks) {
	      Place placemark = placemarkRef.get();
	      FeatureId featureId = placemark.getFeatureId();
	      placemarkRefs.add(placemarkRef);
	      if (featureId != null && !uniquePlacemarks.contains(featureId.low)) {
	        uniquePlacemarkRefs.add(placemarkRef);
	      }
	    }
  	}
  	
  	/**
  	 * Returns a new list, so callers may modify it without changing the stored refs.
  	 */
  	public synchronized List<Place> getPlacemarks() {
  		List<Place> placemarks = new ArrayList<Place>();
	    for (int i = 0; i < getSize(); i++) {
	      placemarks.add(getPlacemark(i));
	    }
	    return placemarks;
  	}

	public final synchronized int getSize() {
		return placemarkRefs.size();
	}

	public final synchronized Place getPlacemark(int index) {
		return getPlacemarkRef(index).get();
	}

	public final synchronized ResultCallback<Place> getPlacemarkRef(int index) {
		return placemarkRefs.get(index);
	}

	/**
	 * Throws on a null id. Matching compares only the low part, so ids differing elsewhere still
	 * match.
	 */
	private final synchronized List<Integer> findIndicesAt(FeatureId ftid) {
		if (ftid == null) { throw new NullPointerException(); }
		List<ResultCallback<Place>> placemarkRefs = this.placemarkRefs;
	    List<Integer> indices = new ArrayList<Integer>();
	    int size = placemarkRefs.size();
	    for (int i = 0; i < size; i++) {
	    	Place placemark = placemarkRefs.get(i).get();
		    FeatureId currentFtid = placemark.getFeatureId();
	        if (!ba.a(currentFtid, FeatureId.ZERO) && ftid.low == currentFtid.low) {
	          indices.add(i);
	        }
	    }
	    return indices;
	  }
	 
	public final synchronized int getUniqueSize() {
		return uniquePlacemarkRefs.size();
	}
	
	public final synchronized Place getUniquePlacemark(int index) {
		return getUniquePlacemarkRef(index).get();
	}

	/**
	 * The index is into the unique list. The callback runs while this list's lock is held.
	 */
	public final synchronized void visitPlacemark(int index, PlacemarkCallback callback) {
		Place placemark = getUniquePlacemark(index);
		callback.onPlacemark(placemark);
	}

	public final synchronized ResultCallback<Place> getUniquePlacemarkRef(int index) {
		return uniquePlacemarkRefs.get(index);
	}

	private final synchronized void updateRef(int index, Place placemark) {
		applyPlacemark(getPlacemarkRef(index), placemark);
	}

	/**
	 * Returns a list of indices for all placemark refs that refer to the given placemark. Also
	 * updates all these references by assigning the given placemark to them.
	 *
	 * @param placemark the placemark to compute indices for
	 * @return a list of the computed indices
	 */
	public final synchronized List<Integer> updatePlacemark(Place placemark) {
		// A null feature id throws here. Only full-list refs are updated; unique entries are
		// covered only where the same ref instance sits in both lists.
		List<Integer> indices = findIndicesAt(placemark.getFeatureId());
		for (Integer index : indices) {
			updateRef(index, placemark);
		}
		return indices;
	}

	private final synchronized void updateUniqueRef(int index, Place placemark) {
	    applyPlacemark(getUniquePlacemarkRef(index), placemark);
	  }

	/**
	 * The new placemark is merged with the stored one and the built result replaces it. Being
	 * static, this locks the class object as well as the caller's instance lock.
	 */
	private static synchronized void applyPlacemark(ResultCallback<Place> placemarkRef, Place placemark) {
		Place oldPlacemark = placemarkRef.get();
		placemarkRef.set(placemark.mergeWith(oldPlacemark).build());
	}

	/**
	 * Returns the first index in the given list of refs that refer to the given placemark, or -1
	 * if none is found.
	 *
	 * @param placemark the placemark
	 * @param refs the list of refs to search through
	 * @return the index or -1
	 */
	private static synchronized int findIndex(Place placemark, List<ResultCallback<Place>> refs) {
		int count = refs.size();
		// A place without a feature id never matches, even if an equal place is stored.
		if (placemark.getFeatureId() == null) { return -1; }
	    for (int i = 0; i < count; i++) {
	      Place other = refs.get(i).get();
	      if (placemark.isSamePlace(other)) {
	        return i;
	      }
	    }
	    return -1;
	}

	/**
	 * Returns the index of the given placemark in the list of unique placemark objects, or -1
	 * if the placemark is not in the list.
	 *
	 * @param placemark the placemark to look for
	 * @return the index
	 */
	public final synchronized int indexOfUnique(Place placemark) {
		return findIndex(placemark, uniquePlacemarkRefs);
	}

	/**
	 * Returns the index of the given placemark in the list of all placemark objects, or -1
	 * if the placemark is not in the list.
	 *
	 * @param placemark the placemark to look for
	 * @return the index
	 */
	public final synchronized int indexOfRef(Place placemark) {
		return findIndex(placemark, placemarkRefs);
	}

	/**
	 * Returns the index of the first unique placemark with the given feature id, or -1
	 * if there is none.
	 *
	 * @param ftid the feature id to look for
	 * @return the index
	 */
	public final synchronized int indexOfPoint(FeatureId ftid) {
		List<ResultCallback<Place>> refs = uniquePlacemarkRefs;
		// A null id returns -1. Like findIndicesAt, this matches on the low part only.
		if (ftid != null) {
			int count = refs.size();
		    for (int i = 0; i < count; i++) {
		    	Place placemark = refs.get(i).get();
			    FeatureId currentFtid = placemark.getFeatureId();
		        if (!ba.a(currentFtid, FeatureId.ZERO) && ftid.low == currentFtid.low) {
		        	return i;
		        }
		    }
		}
		return -1;
	}

	/**
	   * @return the selectedIndex, or -1 if nothing is selected
	   */
	public final synchronized int getSelectedIndex() {
	    return !hasSelection() ? -1 : selectedIndex;
	}
	
	/**
	* @return true if a placemark is selected (has index >= 0)
	*/
	public final synchronized boolean hasSelection() {
		return selectedIndex >= 0 && selectedIndex < uniquePlacemarkRefs.size();
	}
	
	/**
	* @return the selected placemark
	*/
	public final synchronized Place getSelected() {
		  return !hasSelection() ? null : getUniquePlacemark(selectedIndex);
	}
	
    /**
     * @return the ref of the selected placemark
     */
    public final synchronized ResultCallback<Place> getSelectedRef() {
    	return !hasSelection() ? null : getUniquePlacemarkRef(selectedIndex);
	}
	
	/**
	* set the index for the selected placemark
	*/
	public final synchronized void setSelectedIndex(int newIndex) {
		// Accepts -1 or 0 through size - 1. With three unique refs, -1, 0, 1 and 2 pass, while 3
		// and -2 throw.
		if ((newIndex != -1 && newIndex < 0) || newIndex >= uniquePlacemarkRefs.size()) {
		  throw new IllegalArgumentException();
		}
		selectedIndex = newIndex;
	}
	  
	public final synchronized void selectPlacemark(Place placemark) {
		// A placemark not in the unique list clears the selection to -1 and is logged, not thrown.
		selectedIndex = indexOfUnique(placemark);
		if (selectedIndex < 0) {
			Logger.error("Placemark %s should exist in mapPlacemarkRefs", placemark.getFeatureId());
		}
	}
	
	private synchronized void writeObject(ObjectOutputStream out) throws IOException {
	    // Uses the default serialized form; the static logger is not serialized.
	    out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	    in.defaultReadObject();
	}

	/**
     * Sets the current search query.
     * @param newQuery the new query
     */
    public final synchronized void setSearchQuery(String newQuery) {
      searchQuery = newQuery;
    }

    /**
     * @return the search query
     */
    public final synchronized String getSearchQuery() {
      return searchQuery;
    }
    
    /**
     * Applies the given overrides to all entities in this list.
     *
     * @param overrides a map of overrides keyed by ftid.
     */
     public synchronized void applyTextOverrides(Map<FeatureId, Waypoint5> overrides) {
       // Update the unique placemarks.
       for (int i = getUniqueSize() - 1; i >= 0; i--) {
         Place placemark = getUniquePlacemark(i);
         Waypoint5 override = overrides.get(placemark.getFeatureId());
         if (override != null) {
  
           // Location entity - update the address.
           EntityRecord originalLocation = (override.location == null) ? EntityRecord.defaultInstance : override.location;
           // Builder initialized with a copy of the original location.
           EntityRecordBuilder updatedLocation = (EntityRecordBuilder) originalLocation.a(br.e, null);
           updatedLocation.G();
           bk instance = updatedLocation.b_3;
           ds.a.a(instance.getClass()).b(instance, originalLocation);
           
           // The address comes from the placemark's own location data, or is empty when there is
           // none. The rest of the record comes from override.location.
           String updatedAddress = (placemark.getLocationData() != null)
                       ? placemark.getLocationData().location.address
                       : "";
           // Throws when location data exists but its address is null.
           if (updatedAddress == null) { throw new NullPointerException(); }
           updatedLocation.G();
           ((EntityRecord) updatedLocation.b_3).flags |= 1024;
           ((EntityRecord) updatedLocation.b_3).address = updatedAddress;
           placemark.setLocation((EntityRecord) updatedLocation.L());
  
           // Attributes - Update attributions from the override.
           Attribution rating = (override.attributes == null) ? Attribution.defaultInstance : override.attributes;
           // Replaced by the override's attributes, or the default instance when the override has
           // none.
           placemark.setAttribution(rating);
         }
  
         // Reapply the placemark to its ref so the stored ref reflects the modified info.
         updateUniqueRef(i, placemark);
       }
     }
     
     /**
      * Resets selection along with both lists; the search query and camera are left as they are.
      */
     public synchronized void clear() {
    	 placemarkRefs.clear();
    	 uniquePlacemarkRefs.clear();
         selectedIndex = -1;
     }

     /**
      * Always false here; the method is not final, so subclasses can change it.
      */
     public synchronized boolean isStale() {
		 return false;
	 }

     public synchronized boolean isLocked()	{
		 return false;
	 }

	public final synchronized void setCamera(SegmentInfo camera) {
		// The camera starts as SegmentInfo.DEFAULT_INSTANCE from the constructor until set.
		cameraState = new SerializableProto<SegmentInfo>(camera);
	}

	public final synchronized SegmentInfo getCamera() {
	  return cameraState.parseValue((dp) SegmentInfo.DEFAULT_INSTANCE.a(br.d, null), SegmentInfo.DEFAULT_INSTANCE);
	}

  	/**
   	* Inserts a placemark after the selected index and selects it. Modifies the unique
   	* placemark list in-place.
   	* @param placemark The new placemark to be inserted.
   	* @return True if the placemark was moved or inserted
   	*/
  	public final synchronized boolean insertAfterSelected(Place placemark) {
  		boolean selectedIndexChanged;
	    int newIndex = -1;
	    int oldIndex = indexOfUnique(placemark);
	    if (oldIndex != -1) {
	      ResultCallback<Place> ref = uniquePlacemarkRefs.get(oldIndex);
	      // Both this branch and the next leave the order unchanged and return false. In the
	      // second, selection moves back to oldIndex.
	      if (selectedIndex == oldIndex) {
	        // Already selected
	        selectedIndexChanged = false;
	        newIndex = oldIndex;
	      } else if (selectedIndex == oldIndex + 1) {
	        // Already one after.
	        selectedIndexChanged = false;
	        newIndex = oldIndex;
	      } else if (selectedIndex < oldIndex) {
	        // Selected is before it.
	    	uniquePlacemarkRefs.remove(oldIndex); // Remove the old entry
	        // Example: selected 2, oldIndex 5. Entry 5 is removed and reinserted at 3, entries 3
	        // and 4 shift to 4 and 5, and the selection becomes 3. With no selection (-1) the
	        // placemark moves to 0.
	        newIndex = selectedIndex + 1;
	        uniquePlacemarkRefs.add(newIndex, ref); // Get this after the selected.
	        selectedIndexChanged = true;
	      } else if (selectedIndex > oldIndex) {
	        // Selected is after it.
	    	uniquePlacemarkRefs.remove(oldIndex); // Remove the old entry
	        // Not selectedIndex + 1, because removing an earlier entry shifted the selected item
	        // down by one. Example: selected 4, oldIndex 1. The old selection lands at 3, so
	        // inserting at 4 puts the placemark right after it.
	        newIndex = selectedIndex;
	        uniquePlacemarkRefs.add(newIndex, ref); // Get this
	        selectedIndexChanged = true;
	      } else {
	        // We should not go here. Programmer error.
	        throw new RuntimeException();
	      }
	    } else {
	      // The new ref goes only into the unique list, so getSize and getPlacemark do not see it.
	      // With no selection it is inserted at 0.
	      ResultCallback<Place> ref = new ResultCallback<Place>(null, placemark, true, true);
	      newIndex = selectedIndex + 1;
	      uniquePlacemarkRefs.add(newIndex, ref); // Get this after the selected.
	      selectedIndexChanged = true;
	    }
	    selectedIndex = newIndex;
	    return selectedIndexChanged;
  	}

  	public final synchronized List<FeatureId> getPoints() {
		int size = getUniqueSize();
		bf.a(size, "initialArraySize");
		List<FeatureId> pointList = new ArrayList<FeatureId>(size);
		// Add them in reverse order.
		for (int i = getUniqueSize() - 1; i >= 0; i--) {
		  Place placemark = getUniquePlacemark(i);
		  pointList.add(placemark.getFeatureId());
		}
		return pointList;
	}
  	
}
