package com.google.android.apps.gmm.base.views.fivestar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.j.a_2;
import com.google.android.libraries.curvular.j.ag;
import com.google.android.libraries.curvular.j.b_2;
import com.google.android.libraries.curvular.shadow.SizedDrawable;

import javax.annotation.Nullable;

/**
 * How a {@link FiveStarView} looks: the drawables of its empty, half and full stars, their size,
 * the space between them, and whether the user can pick a rating.
 */
public final class FiveStarProperties2 {
  /** Small grey and orange stars, shown only. */
  public static final FiveStarProperties2 DEFAULT = builder().build();
  /** The default stars, which the user taps to pick a rating. */
  public static final FiveStarProperties2 RATING_INPUT = builder().interactive(true).build();
  /** The arrival screen's stars, drawn larger than the default. */
  public static final FiveStarProperties2 ARRIVAL = builder().starSize(a_2.a(16.0)).build();

  private final int emptyStar;
  private final int halfStar;
  private final int fullStar;
  @Nullable private final Dimension starSize;
  private final Dimension starSpacing;
  private final boolean interactive;

  private FiveStarProperties2(Builder builder) {
    this.emptyStar = builder.emptyStar;
    this.halfStar = builder.halfStar;
    this.fullStar = builder.fullStar;
    this.starSize = builder.starSize;
    this.starSpacing = builder.starSpacing;
    this.interactive = builder.interactive;
  }

  public boolean isInteractive() {
    return interactive;
  }

  public ag getEmptyDrawable() {
    return star(emptyStar);
  }

  public ag getHalfDrawable() {
    return star(halfStar);
  }

  public ag getFilledDrawable() {
    return star(fullStar);
  }

  /** The space between two stars. */
  public aw getStarPadding() {
    final Dimension spacing = starSpacing;
    return spacing instanceof aw ? (aw) spacing : new aw() {
      @Override
      public float a(Context context) {
        return spacing.getPixels(context);
      }

      @Override
      public int b(Context context) {
        return spacing.getPixelOffset(context);
      }

      @Override
      public int c(Context context) {
        return spacing.getPixelSize(context);
      }
    };
  }

  /** The drawable resource, drawn at the star size when one is set. */
  private ag star(int drawableId) {
    final ag drawable = b_2.c(drawableId);
    final Dimension size = starSize;
    if (size == null) {
      return drawable;
    }
    return new ag(drawableId, size) {
      @Override
      public Drawable a(Context context) {
        int pixels = size.getPixelSize(context);
        return new SizedDrawable(drawable.a(context), pixels, pixels);
      }
    };
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.emptyStar = emptyStar;
    builder.halfStar = halfStar;
    builder.fullStar = fullStar;
    builder.starSize = starSize;
    builder.starSpacing = starSpacing;
    builder.interactive = interactive;
    return builder;
  }

  public static Builder builder() {
    return new Builder();
  }

  /** Builds a {@link FiveStarProperties2}; each value starts as {@link #DEFAULT}'s. */
  public static final class Builder {
    private int emptyStar = R.drawable.ic_qu_star_gray_12;
    private int halfStar = R.drawable.ic_qu_halfstar_12;
    private int fullStar = R.drawable.ic_qu_star_orange_12;
    @Nullable private Dimension starSize;
    private Dimension starSpacing = a_2.a(2.0);
    private boolean interactive;

    Builder() {}

    public Builder emptyStar(int drawableId) {
      this.emptyStar = drawableId;
      return this;
    }

    public Builder halfStar(int drawableId) {
      this.halfStar = drawableId;
      return this;
    }

    public Builder fullStar(int drawableId) {
      this.fullStar = drawableId;
      return this;
    }

    public Builder starSize(Dimension size) {
      this.starSize = size;
      return this;
    }

    public Builder starSpacing(Dimension spacing) {
      this.starSpacing = spacing;
      return this;
    }

    public Builder interactive(boolean interactive) {
      this.interactive = interactive;
      return this;
    }

    public FiveStarProperties2 build() {
      return new FiveStarProperties2(this);
    }
  }
}
