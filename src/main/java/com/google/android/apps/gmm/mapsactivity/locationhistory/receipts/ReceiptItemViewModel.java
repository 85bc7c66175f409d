/*
 * Contract for one receipt item, read by ReceiptItemLayout for its two chips;
 * PhotoReceiptViewModel implements it.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;

public interface ReceiptItemViewModel extends ViewModel {
    @f.a.a_2
    StringSpec getTitle();

    DefaultInstanceHolder onClick();

    CharSequence getContentDescription();

    DrawableValue getIcon();

    Ue3LoggingParams getVeParams();

    ColorValue2 getStyle();
}
