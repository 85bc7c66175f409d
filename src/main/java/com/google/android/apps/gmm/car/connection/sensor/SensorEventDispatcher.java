package com.google.android.apps.gmm.car.connection.sensor;

import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.gms.car.CarSensorEvent;
import com.google.android.gms.car.ah;
import com.google.android.gms.car.ap;
import com.google.android.gms.car.aq;

import e.a.a.a.d.ca;
import e.a.a.a.d.cm;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The listener for handling sensor events from the car.
 */
public class SensorEventDispatcher implements aq {

  private final EventBus eventBus;

  /**
   * A lock protecting all access to the fields below.
   */
  public final Object lock = new Object();

  /**
   * The map of handlers for each sensor type.
   */
  public final ca<SensorEventHandler<?>> handlers = new ca<>((byte) 0);

  /**
   * The sensor types registered with the car sensor manager.
   */
  public final cm pendingSensorTypes = new cm();

  @Nullable
  public ap carSensorManager;

  /**
   * Sets up the event dispatcher, with respect to the provided set of supported handlers.
   *
   * @param allHandlers the set of all SensorEventHandlers which are tracked.
   * @param eventBus the bus for sensor-related events.
   */
  public SensorEventDispatcher(List<SensorEventHandler<?>> allHandlers, EventBus eventBus) {
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;

    for (SensorEventHandler<?> handler : allHandlers) {
      handlers.a(handler.getSensorType(), handler);
    }
  }

  /**
   * Unregisters all registered sensors and drops the sensor manager.
   */
  public void stopAll() {
    synchronized (lock) {
      if (carSensorManager != null) {
        // Only types added by enableSensor are unregistered; the set is cleared so a later manager
        // starts empty.
        for (int type : pendingSensorTypes) {
          carSensorManager.b(this, type);
        }
        pendingSensorTypes.clear();
        carSensorManager = null;
      }
    }
  }

  /**
   * Java monitors are reentrant, so register can call this while already holding lock.
   */
  private boolean isConnected() {
    synchronized (lock) {
      return carSensorManager != null;
    }
  }

  @Override
  public void a(int type, long timestamp, float[] floatValues, byte[] byteValues) {
    // Parsing stays under the lock because handlers reuse mutable holder objects between events.
    synchronized (lock) {
      // Dispatch to registered handlers, if any.
      SensorEventHandler<?> handler = handlers.d(type);
      if (handler != null) {
        eventBus.unregister(
            handler.parseEvent(
                new CarSensorEvent(
                    0, type, timestamp, floatValues,
                    byteValues)));
      }
    }
  }

  /**
   * Registers a handler which will be processed if the car supports it.
   */
  public void register(SensorEventHandler<?> handler) {
    synchronized (lock) {
      if (handlers.b(handler.getSensorType())) {
        // Already contains a registrant.
        handler.getSensorType();
      } else {
        handlers.a(handler.getSensorType(), handler);
        // With no manager the handler is only stored; enableSensor is not called here.
        if (isConnected()) {
          try {
            enableSensor(handler);
          } catch (ah e) {
            handler.getSensorType();
          }
        }
      }
    }
  }

  /**
   * Enable data-push for the given sensor.  This will cause a car {@link CarSensorEvent} to be
   * generated. If the car does not support the requested sensor, a default sensor event will be
   * generated via {@link SensorEventHandler#getDefaultEvent()}.
   */
  public void enableSensor(SensorEventHandler<?> handler) throws ah {
    // Requires a non-null carSensorManager; register calls this only when isConnected() is true.
    synchronized (lock) {
      int type = handler.getSensorType();
      // Unsupported types never enter pendingSensorTypes, so stopAll skips them.
      if (!carSensorManager.a(type)) {
        // Sensor is not supported by the car service.  Dispatch the default value.
        Object defaultEvent = handler.getDefaultEvent();
        if (defaultEvent != null) {
          eventBus.unregister(defaultEvent);
        }
      } else {
        carSensorManager.a(this, handler.getSensorType());
        pendingSensorTypes.b(type);
      }
    }
  }
}
