package com.google.android.apps.gmm.place.parkinglocation;

import com.google.android.apps.gmm.gsashared.module.carouselitems.layout.CarouselLayout;

/**
 * Carousel layout for parking location photos.
 */
public final class ParkingPhotosLayout extends CarouselLayout {}
