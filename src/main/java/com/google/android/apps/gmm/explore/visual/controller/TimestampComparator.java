/*
 * Orders photos by their capture time, in descending order. Each side reads the capture time
 * through attributes and capture info, using default instances when these are absent. Each side
 * then builds an org.b.a.b_2 from the time's fields, and the field b of the two results is
 * compared with the right side first.
 */
package com.google.android.apps.gmm.explore.visual.controller;

import com.google.android.apps.gmm.explore.visual.cluster.Photo;
import com.google.maps.fuel.CaptureInfo;
import com.google.maps.fuel.CaptureTime;
import com.google.maps.fuel.PhotoAttributes;

import java.util.Comparator;

/**
 * Compares two {@link Photo} based on their capture timestamps, newest first.
 */
final class TimestampComparator implements Comparator<Photo> {
  @Override
  public final int compare(Photo left, Photo right) {
    PhotoAttributes leftAttributes = left.getPhotoProto().attributes;
    CaptureInfo leftInfo =
        (leftAttributes == null ? PhotoAttributes.DEFAULT_INSTANCE : leftAttributes).captureInfo;
    CaptureTime leftTime = (leftInfo == null ? CaptureInfo.DEFAULT_INSTANCE : leftInfo).captureTime;
    if (leftTime == null) {
      leftTime = CaptureTime.DEFAULT_INSTANCE;
    }
    int leftFields = leftTime.bitField0;
    // Year and month fall back to 1 when their presence bits (1 and 2) are unset; day, hour and
    // minute are used as stored.
    org.b.a.b_2 leftTimestamp = new org.b.a.b_2(
        (leftFields & 1) != 0 ? leftTime.year : 1,
        (leftFields & 2) == 2 ? leftTime.month : 1,
        leftTime.day, leftTime.hour, leftTime.minute, (byte) 0);

    PhotoAttributes rightAttributes = right.getPhotoProto().attributes;
    CaptureInfo rightInfo =
        (rightAttributes == null ? PhotoAttributes.DEFAULT_INSTANCE : rightAttributes).captureInfo;
    CaptureTime rightTime =
        (rightInfo == null ? CaptureInfo.DEFAULT_INSTANCE : rightInfo).captureTime;
    if (rightTime == null) {
      rightTime = CaptureTime.DEFAULT_INSTANCE;
    }
    int rightFields = rightTime.bitField0;
    org.b.a.b_2 rightTimestamp = new org.b.a.b_2(
        (rightFields & 1) != 0 ? rightTime.year : 1,
        (rightFields & 2) == 2 ? rightTime.month : 1,
        rightTime.day, rightTime.hour, rightTime.minute, (byte) 0);
    // Comparing right against left reverses the order. With left b=100 and right b=200 the result
    // is positive, so left sorts after right.
    return Long.valueOf(rightTimestamp.b).compareTo(leftTimestamp.b);
  }
}
