/*
 * Presents one personal place list as an image-and-text row. Each getter reads the list's record
 * from placeListHelper.mapHolder and substitutes the proto default instance for any missing
 * message. Each maps the record's numeric type through ListType.forNumber, where an unknown number
 * gives null and is then treated as UNKNOWN_TYPE. The type picks the icon, the tint color and the
 * click target, while the record's settings, sharing and owner fields shape the title text.
 * Unsupported types are logged rather than rejected.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;
import android.text.SpannableStringBuilder;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.localstream.model.ImageTextModel;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesLauncher;
import com.google.android.apps.gmm.personalplaces.constellations.details.format.ListTextFormatter;
import com.google.android.apps.gmm.personalplaces.lists.PersonalPlaceList;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.webimageview.ImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.maps.proto.ExternalRef;
import com.google.maps.proto.ListOwner;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.ListSettings;
import com.google.maps.proto.ListType;
import com.google.maps.proto.TilePayload;
import com.google.maps.proto.TileUpdate;
import com.google.maps.proto.entity.EntityListType;
import com.google.maps.sharing.SharingState;

/**
 * A {@link ImageTextModel} implementation representing the list item in the list card
 */
public class PersonalPlaceListItem implements ImageTextModel {

  private static final com.google.common.h.c_2 logger;
  /**
   * All display data is read from this list on every call and nothing is cached, so a changed
   * record shows up on the next getter call.
   */
  private final PersonalPlaceList placeListHelper;
  private final BaseFragmentActivity fragment;
  private final ListTextFormatter detailsBuilder;
  /**
   * getClickAction calls a() on this at click time instead of keeping a launcher.
   */
  private final dagger.b_2<PersonalPlacesLauncher> editorProvider;

  static {
    // The map is built but not kept.
    com.google.common.c.ev.a(
        ListType.FAVORITES, EntityListType.FAVORITES_ENTITY_LIST,
        ListType.WANT_TO_GO, EntityListType.WANT_TO_GO_ENTITY_LIST,
        ListType.CUSTOM, EntityListType.CUSTOM_ENTITY_LIST);
    logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/localstream/g/bv");
  }

  PersonalPlaceListItem(
    BaseFragmentActivity fragment,
    dagger.b_2<PersonalPlacesLauncher> editorProvider,
    ListTextFormatter detailsBuilder,
    PlaceListService places,
    az view,
    ExecutorProvider executors,
    PersonalPlaceList list,
    boolean manageMode) {

    // This is only a type check: an unknown or unmapped number is logged, and the item is still
    // built.
    ListRecord record = list.mapHolder.getMessage((com.google.ag.dp) TileUpdate.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), TileUpdate.DEFAULT_INSTANCE).record;
    // forNumber returns null for a number with no constant, and the next line folds that null into
    // UNKNOWN_TYPE.
    ListType type = ListType.forNumber((record == null ? ListRecord.DEFAULT_INSTANCE : record).count);
    if ((type == null ? ListType.UNKNOWN_TYPE : type) == ListType.UNKNOWN_TYPE) {
      Logger.logMessage("Unsupported type.");
    }
    this.fragment = fragment;
    this.editorProvider = editorProvider;
    this.detailsBuilder = detailsBuilder;
    this.placeListHelper = list;
  }

  @Override
  public final String getId() {
    // The list's title serves as the id, so two lists with the same title get the same id.
    return this.placeListHelper.getTitle(fragment);
  }

  @Override
  public final CharSequence getTitle() {
    ListTextFormatter formatter = detailsBuilder;
    PersonalPlaceList list = this.placeListHelper;
    com.google.android.libraries.curvular.j.v color =
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600);
    ListRecord record = list.mapHolder.getMessage((com.google.ag.dp) TileUpdate.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), TileUpdate.DEFAULT_INSTANCE).record;
    ListSettings settings = (record == null ? ListRecord.DEFAULT_INSTANCE : record).settings;
    SpannableStringBuilder builder;
    // The double negation is just isVisible; a missing record or settings message falls back to
    // the default instance, so the default flag is read.
    if (!!(settings == null ? ListSettings.DEFAULT_INSTANCE : settings).isVisible) {
      ListRecord sharedRecord = list.mapHolder.getMessage((com.google.ag.dp) TileUpdate.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), TileUpdate.DEFAULT_INSTANCE).record;
      ExternalRef sharing = (sharedRecord == null ? ListRecord.DEFAULT_INSTANCE : sharedRecord).sharing;
      SharingState state = SharingState.forNumber((sharing == null ? ExternalRef.DEFAULT_INSTANCE : sharing).sharingState);
      if (state == null) {
        state = SharingState.UNKNOWN_SHARING_STATE;
      }
      // A missing or unrecognized sharing state is shown as PRIVATE: a number with no constant
      // gives null, then UNKNOWN_SHARING_STATE, then PRIVATE.
      SharingState shownState = state == SharingState.UNKNOWN_SHARING_STATE
          ? SharingState.PRIVATE : state;
      int placeCount = list.getPlaceCount();
      // Visible lists get the formatter's title, built from the shown state, the grey 600 color
      // and the place count.
      builder = new SpannableStringBuilder().append(formatter.formatTitle(shownState, color, placeCount)).append("");
    } else {
      ListRecord authorRecord = list.mapHolder.getMessage((com.google.ag.dp) TileUpdate.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), TileUpdate.DEFAULT_INSTANCE).record;
      ListSettings authorSettings = (authorRecord == null ? ListRecord.DEFAULT_INSTANCE : authorRecord).settings;
      String author;
      if (!(authorSettings == null ? ListSettings.DEFAULT_INSTANCE : authorSettings).isVisible) {
        ListRecord ownerRecord = list.mapHolder.getMessage((com.google.ag.dp) TileUpdate.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), TileUpdate.DEFAULT_INSTANCE).record;
        ListOwner owner = (ownerRecord == null ? ListRecord.DEFAULT_INSTANCE : ownerRecord).owner;
        // A non-empty owner name is inserted into LIST_AUTHOR_NAME; an empty name, including the
        // default one from a missing owner, falls back to LIST_DEFAULT_AUTHOR_NAME.
        if (!(owner == null ? ListOwner.DEFAULT_INSTANCE : owner).name.isEmpty()) {
          Activity activity = formatter.activity;
          Object[] args = new Object[1];
          ListRecord nameRecord = list.mapHolder.getMessage((com.google.ag.dp) TileUpdate.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), TileUpdate.DEFAULT_INSTANCE).record;
          ListOwner nameOwner = (nameRecord == null ? ListRecord.DEFAULT_INSTANCE : nameRecord).owner;
          args[0] = (nameOwner == null ? ListOwner.DEFAULT_INSTANCE : nameOwner).name;
          author = activity.getString(R.string.LIST_AUTHOR_NAME, args);
        } else {
          author = formatter.activity.getString(R.string.LIST_DEFAULT_AUTHOR_NAME);
        }
      } else {
        author = formatter.activity.getString(R.string.LIST_DEFAULT_AUTHOR_NAME);
      }
      int placeCount = list.getPlaceCount();
      // The count both selects the plural form and fills its format argument, so 1 and 5 can get
      // different wording, each with its number.
      String quantityString = formatter.activity.getResources()
          .getQuantityString(R.plurals.LIST_COUNT_PLACES, placeCount, Integer.valueOf(placeCount));
      SpannableStringBuilder authorBuilder = new SpannableStringBuilder();
      android.support.v4.f.a_2 bidiFormatter = formatter.bidiFormatter;
      android.support.v4.f.d_2 direction = bidiFormatter.b;
      // The result is the author passed through bidiFormatter, a spaced middle dot, then the count
      // text; for example, the default author name, " · ", then the LIST_COUNT_PLACES text for 5.
      builder = authorBuilder.append(author != null ? bidiFormatter.a(author, direction, true).toString() : null)
          .append(" \u00b7 ").append(quantityString).append("");
    }
    return builder;
  }

  @Override
  public final ImageModel getIcon() {

    ImageMode type = ImageMode.FULLY_QUALIFIED;

    ListRecord record = this.placeListHelper.mapHolder.getMessage((com.google.ag.dp) TileUpdate.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), TileUpdate.DEFAULT_INSTANCE).record;
    ListType listType = ListType.forNumber((record == null ? ListRecord.DEFAULT_INSTANCE : record).count);

    int i = 0;
    // The ordinals line up with getClickAction: 3 opens want-to-go and gets the flag, 2 opens
    // favorites and gets the heart, and 1 opens a list by id and gets the list icon.
    switch((listType == null ? ListType.UNKNOWN_TYPE : listType).ordinal()) {
      case 3:
          i = R.drawable.ic_qu_flag;
          break;
      case 1:
          i = R.drawable.quantum_ic_list_black_24;
          break;
      case 2:
          i = R.drawable.ic_qu_heart;
          break;
      // The default case logs and then reaches the list-icon assignment, so an unknown type still
      // gets an icon.
      default:
        Logger.logMessage("Unsupported type.");

      i = R.drawable.quantum_ic_list_black_24;
    }

    // Every icon is tinted with the same qu_grey_white_1000 color; only the drawable varies by
    // type.
    com.google.android.libraries.curvular.j.ag drawable = com.google.android.libraries.curvular.j.b_2.a(i,
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));

    return new ImageModel(null, type, drawable, 0);
  }

  @Override
  public final com.google.android.libraries.curvular.j.v getImage() {
    ListRecord record = this.placeListHelper.mapHolder.getMessage((com.google.ag.dp) TileUpdate.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), TileUpdate.DEFAULT_INSTANCE).record;
    ListType type = ListType.forNumber((record == null ? ListRecord.DEFAULT_INSTANCE : record).count);
    // The color choice is left to PersonalPlaceList; nothing is logged here, and an unknown type
    // just gets UNKNOWN_TYPE's color.
    return PersonalPlaceList.getColorFor(type == null ? ListType.UNKNOWN_TYPE : type);
  }

  @Override
  public final com.google.android.libraries.curvular.dk getClickAction() {
    ListRecord record = this.placeListHelper.mapHolder.getMessage((com.google.ag.dp) TileUpdate.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), TileUpdate.DEFAULT_INSTANCE).record;
    ListType type = ListType.forNumber((record == null ? ListRecord.DEFAULT_INSTANCE : record).count);

    // Each branch fetches the launcher anew through editorProvider.a(), and dk.a is returned
    // whichever branch ran.
    switch((type == null ? ListType.UNKNOWN_TYPE : type).ordinal()) {
      case 3:
          this.editorProvider.a().openWantToGo();
          break;
      case 1:
          {
            PersonalPlacesLauncher launcher = this.editorProvider.a();
            TilePayload payload = this.placeListHelper.mapHolder.getMessage((com.google.ag.dp) TileUpdate.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), TileUpdate.DEFAULT_INSTANCE).payload;
            if (payload == null) {
              payload = TilePayload.DEFAULT_INSTANCE;
            }
            // The id string is read only when valueCase is 2; any other case passes an empty
            // string to openList.
            launcher.openList(payload.valueCase != 2 ? "" : (String) payload.value);
            break;
          }
      case 2:
          this.editorProvider.a().openFavorites();
          break;
      // An unknown type is logged and opens nothing.
      default:
        Logger.logMessage("Unsupported type.");
    }

    return com.google.android.libraries.curvular.dk.a;
  }

}
