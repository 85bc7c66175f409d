/*
 * Maps a boxed Integer to its ImageFormat through forNumber; any number without a constant comes
 * back as PNG instead of null.
 */
package com.google.maps.fuel;

final class ImageFormatConverter
  implements com.google.ag.cb {

  
  @Override
  public final Object a(Object arg) {
    Integer number = (Integer) arg;
    com.google.maps.proto.ImageFormat result
        = com.google.maps.proto.ImageFormat.forNumber(number.intValue());
    com.google.maps.proto.ImageFormat defaultValue
        = com.google.maps.proto.ImageFormat.PNG;
    if (result == null) {
      return defaultValue;
    } else {
      return result;
    }

  }
  
  
}
