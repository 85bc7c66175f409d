/*
 * Stores the outcome of a product icon's color lookup in the product's defaultColor, which
 * getTextColor returns. A delivered ColorValue2 is stored as is, while a Throwable resets the
 * color to the provider's DEFAULT_TEXT_COLOR. Either way, the product is then handed to
 * CurvularViews.unbind.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.common.util.a.bj;

final class TaxiProductIconCallback implements bj {
    private final TaxiProductViewModel product;

    TaxiProductIconCallback(TaxiProductViewModel product) {
        this.product = product;
    }

    @Override
    public final void a(Throwable throwable) {
        TaxiProductViewModel product = this.product;
        product.defaultColor = TaxiProviderViewModel.DEFAULT_TEXT_COLOR;
        CurvularViews.unbind(product);
    }

    @Override
    public final void a_(Object iconColor) {
        // The cast throws ClassCastException if anything other than a ColorValue2 is delivered.
        ColorValue2 color = (ColorValue2) iconColor;
        TaxiProductViewModel product = this.product;
        product.defaultColor = color;
        CurvularViews.unbind(product);
    }
}
