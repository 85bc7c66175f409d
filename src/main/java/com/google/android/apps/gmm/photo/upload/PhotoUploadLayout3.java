/*
 * Declares a layout tree bound to an UploadPhotoComponent view model. The tree is built in a()
 * from v calls. A panel holds the upload view, a photo picker drawn with a static border style,
 * and a region with the photo meta page and summary. That panel is placed with a place-picker
 * layout in one container. Every child is bound to a getter of the same component, which
 * viewModel() creates on first use and caches in u_3. The border style is built once, when the
 * class loads, from four packed values.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoUploadLayout3 extends bs<UploadPhotoComponent> {

    private static final com.google.android.libraries.curvular.j.w borderStyle;

    // Dimensions of 190, 130, 247 and 195 in packed form.
    static {
        // Worked case for 190: the first branch passes 190×128 = 24320 with HALF_EVEN to a_2.a,
        // keeps 24 bits, shifts left 8 and sets the low byte 0x11. The other branch, 48641, is 190
        // shifted left 8 with the low byte 0x01. The other three values follow the same rule, e.g.
        // 130×128 = 16640 and 130<<8|1 = 33281.
        final com.google.android.libraries.curvular.j.a_2 first = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(190.0)
                ? (com.google.common.o.a_2.a(24320.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 48641);
        final com.google.android.libraries.curvular.j.a_2 second = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(130.0)
                ? (com.google.common.o.a_2.a(16640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 33281);
        final com.google.android.libraries.curvular.j.a_2 third = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(247.0)
                ? (com.google.common.o.a_2.a(31616.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 63233);
        final com.google.android.libraries.curvular.j.a_2 fourth = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(195.0)
                ? (com.google.common.o.a_2.a(24960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 49921);

        borderStyle = new com.google.android.libraries.curvular.j.w(first, second, third, fourth);
    }

    // Lazily creates the view model from the binder's type argument.
    private UploadPhotoComponent viewModel() {
        // u_3 is set only while null, so after the first non-null result later calls return the
        // cached model without another lookup. For a parameterized type the raw class is used.
        if (u_3 == null) {
            Type type = b();
            u_3 = (UploadPhotoComponent) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return (UploadPhotoComponent) u_3;
    }

    @Override
    protected final h_2 a() {
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout sizes.
        Integer matchParent = -1;
        Integer wrapContent = -2;
        Float zero = 0.0F;

        // The first two children get 0.0F through v.c and the third gets 1.0F. The third holds the
        // photo meta page and the summary, and the summary is also given v.t(80).
        h_2 panel = (h_2) v.j(new m[]{
                v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
                v.J(Integer.valueOf(1)),
                (h_2) v.e(new m[]{
                        v.a(new PhotoUploadView2(), viewModel().getUploadModel(), new m[0])
                }).a(new m[]{
                        v.r(wrapContent),
                        v.B(matchParent),
                        v.c(zero)
                }),
                (h_2) v.e(new m[]{
                        v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
                        v.a(new PhotoUploadLayout(), viewModel().getPhotoPicker(), new m[0])
                }).a(new m[]{
                        v.a((com.google.android.libraries.curvular.j.af) borderStyle),
                        v.B(matchParent),
                        v.c(zero)
                }),
                v.e(new m[]{
                        v.r(Integer.valueOf(0)),
                        v.B(matchParent),
                        v.c(Float.valueOf(1.0F)),
                        (h_2) v.e(new m[]{
                                v.a(new PhotoUploadPage(SlideDirection.BELOW), viewModel().getPhotoMeta(), new m[0])
                        }).a(new m[]{
                                v.r(matchParent),
                                v.B(matchParent)
                        }),
                        (h_2) v.e(new m[]{
                                v.a(new PhotoUploadViewModel2(SlideDirection.BELOW), viewModel().getSummary(), new m[0])
                        }).a(new m[]{
                                v.r(wrapContent),
                                v.B(matchParent),
                                v.t(Integer.valueOf(80))
                        })
                })
        }).a(new m[]{
                v.r(matchParent),
                v.B(matchParent)
        });

        // Binds the place-picker layout to the component's place picker, at match-parent size in
        // both directions.
        h_2 spacer = (h_2) v.e(new m[]{
                v.a(new PhotoUploadSpec(), viewModel().getPlacePicker(), new m[0])
        }).a(new m[]{
                v.r(matchParent),
                v.B(matchParent)
        });

        // panel comes before spacer in the returned container.
        final h_2 panel_binder = v.e(new m[]{
                panel, spacer
        });

        return panel_binder;
    }
}
