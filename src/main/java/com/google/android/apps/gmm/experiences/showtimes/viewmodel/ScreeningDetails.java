/*
 * Contract for the screening details view: movie, theatre, formatted date and time, attribute rows
 * and a click action.
 */
package com.google.android.apps.gmm.experiences.showtimes.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import java.util.List;

public interface ScreeningDetails extends di {
  String getMovieName();

  String getTheatreName();

  String getDate();

  String getTime();

  List<ScreeningAttribute> getAttributes();

  dk getClickAction();
}
