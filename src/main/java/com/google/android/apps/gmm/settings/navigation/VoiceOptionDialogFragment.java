/*
 * Dialog fragment that lists voice choices in sections and writes the chosen id into the owning
 * VoiceOptionListPreference. The constructor takes parallel arrays of labels, ids, subtitles and
 * flags that share one index. onPrepareDialogBuilder turns these arrays into bindings with header
 * rows placed between the entries, loads the bindings into a list adapter, and sets a row listener
 * and a Cancel button. A row tap stores its adapter position in selectedIndex and closes the
 * dialog as positive. onDialogClosed then reads the id from the binding at that position in
 * layouts, so after a tap selectedIndex counts header rows too. viewFactory must be injected in
 * onAttach before the builder is prepared.
 */
package com.google.android.apps.gmm.settings.navigation;

import android.content.Context;
import android.support.v7.app.AlertController;
import android.support.v7.app.AlertDialog;
import android.support.v7.preference.PreferenceDialogFragmentCompat;

import com.google.android.apps.gmm.base.defaults.TextHolder;
import com.google.android.apps.gmm.shared.inject.api.ComponentHolder;
import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.adapter.AdapterContents;
import com.google.android.libraries.curvular.adapter.ListAdapterFactory;
import com.google.common.c.bb;

import java.util.ArrayList;
import java.util.List;

public final class VoiceOptionDialogFragment extends PreferenceDialogFragmentCompat implements ComponentHolder {
  @f.a.a_2
  private FragmentComponent component;
  private final CharSequence[] labels;
  private final CharSequence[] ids;
  private final CharSequence[] subtitles;
  private final Boolean[] premiumFlags;
  /**
   * Entry index given by the preference at first; after a row tap, a position in layouts.
   */
  public int selectedIndex;
  private List<BindingSpec<?>> layouts;
  @f.b.a_2
  public Binder2 viewFactory;

  public VoiceOptionDialogFragment(int selectedIndex, CharSequence[] labels, CharSequence[] ids, CharSequence[] subtitles,
      Boolean[] premiumFlags) {
    this.selectedIndex = selectedIndex;
    this.labels = labels;
    this.ids = ids;
    this.subtitles = subtitles;
    this.premiumFlags = premiumFlags;
  }

  @Override
  public final void onAttach(Context context) {
    ((VoiceOptionDialogComponent) FragmentInjectUtil.findFragmentComponent(this)).attachToDialog(this);
    // Injection runs before super.onAttach, so the injected fields are set by the time the base
    // attach logic runs.
    super.onAttach(context);
  }

  @Override
  public final FragmentComponent getFragmentComponent() {
    // Created on the first request and reused afterwards; isComponentCreated reports whether that
    // has happened.
    if (this.component == null) {
      this.component = FragmentInjectUtil.createFragmentComponent(FragmentComponent.class, this);
    }
    return this.component;
  }

  @Override
  public final boolean isComponentCreated() {
    return this.component != null;
  }

  @Override
  public final void onPrepareDialogBuilder(AlertDialog.Builder builder) {
    super.onPrepareDialogBuilder(builder);
    int i;
    ListAdapterFactory listAdapterFactory = new ListAdapterFactory(this.viewFactory);
    // Rebuilt each time the builder is prepared; onDialogClosed reads it by position.
    this.layouts = new ArrayList<>();
    for (i = 0; i < this.labels.length; i++) {
      String title;
      // A header comes before the first entry and before each false flag that follows a true one.
      // For example, flags true, true, false, false give header, A, B, header, C, D. The flags
      // array must be at least as long as labels.
      if (i == 0 || (!this.premiumFlags[i].booleanValue() && this.premiumFlags[i - 1].booleanValue())) {
        if (i == 0) {
          title = i().getString(R.string.VOICE_LIST_SECTION_TITLE_SUGGESTED);
        } else {
          title = i().getString(R.string.VOICE_LIST_SECTION_TITLE_ALL);
        }
        this.layouts.add(LayoutFactory.viewBindingWithFlag(new NavigationSettingsLayout(), new TextHolder(title), Boolean.valueOf(false)));
      }
      this.layouts.add(LayoutFactory.viewBinding(new VoiceOptionLayout(),
          new NavigationOption(this.labels[i].toString(), this.subtitles[i].toString(), i == this.selectedIndex, this.ids[i].toString())));
    }
    for (BindingSpec<?> spec : this.layouts) {
      AdapterContents contents = listAdapterFactory.contents;
      if (spec == null) {
        throw new NullPointerException(String.valueOf("Null layout provided"));
      }
      contents.layouts.add(spec);
      ViewModelBinder<?> binder = spec.getViewModelBinder();
      // Once viewTypeCount is nonzero, a binder whose stored index is not below it is rejected,
      // because the adapter's set of view types is fixed after the count is read.
      if (contents.viewTypeCount != 0
          && contents.viewTypeIndexes.get(binder).intValue() >= contents.viewTypeCount) {
        throw new IllegalArgumentException(
            String.valueOf("Cannot add a new layout type once viewTypeCount is evaluated!"));
      }
      // A binder not yet in the map gets the current map size as its view type, so the first
      // binder seen gets 0 and the next new one gets 1.
      if (!contents.viewTypeIndexes.containsKey(binder)) {
        bb viewTypeIndexes = contents.viewTypeIndexes;
        viewTypeIndexes.put(binder, viewTypeIndexes.keySet().size());
      }
      listAdapterFactory.notifyDataSetChanged();
    }
    VoiceOptionClickListener clickListener = new VoiceOptionClickListener(this);
    // AlertParams are filled in directly: the adapter and row listener build the list, and the
    // negative button shows CANCEL_BUTTON and only dismisses.
    AlertController.AlertParams h2 = builder.P;
    h2.mAdapter = listAdapterFactory;
    h2.mOnClickListener = clickListener;
    CancelClickListener cancelClickListener = new CancelClickListener();
    h2 = builder.P;
    h2.mNegativeButtonText = h2.mContext.getText(R.string.CANCEL_BUTTON);
    builder.P.mNegativeButtonListener = cancelClickListener;
  }

  @Override
  public final void onDialogClosed(boolean positiveResult) {
    VoiceOptionListPreference voiceOptionListPreference = (VoiceOptionListPreference) getPreference();
    // A Cancel or back press leaves the value unchanged, and so does a negative selectedIndex.
    if (positiveResult && this.selectedIndex >= 0) {
      String id = ((VoiceOptionItem) this.layouts.get(this.selectedIndex).getViewModel()).getId();
      if (id == null) {
        throw new NullPointerException();
      } else if (voiceOptionListPreference.callChangeListener((Object) id)) {
        voiceOptionListPreference.setValue(id);
      }
    }
  }
}
