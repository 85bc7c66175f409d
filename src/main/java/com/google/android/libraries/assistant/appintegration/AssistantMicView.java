/*
 * Frame layout holding one centered image whose drawable and square size come from two XML
 * attributes. Both constructors hand off to initView, which reads style and size by the indexes in
 * AssistantMicAttrs and adds the image as the only child.
 */
package com.google.android.libraries.assistant.appintegration;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.maps.R;

public class AssistantMicView extends FrameLayout {
    private ImageView micImage;

    public AssistantMicView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet);
    }

    public AssistantMicView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(context, attributeSet);
    }

    private final void initView(Context context, AttributeSet attributeSet) {
        int i;
        int i2 = 0;
        int i3;
        // Without an attribute set the style is 0 and the size -1, the same defaults used when an
        // attribute is missing from the XML.
        if (attributeSet != null) {
            int[] iArr = AssistantMicAttrs.STYLEABLE;
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, iArr, 0, 0);
            int integer = obtainStyledAttributes.getInteger(AssistantMicAttrs.STYLEABLE_STYLE, 0);
            // A size of -1 equals LayoutParams.MATCH_PARENT, so an unset size makes the image fill
            // the frame in both directions.
            i = obtainStyledAttributes.getDimensionPixelSize(AssistantMicAttrs.STYLEABLE_SIZE, -1);
            i2 = integer;
        } else {
            i = -1;
        }
        this.micImage = new ImageView(getContext());
        ImageView imageView = this.micImage;
        // Style 1 selects the color product logo; any other value, including the default 0,
        // selects the plain mic icon.
        switch (i2) {
            case 1:
                i3 = R.drawable.product_logo_assistant_color_48;
                break;
            default:
                i3 = R.drawable.ic_mic;
                break;
        }
        imageView.setImageResource(i3);
        // Gravity 17 is Gravity.CENTER, and one size is used for both width and height, so the
        // image is square unless it matches the parent.
        this.micImage.setLayoutParams(new LayoutParams(i, i, 17));
        addView(this.micImage);
    }
}
