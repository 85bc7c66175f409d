/*
 * Opens the events editor. Each navigator method creates a new EventEditFragment and shows it
 * through the fragment host under the fragment's own type. The placemark and entity variants first
 * attach an argument bundle describing the pre-selected subject.
 */
package com.google.android.apps.gmm.ugc.events;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.ugc.events.api.EventsNavigator;
import com.google.android.apps.gmm.ugc.events.editor.EventEditFragment;
import com.google.maps.fuel.KnowledgeEntityEdit;

/** Implementation of {@link EventsNavigator} that launches UGC events editor. */
public final class UgcEventsLauncher implements EventsNavigator {

  private final BaseFragmentActivity fragmentHost;

  @f.b.a_2
  public UgcEventsLauncher(BaseFragmentActivity fragmentHost) {
    this.fragmentHost = fragmentHost;
  }

  @Override
  public void showNewReport() {
    // No arguments are set, so the editor starts with nothing pre-selected.
    EventEditFragment fragment = new EventEditFragment();
    fragmentHost.showFragment(fragment, fragment.getFragmentType());
  }

  @Override
  public void showPlacemarkReport(Place placemark) {
    EventEditFragment fragment = new EventEditFragment();
    Bundle bundle = new Bundle();
    // Stored as Serializable under "placemark_parcel_key", the key the editor must read.
    bundle.putSerializable("placemark_parcel_key", placemark);
    // Arguments are attached before showFragment so the fragment has them when it is created.
    fragment.setArguments(bundle);
    fragmentHost.showFragment(fragment, fragment.getFragmentType());
  }

  @Override
  public void showKnowledgeEntityReport(KnowledgeEntityEdit entityEdit) {
    EventEditFragment fragment = new EventEditFragment();
    Bundle bundle = new Bundle();
    // Stored as the entity edit's serialized bytes under "knowledge_entity_edit_parcel_key", so
    // the editor has to parse them back from that key.
    bundle.putByteArray("knowledge_entity_edit_parcel_key", entityEdit.toByteArray());
    fragment.setArguments(bundle);
    fragmentHost.showFragment(fragment, fragment.getFragmentType());
  }
}
