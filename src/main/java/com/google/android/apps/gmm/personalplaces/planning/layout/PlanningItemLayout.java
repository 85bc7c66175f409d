/*
 * Builds the declarative view tree for a PlaceChooser and renders the circular bubble image that
 * tree shows. The method a() fills property arrays from the innermost level outward: icon
 * properties go into the content array, bubble and tint properties into their own arrays, and
 * content goes into the root. The bubble image uses a CircleBubbleDrawable, whose a(Context) calls
 * createCircleBubble, so the bitmap is made only when a Context is supplied. createCircleBubble
 * draws the default bubble background at the target pixel size, center-crops it to a square, then
 * masks that square to a circle.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlaceChooser;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.bw;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for a {@link PlaceChooser}.
 */
@TargetApi(14)
public final class PlanningItemLayout extends bs<PlaceChooser> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] rootProperties =
        new com.google.android.libraries.curvular.f.m[5];
    // Since 70.0 is a whole number, the constant 17921 (70 shifted left 8 bits, plus 1) is passed.
    // The other branch would pack 70 × 128 = 8960 shifted left 8 bits with 0x11 as the low byte.
    rootProperties[0] = com.google.android.libraries.curvular.v.b(
        (com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(
            !DoubleMath.isMathematicalInteger(70.0)
                ? (DoubleMath.roundToInt(8960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 17921));
    rootProperties[1] = com.google.android.libraries.curvular.v.a(
        (com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(
            !DoubleMath.isMathematicalInteger(70.0)
                ? (DoubleMath.roundToInt(8960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 17921));
    rootProperties[2] = com.google.android.libraries.curvular.v.t(Integer.valueOf(81));
    // Same packing for 23: the whole-number branch yields 23 × 256 + 1 = 5889.
    rootProperties[3] = com.google.android.libraries.curvular.v.e(
        new com.google.android.libraries.curvular.j.a_2(
            !DoubleMath.isMathematicalInteger(23.0)
                ? (DoubleMath.roundToInt(2944.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 5889));

    com.google.android.libraries.curvular.f.m[] contentProperties =
        new com.google.android.libraries.curvular.f.m[3];
    contentProperties[0] = com.google.android.libraries.curvular.v.d(PlaceChooser.ICON_BINDING);

    com.google.android.libraries.curvular.f.m[] iconProperties =
        new com.google.android.libraries.curvular.f.m[3];
    // The view model proxy is resolved lazily from the bound type.
    if (u_3 == null) {
      // A parameterized bound type is reduced to its raw class so that e_2.a always receives a
      // plain Class.
      Type type = b();
      u_3 = (PlaceChooser) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The icon and bubble properties read the same u_3.b() value, so both follow one binding on
    // the view model.
    iconProperties[0] = com.google.android.libraries.curvular.v.r(cm.a(u_3.b()));
    iconProperties[1] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER_INSIDE);
    // This check and the one before the bubble properties do nothing once u_3 has been assigned
    // above.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceChooser) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    iconProperties[2] = WebImageView.webImageUrl(u_3.b());
    contentProperties[1] = WebImageView.webImageViewBinder(iconProperties);

    com.google.android.libraries.curvular.f.m[] bubbleProperties =
        new com.google.android.libraries.curvular.f.m[4];
    bubbleProperties[0] = com.google.android.libraries.curvular.v.d(PlaceChooser.BUBBLE_BINDING);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceChooser) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    bubbleProperties[1] = com.google.android.libraries.curvular.v.s(cm.a(u_3.b()));
    // The bubble drawable is built with 70, matching the 70 packed into the root properties.
    bubbleProperties[2] = com.google.android.libraries.curvular.v.i(
        com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER_CROP),
        com.google.android.libraries.curvular.v.l(new CircleBubbleDrawable(new Object[0], 70)));

    com.google.android.libraries.curvular.f.m[] tintProperties =
        new com.google.android.libraries.curvular.f.m[2];
    com.google.android.libraries.curvular.j.v blackColor = b_2.a(R.color.google_black);
    // A fill paint in black is built here and paired with 0.1 in the next entry to form the tint
    // layer over the bubble.
    tintProperties[0] = com.google.android.libraries.curvular.v.a(
        com.google.android.libraries.curvular.j.ah.a(new bw(new Object[0]),
            blackColor, Paint.Style.FILL, null));
    tintProperties[1] = com.google.android.libraries.curvular.v.a(Double.valueOf(0.1));
    bubbleProperties[3] = com.google.android.libraries.curvular.v.e(tintProperties);

    // The bubble properties nest inside content, and content nests inside the root, which is
    // returned as the tree.
    contentProperties[2] = com.google.android.libraries.curvular.v.e(bubbleProperties);
    rootProperties[4] = com.google.android.libraries.curvular.v.e(contentProperties);
    return com.google.android.libraries.curvular.v.e(rootProperties);
  }

  /**
   * Loads the default bubble background, turns it into a Bitmap, then crops and scales it to make
   * a circle and returns it as a new drawable.
   *
   * @param context Context needed to fetch drawables.
   * @param size Size per side of the final image, in dp.
   * @return New circular drawable.
   */
  static Drawable createCircleBubble(Context context, int size) {
    // Converts dp to pixels. For example, size 70 at density 2.0 gives 140.
    final int roundedSize = Math.round(size * context.getResources().getDisplayMetrics().density);
    final float squareSize = roundedSize;
    final float halfSize = squareSize / 2;
    final Drawable background = context.getResources().getDrawable(R.drawable.default_bubble_background);
    final float xDiameter = background.getIntrinsicWidth();
    final float yDiameter = background.getIntrinsicHeight();
    final int width;
    final int height;
    // The shorter side is set to roundedSize and the longer side is scaled to keep the aspect
    // ratio. For example, an intrinsic size of 100×200 with roundedSize 140 gives a 140×280
    // bitmap.
    if (yDiameter > xDiameter) {
      width = roundedSize;
      height = Math.round(squareSize * (yDiameter / xDiameter));
    } else {
      width = Math.round(squareSize * (xDiameter / yDiameter));
      height = roundedSize;
    }
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    // The bounds cover the whole bitmap, so the background is stretched to the computed size and
    // not drawn at its intrinsic size.
    background.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    background.draw(canvas);

    final int xOffset;
    final int yOffset;
    // The offsets center the square crop on the longer side. For 140×280 this gives yOffset = (280
    // − 140) / 2 = 70. Equal sides take the else branch with both offsets 0.
    if (yDiameter > xDiameter) {
      xOffset = 0;
      yOffset = (height - width) / 2;
    } else {
      xOffset = (width - height) / 2;
      yOffset = 0;
    }
    bitmap = Bitmap.createBitmap(bitmap, xOffset, yOffset, roundedSize, roundedSize);

    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // With CLAMP tiling, the shader paints the cropped square's pixels wherever the paint draws.
    // Anti-aliasing smooths the circle's edge.
    paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    // A fresh transparent bitmap is used, so everything outside the circle, including the corners,
    // stays transparent.
    bitmap = Bitmap.createBitmap(roundedSize, roundedSize, Bitmap.Config.ARGB_8888);
    Canvas bubbleCompositor = new Canvas(bitmap);
    // The center and radius are both half the side, so the circle touches all four edges of the
    // square.
    bubbleCompositor.drawCircle(halfSize, halfSize, halfSize, paint);
    return new BitmapDrawable(context.getResources(), bitmap);
  }
}
