/*
 * Adapts one LocationSharer to the card-model interface that the picker rows use. The constructor
 * builds fixed UE3 logging params. The getters derive the title, description and photo from the
 * person, and the clock and formatter turn the person's duration into elapsed text.
 * createTitleBinding and the PersonItemMenu returned by getBadges report hide actions to the
 * optional listener.
 */
package com.google.android.apps.gmm.locationsharing.personpicker.viewmodels;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.defaults.DefaultViewModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.ui.text.ReportFormat;
import com.google.android.apps.gmm.locationsharing.ui.text.TimeAgoFormatter;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.d.a_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * Model class for items in the person picker.
 */
public final class PersonItemViewModel extends DefaultViewModel {
  public final Resources resources;
  private final TimeAgoFormatter ageFormatter;
  private final a_2 clock;
  private final Ue3LoggingParams ue3Params;

  public final LocationSharer person;
  /**
   * Left null by the constructor; until a caller assigns it, hide actions from the title and the
   * menu are ignored.
   */
  @f.a.a_2 public PersonPickerListener listener;

  PersonItemViewModel(
      LocationSharer person,
      Resources resources,
      a_2 clock,
      TimeAgoFormatter ageFormatter) {
    aq clientLeafVe = aq.AB;
    ParamsBuilder2 ue3Builder = Ue3LoggingParams.builder();
    ue3Builder.clientLeafVe = clientLeafVe;
    Ue3LoggingParams params = ue3Builder.build();
    // Logs instead of throwing, so construction continues and the params are kept even when the
    // check fails.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }

    this.ue3Params = params;
    this.person = person;
    this.resources = resources;
    this.clock = clock;
    this.ageFormatter = ageFormatter;
  }

  @Override
  public CharSequence getTitle() {
    return person.getLegacyName();
  }

  @Override
  public CharSequence getDescription() {
    String description;
    // A start time of zero or less means details are not loaded yet, so a loading string is shown
    // instead of an age.
    if (person.getStartTimeMillis() <= 0) {
      description = resources.getString(R.string.PERSON_SHEET_LOADING_DETAILS);
    } else {
      long age = person.getDurationSince(clock.b());
      // A negative duration makes getDescription throw instead of returning text.
      if (age < 0) {
        throw new IllegalArgumentException("Can't have a negative age");
      }
      // Joins the formatted elapsed text and person.getId() with a bullet that has two spaces on
      // each side.
      description =
          ageFormatter.formatElapsed(age, ReportFormat.LAST_UPDATED)
              + "  \u2022  "
              + person.getId();
    }
    return description;
  }

  @Override
  public ImageModel getPhotoView() {
    // Builds the avatar from getLegacyLabel in FIFE monogram circle-crop mode, together with the
    // blue avatar drawable.
    return new ImageModel(
        person.getLegacyLabel(),
        FifeImageMode.FIFE_MONOGRAM_CIRCLE_CROP,
        R.drawable.quantum_logo_avatar_circle_blue_color_144);
  }

  @Override
  public Boolean isOpenNow() {
    // Returns true for every person, whatever their state.
    return true;
  }

  /**
   * Ignores id and reports onHidePerson with the person's legacy status; with no listener nothing
   * is reported.
   */
  @Override
  public dk createTitleBinding(@f.a.a_2 String id) {
    if (listener != null) {
      listener.onHidePerson(person.getLegacyStatus());
    }

    return dk.a;
  }

  @Override
  @f.a.a_2
  public Ue3LoggingParams getLongClickListener() {
    return ue3Params;
  }

  @Override
  public CardBadgesModel getBadges() {
    // Each call creates a new menu bound to this item.
    return new PersonItemMenu(this);
  }
}
