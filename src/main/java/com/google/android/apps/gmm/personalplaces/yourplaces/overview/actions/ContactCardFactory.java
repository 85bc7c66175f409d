/*
 * Holds the six injected providers needed to create ContactCard instances and rejects any null one
 * at construction. The providers are stored but not invoked here, so the objects they supply are
 * obtained later by whoever reads these fields.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.shared.util.text.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import f.provide.b_2;

/**
 * Holds the providers needed to build contact cards.
 */
public final class ContactCardFactory {
  public final b_2<BaseFragmentActivity> fragmentProvider;
  public final b_2<PersonalPlacesStore2> contactsProvider;
  public final b_2<ClockProvider> clockProvider;
  public final b_2<TimelineState> activityProvider;
  public final b_2<DistanceFormatter> formatterProvider;
  public final b_2<ExecutorProvider> executorProvider;

  @f.b.a_2
  public ContactCardFactory(b_2<BaseFragmentActivity> fragmentProvider,
      b_2<PersonalPlacesStore2> contactsProvider, b_2<ClockProvider> clockProvider,
      b_2<TimelineState> activityProvider,
      b_2<DistanceFormatter> formatterProvider, b_2<ExecutorProvider> executorProvider) {
    // Indexes are 1-based in parameter order; for example, a null formatterProvider throws
    // NullPointerException naming index 5.
    this.fragmentProvider = checkProviderNotNull(fragmentProvider, 1);
    this.contactsProvider = checkProviderNotNull(contactsProvider, 2);
    this.clockProvider = checkProviderNotNull(clockProvider, 3);
    this.activityProvider = checkProviderNotNull(activityProvider, 4);
    this.formatterProvider = checkProviderNotNull(formatterProvider, 5);
    this.executorProvider = checkProviderNotNull(executorProvider, 6);
  }

  /**
   * Returns its argument unchanged so that it can be used inline in the field assignments, and
   * throws NullPointerException with the argument index when the argument is null.
   */
  public static <T> T checkProviderNotNull(T provider, int index) {
    if (provider == null) {
      // 93 is only the builder's starting capacity; a longer message still fits.
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(index).toString());
    }
    return provider;
  }
}
