/*
 * Keeps at most one GestureEvent per camera property type, in slots indexed by type minus 1, and
 * merges their output into the camera each frame. addLayer gives a layer the slots whose bits are
 * set in its flags, asking current occupants to accept it, and removes displaced exclusive layers
 * once every slot is assigned. update asks each distinct layer once for its status, writes its
 * values into the builder, clamps the result through CameraConstraints and records a per-second
 * velocity in MotionTracker. It then removes layers whose status is 0. Every public method is
 * synchronized on the instance, so these steps never interleave.
 */
package com.google.android.apps.gmm.map.camera2;

import com.google.android.apps.gmm.map.camera2.animation.GestureEvent;
import com.google.android.apps.gmm.map.camera2.animation.LayerContainer;
import com.google.android.apps.gmm.map.camera2.position.AnimationMode;
import com.google.android.apps.gmm.map.camera2.position.CameraFrame;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;

import java.util.HashSet;
import java.util.Iterator;

public final class LayerManager implements LayerContainer {
  /**
   * Slot i holds the layer that controls type i+1; one layer may fill several slots.
   */
  private final GestureEvent[] layers = new GestureEvent[CameraPosition.typeCount];
  /**
   * Last status reported by the layer in the matching slot; 0 means that layer is done, so update
   * removes it.
   */
  private final int[] layerValues = new int[CameraPosition.typeCount];
  /**
   * Exclusive layers displaced during addLayer; they are removed after all slots are assigned, so
   * removeLayer only clears the slots the new layer did not take.
   */
  private final HashSet<GestureEvent> pending = new HashSet();
  private final MotionTracker motion = new MotionTracker();
  private final CameraConstraints limits;

  public LayerManager(CameraConstraints limits) {
    if (limits == null) {
      throw new NullPointerException();
    } else {
      this.limits = limits;
    }
  }

  /**
   * Returns a mask with bit type-1 set for each slot the layer now holds, or 0 if it was refused;
   * with flags 0b101 and both slots free, the layer takes types 1 and 3 and the call returns 5.
   */
  public final synchronized int addLayer(GestureEvent layer) {
    int applied = 0;

    if (layer == null) {
      throw new NullPointerException();
    } else {
      int type;
      int bit;
      GestureEvent light;
      int count;
      int index;

      int at = layer.getFlags();
      // For an exclusive layer, an occupant that refuses it is released and the call returns 0
      // before any slot changes.
      if (layer.isExclusive()) {
        int[] types = AnimationMode.types();
        count = types.length;

        for(index = 0; index < count; ++index) {
          type = types[index];
          bit = type - 1;
          // Type codes start at 1; a 0 throws NullPointerException through throw null.
          if (type == 0) {
            throw null;
          }

          light = this.layers[bit];
          if ((1 << bit & at) != 0 && light != null && !light.accepts(layer, type)) {
            int[] displaced = AnimationMode.types();
            int blank = displaced.length;

            for(int w = 0; w < blank; ++w) {
              int blocker = displaced[w];
              light.release();
              if (blocker == type) {
                return 0;
              }
            }
          }
        }
      }

      int[] types = AnimationMode.types();
      count = types.length;

      for(index = 0; index < count; ++index) {
        type = types[index];
        bit = type - 1;
        if (type == 0) {
          throw null;
        }

        int mask = 1 << bit;
        if ((at & mask) != 0) {
          GestureEvent existing = this.layers[bit];
          // A slot is taken when it is empty, when the new layer is exclusive, or when the
          // occupant accepts it; the occupant is then told through onReplaced.
          if (existing == null || layer.isExclusive() || existing.accepts(layer, type)) {
            if (existing != null) {
              existing.onReplaced(layer, type);
              // An exclusive occupant that loses one slot is queued to give up all its remaining
              // slots.
              if (existing.isExclusive() && existing != layer) {
                this.pending.add(existing);
              }
            }

            this.layers[bit] = layer;
            applied |= mask;
          }
        } else if (this.layers[bit] == layer) {
          applied |= mask;
        }
      }

      Iterator iterator = this.pending.iterator();

      while(iterator.hasNext()) {
        light = (GestureEvent)iterator.next();
        this.removeLayer(light);
      }

      this.pending.clear();
      if (applied != 0) {
        layer.onApplied(applied);
      }

      return applied;
    }
  }

  /**
   * Clears each slot held by layer whose occupant accepts a null replacement; otherwise the layer
   * stays in that slot and is released; returns the mask of cleared slots.
   */
  private final synchronized int removeLayer(GestureEvent layer) {
    int applied = 0;
    if (layer != null) {
      int[] types = AnimationMode.types();
      int count = types.length;

      for(int index = 0; index < count; ++index) {
        int type = types[index];
        int bit = type - 1;
        if (type == 0) {
          throw null;
        }

        GestureEvent ge = layers[bit];
        if (ge == layer) {
          if (ge.accepts((GestureEvent) null, type)) {
            layers[bit].onReplaced((GestureEvent) null, type);
            layers[bit] = null;
            applied |= 1 << bit;
          } else {
            layers[bit].release();
          }
        }
      }
    }

    return applied;
  }

  /**
   * Returns the OR of all slot statuses, so 0 means no layer is still active.
   */
  public final synchronized int update(long timestamp, CameraPositionBuilder state) {

    int[] gestures = AnimationMode.types();
    int applied = gestures.length;

    CameraFrame previousPosition;

    int type;
    int add;

    for(int i = 0; i < applied; ++i) {
      type = gestures[i];
      add = type - 1;
      if (type == 0) {
        throw null;
      }

      GestureEvent event = this.layers[add];
      if (event != null) {
        int earlier;
        // Looks for the same layer in a lower slot so its status is copied, not computed twice.
        for(earlier = 0; earlier < add; ++earlier) {
          if (this.layers[earlier] == event) {
            this.layerValues[add] = this.layerValues[earlier];
            break;
          }
        }

        // Слой, занимающий несколько типов, обновляется только один раз.
        if (earlier >= add) {
          this.layerValues[add] = event.update(timestamp);
        }
        state.put(type, event.valueFor(type));
      } else {
        // An empty slot gets status 0 so it adds nothing to the result.
        this.layerValues[add] = 0;
      }
    }

    // Clamping runs after every layer has written, so the velocity below comes from the
    // constrained camera.
    this.limits.clampState(state);
    MotionTracker tracker = this.motion;

    previousPosition = tracker.previous;
    // The gap is divided by 1000; a gap of 16 gives 0.016.
    float f = (float)(timestamp - tracker.timestamp) / 1000.0F;
    // On the first update the tracker timestamp is -1, so there is no previous frame and velocity
    // stays unchanged.
    if (tracker.timestamp >= 0L) {
      MotionFrame velocity = tracker.velocity;
      velocity.setFrom(state);
      velocity.centerX -= previousPosition.centerX;
      velocity.centerY -= previousPosition.centerY;
      velocity.heading -= previousPosition.heading;
      // The heading change is wrapped into [-180, 180): 10 after 350 gives -340, then 20.
      if (velocity.heading >= 180.0F) {
        velocity.heading -= 360.0F;
      } else if (velocity.heading < -180.0F) {
        velocity.heading += 360.0F;
      }

      velocity.tilt -= previousPosition.tilt;
      velocity.zoom -= previousPosition.zoom;
      velocity.boundsMin -= previousPosition.boundsMin;
      velocity.boundsMax -= previousPosition.boundsMax;
      // Each change is divided by the elapsed time: a zoom change of 0.1 over 0.016 gives 6.25.
      float inverse = 1.0F / f;
      velocity.centerX *= inverse;
      velocity.centerY *= inverse;
      velocity.heading *= inverse;
      velocity.tilt *= inverse;
      velocity.zoom *= inverse;
      velocity.boundsMin *= inverse;
      velocity.boundsMax *= inverse;
    }

    tracker.timestamp = timestamp;
    tracker.previous.setFrom(state);
    gestures = AnimationMode.types();
    applied = gestures.length;

    add = 0;

    for(int i = 0; i < applied; ++i) {
      type = gestures[i];
      int bit = type - 1;
      if (type == 0) {
        throw null;
      }

      GestureEvent layer = this.layers[bit];
      // A layer in several slots has the same status in each, so it is removed when that status is
      // 0.
      if (layer != null && this.layerValues[bit] == 0) {
        this.removeLayer(layer);
      }

      add |= this.layerValues[bit];
    }

    return add;
  }

  /**
   * Latest getTimestamp over the occupied slots, or -1 when every slot is empty.
   */
  public final synchronized long getLastUpdate() {
    long result = -1L;

    for(int t = 0; t < CameraPosition.typeCount; ++t) {
      GestureEvent layer = this.layers[t];
      if (layer != null) {
        result = Math.max(result, layer.getTimestamp());
      }
    }

    return result;
  }

  /**
   * Copies each non-null peekValue into out without calling update on any layer; returns true if
   * at least one value was copied.
   */
  public final synchronized boolean collectValues(CameraPositionBuilder out) {
    int[] types = AnimationMode.types();
    int length = types.length;

    boolean result = false;

    for(int i = 0; i < length; ++i) {
      int type = types[i];
      int bit = type - 1;
      if (type == 0) {
        throw null;
      }

      GestureEvent ge = this.layers[bit];
      if (ge != null) {
        Object value = ge.peekValue(type);
        if (value != null) {
          out.put(type, value);
          result = true;
        }
      }
    }

    return result;
  }

  @Override
  public final synchronized boolean isAnimating() {
    boolean result = false;
    for(int t = 0; t < CameraPosition.typeCount; ++t) {
      GestureEvent layer = this.layers[t];
      if (layer != null && layer.isAnimating()) {
        result = true;
        break;
      }
    }

    return result;
  }
}
