/*
 * Turns a response header into a PlaceList2. The list comes from the body's end tile update. When
 * the body flags an edit summary, a single layer is built from that summary, holding one feature
 * per edit record.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeatureBuilder;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsLayer;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsLayerBuilder;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlaceList;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.fuel.GmmResponseBody;
import com.google.maps.fuel.GmmResponseHeader;
import com.google.maps.proto.EditRecord;
import com.google.maps.proto.EditSummary;
import com.google.maps.proto.TileUpdate;

import java.util.ArrayList;

public final class PlaceListConverter {
	
	public static PlaceList2 fromProto(GmmResponseHeader gmmResponseHeader) {
		// A header without a body is treated as the default body, so a list is still built from
		// default values.
		GmmResponseBody responseBody = gmmResponseHeader.body;
		if (responseBody == null) {
			responseBody = GmmResponseBody.DEFAULT_INSTANCE;
		}
		
		PlaceList2 placeList = new PersonalPlaceList(responseBody.end == null ? TileUpdate.DEFAULT_INSTANCE : responseBody.end).copyToBuilder();
		
		// Bit 2 marks that the edit summary is present.
		if ((responseBody.size & 2) == 2) {
			EditSummary editSummary = responseBody.start == null ? EditSummary.defaultInstance : responseBody.start;
			MyMapsLayer myMapsA = new MyMapsLayerBuilder(editSummary).build();
			eh builder = en.g();
			
			for (EditRecord editRecord : responseBody.items) {
				MyMapsFeature myMapsFeature = new MyMapsFeatureBuilder(editRecord).build();
				// Each feature's layer field is set to the list itself rather than to myMapsA.
				myMapsFeature.layer = placeList;
				builder.b(myMapsFeature);
			}
			
			en myMapsFeatures = (en) builder.a();
			myMapsA.features = new ArrayList(myMapsFeatures);
			en listMyMapsLayer = en.a(myMapsA);
			// An empty items list still yields one layer, with no features.
			placeList.layers = new ArrayList(listMyMapsLayer);
		}
		
	    return placeList;
	}
}
