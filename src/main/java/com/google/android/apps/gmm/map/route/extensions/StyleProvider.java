package com.google.android.apps.gmm.map.route.extensions;

import android.graphics.Bitmap;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.maps.rendering.CalloutStyleProto;

/**
 * Makes marker icons from a style table: a bitmap or callout icon gets a style of its own, which
 * goes back to the table when the marker is removed.
 */
public final class StyleProvider {

    public final LabelBitmapFactory styleTable;

    public StyleProvider(LabelBitmapFactory styleTable) {
        this.styleTable = styleTable;
    }

    public IconStyle iconForBitmap(Bitmap bitmap) {
        return new CreatedIcon(styleTable.findByBitmap(bitmap));
    }

    public IconStyle iconForCallout(CalloutStyleProto callout) {
        return new CreatedIcon(styleTable.getOrCreate(callout.a(), null));
    }

    /** An icon whose style this provider made; release hands it back to the table. */
    private final class CreatedIcon implements IconStyle {
        private final RenderContext template;

        CreatedIcon(RenderContext template) {
            this.template = template;
        }

        @Override
        public RenderContext getTemplate() {
            return template;
        }

        @Override
        public void release() {
            styleTable.release(template);
        }
    }
}
