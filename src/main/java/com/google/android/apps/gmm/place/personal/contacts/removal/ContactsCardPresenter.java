/*
 * Backs the contacts card on a place sheet, with a fixed title, subtitle and learn-more overflow
 * menu, and a list of contact rows rebuilt on each setPlaceSource call. When the availability flag
 * is enabled, it reads the place's personal places, caps them at five, and builds one
 * ContactItemImpl per place from values fetched through the factory's holders. Every row shares
 * one ContactRemover listener and the very placeSource reference the presenter holds, so a row's
 * later update to that reference is also seen here. getContacts returns whatever list the last
 * setPlaceSource built, and it is empty until then.
 */
package com.google.android.apps.gmm.place.personal.contacts.removal;

import android.content.Intent;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.header.OverflowMenuBuilder;
import com.google.android.apps.gmm.cache.CachedReference;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.personal.contacts.api.ContactItem;
import com.google.android.apps.gmm.place.personal.contacts.api.ContactsCard;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.IntentRunnable;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.LogUtils;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for contacts card.
 */
public class ContactsCardPresenter implements PlaceCardModel, ContactsCard {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/place/personal/contacts/b/q");

  /**
   * The host activity supplies the card's strings and launches the help center intent.
   */
  private final BaseFragmentActivity fragment;
  private final ServerParameters networkConfig;
  /**
   * Gates both setPlaceSource and hasContacts; when it is disabled, neither reads placeSource, and
   * the card gets an empty list and false.
   */
  private final TimelineState contactsCardAvailability;
  /**
   * Built once in the constructor, so every getOverflowMenu call returns the same menu object.
   */
  private final OverflowMenu2 header;
  /**
   * Replaced by setPlaceSource, and the same object is passed to every row, so a row's set() on it
   * changes what hasContacts reads here.
   */
  public CachedReference<Place> placeSource;
  /**
   * Static, so it is shared by all presenter instances; each setPlaceSource overwrites it just
   * before the loop that reads it.
   */
  private static int maxContacts;
  private final ContactPresenterFactory factory;
  /**
   * Replaced wholesale, never mutated, so a list handed out earlier keeps its old rows.
   */
  private List<ContactItem> contacts;

  @f.b.a_2
  public ContactsCardPresenter(
      BaseFragmentActivity fragment,
      ServerParameters networkConfig,
      TimelineState contactsCardAvailability,
      ContactPresenterFactory factory) {
    this.fragment = fragment;
    this.networkConfig = networkConfig;
    this.contactsCardAvailability = contactsCardAvailability;
    this.factory = factory;

    // Create card menu with a learn more link
    OverflowMenuBuilder overflowMenu = new OverflowMenuBuilder();
    overflowMenu.title =
        fragment.getString(R.string.CONTACTS_CARD_OVERFLOW_CONTENT_DESCRIPTION);
    ActionButtonBuilder plusActionButton = new ActionButtonBuilder();
    plusActionButton.textColorResId = R.string.LEARN_MORE;
    plusActionButton.title = fragment.getText(R.string.LEARN_MORE);
    plusActionButton.onClick = new LearnMoreClickListener(this);

    overflowMenu.items.add(new ActionButtonModel(plusActionButton));
    this.header = new OverflowMenu2(overflowMenu);
    // Holds no place until setPlaceSource supplies the real reference.
    this.placeSource = new CachedReference<>(null, null, true, true);
    this.contacts = new ArrayList<ContactItem>();
  }

  @Override
  public final void onPause() {
    // Nothing to stop here; the card starts no ongoing work of its own.
    return;
  }

  @Override
  public final void setPlaceSource(CachedReference<Place> placeSource) {
    this.placeSource = placeSource;
    // Built as a fresh list and assigned only at the end, so the previous list object stays
    // untouched.
    List<ContactItem> updatedContactList = new ArrayList<ContactItem>();

    if (this.contactsCardAvailability.isEnabled()) {
      Place place = this.placeSource.get();
      // An enabled card requires the reference to hold a place; without one, this throws before
      // any rows are built.
      if (place == null) {
        throw new NullPointerException();
      }
      List<AddressItem> personalPlaces =
          place.personalPlaces;
      // Caps the row count, for example 3 places give 3 rows and 8 places give 5. This also keeps
      // get(i) in the loop within the list's range.
      if (personalPlaces.size() <= 5) {
        // Only show how many anchors exist.
        ContactsCardPresenter.maxContacts = personalPlaces.size();
      } else {
        // Up to 5.
        ContactsCardPresenter.maxContacts = 5;
      }
      // One remover is built over the full list, not just the first five, and every row shares it
      // as its PersonalPlaceListener.
      PersonalPlaceListener updateCallback =
          new ContactRemover(this, personalPlaces);
      ContactItemImpl newContact;
      for (int i = 0; i < ContactsCardPresenter.maxContacts; i++) {
        // Dependencies are read through the factory's holders for each row and checked with the
        // factory's indices 1 to 7; indices 8 to 10 cover the place, the shared reference and the
        // listener.
        newContact = new ContactItemImpl(
            ContactPresenterFactory.checkNotNull(this.factory.activity.a(), 1),
            ContactPresenterFactory.checkNotNull(this.factory.permissionRequester.a(), 2),
            ContactPresenterFactory.checkNotNull(this.factory.permissionChecker.a(), 3),
            ContactPresenterFactory.checkNotNull(this.factory.placesRepository.a(), 4),
            ContactPresenterFactory.checkNotNull(this.factory.metricsProvider.a(), 5),
            ContactPresenterFactory.checkNotNull(this.factory.accountController.a(), 6),
            ContactPresenterFactory.checkNotNull(this.factory.backgroundExecutor.a(), 7),
            ContactPresenterFactory.checkNotNull(personalPlaces.get(i), 8),
            ContactPresenterFactory.checkNotNull(this.placeSource, 9),
            ContactPresenterFactory.checkNotNull(updateCallback, 10));

        updatedContactList.add(newContact);
      }
    }
    this.contacts = updatedContactList;
  }

  @Override
  public final Boolean hasContacts() {
    boolean result = false;
    // Unlike getContacts, this checks the whole personal-places list, not the capped rows.
    if (this.contactsCardAvailability.isEnabled()) {
      Place place = this.placeSource.get();
      if (place == null) {
        throw new NullPointerException();
      }
      result = !place.personalPlaces.isEmpty();
    }
    return result;
  }

  @Override
  public final List<ContactItem> getContacts() {
    return this.contacts;
  }

  @Override
  public final CharSequence getTitle() {
    return this.fragment.getText(R.string.FROM_GOOGLE_CONTACTS);
  }

  @Override
  public final CharSequence getSubtitle() {
    return this.fragment.getText(R.string.PERSONAL_VISIBLE_ONLY_TO_YOU);
  }

  @Override
  public final OverflowMenu2 getOverflowMenu() {
    return this.header;
  }

  /**
   * Click handler for learn more links.
   */
  final DefaultInstanceHolder openHelpCenter() {
    // The help URL is parsed as an intent URI; a malformed URL is logged and nothing is launched.
    String url = HelpUrls.getHelpCenterUrl(this.networkConfig);
    Intent intent = null;
    try {
      intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
    } catch (URISyntaxException ex) {
      LogUtils.logFormat("Failed to parse gmm help center link: %s", url);
      return DefaultInstanceHolder.INSTANCE;
    }
    ActivityLauncher activityLauncher = new ActivityLauncher(this.fragment);
    if (intent != null) {
      activityLauncher.runWithFallback(new IntentRunnable(activityLauncher,
          intent), intent);
    }
    // Click handlers expect this instance back whether or not a launch happened.
    return DefaultInstanceHolder.INSTANCE;
  }
}
