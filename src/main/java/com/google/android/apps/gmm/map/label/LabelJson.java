/*
 * Builds a JSONObject for an optional label collection. For a non-null collection it runs each
 * label's prepareJson and puts a "labels" array. A null collection yields an empty object, and a
 * JSONException leaves the object as built so far.
 */
package com.google.android.apps.gmm.map.label;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LabelJson {
  public static JSONObject toJson(@f.a.a_2
      Collection<Label> fooL) {
    JSONObject json = new JSONObject();
    try {
      if (fooL != null) {
        JSONArray labels = new JSONArray();
        for (Label label : fooL) {
          label.prepareJson();
        }
        json.put("labels", labels);
      }
    } catch (JSONException e) {
    }
    return json;
  }
}
