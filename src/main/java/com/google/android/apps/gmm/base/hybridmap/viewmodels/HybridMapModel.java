package com.google.android.apps.gmm.base.hybridmap.viewmodels;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodel.list.ListModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Interface for hybrid map models.
 */
public interface HybridMapModel extends ViewModel {

  /** Gets the image. */
  @Nullable
  StringSpec getImage();

  /** Gets the icon. */
  @Nullable
  DrawableValue getIcon2();

  /** Gets the title. */
  CharSequence getTitle2();

  /** Gets the subtitle. */
  CharSequence getSubtitle();

  /** Gets whether the card is expanded. */
  Boolean isExpanded2();

  /** Gets whether the card is clickable. */
  Boolean isClickable();

  /** Gets whether the card is visible. */
  Boolean isVisible();

  /** Gets a background binding. */
  ViewVisibilityListener getBackground();

  /** Gets the primary action. */
  DefaultInstanceHolder getPrimaryAction2();

  /** Gets the secondary action. */
  DefaultInstanceHolder getSecondaryAction2();

  /** Gets the logging parameters. */
  @Nullable
  Ue3LoggingParams getOverlay();

  /** Gets the place rating. */
  Float getRating();

  /** Gets the badge. */
  ListModel getBadge();

  /** Gets the address. */
  CharSequence getAddress();

  /** Gets the phone number. */
  CharSequence getPhone();

  /** Gets the website. */
  CharSequence getWebsite();

  /** Gets the description. */
  CharSequence getDescription();

  /** Gets the pager link. */
  LinkModel getPager();

  /** Gets the pages. */
  List<LabelModel> getPages();

  /** Gets the selected page. */
  @Nullable
  LabelModel getSelectedPage();

  /** Gets the links. */
  List<ButtonModel> getLinks();

  /** Refreshes the model. */
  void refresh();
}
