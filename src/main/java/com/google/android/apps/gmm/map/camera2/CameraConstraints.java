package com.google.android.apps.gmm.map.camera2;

import android.util.DisplayMetrics;

import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.geometry.MercatorProjection;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.geometry.ZoomScales;

/**
 * Ограничения положения камеры: масштаб, наклон, направление и центр.
 */
public class CameraConstraints {

  /**
   * Максимальный угол наклона камеры на крупных масштабах.
   * @see #getTiltLimit(float)
   */
  private float maxTilt = 65f;
  private volatile boolean locked = false;
  /**
   * When null, zoom limits default to 2 and 21.
   */
  public @f.a.a_2 MapScaleProvider zoomBounds;   // границы масштабирования карты.

  /**
   * May be null. clampState then uses center.wrapAndClampInto instead of the screen-height
   * latitude limit.
   */
  private final @f.a.a_2 DisplayMetrics displayMetrics;

  /**
   * Конструктор класса.
   * @param metrics метрики экрана.
   * @param maxTilt максимальный угол наклона камеры.
   */
  public CameraConstraints(@f.a.a_2 DisplayMetrics metrics, float maxTilt) {
    this.displayMetrics = metrics;
    this.maxTilt = maxTilt;
  }

  /**
   * Функция, изменяющая камеру.
   * @param state позиция камеры.
   * @return скорректированная камера.
   */
  public final CameraPosition clampCamera(CameraPosition state) {
    CameraPositionBuilder cpb = CameraPosition.toBuilder(state);
    clampState(cpb);
    return new CameraPosition(cpb.target, cpb.zoom, cpb.tilt, cpb.bearing, cpb.bounds);
  }

  /**
   * Ограничивает центр, масштаб, наклон и направление камеры.
   * @param states состояние камеры, изменяется на месте.
   */
  public final void clampState(CameraPositionBuilder states) {
    // Zoom is clamped first because both the latitude limit and the tilt limit depend on it. A
    // null center throws.
    WorldPoint center = states.targetPoint;
    if(center != null){
      float zoom = clampZoom(states.zoom, center);
      states.zoom = zoom;
      DisplayMetrics displayMetrics = this.displayMetrics;
      if (displayMetrics != null) {
        float visibleHeight = (float)displayMetrics.heightPixels / this.displayMetrics.density;
        // Долгота заворачивается по кругу, широта ограничивается с учётом видимой высоты.
        int x = center.x;
        // World x spans 2^30 units and is wrapped into [-2^29, 2^29). For example, 600000000
        // becomes -473741824.
        while(x < -536870912){
          x += 1073741824;
        }
        while(x >= 536870912){
          x -= 1073741824;
        }
        center.x = x;
        float scale = ZoomScales.scaleForZoom(zoom);
        // Keeps half the visible height, in density-independent pixels scaled to world units,
        // inside the 2^29 edge, so the screen never passes the top or bottom of the world. The
        // limit never goes below 0.
        int y = 536870912
        - (int)Math.ceil(0.5F * visibleHeight * scale);
        if(y < 0){
          y = 0;
        }
        center.y = center.y <= y ? ((center.y < -y) ? -y: center.y) : y;
      }
      else{
        center.wrapAndClampInto(center);
      }
      states.targetPoint = center;
      // latLng is recomputed because center may have moved.
      states.target = MercatorProjection.pointToLatLng(states.targetPoint);
      boolean isLocked = this.locked;
      float zoom2Tilt = getTiltLimit(zoom);
      // Math.min and Math.max pass NaN through, hence the explicit NaN check.
      float tilt = Math.max(0.0F, Math.min(states.tilt, zoom2Tilt));
      states.tilt = Float.isNaN(tilt) ? 0.0F : tilt;
      states.bearing = normalizeHeading(states.bearing);
      states.bounds = CameraBounds.normalize(states.bounds);
    }
    else{
      throw new NullPointerException();
    }
  }

  /**
   * Ограничивает масштабирование геолокации отображаемой карты.
   * @param zoom Желаемое значение масштабирования.
   * @param center Желаемое местоположение области отображения.
   * @return Значение масштабирования в допустимых пределах.
   */
  public final float clampZoom(float zoom, WorldPoint center) {
    // The upper limit is at most 21 and the lower at least 2. When they cross, the lower wins
    // because max is applied last. A NaN zoom yields the lower limit. For example, zoom 25 with a
    // provider limit of 19 at center gives 19.
    float writeFuncLimit = Math.min(21f, (this.zoomBounds != null) ? this.zoomBounds.getScaleAt(center): 21.0F);
    float readFuncLimit = Math.max(2F, (this.zoomBounds != null) ? this.zoomBounds.getScale() : 2.0F);
    float zoomAdjusted = Math.max(readFuncLimit, Math.min(zoom, writeFuncLimit));
    return Float.isNaN(zoomAdjusted) ? readFuncLimit : zoomAdjusted;
  }

  /**
   * Нормализует угол поворота в диапазон [0, 360]. Для NaN и бесконечности возвращает 0.
   * @param headings угол поворота.
   * @return угол в диапазоне [0, 360].
   */
  public static float normalizeHeading(float headings) {
    // For example, -30 gives 330, 370 gives 10, and -360 gives 360.
    return (Float.isNaN(headings) || Float.isInfinite(headings) ? 0.0F: (float)(headings < 0.0F ? 360 : 0) + headings % 360.0F);
  }

  /**
   * Максимальный наклон камеры для данного масштаба. Диапазон [30f, maxTilt].
   * @param zoom масштаб.
   * @return угол
   */
  public final float getTiltLimit(float zoom) {
    float maxTilt = this.maxTilt;
    // Rises linearly from 30 at zoom 10 to 45 at 11.75, then to maxTilt at 13.5. With maxTilt 65,
    // zoom 12.625 gives 45 + 0.875 * 20 / 1.75 = 55.
    return zoom >= 13.5F ? maxTilt :
            (zoom > 11.75F ? 45.0F + (zoom - 11.75F) * (maxTilt - 45.0F) / 1.75F :
            (zoom > 10.0F ? 30.0F + (zoom - 10.0F) * 15.0F / 1.75F : 30.0F));
  }
}
