/*
 * Abstract fluent builder: each setter returns a LabelOptionsBuilder so calls can be chained, and
 * build produces the LabelBucketOptions that LabelManager.putLabelStyle accepts.
 */
package com.google.android.apps.gmm.map.camera;

/** Builder for {@link LabelBucketOptions}. */
public abstract class LabelOptionsBuilder {
    public abstract LabelOptionsBuilder setWidth(int width);

    public abstract LabelOptionsBuilder setHeight(int height);

    public abstract LabelOptionsBuilder setDepth(int depth);

    public abstract LabelOptionsBuilder setVisible(boolean visible);

    public abstract LabelOptionsBuilder setEnabled(boolean enabled);

    public abstract LabelOptionsBuilder setClickable(boolean clickable);

    public abstract LabelBucketOptions build();
}
