/*
 * Creates the binder used for each booking item: createLayout wraps the given item size in a
 * BookingScheduleLayout. It also holds one shared Placeholder that is created once in a static
 * initializer.
 */
package com.google.android.apps.gmm.booking.layout;

import com.google.android.apps.gmm.booking.viewmodels.BookingItemModel;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;

public final class BookingCardLayouts {
    public final static Placeholder sharedTextStyle;

    static {
        sharedTextStyle = new Placeholder();
    }

    public BookingCardLayouts() {
        super();
    }

    public static ViewModelBinder<BookingItemModel> createLayout(float itemSize) {
        return new BookingScheduleLayout(new Object[]{Float.valueOf(itemSize)}, itemSize);
    }
}
