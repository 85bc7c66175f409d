/*
 * Fragment that keeps a Trip under the key "directions_storage_item" and carries it across
 * recreation. The injection members are filled in a(Context) before the superclass call. b(Bundle)
 * reads the Trip from the argument bundle k, or from the saved state if the arguments lack it.
 * e(Bundle) writes the Trip back into the outgoing bundle. The view method returns an empty View
 * built from the host's a.
 */
package com.google.android.apps.gmm.navigation.settings.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.support.v7.app.al;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.navigation.settings.api.NavigationState;
import com.google.android.apps.gmm.navigation.settings.data.NavigationSettingsProvider;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

/**
 * This fragment retains the directions item across fragment recreation.
 */
public class DirectionsStorageFragment extends al {

  /**
   * Stays null when neither bundle holds the key, and e(Bundle) then writes nothing.
   */
  private Trip directionsItem;

  @f.b.a_2
  public NavigationState navigationState;
  @f.b.a_2
  public PreferenceStore preferences;
  @f.b.a_2
  public NavigationSettingsProvider settingsProvider;

  @Override
  public final void a(Context context) {
    // Injection runs before the superclass call, so the injected fields are set by the time later
    // callbacks run.
    dagger.a.b.a_2.a(this);
    super.a(context);
  }

  @Override
  public final void b(Bundle savedInstanceState) {
    super.b(savedInstanceState);
    Bundle bundle = this.k;
    // The arguments take precedence: when they hold a Trip, any Trip in the saved state is
    // ignored.
    if (bundle != null && bundle.containsKey("directions_storage_item")) {
      this.directionsItem = (Trip) bundle.getSerializable("directions_storage_item");
    } else if (savedInstanceState != null
        && savedInstanceState.containsKey("directions_storage_item")) {
      this.directionsItem = (Trip) savedInstanceState.getSerializable("directions_storage_item");
    }
  }

  @Override
  public final void e(Bundle bundle) {
    Trip trip = this.directionsItem;
    if (trip != null) {
      // A null Trip is not stored, so the key is absent from the bundle next time and
      // directionsItem stays null.
      bundle.putSerializable("directions_storage_item", trip);
    }
    super.e(bundle);
  }

  @Override
  public final View a(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    y host = this.z_3;
    // Passes null as the context when the fragment has no host.
    return new View(host == null ? null : (s) host.a);
  }
}
