/*
 * Declares a store of Feature objects: adding, inserting or removing by index, looking up a
 * StyleEntryTable per sub-tile, and registering ChangeCallback listeners.
 */
package com.google.android.apps.gmm.map.internal.style;

public interface FeatureStore {

  void addFeature(Feature feature);
  void insertFeature(int i, Feature feature);
  boolean removeFeature(int i, Feature feature);

  Feature getFeature();

  @f.a.a_2 StyleEntryTable findRequest(int subTile, Feature mayNeed);

  void addCallback(ChangeCallback callback);
  void removeCallback(ChangeCallback callback);
  void refresh();
  void close();

  void clear();

  void release();
}
