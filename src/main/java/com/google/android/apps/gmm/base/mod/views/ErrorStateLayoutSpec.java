/*
 * Describes, as a declarative node tree, an error card bound to a TwoLineItem view model: a white
 * container that holds a padded white inner layout with an icon, a title, a subtitle and a bottom
 * row with a try-again button and an assistive chip. Every bound value is read through
 * viewModel(), which resolves the model on first use from the type b() reports and caches it, so
 * a() depends on b() returning a class the model can be created from. The title and subtitle share
 * their base text setup through buildSubtitleLayout, and ViewModelTypeResolverImpl reports the
 * same TwoLineItem type for this spec.
 */
package com.google.android.apps.gmm.base.mod.views;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Binds to TwoLineItem; the inherited field u_3 holds the model instance once viewModel() has
 * filled it.
 */
public class ErrorStateLayoutSpec extends bs<TwoLineItem> {

    /**
     * Gives the title and subtitle one shared base: default spacing, the SubtitleAlt1 text
     * appearance, the google_grey900 colour and the given text. Extra items are attached after
     * that base by .a(items), which is how the subtitle call adds its condition on getSubtitle(),
     * the mod_grey650 colour and the Body1 appearance; the title call passes no items and keeps
     * the base as it is.
     */
    private static m buildSubtitleLayout(@f.a.a_2 CharSequence subtitleText, m... items) {
        return v.z(
            v.B(Integer.valueOf(-1)),
            v.r(Integer.valueOf(-2)),
            v.j(ModSpacing.defaultSpacing()),
            v.k(Integer.valueOf(17)),
            v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
            v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900)),
            v.d(subtitleText)
        ).a(items);
    }

    // Lazily creates the view model from the declared view model type.
    private TwoLineItem viewModel() {
        // Only the first call reaches the resolution below; a() calls viewModel() many times while
        // building one tree, and each later call returns the cached u_3.
        if (u_3 == null) {
            // Here b() returns TwoLineItem.class, a plain Class rather than a ParameterizedType,
            // so the second branch of the conditional supplies the class; for a parameterized type
            // only its raw class would be passed on to e_2.a.
            Type type = b();
            u_3 = (TwoLineItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        return u_3;
    }

    /**
     * Builds the whole card in one expression, reading each bound value through viewModel(), so
     * all of them come from the same cached instance.
     */
    @Override
    protected final h_2 a() {
        // The icon slot chooses between two drawables by a condition built from getIcon(): one is
        // ic_qu_warning tinted google_red500, the other is the model's own icon. In the bottom row
        // the TRY_AGAIN text, styled with the Button appearance and google_blue500, is bound to
        // isTryAgainVisible() and getTryAgainClickListener(); the chip is bound to a combination
        // of isChipEnabled() and getChipText(). Both pick between two rule arrays by the same
        // condition on isTryAgainVisible() and isChipEnabled(), so changing either flag can move
        // both views.
        return v.q(
            v.r(
                Integer.valueOf(-1)
            ),
            v.B(
                Integer.valueOf(-1)
            ),
            v.q(
                Boolean.valueOf(true)
            ),
            v.a(
                com.google.android.libraries.curvular.j.b_2.a(R.color.google_white)
            ),
            v.s(
                viewModel().isVisible()
            ),
            (h_2) v.j(
                ModSpacing.createAccessoryLayout(),
                v.u(
                    ModSpacing.defaultSpacing()
                ),
                v.p(
                    ModSpacing.defaultSpacing()
                ),
                v.a(
                    (ag) com.google.android.libraries.curvular.j.b_2.a(R.color.google_white)
                ),
                v.J(Integer.valueOf(1)),
                v.k(
                    Integer.valueOf(1)
                )
            ).a(
                cm.a(
                    ViewPropertyKey.UE3_PARAMS,
                    viewModel().getLoggingParams(),
                    com.google.android.libraries.curvular.a_2.e
                ),
                v.i(
                    cm.a(
                        cm.a(viewModel().getIcon()),
                        v.l(
                            com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_warning,
                                com.google.android.libraries.curvular.j.b_2.a(R.color.google_red500))
                        ),
                        v.l(
                            viewModel().getIcon()
                        )
                    )
                ),
                buildSubtitleLayout(viewModel().getTitle()),
                buildSubtitleLayout(
                    viewModel().getSubtitle(),
                    v.r(
                        cm.a(
                            viewModel().getSubtitle()
                        )
                    ),
                    v.c(
                        com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650)
                    ),
                    v.a(
                        com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body1)
                    )
                ),
                v.p(
                    v.B(
                        Integer.valueOf(-1)
                    ),
                    v.r(
                        Integer.valueOf(-2)
                    ),
                    v.j(
                        ModSpacing.defaultSpacing()
                    ),
                    v.k(
                        Integer.valueOf(17)
                    ),
                    v.z(
                        v.c(
                            com.google.android.libraries.curvular.j.b_2.d(R.string.TRY_AGAIN)
                        ),
                        v.a(
                            com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Button)
                        ),
                        v.c(
                            com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue500)
                        )
                    ).a(
                        v.n(
                            ModSpacing.createIcon36()
                        ),
                        v.s(
                            viewModel().isTryAgainVisible()
                        ),
                        v.b(
                            viewModel().getTryAgainClickListener()
                        ),
                        v.k(
                            Boolean.valueOf(true)
                        ),
                        cm.a(
                            ViewPropertyKey.UE3_PARAMS,
                            viewModel().getTryAgainLoggingParams(),
                            com.google.android.libraries.curvular.a_2.e
                        ),
                        cm.a(
                            cm.a(
                                viewModel().isTryAgainVisible(),
                                viewModel().isChipEnabled()
                            ),
                            v.a(
                                new ci[]{new as(f_2.a(20), null)}
                            ),
                            v.a(
                                new ci[]{new as(f_2.a(13), null)}
                            )
                        )
                    ),
                    ChipComponentFactory.assistiveChipWithDefaultFlags(
                        viewModel().getChipIcon(),
                        viewModel().getChipText(),
                        viewModel().getChipClickListener(),
                        viewModel().getChipLoggingParams(),
                        v.r(
                            cm.b(
                                cm.a(
                                    viewModel().isChipEnabled()
                                ),
                                cm.a(
                                    viewModel().getChipText()
                                )
                            )
                        ),
                        cm.a(
                            cm.a(
                                viewModel().isTryAgainVisible(),
                                viewModel().isChipEnabled()
                            ),
                            v.a(
                                new ci[]{new as(f_2.a(21), null)}
                            ),
                            v.a(
                                new ci[]{new as(f_2.a(13), null)}
                            )
                        )
                    )
                )
            )
        );
    }

    /**
     * Reports the type that viewModel() resolves and instantiates; ViewModelTypeResolverImpl
     * returns the same value for this spec, so the two must change together.
     */
    @Override
    protected final Type b() {
        return TwoLineItem.class;
    }
}
