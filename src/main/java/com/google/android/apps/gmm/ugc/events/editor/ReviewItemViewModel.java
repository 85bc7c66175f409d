/*
 * View model for one review entry in a selectable list. It takes the title, avatar reference and
 * category code from a FeedbackDetail. Its colours depend on the selected flag, whether the item
 * is selectable, and two bits of the detail's priority. onTap only reports to an
 * EventFieldListener; the flag itself changes through setVisible, which unbinds the view only when
 * the value really flips.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.ugc.events.model.EventEditableField;
import com.google.android.apps.gmm.ugc.events.model.EventFieldListener;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.maps.entity.CategoryLookup;
import com.google.maps.feedback.FeedbackDetail;

/**
 * View model of a list item in the list of review events.
 */
public final class ReviewItemViewModel implements EventEditableField {
  private static final ColorValue2 blueColor = AndroidResource.cachedColor(R.color.qu_google_blue_500);
  private static final ColorValue2 whiteTextColor = AndroidResource.cachedColor(R.color.qu_white_alpha_87);
  private static final ColorValue2 greyColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
  private static final ColorValue2 grayBackgroundColor = new ColorValue(0xFFDFE1E5);
  private static final ColorValue2 blueBackgroundColor = new ColorValue(0xFF3C4043);

  private final FeedbackDetail review;
  private final boolean isSelectable;
  /**
   * Boxed, but it is only ever set from primitives, so it is never null.
   */
  private Boolean selected;
  private final ImageModel avatar;
  private final EventFieldListener listener;

  public ReviewItemViewModel(final FeedbackDetail fb, boolean selected, boolean isSelectable,
      EventFieldListener listener) {
    this.review = fb;
    this.isSelectable = isSelectable;
    this.selected = Boolean.valueOf(selected);
    // Built once from the detail body; a null or empty body gives an image with no reference.
    this.avatar = createAvatarModel(fb.body);
    this.listener = listener;
  }

  @Override
  public ImageModel getCardView() {
    return this.avatar;
  }

  @Override
  public String getLabel() {
    return review.title;
  }

  @Override
  public Boolean isEmpty() {
    return this.selected;
  }

  @Override
  public ColorValue2 getPrimaryView() {
    // Only a selected item that is also selectable gets the selected colours; a selected item that
    // is not selectable is coloured as unselected.
    if (this.selected && isSelectable) {
      // Example: priority 48 has bits 32 and 16 set, so a selected item uses level as its colour
      // and an unselected item uses rank.
      if ((review.priority & 32) == 32) {
        return new ColorValue(this.review.level);
      } else {
        return whiteTextColor;
      }
    }
    // When bit 16 is clear, the fixed blue resource colour is used instead of rank.
    if ((review.priority & 16) == 16) {
      return new ColorValue(this.review.rank);
    } else {
      return blueColor;
    }
  }

  @Override
  public ColorValue2 getSecondaryView() {
    if (this.selected && isSelectable) {
      if ((review.priority & 32) == 32) {
        return new ColorValue(this.review.level);
      } else {
        return whiteTextColor;
      }
    } else {
      // Unselected items always get this fixed colour, whatever the priority bits.
      return blueBackgroundColor;
    }
  }

  @Override
  public ColorValue2 getHintView() {
    if (this.selected && isSelectable) {
      // Hint and error colours follow the same rule while selected: rank if bit 16 is set, blue
      // otherwise; unselected, each falls back to its own fixed colour.
      if ((review.priority & 16) == 16) {
        return new ColorValue(this.review.rank);
      } else {
        return blueColor;
      }
    } else {
      return greyColor;
    }
  }

  @Override
  public ColorValue2 getErrorView() {
    if (this.selected && isSelectable) {
      if ((review.priority & 16) == 16) {
        return new ColorValue(this.review.rank);
      } else {
        return blueColor;
      }
    } else {
      return grayBackgroundColor;
    }
  }

  @Override
  public DefaultInstanceHolder onTap() {
    if (!this.selected) {
      // Tapping an unselected item reports it as the changed field, and tapping a selected one
      // clears all fields; the flag itself is left unchanged here.
      this.listener.onFieldChanged(this);
    } else {
      this.listener.onFieldsCleared();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public void setVisible(boolean newValue) {
    // CurvularViews.unbind is called only when the flag actually changes, so repeating the same
    // value does nothing.
    if (this.selected != newValue) {
      this.selected = newValue;
      CurvularViews.unbind(this);
    }
  }

  @Override
  public CategoryLookup getRecurrence() {
    CategoryLookup code = CategoryLookup.forNumber(review.code);
    // Codes that forNumber does not recognise map to EXPERIENCE_CATEGORY_UNKNOWN instead of null.
    return code == null ? CategoryLookup.EXPERIENCE_CATEGORY_UNKNOWN : code;
  }

  static ImageModel createAvatarModel(@f.a.a_2 String imageRef) {
    // Null and empty references are both turned into null before the ImageModel is built.
    if (imageRef == null || (imageRef != null) && imageRef.isEmpty()) {
      imageRef = null;
    }
    // Apart from the reference, every argument is fixed, including the flag drawable, so every
    // avatar gets the same drawable.
    return new ImageModel(imageRef, FifeImageMode.FULLY_QUALIFIED,
        AndroidResource.cachedDrawable(R.drawable.ic_generic_flag_24), 0, true, null, null);
  }
}
