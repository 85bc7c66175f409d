/*
 * Describes a form as a whole: title, subtitle and title note, editable and required state with
 * their bindings, a header model, a style, a maximum length, and optional start and end logging
 * points. It also defines three shared shadow dimensions.
 */
package com.google.android.apps.gmm.reportaproblem.common.form;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.math.DoubleMath;
import javax.annotation.Nullable;

import java.math.RoundingMode;

/**
 * View-model for a form user interface element.
 */
public interface FormModel extends ViewModel {
  // Packed complex dimensions of 1dp, 90dp and 108dp.
  DimensionValue SHADOW_SMALL = new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
      ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
  /**
   * isMathematicalInteger(90.0) is true, so the constant branch is taken, as it is for the other
   * two sizes: 90 shifted left by 8, with unit bits 1, gives 23041. The unused branch would store
   * 90 × 128 = 11520 with low bits 0x11.
   */
  DimensionValue SHADOW_MEDIUM = new DimensionValue(!DoubleMath.isMathematicalInteger(90.0)
      ? (DoubleMath.roundToInt(11520.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23041);
  DimensionValue SHADOW_LARGE = new DimensionValue(!DoubleMath.isMathematicalInteger(108.0)
      ? (DoubleMath.roundToInt(13824.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 27649);

  @Nullable
  Ue3LoggingParams getFormStartPoint();

  @Nullable
  Ue3LoggingParams getFormEndPoint();

  Integer getMaxLength();

  String getTitle();

  @Nullable
  String getTitleNoteText();

  Boolean isEditable();

  DefaultInstanceHolder getNoteBinding();

  Boolean isRequired();

  DefaultInstanceHolder getRequiredBinding();

  HeaderModel getHeaderModel();

  String getSubtitle();

  DrawableValue getStyle();
}
