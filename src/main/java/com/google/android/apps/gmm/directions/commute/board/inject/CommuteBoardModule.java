/*
 * Class with a single constructor, marked with the f.b.a_2 annotation, that takes the Application
 * and a b_2 of DirectionsApi and keeps neither.
 */
package com.google.android.apps.gmm.directions.commute.board.inject;

import android.app.Application;

import com.google.android.apps.gmm.directions.api.DirectionsApi;

import dagger.b_2;

public final class CommuteBoardModule {
   @f.b.a_2
   public CommuteBoardModule(Application application, b_2<DirectionsApi> directionsApi) {
   }
}
