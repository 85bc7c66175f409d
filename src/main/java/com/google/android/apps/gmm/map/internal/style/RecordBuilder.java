package com.google.android.apps.gmm.map.internal.style;

import annotation.meta.Nullable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Used to gather data for a {@link StyleEntry}.
 */
final class RecordBuilder {
  public final int[] counters = new int[6];
  public StyleBuilder state = Style.newBuilder();
  /** List of styles for {@link StyleEntry} record. */
  private final List<Style> items = new ArrayList<>();
  @Nullable private ByteBuffer buffer = null;

  public RecordBuilder() {}

  /**
   * Prepares the member variables for use when building a new {@link StyleEntry}.
   *
   * @param estimatedRendererBytes a presumed maximum size for the rendering instruction data.
   */
  public final void reset(int estimatedRendererBytes) {
    state = Style.newBuilder();
    items.clear();
    buffer = ByteBuffer.allocate(estimatedRendererBytes);
    for (int i = 0; i < counters.length; ++i) {
      counters[i] = 0;
    }
  }

  /**
   * Records a snapshot of the current style and appends a byte to the rendering instruction
   * sequence.
   *
   * @param zPlane the zPlane for which this renderer byte applies.
   */
  public final void append(int zPlane) {
    // Cloned so each recorded style keeps the counter values of this call; later counter changes
    // leave earlier snapshots as they were.
    state.zPlanes = counters.clone();
    items.add(new Style(state));
    if (buffer != null) {
      // Throws BufferOverflowException once more bytes are appended than the size given to reset.
      buffer.put((byte) zPlane);
    }
  }

  /**
   * Creates a {@link StyleEntry} using the current contents of the builder.
   *
   * @param layerId the layer to which the created style entry will belong.
   * @return a {@link StyleEntry} reflecting the current state of the {@link RecordBuilder}'s
   *     member variables.
   */
  public final StyleEntry build(long layerId) {
    // Before the first reset the buffer is null, so the entry gets null styles and bytes.
    return (buffer != null) ? new StyleEntry(layerId, items.toArray(new Style[0]), buffer.array())
        : new StyleEntry(layerId, null, null);
  }
}
