/*
 * Renders album art for a MediaHeader by building the same artwork frame twice, once plain and
 * once inside a CircularMaskedLinearLayout, with isUnmasked() handed to each copy. Each frame
 * stacks the artwork, an icon and a music-note placeholder. It chooses a day/night or transparent
 * background from the icon and artwork values, and ends with a shared fade-in.
 */
package com.google.android.apps.gmm.navigation.media.layout;

import android.view.Gravity;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.navigation.media.model.MediaHeader;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.c_2;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Displays album art, either unmasked or inside a circular mask.
 */
public class AlbumArtLayout extends bs<MediaHeader> {

  private final a_2 imageWidth;
  private final a_2 imageHeight;
  /**
   * One FadeInAnimator, which holds no state, serves every instance.
   */
  private static final c_2 fadeInAnimation = new FadeInAnimator();

  /**
   * Both sizes go to the superclass and are also kept here. The frame, artwork and icon pass
   * imageWidth to both v.a and v.b, and only the placeholder uses imageHeight.
   */
  public AlbumArtLayout(a_2 imageWidth, a_2 imageHeight) {
    super(imageWidth, imageHeight);
    this.imageWidth = imageWidth;
    this.imageHeight = imageHeight;
  }

  @Override
  protected final h_2 a() {
    // The plain copy receives isUnmasked() through v.r and the masked copy through v.s.
    return v.j(
        v.B(-2),
        v.r(-2),
            v.j(
                v.r(viewModel().isUnmasked()),
                buildArtworkLayout()),
        // here comes the circular mask.
        CircularMaskedLinearLayout.create(
            v.s(viewModel().isUnmasked()),
            buildArtworkLayout())
    );
  }

  /**
   * Builds the album art frame: the artwork, the icon, and a music note placeholder.
   */
  private m buildArtworkLayout() {
    // The icon, placeholder and background conditions each combine the icon value with the artwork
    // value, so that pair decides which children and which background apply. When the condition
    // does not hold, the background falls back to transparent.
    return v.e(
        v.a((af) this.imageWidth),
        v.b((af) this.imageWidth),
        // artwork.
        WebImageView.create(
            v.r(cm.a(viewModel().getArtwork())),
            v.a((af) this.imageWidth),
            v.b((af) this.imageWidth),
            WebImageView.image(viewModel().getArtwork())),
        // icon.
        v.i(
            v.r(
                cm.b(cm.a(viewModel().getIcon()), cm.a(cm.a(viewModel().getArtwork())))),
            v.a((af) this.imageWidth),
            v.b((af) this.imageWidth),
            v.l(viewModel().getIcon())),
        // placeholder.
        v.i(
            v.s(cm.a(
                cm.a(viewModel().getIcon()),
                cm.a(viewModel().getArtwork()))),
            v.a((af) this.imageHeight),
            v.b((af) this.imageHeight),
            v.t(Gravity.CENTER),
            v.l(b_2.a(
                R.drawable.quantum_ic_music_note_black_48,
                new DayNightColor(
                    b_2.a(R.color.google_grey600),
                    b_2.a(R.color.google_grey500))))),
        cm.a(
            cm.a(
                cm.a(viewModel().getIcon()),
                cm.a(viewModel().getArtwork())),
            v.a(new DayNightColor(
              b_2.a(R.color.google_grey300),
                b_2.a(R.color.google_grey800))),
            v.a(
              b_2.a(R.color.google_transparent))),
        v.a(fadeInAnimation));
  }

  /** Creates the view model lazily from this binder's type argument. */
  private MediaHeader viewModel() {
    // u_3 is inherited; the first call fills it and later calls return the same instance.
    if (u_3 == null) {
      Type type = b();
      // A parameterized type is cut down to its raw class before e_2.a, so List<String> would be
      // passed as List.
      u_3 = (MediaHeader) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
