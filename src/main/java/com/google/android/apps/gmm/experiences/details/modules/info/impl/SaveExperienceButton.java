/*
 * A chip that saves an experience through a SaveActionModel. Its icon switches to a starred-list
 * icon once the model reports the experience as saved. The chip label is empty, and the save text
 * is passed as the second text. Both the tap action and the secondary action point the model at
 * the given view before running it.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.impl;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.experiences.ExperiencesUtil;
import com.google.android.apps.gmm.experiences.details.common.chips.BaseChipModel;
import com.google.android.apps.gmm.experiences.details.refresh.SaveActionModel;
import com.google.android.apps.gmm.personalplaces.corpus.EntityList;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.proto.entity.EntityListType;

public final class SaveExperienceButton extends BaseChipModel {

  /**
   * Kept so getIcon can read the current saved state.
   */
  private final SaveActionModel experience;

  public SaveExperienceButton(
      final SaveActionModel experience, Activity activity, final ViewModel view) {
    // The empty label with the full text passed second matches the hidden-title chips that
    // ExperienceInfoModule builds.
    super(
        createIcon(),
        "",
        activity.getString(ExperiencesUtil.SAVE_EXPERIENCE_BUTTON),
        false,
        createUe3Params(),
        new Runnable() {
          @Override
          public void run() {
            // ExperienceInfoModule also writes this field on each update, so setting it at click
            // time ensures execute sees this chip's view.
            experience.view = view;
            experience.execute();
          }
        },
        new Runnable() {
          @Override
          public void run() {
            // The secondary action does the same save as a tap; it does not copy anything.
            experience.view = view;
            experience.execute();
          }
        });
    this.experience = experience;
  }

  private static Ue3LoggingParams createUe3Params() {
    ParamsBuilder2 trackingBuilder = Ue3LoggingParams.builder();
    trackingBuilder.clientLeafVe = EventCode.EXPERIENCE_SAVE;
    Ue3LoggingParams tracking = trackingBuilder.build();
    if (bf.a(tracking.serverEi) && bf.a(tracking.serverVed)
        && tracking.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return tracking;
  }

  /**
   * The unsaved icon, used when the model reports the experience as not saved.
   */
  private static DrawableValue createIcon() {
    return AndroidResource.tintedDrawable(
        R.drawable.ic_qu_placelist_add,
        AndroidResource.cachedColor(R.color.qu_google_blue_500));
  }

  @Override
  public final DrawableValue getIcon() {
    // Read on each call, so the icon follows isSaved as it changes. The saved icon is tinted with
    // the starred list's colour.
    return experience.isSaved
        ? AndroidResource.tintedDrawable(
          R.drawable.ic_qu_placelist_star,
          AndroidResource.cachedColor(EntityList.colorFor(EntityListType.STARRED_ENTITY_LIST)))
        : super.getIcon();
  }
}
