package com.google.android.apps.gmm.place.personal.contacts.removal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.header.OverflowMenuBuilder;
import com.google.android.apps.gmm.cache.CachedReference;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.permission.api.PermissionRequester;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.place.personal.contacts.api.ContactItem;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ContactMetrics;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.maps.proto.Anchor;
import com.google.maps.proto.SavedPlaceType;
import com.google.maps.proto.TransitStep;

/**
 * Implementation of Item in a contacts card.
 */
public class ContactItemImpl implements ContactItem {

  public final Activity activity;
  private final PermissionRequester permissionRequester;
  private final PermissionChecker permissionChecker;
  public final PersonalPlacesStore2 placesRepository;
  private final AnalyticsLogger metricsProvider;
  public final AccountManager2 accountController;
  public final ExecutorProvider backgroundExecutor;
  public final AddressItem place;
  public final CachedReference<Place> placeSource;
  public final PersonalPlaceListener listener;
  private final ImageModel avatar;

  /**
   * @param placesRepository the data source for contact data to be shown.
   * @param accountController the data source indicating current signed in account.
   * @param listener a handler that fires when a contact has been removed.
   * @param metricsProvider an object for reporting events.
   * @param activity The context of this action.
   * @param permissionRequester requests permission to read contacts.
   * @param permissionChecker auth check for reading contacts.
   * @param backgroundExecutor a thread pool.
   * @param place the underlying contact data for this item.
   * @param placeSource the underlying data object describing this contact's host place.
   */
  ContactItemImpl(
      Activity activity,
      PermissionRequester permissionRequester,
      PermissionChecker permissionChecker,
      PersonalPlacesStore2 placesRepository,
      AnalyticsLogger metricsProvider,
      AccountManager2 accountController,
      ExecutorProvider backgroundExecutor,
      AddressItem place,
      CachedReference<Place> placeSource,
      PersonalPlaceListener listener) {
    this.activity = activity;
    this.permissionRequester = permissionRequester;
    this.permissionChecker = permissionChecker;
    this.placesRepository = placesRepository;
    this.metricsProvider = metricsProvider;
    this.accountController = accountController;
    this.backgroundExecutor = backgroundExecutor;
    this.place = place;
    this.placeSource = placeSource;
    this.listener = listener;

    // Built once here, so getAvatar returns the same model on every call; it pairs the place's
    // list name with the circle avatar drawable.
    this.avatar = new ImageModel(place.getListName(), FifeImageMode.FIFE,
        R.drawable.quantum_logo_avatar_circle_blue_color_144);
  }

  @Override
  public final OverflowMenu2 getOverflowMenu() {
    OverflowMenuBuilder overflowMenu = new OverflowMenuBuilder();

    // The menu's content description carries the contact's display name.
    overflowMenu.title = this.activity
        .getString(R.string.CONTACT_OVERFLOW_CONTENT_DESCRIPTION, this.place
            .getDisplayName(this.activity));

    // View in contacts.
    // Only show the link when some app can view contacts.
    Uri contactUri = ContactsContract.Contacts.CONTENT_URI;
    // Contact id "0" is only a probe: the URI checks whether any app handles ACTION_VIEW on a
    // contact, and is never launched from here.
    contactUri = Uri.withAppendedPath(contactUri, "0");
    Intent viewContactIntent = new Intent(Intent.ACTION_VIEW, contactUri);

    // resolveActivityInfo returns null when no activity matches; the "see in contacts" entry is
    // then left out.
    if (viewContactIntent.resolveActivityInfo(this.activity.getPackageManager(), 0) != null) {
      ActionButtonBuilder seeInContacts = new ActionButtonBuilder();
      seeInContacts.textColorResId = R.string.SEE_CONTACTS_TEXT;
      seeInContacts.title = this.activity.getText(R.string.SEE_CONTACTS_TEXT);
      seeInContacts.onClick = new ViewContactClickListener(this);

      overflowMenu.items.add(new ActionButtonModel(seeInContacts));
    }

    // Hide this contact
    ActionButtonBuilder hideContactButton = new ActionButtonBuilder();
    hideContactButton.textColorResId = R.string.HIDE_CONTACT_TEXT;
    hideContactButton.title = this.activity.getText(R.string.HIDE_CONTACT_TEXT);
    hideContactButton.onClick = new HideContactClickListener(this);

    // Hide is added unconditionally, so the menu always has at least this entry. The order is
    // view, hide, remove.
    overflowMenu.items.add(new ActionButtonModel(hideContactButton));


    // Remove contact
    boolean isStarred = (this.place.addressProto.getMessage(
        (dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE).bitField
        & 4) == 4;

    // Remove shows only when the value-4 bit of the anchor's bitField is set. For example,
    // bitField 6 (binary 110) shows it and bitField 3 (binary 011) does not.
    if (isStarred) {
      ActionButtonBuilder removeContactButton = new ActionButtonBuilder();
      removeContactButton.textColorResId = R.string.REMOVE_CONTACT_MENU_TEXT;
      removeContactButton.title = this.activity.getText(R.string.REMOVE_CONTACT_MENU_TEXT);
      removeContactButton.onClick = new RemoveContactClickListener(this);

      overflowMenu.items.add(new ActionButtonModel(removeContactButton));
    }

    return new OverflowMenu2(overflowMenu);
  }

  /**
   * Returns true if the contact is viewable (i.e. if Contacts is installed).
   */
  @Override
  public final Boolean isEnabled() {
    // Same probe as in getOverflowMenu; keep the two in step so the row action and the menu entry
    // agree.
    Uri contactUri = ContactsContract.Contacts.CONTENT_URI;
    contactUri = Uri.withAppendedPath(contactUri, "0");
    Intent viewContactIntent = new Intent(Intent.ACTION_VIEW, contactUri);
    if (viewContactIntent.resolveActivityInfo(this.activity.getPackageManager(), 0) != null) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * The field that will bring the user to a detail view of the contact.
   */
  @Override
  public final DefaultInstanceHolder onClick() {
    // Every call has side effects: it logs a click and may start a lookup or a permission prompt.
    return lookupContactOrRequestPermission();
  }

  /**
   * Looks up this contact, running the result through lookupContactId.
   * First checks with PermissionChecker for access, and launches the permissionRequester if needed.
   * @return {@link DefaultInstanceHolder#INSTANCE}.
   */
  final DefaultInstanceHolder lookupContactOrRequestPermission() {
    // Log the click.
    i_2 clickCounter = ((ClearcutEventBuilder) this.metricsProvider
        .getMetric(ContactMetrics.CONTACT_CLICK_COUNT)).builder;
    // With no counter the click goes uncounted, but the lookup still proceeds. Each click adds 1.
    if (clickCounter != null) {
      clickCounter.a(0L, 1L);
    }

    // With READ_CONTACTS granted the lookup runs now; otherwise it runs only if
    // ContactPermissionCallback later reports a grant.
    if (this.permissionChecker
        .hasPermission(Manifest.permission.READ_CONTACTS)) {
      // Look up the contact.
      lookupContactId();
    } else {
      // Requesting READ_CONTACTS permission.
      this.permissionRequester
          .requestPermission(Manifest.permission.READ_CONTACTS, new ContactPermissionCallback(this));
    }
    // Returned on both branches, whether or not a lookup started.
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Calls a task to look up the contact ID based on the contact's clientid.
   * Launches the contact detail view through onPostExecute.
   */
  final void lookupContactId() {
    ContactIdLookupTask contactLookupTask = new ContactIdLookupTask(this);
    // A new task per call, since an AsyncTask instance runs once. The id is sent as unsigned
    // lowercase hex, e.g. 255 gives "ff" and -1 gives "ffffffffffffffff".
    contactLookupTask.execute(Long.toHexString(this.place.getNumericId()));
  }

  @Override
  public final String getName() {
    return this.place.getDisplayName(this.activity);
  }

  @Override
  public final String getAddressType() {
    // A missing transit step is read as the default instance, so its type still yields a value.
    TransitStep transitStep = this.place.addressProto
        .getMessage((dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE)
        .transitStep;
    SavedPlaceType placeType = SavedPlaceType
        .forNumber((transitStep == null ? TransitStep.DEFAULT_INSTANCE : transitStep).type);
    CharSequence addressString;
    // A type number with no enum constant counts as UNKNOWN. The cases match ordinals, so
    // reordering SavedPlaceType constants changes which label appears.
    switch ((placeType == null ? SavedPlaceType.UNKNOWN : placeType).ordinal()) {
      case 0:
      case 4:
        addressString = this.activity.getText(R.string.ADDRESS_TYPE_OTHER);
        break;
      case 1:
        addressString = this.place.getAddressString();
        break;
      case 2:
        addressString = this.activity.getText(R.string.ADDRESS_TYPE_HOME);
        break;
      case 3:
        addressString = this.activity.getText(R.string.ADDRESS_TYPE_WORK);
        break;
      default:
        addressString = "";
    }

    // Surrounding whitespace is trimmed; the default branch yields an empty string.
    return addressString.toString().trim();
  }

  @Override
  public final ImageModel getAvatar() {
    return this.avatar;
  }
}
