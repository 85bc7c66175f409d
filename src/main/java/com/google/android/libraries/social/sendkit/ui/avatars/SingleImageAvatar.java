/*
 * Draws either a bitmap clipped to a circle or a coloured disc with up to three monogram
 * characters, the branch chosen by displayMode in onDraw. The image setters cache the bitmap and a
 * clamped BitmapShader, which onDraw maps onto the padded bounds. setMonogram switches to monogram
 * mode, stores the text, picks a palette colour by hashing a seed and invalidates. A ring is added
 * only once setBorderColorResId has built borderPaint.
 */
package com.google.android.libraries.social.sendkit.ui.avatars;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.s;
import com.google.android.apps.maps.R;

/**
 * A View that displays a circular avatar image or a monogram.
 */
public final class SingleImageAvatar extends ImageView {
  public static final String TAG = SingleImageAvatar.class.getSimpleName();

  /**
   * Draws the image bitmap clipped to a circle.
   */
  public static final int DISPLAY_MODE_DEFAULT_ONLY = 1;
  /**
   * Attempts to display monogram on a background color.
   */
  public static final int DISPLAY_MODE_MONOGRAM = 2;

  private final Matrix matrix;
  private final RectF sourceRect;
  private final RectF destRect;
  private final Paint imagePaint;

  /**
   * Stroke width in whole pixels; borderRadius, half of it, is the inset for the image-mode ring.
   */
  private final float borderWidth;
  private final float borderRadius;
  /**
   * Stays null until setBorderColorResId gets a non-transparent colour; onDraw skips the ring
   * while it is null.
   */
  private Paint borderPaint;

  /**
   * monogramColor is public and is replaced by setMonogram, or set directly as
   * SingleImageAvatarWithPlaceholder does.
   */
  private int monogramFontColor;
  public int monogramColor;
  /**
   * The text we'd like to paint on the circle.
   */
  public String monogramText;
  /**
   * Text size as a fraction of the circle's diameter, chosen in onDraw by monogramText length.
   */
  private float oneCharRatio;
  private float twoCharRatio;
  private float threeCharRatio;
  private Paint textPaint;
  private Rect textBounds;

  /**
   * Set only by the image setters, which rebuild shader whenever bitmap is non-null, so onDraw may
   * use shader under its bitmap != null check.
   */
  private Bitmap bitmap;
  private BitmapShader shader;

  /**
   * Public and unchecked: 1 and 2 select the custom branches of onDraw, any other value falls back
   * to plain ImageView drawing.
   */
  public int displayMode;

  /**
   * mutate() keeps the alpha set below from reaching other drawables loaded from the same
   * resource.
   */
  private final Drawable defaultDrawable;

  /**
   * Loads sizes, colours, ratios and paints from resources; the three constructors repeat these
   * steps, so a change must be made in each.
   */
  public SingleImageAvatar(Context context) {
    super(context);

    Resources res = getContext().getResources();

    // Mirror the horizontal translation in right-to-left layouts.
    if (getContext().getResources().getConfiguration().getLayoutDirection()
        == View.LAYOUT_DIRECTION_RTL) {
      setTranslationX(-getTranslationX());
    }

    this.matrix = new Matrix();
    this.sourceRect = new RectF();
    this.destRect = new RectF();
    this.textPaint = new Paint();
    this.textBounds = new Rect();

    this.imagePaint = new Paint();
    imagePaint.setAntiAlias(true);
    imagePaint.setFilterBitmap(true);
    imagePaint.setDither(true);

    // Whole pixels, so for example 3 px gives borderRadius 1.5.
    this.borderWidth = res.getDimensionPixelSize(R.dimen.sk_avatar_border_width);
    this.borderRadius = borderWidth / 2.0f;

    this.monogramFontColor = ContextCompat.getColor(getContext(), R.color.monogram_default_font_color);
    this.monogramColor = ContextCompat.getColor(getContext(), R.color.monogram_default_color);

    // With base 1 getFraction returns the fraction itself, e.g. 50% gives 0.5.
    this.oneCharRatio =
        res.getFraction(R.dimen.monogram_letter_to_size_ratio, 1, 1);
    this.twoCharRatio =
        res.getFraction(R.dimen.monogram_letter_to_size_ratio_two_chars, 1, 1);
    this.threeCharRatio =
        res.getFraction(R.dimen.monogram_letter_to_size_ratio_three_chars, 1, 1);

    this.defaultDrawable =
        AppCompatResources.getDrawable(getContext(), R.drawable.sendkit_ui_default_avatar).mutate();
    this.defaultDrawable.setAlpha(138); // ~55% opacity. 

    this.textPaint.setAntiAlias(true);
    this.textPaint.setTextAlign(Paint.Align.CENTER);
    this.textPaint.setTypeface(
        Typeface.create(res.getString(R.string.monogram_default_font_family), Typeface.NORMAL));

    this.displayMode = DISPLAY_MODE_DEFAULT_ONLY;
  }

  public SingleImageAvatar(Context context, AttributeSet attrs) {
    super(context, attrs);

    Resources res = getContext().getResources();

    // Mirror the horizontal translation in right-to-left layouts.
    if (getContext().getResources().getConfiguration().getLayoutDirection()
        == View.LAYOUT_DIRECTION_RTL) {
      setTranslationX(-getTranslationX());
    }

    this.matrix = new Matrix();
    this.sourceRect = new RectF();
    this.destRect = new RectF();
    this.textPaint = new Paint();
    this.textBounds = new Rect();

    this.imagePaint = new Paint();
    imagePaint.setAntiAlias(true);
    imagePaint.setFilterBitmap(true);
    imagePaint.setDither(true);

    this.borderWidth = res.getDimensionPixelSize(R.dimen.sk_avatar_border_width);
    this.borderRadius = borderWidth / 2.0f;

    this.monogramFontColor = ContextCompat.getColor(getContext(), R.color.monogram_default_font_color);
    this.monogramColor = ContextCompat.getColor(getContext(), R.color.monogram_default_color);

    this.oneCharRatio =
        res.getFraction(R.dimen.monogram_letter_to_size_ratio, 1, 1);
    this.twoCharRatio =
        res.getFraction(R.dimen.monogram_letter_to_size_ratio_two_chars, 1, 1);
    this.threeCharRatio =
        res.getFraction(R.dimen.monogram_letter_to_size_ratio_three_chars, 1, 1);

    this.defaultDrawable =
        AppCompatResources.getDrawable(getContext(), R.drawable.sendkit_ui_default_avatar).mutate();
    this.defaultDrawable.setAlpha(138); // ~55% opacity. 

    this.textPaint.setAntiAlias(true);
    this.textPaint.setTextAlign(Paint.Align.CENTER);
    this.textPaint.setTypeface(
        Typeface.create(res.getString(R.string.monogram_default_font_family), Typeface.NORMAL));

    this.displayMode = DISPLAY_MODE_DEFAULT_ONLY;
  }

  public SingleImageAvatar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    Resources res = getContext().getResources();

    // Mirror the horizontal translation in right-to-left layouts.
    if (getContext().getResources().getConfiguration().getLayoutDirection()
        == View.LAYOUT_DIRECTION_RTL) {
      setTranslationX(-getTranslationX());
    }

    this.matrix = new Matrix();
    this.sourceRect = new RectF();
    this.destRect = new RectF();
    this.textPaint = new Paint();
    this.textBounds = new Rect();

    this.imagePaint = new Paint();
    imagePaint.setAntiAlias(true);
    imagePaint.setFilterBitmap(true);
    imagePaint.setDither(true);

    this.borderWidth = res.getDimensionPixelSize(R.dimen.sk_avatar_border_width);
    this.borderRadius = borderWidth / 2.0f;

    this.monogramFontColor = ContextCompat.getColor(getContext(), R.color.monogram_default_font_color);
    this.monogramColor = ContextCompat.getColor(getContext(), R.color.monogram_default_color);

    this.oneCharRatio =
        res.getFraction(R.dimen.monogram_letter_to_size_ratio, 1, 1);
    this.twoCharRatio =
        res.getFraction(R.dimen.monogram_letter_to_size_ratio_two_chars, 1, 1);
    this.threeCharRatio =
        res.getFraction(R.dimen.monogram_letter_to_size_ratio_three_chars, 1, 1);

    this.defaultDrawable =
        AppCompatResources.getDrawable(getContext(), R.drawable.sendkit_ui_default_avatar).mutate();
    this.defaultDrawable.setAlpha(138); // ~55% opacity. 

    this.textPaint.setAntiAlias(true);
    this.textPaint.setTextAlign(Paint.Align.CENTER);
    this.textPaint.setTypeface(
        Typeface.create(res.getString(R.string.monogram_default_font_family), Typeface.NORMAL));

    this.displayMode = DISPLAY_MODE_DEFAULT_ONLY;
  }

  public final void setMonogram(
      String monogramText, String monogramString, String avatarClusterId,
      String avatarColorSeed) {
    try {
      // Clear any pending image load for this view.
      Context context = getContext();
      // Only IllegalArgumentException is caught below, so a view with no context makes this throw
      // NullPointerException to the caller.
      if (context == null) {
        throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
      }
      Glide.get(context).g.a(context).a(new s(this));
    } catch (IllegalArgumentException e) {
      // Ignored.
    }

    // Mode changes before the length check, so rejected text still leaves the view in monogram
    // mode with its previous text.
    displayMode = DISPLAY_MODE_MONOGRAM;

    // Null becomes empty text, which onDraw renders as the faded default drawable instead of
    // letters.
    if (monogramText == null) {
      monogramText = "";
    }

    if (monogramText.length() <= 3) {
      this.monogramText = monogramText;
    } else {
      throw new IllegalArgumentException(
          "Invalid length of monogramText (max of 3): " + monogramText.length());
    }

    // An empty palette gives opaque grey, an empty seed gives the first entry, otherwise
    // abs(hashCode) modulo the palette size, e.g. hash -7 with 5 colours picks index 2; equal
    // seeds get the same colour.
    TypedArray monogramColors = getResources().obtainTypedArray(R.array.monogram_colors);
    if (monogramColors.length() == 0) {
      this.monogramColor = 0xff888888;
    } else if (TextUtils.isEmpty(monogramString)) {
      this.monogramColor = monogramColors.getColor(
          0 % monogramColors.length(), Color.WHITE);
    } else {
      String clusterId = null;
      String hostedId = null;
      // Prefix the seed with an id when one is set.
      if (!TextUtils.isEmpty(clusterId)) {
        monogramString = clusterId + ":" + monogramString;
      } else if (!TextUtils.isEmpty(hostedId)) {
        monogramString = hostedId + ":" + monogramString;
      }
      this.monogramColor = monogramColors.getColor(
          Math.abs(monogramString.hashCode()) % monogramColors.length(), Color.WHITE);
    }

    // Run on the next UI pass.
    invalidate();
  }

  /**
   * Performs the same clearing step that opens setMonogram without touching mode, text or colour;
   * throws NullPointerException when the view has no context.
   */
  public final void clearGlideRequest() {
    try {
      Context context = getContext();
      if (context == null) {
        throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
      }
      Glide.get(context).g.a(context).a(new s(this));
    } catch (IllegalArgumentException e) {
      // Ignored.
    }
  }

  /**
   * Each image setter keeps bitmap in step with the shown image; a null bitmap keeps the old
   * shader, which onDraw then ignores.
   */
  @Override
  public final void setImageBitmap(Bitmap bitmap) {
    super.setImageBitmap(bitmap);
    this.bitmap = bitmap;
    if (this.bitmap != null) {
      this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    }
  }

  @Override
  public final void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);
    // Non-bitmap drawables go through drawableToBitmap, which may return null and leave nothing
    // for the circular draw.
    bitmap = drawableToBitmap(drawable);
    if (this.bitmap != null) {
      this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    }
  }

  @Override
  public final void setImageResource(int resId) {
    super.setImageResource(resId);
    bitmap = drawableToBitmap(getDrawable());
    if (bitmap != null) {
      shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    }
  }

  @Override
  public final void setImageURI(Uri uri) {
    super.setImageURI(uri);
    bitmap = uri != null ? drawableToBitmap(getDrawable()) : null;
    if (bitmap != null) {
      shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    }
  }

  /**
   * The transparent system colour leaves borderPaint as it was, null if never set; any other id
   * builds a fresh stroke paint of width borderWidth in that colour.
   */
  public final void setBorderColorResId(int borderColorResId) {
    if (borderColorResId != android.R.color.transparent) {
      this.borderPaint = new Paint();
      borderPaint.setAntiAlias(true);
      borderPaint.setFilterBitmap(true);
      borderPaint.setColor(ContextCompat.getColor(getContext(), borderColorResId));
      borderPaint.setStrokeWidth(borderWidth);
      borderPaint.setStyle(Paint.Style.STROKE);
    }
  }

  /**
   * A BitmapDrawable yields its own bitmap; other drawables get a new ARGB_8888 bitmap of their
   * intrinsic size, and any exception from createBitmap, such as for the -1 size of a drawable
   * with no intrinsic size, yields null.
   */
  private static Bitmap drawableToBitmap(Drawable drawable) {
    if (drawable == null) {
      return null;
    } else if (drawable instanceof BitmapDrawable) {
      return ((BitmapDrawable) drawable).getBitmap();
    }

    try {
      return Bitmap.createBitmap(
          drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    // Keeps the disc, text and ring inside the view's own rectangle.
    canvas.clipRect(0, 0, getWidth(), getHeight());

    if (displayMode == DISPLAY_MODE_MONOGRAM) {
      // The text paint is reused for the disc at full opacity before being recoloured for the
      // letters.
      textPaint.setColor(monogramColor);
      textPaint.setAlpha(255);

      int desiredHeight = getHeight();
      int desiredWidth = getWidth();
      // The disc uses the shorter side, e.g. 48x40 gives radius 20 centred at (24, 20); the halves
      // use integer division, so a width of 41 centres at 20.0.
      int imageDiameter = Math.min(desiredHeight, desiredWidth);

      float halfDesiredWidth = desiredWidth / 2;
      float halfDesiredHeight = desiredHeight / 2;
      canvas.drawCircle(halfDesiredWidth, halfDesiredHeight, imageDiameter / 2, textPaint);
      if (TextUtils.isEmpty(monogramText)) {
        defaultDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        defaultDrawable.draw(canvas);
      } else {
        float monogramRatio;
        // Any length other than 3 or 2 uses oneCharRatio; setMonogram allows at most 3, but the
        // public field can be written directly.
        if (monogramText.length() == 3) {
          monogramRatio = threeCharRatio;
        } else if (monogramText.length() == 2) {
          monogramRatio = twoCharRatio;
        } else {
          monogramRatio = oneCharRatio;
        }

        textPaint.setColor(monogramFontColor);
        textPaint.setAlpha(138); //~55% opacity.
        // Text size scales with the diameter, e.g. ratio 0.5 on a 40 px circle gives 20 px.
        textPaint.setTextSize(monogramRatio * imageDiameter);
        textPaint.setTypeface(
            Typeface.create("sans-serif", Typeface.NORMAL));

        // Center the vertical middle of the text bounds on the circle.
        textPaint.getTextBounds(monogramText, 0, monogramText.length(), textBounds);
        // Bounds are relative to the baseline, so exactCenterY is negative for glyphs above it:
        // bounds top -14 and bottom 0 in a 40 px view put the baseline at 20 + 7 = 27.
        // Align.CENTER from the constructor centres horizontally.
        canvas.drawText(monogramText, 0, monogramText.length(),
            halfDesiredWidth, halfDesiredHeight - textBounds.exactCenterY(), textPaint);
      }

      // The four-float drawArc overload needs API 21, hence the version check; a 360 degree sweep
      // without the centre draws a ring inset 2 px from each edge.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && borderPaint != null) {
        // Skip the border when the view has no size.
        if (desiredWidth > 0 && desiredHeight > 0) {
          canvas.drawArc(2.0f, 2.0f,
              desiredWidth - 2,
              desiredHeight - 2,
              0.0f, 360.0f, false, borderPaint);
        }
      }
    } else if (displayMode == DISPLAY_MODE_DEFAULT_ONLY) {
      if (bitmap != null) {
        matrix.reset();
        sourceRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        destRect.set(
            getPaddingLeft(), getPaddingTop(),
            getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // FILL scales each axis separately to the padded area, e.g. a 100x100 bitmap in a 48x48
        // view without padding scales by 0.48; the circle radius then comes from the width alone.
        matrix.setRectToRect(sourceRect, destRect, Matrix.ScaleToFit.FILL);
        // The shader draws the bitmap through this matrix, so the circle shows the scaled image
        // rather than raw pixels.
        shader.setLocalMatrix(matrix);

        imagePaint.setShader(shader);
        canvas.drawCircle(
            destRect.centerX(), destRect.centerY(), destRect.width() / 2.0f, imagePaint);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && borderPaint != null) {
          if (bitmap.getWidth() > 1 && bitmap.getHeight() > 1) {
            // The ring uses the bitmap's size, inset by half the stroke so the stroke's outer edge
            // stays within that rectangle; bitmaps of 1 px or less on a side get no ring.
            canvas.drawArc(borderRadius, borderRadius,
                bitmap.getWidth() - borderRadius,
                bitmap.getHeight() - borderRadius,
                0.0f, 360.0f, false, borderPaint);
          }
        }
      }
    } else {
      super.onDraw(canvas);
    }
  }
}
