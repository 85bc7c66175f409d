/*
 * Creates the pages of the alias flow for a parent suggest section, from an edit state, editor
 * arguments and picker arguments. Each with method returns a new provider and leaves this one
 * unchanged: withLocation moves the point in both the edit state and the picker arguments, while
 * withQuery changes only the display name. Because toBuilder drops picker arguments, each derived
 * edit state carries none.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.suggest.parent.ParentFragmentComponent;
import com.google.android.apps.gmm.suggest.parent.ParentFragmentFactory;

import javax.annotation.Nullable;

/** A factory for the alias page and the {@link PlaceEditorFragment}. */
public final class PlaceSuggestProvider implements ParentFragmentFactory {
  private final PlaceEditState editState;
  private final PlaceEditArgs args;
  private final PickerArgs pickerArgs;

  public PlaceSuggestProvider(PlaceEditState editState, PlaceEditArgs args,
      PickerArgs pickerArgs) {
    this.editState = editState;
    this.args = args;
    this.pickerArgs = pickerArgs;
  }

  @Override
  @Nullable
  public FragmentHost createPage(ParentFragmentComponent child) {
    BaseFragmentActivity activity = child.getActionBarDelegate();
    // Returns null when the child has no action bar delegate.
    if (activity != null) {
      return AliasFragment.fromEditState(editState, activity, child.getComponent());
    }
    return null;
  }

  @Override
  @Nullable
  public FragmentHost getCurrentPage() {
    // Builds a new PlaceEditorFragment on every call from the stored arguments.
    return PlaceEditorFragment.newInstance(args, pickerArgs);
  }

  @Override
  public ParentFragmentFactory withLocation(LatLng2 point) {
    return new PlaceSuggestProvider(editState.toBuilder().setMapPoint(point).build(), args,
        pickerArgs.toBuilder().setPoint(point).build());
  }

  @Override
  public ParentFragmentFactory withQuery(String query) {
    final PlaceEditStateBuilder builder = editState.toBuilder();
    return new PlaceSuggestProvider(builder.setDisplayName(query).build(), args,
        pickerArgs);
  }
}
