/*
 * Adapts a failed photo request to the two-line item interface. The title and helper text come
 * from the resources of the owning PhotoRequestModel's activity, and the enabled flag comes from
 * that model's status. Subtitle and icons are null, the three logging actions are empty, and the
 * item always reports itself checked and not visible.
 */
package com.google.android.apps.gmm.ugc.photo;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

final class NoConnectivityCallbacks implements TwoLineItem {

  /**
   * Read on every call rather than copied, so text lookups and the enabled check go through the
   * owner's fields.
   */
  private final PhotoRequestModel owner;

  NoConnectivityCallbacks(PhotoRequestModel owner) {
    this.owner = owner;
  }

    @Override
    @Nullable
    public final CharSequence getTitle() {
      // Looked up anew on each call; nothing is cached.
      return owner.fragment.getResources().getString(R.string.DATA_REQUEST_ERROR_NO_CONNECTIVITY_SUBTITLE);
    }

    @Override
    public final CharSequence getSubtitle() {
      return null;
    }

    @Override
    public final CharSequence getHelperText() {
      return owner.fragment.getResources().getString(R.string.DATA_REQUEST_ERROR_NO_CONNECTIVITY_TITLE);
    }

    @Override
    public final DrawableValue getLeadingIcon() {
      return null;
    }

    @Override
    public final DrawableValue getTrailingIcon() {
      return null;
    }

    @Override
    public final DefaultInstanceHolder getTint() {
      return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean isChecked() {
      return true;
    }

    @Override
    public final Boolean isEnabled() {
      // True only for ERROR; a REQUESTING owner yields false.
      return owner.status == PhotoRequestStatus.ERROR;
    }

    @Override
    public final Boolean isVisible() {
      return false;
    }

    @Override
    public final Ue3LoggingParams getStartAction() {
      return Ue3LoggingParams.EMPTY;
    }

    @Override
    public final Ue3LoggingParams getEndAction() {
      return Ue3LoggingParams.EMPTY;
    }

    @Override
    public final Ue3LoggingParams getTapAction() {
      return Ue3LoggingParams.EMPTY;
    }

    @Override
    public final DefaultInstanceHolder getColor() {
      owner.photoData.retry();
      return DefaultInstanceHolder.INSTANCE;
    }
  }
