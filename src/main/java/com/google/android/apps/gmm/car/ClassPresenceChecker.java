/*
 * Looks up a fixed list of 736 class names with Class.forName, one after another, inside a single
 * static method that has no fields and shares no state between calls. Each lookup sits in its own
 * try block. A ClassNotFoundException, or any other Exception, from one name adds one to a local
 * counter, and the next lookup still runs. A lookup that succeeds also initializes the class, so
 * static initializers run as a side effect. An Error raised while loading or initializing is not
 * caught and ends the method early. After the last lookup, the counter and the fixed total are
 * formatted into a one-line summary in a StringBuilder.
 */
package com.google.android.apps.gmm.car;

/**
 * Final class with no fields and no declared constructor. Every value it uses lives in locals of a
 * single call to its one static method, so separate calls never see each other's counts.
 */
public final class ClassPresenceChecker {
  // Tries to load each listed class by name and counts the ones that fail.
  public static void countMissingClasses() {
    // Counts failed lookups for this call only. It starts at zero and each catch block adds
    // exactly one, so after all 736 lookups it lies between 0 and 736 and cannot come near int
    // overflow. Because it is local, two threads calling the method at once each keep their own
    // count.
    int counter = 0;
    // Fixed number of lookups below, written by hand rather than derived from the list. Adding or
    // removing a try block without editing this value makes the summary's total disagree with the
    // work actually done. The 736 try blocks present match it, counting the name that is listed
    // twice as two.
    final int totalCount = 736;
    // Each lookup gets its own try so that a failure on one name cannot skip the rest. With one
    // try around all of them, a missing first class would jump past lookups 2 through 736, and
    // counter would stop at 1 whatever the later names were.
    try {
      // Class.forName with one argument resolves the name through the loader that loaded
      // ClassPresenceChecker. It also initializes what it finds, so static initializers run here.
      // The returned Class object is not stored, because only whether the call throws affects the
      // result.
      Class.forName("android.support.v4.a.h");
    } catch (Exception e) {
      // Reached when forName throws an Exception, normally ClassNotFoundException for a name the
      // loader cannot find. Errors are not Exceptions. A NoClassDefFoundError from a missing
      // supertype, or an ExceptionInInitializerError from a static initializer that throws, leaves
      // the method at once, and no summary is built for that call.
      counter++;
    }
    try {
      // A name that is absent and a name that is misspelled both end in ClassNotFoundException.
      // The count therefore cannot tell a missing class from a typo in this list.
      Class.forName("android.support.v4.graphics.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("android.support.v7.b.b");
    } catch (Exception e) {
      // The exception object is dropped without being read, so its message is not kept. Only the
      // running total survives to the summary, and a later reader cannot learn from it which
      // lookups failed.
      counter++;
    }
    try {
      Class.forName("android.support.v7.b.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup is by exact binary name, and letter case matters. CardViewApi21 and a lower-case
      // spelling of it would be two separate names, and only one of them could match a class file.
      Class.forName("android.support.v7.widget.CardViewApi21");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("android.support.v7.widget.bg");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("android.support.v7.widget.bh");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Eighth and last of the android.support names. If every one of them failed, counter holds 8
      // when the next group begins.
      Class.forName("android.support.v7.widget.fk");
    } catch (Exception e) {
      counter++;
    }
    try {
      // From here the names move to the com.google.android.apps.gmm packages, which fill most of
      // the list. Order follows the listing, and no lookup is skipped because an earlier one
      // failed.
      Class.forName("com.google.android.apps.gmm.base.d.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.base.d.m");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Class.forName handles interfaces, enums and ordinary classes the same way. Names like this
      // one are looked up without knowing which kind of type they are, and only whether the loader
      // finds the name changes the count.
      Class.forName("com.google.android.apps.gmm.base.inject.CarActivityComponent");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.base.j.e");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.base.inject.OverlayComponent");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.base.layouts.fab.e");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.base.layouts.p");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Because the lookup initializes what it finds, any static fields of this type are set up at
      // this moment. That may be earlier than the rest of the program would otherwise trigger it.
      // If that setup throws, the resulting Error propagates out of the method instead of being
      // counted.
      Class.forName("com.google.android.apps.gmm.base.layouts.speeddial.SpeedDialConstants");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.base.m.j");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.base.q.g");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.base.q.i");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.base.q.l");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.base.w.b.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.base.w.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.base.w.a.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.base.w.e.e");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.base.x.r");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.base.x.s");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.base.y.a.m");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.base.y.a.n");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Names nested under speeddial appear in both the viewmodels and layouts packages. Each is a
      // different full name and is looked up and counted separately, even where the last segment
      // looks related.
      Class.forName("com.google.android.apps.gmm.base.viewmodels.speeddial.FabLabelViewModel");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.base.viewmodels.speeddial.FabWithAnimationViewModel");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.base.views.linear.EllipsizingListLayout");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.base.views.b.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.base.views.b.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Thirty-fourth lookup, the first of the car packages. A call in which every earlier lookup
      // failed would reach this line with counter at 33.
      Class.forName("com.google.android.apps.gmm.car.base.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.car.e.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.cardui.d.e");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.car.af");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.car.GmmCarActivityImplInjector");
    } catch (Exception e) {
      // If two threads run this method at once, each class is still initialized only once. The JVM
      // makes the second thread wait for, or reuse, the first thread's initialization. Both
      // threads' counters then see the same outcome for this name.
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.car.g.i");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.car.i.b.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.car.navigation.freenav.a.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.car.ba");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.car.bb");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.car.uikit.a.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Only the number of failures is kept, not which names failed. A summary reading 3 out of
      // 736 cannot point at the three missing classes; locating them needs the names tried one at
      // a time.
      Class.forName("com.google.android.apps.gmm.car.uikit.model.OverlayTransitionType");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.car.r.f");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.car.r.h");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.car.r.i");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.car.r.u");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Fifty lookups have run once this one finishes, so counter is at most 50 here, and the
      // remaining 686 follow the same pattern.
      Class.forName("com.google.android.apps.gmm.directions.api.ab");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.directions.g.o");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.directions.h.a.k");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.layers.a.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.layers.a.e");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.layers.a.h");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.layers.a.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      // layers.a here and the layers.a.b, layers.a.e and similar names above share a prefix, but
      // each is one exact lookup. Finding one says nothing about whether the others are present.
      Class.forName("com.google.android.apps.gmm.layers.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.layers.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.location.a.n");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.location.a.p");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.location.a.q");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.location.a.r");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.location.a.s");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.location.a.t");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.location.f.bx");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.location.g.s");
    } catch (Exception e) {
      counter++;
    }
    try {
      // The dollar sign separates an outer type from a type nested in it, as the binary names
      // Class.forName expects. Writing a dot there instead would ask for a class in a package
      // named after the outer type, which would usually not be found and would be counted as a
      // failure.
      Class.forName("com.google.android.apps.gmm.login.LoginControllerImpl$EventBusListener");
    } catch (Exception e) {
      // A failure on a nested name counts once, exactly like a top-level name. The total does not
      // weight names by how many types live in the same outer class.
      counter++;
    }
    try {
      // Sixty-eighth lookup, the start of the map.adapter names. Those are followed by a long run
      // of map.* entries that make up a large share of the list.
      Class.forName("com.google.android.apps.gmm.map.adapter.VectorMapController");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.adapter.VectorMapView");
    } catch (Exception e) {
      counter++;
    }
    try {
      // VectorMapView is looked up on its own just before. A nested type is compiled to its own
      // class file, so either entry can be missing while the other loads, and the two lookups add
      // to the count independently.
      Class.forName("com.google.android.apps.gmm.map.adapter.VectorMapView$OnMapGestureListener");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.api.InertiaPositionProvider");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.api.LoggingMapEntity");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Short names such as map.b.g sit between the long readable names of map.api. They are
      // looked up exactly as written, and the mix in this stretch does not change how a failure is
      // counted.
      Class.forName("com.google.android.apps.gmm.map.b.g");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.api.MapEntity");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.api.MapEntityRenderer");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.api.MapEntityTexture$MapEntityTextureFactory");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.b.m");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.b.q");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.b.r");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.b.c.d");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.b.c.g");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.b.c.q");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Eighty-third lookup. Lookups in the map.b.c group continue for several more entries, each
      // adding at most one to counter.
      Class.forName("com.google.android.apps.gmm.map.b.c.aa");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.b.i");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.b.j");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.b.c.ai");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.b.c.au");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.b.c.aw");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.b.c.bi");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.b.c.bj");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.b.c.bn");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.b.c.bo");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.b.c.bp");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.api.PhoenixMapEntity");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.b.v");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.api.PlacemarkEntity$PlacemarkFactory");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.b.y");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.base.MapEnvironment");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.d.h");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup number 100. At most 100 failures can have been counted by the end of this block,
      // about 14 percent of the 736 total.
      Class.forName("com.google.android.apps.gmm.map.CameraAnimation");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.CameraAnimation$AnimationView");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.CameraAnimations");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.camera.CameraAnimator");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.t");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.u");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.v");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.w");
    } catch (Exception e) {
      counter++;
    }
    try {
      // The nested MatrixProvider is looked up without CameraCalculator itself appearing under
      // that exact name in this stretch. The nested entry stands on its own and succeeds whenever
      // its own class file is present.
      Class.forName("com.google.android.apps.gmm.map.camera.CameraCalculator$MatrixProvider");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.x");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.z");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.aa");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.ab");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.ac");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.ae");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.af");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.ag");
    } catch (Exception e) {
      counter++;
    }
    try {
      // First lookup of map.e.ah. The same full name is listed again further down, so if it fails
      // both times it adds two to counter, not one.
      Class.forName("com.google.android.apps.gmm.map.e.ah");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.aj");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.ak");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.an");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.ao");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.b.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.b.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.b.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.b.d");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.b.e");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.b.i");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.b.k");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.ap");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.aq");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.ar");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Second lookup of map.e.ah. If the first one succeeded, the class is already loaded and
      // initialized, and this call returns the already-loaded Class at once. If both fail, counter
      // rises by 2 for the one name, which is why totalCount treats this entry as a separate
      // lookup.
      Class.forName("com.google.android.apps.gmm.map.e.ah");
    } catch (Exception e) {
      // With map.e.ah listed twice, a summary showing a single failure cannot come from this name
      // alone if the lookup fails on both calls. One missing map.e.ah gives at least 2.
      counter++;
    }
    try {
      // A nested type that appears in a later name, such as GmmCamera$NonLiveRenderTarget, is a
      // different binary name and another lookup. Two nested names under one outer class never
      // share a result.
      Class.forName("com.google.android.apps.gmm.map.camera.GmmCamera$CameraUpdateBehavior");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.camera.GmmCamera$NonLiveRenderTarget");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.camera.PositionChangeFinishedCallback");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e.c.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.camera.Serializer");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.directions.api.TextureStrategy");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.events.AccountChangedEvent");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.events.EpochReadyWithStyleTablesEvent");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.i.r");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.i.t");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.i.u");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.i.ac");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.i.ae");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Names ending in a nested Type are looked up like any other. forName does not need to know
      // whether the result is an enum, interface or class to decide whether the lookup succeeded.
      Class.forName("com.google.android.apps.gmm.map.events.MapTouchEvent$Type");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.i.af");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.i.ai");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.j.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.k.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Hundred and fifty-second lookup. If the program's own map gesture names were removed as a
      // group, this stretch of gesture entries would add to counter one by one.
      Class.forName("com.google.android.apps.gmm.map.gesture.GestureController");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.k.d");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.k.e");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.k.f");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.k.g");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.k.j");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.gesture.GestureSettings$PreventedGestureCallback");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.k.o");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.gesture.GmmGestureDetector$GestureEventListener");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.gesture.GmmGestureDetector$OnGestureListener");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.k.s");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.k.v");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.k.w");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.k.y");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.k.z");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.k.aa");
    } catch (Exception e) {
      counter++;
    }
    try {
      // map.d, map.h and map.e are top-level names directly in the map package, next to the
      // map.e.* names looked up earlier. map.e here is one exact class and is not a prefix check
      // for map.e.x.
      Class.forName("com.google.android.apps.gmm.map.d");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.h");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.e");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.l.f");
    } catch (Exception e) {
      counter++;
    }
    try {
      // The simple name EventBusSubscriber recurs in other packages below, including indoor.impl
      // and legacy.internal.overlay. forName matches the full name, so each is its own lookup with
      // its own contribution to the count.
      Class.forName("com.google.android.apps.gmm.map.impl.EventBusSubscriber");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.l.bt");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.l.dy");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.impl.OverlayManager$EventBusListener");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.l.ea");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.l.ec");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.l.ee");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.l.et");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.l.eq");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.l.es");
    } catch (Exception e) {
      counter++;
    }
    try {
      // A nested name under PhoenixGoogleMap. Its outer class is not in the list under that exact
      // name, so only this nested type is checked here.
      Class.forName("com.google.android.apps.gmm.map.impl.PhoenixGoogleMap$TileOverlayFactory");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.impl.PhoenixMapEntityRenderer");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.l.gc");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.impl.PhoenixRunnablesManager$PendingScheduleOp");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.impl.PhoenixRunnablesManager$RunnableBehavior");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.m.a.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup 189 begins the indoor names. Like every other group, a failure here adds one and
      // moves on to the next entry in source order.
      Class.forName("com.google.android.apps.gmm.map.indoor.events.IndoorStateUpdateEvent");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.indoor.impl.EventBusSubscriber");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.m.c.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.indoor.impl.IndoorBuildingManager$StartupCompleteListener");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.m.c.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.m.c.h");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.indoor.impl.IndoorMetadataFetcher$ParserFactoryImpl");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.m.c.j");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.m.c.l");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.m.c.s");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.m.c.z");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.a.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.b.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Two hundred lookups have finished before this one. Counter is at most 200 on entry, and
      // 536 lookups remain, this one included.
      Class.forName("com.google.android.apps.gmm.map.internal.b.d");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.b.e");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.b.f");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.b.g");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.b.h");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.b.i");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      // A nested name with the outer FrameRateRegulator in front. Initializing a nested type does
      // not by itself start initialization of its outer type, so only this type's static setup
      // runs here.
      Class.forName("com.google.android.apps.gmm.map.internal.FrameRateRegulator$ExplicitGcTrigger");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.c.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.model.AccountParameters");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.c.f");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.c.m");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.c.p");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.c.t");
    } catch (Exception e) {
      counter++;
    }
    try {
      // The map.internal.model names interleave with short map.internal.c names. Each entry is
      // tried in source order, and the interleaving has no effect on the final count.
      Class.forName("com.google.android.apps.gmm.map.internal.model.ImmutableTileParametersCollection");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.c.z");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.c.ac");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.c.ad");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.model.MutableTileState");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.model.MyMapsFeatureMetadata");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.model.PointOfInterest");
    } catch (Exception e) {
      counter++;
    }
    try {
      // PointOfInterest was looked up just before. Its nested Builder is a separate class file, so
      // the two results may differ, and both add to counter if missing.
      Class.forName("com.google.android.apps.gmm.map.internal.model.PointOfInterest$Builder");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.c.bg");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.c.bi");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.c.bl");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.c.bm");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.c.bn");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.c.bk");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.c.bs");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.c.bu");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.c.cf");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.c.cg");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.c.ch");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.c.ci");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.model.VectorTileMetaData");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.c.co");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.store.a.i");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.store.a.j");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.store.c.f");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup 241. This nested name is long, but the length of a binary name has no bearing on
      // the result; only an exact match with a class file makes it succeed.
      Class.forName("com.google.android.apps.gmm.map.internal.store.ClientTileHeader$ClientTileHeaderNewUWFVersion");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.store.DashServerTileStore$RequestLookupType");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.store.s");
    } catch (Exception e) {
      counter++;
    }
    try {
      // DiskStyleTableCache and its nested StyleTableDataHeader come next as two lookups. If the
      // outer file is present and the nested one absent, counter goes up by exactly one for the
      // pair.
      Class.forName("com.google.android.apps.gmm.map.internal.store.DiskStyleTableCache");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.store.DiskStyleTableCache$StyleTableDataHeader");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.store.GlobalStyleTablesImpl$CompressedByteData");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.store.PersonalPlaceTileStore");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.store.PersonalPlaceTileStore$SimpleTileRequest");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.store.RefCountUtil");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.store.resource.strategy.UniformPoolLoadStrategy");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.store.VectorTileStore");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup 252 opens the map.internal.vector.gl names. Their static initializers, if any, run
      // in the order listed whenever the lookup succeeds.
      Class.forName("com.google.android.apps.gmm.map.internal.vector.gl.GeometryUtil");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.vector.gl.GLState");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.vector.gl.GmmDashAlphaDataCache");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.vector.gl.GmmDashAlphaDataCache$DashPattern");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.vector.gl.GmmDashTextureCache");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.vector.gl.f");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.vector.gl.h");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.vector.gl.NativeAllocator");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.vector.gl.Texture");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.vector.gl.TexturePool");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.vector.gl.TexturePool$IsMipMap");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.vector.gl.VertexDataCache");
    } catch (Exception e) {
      counter++;
    }
    try {
      // The name is under com.google.android.apps.gmm.map.internal.vector, so it is not the
      // platform's android.opengl.GLSurfaceView$Renderer. forName needs the full package and does
      // not fall back to the platform type when this one is absent.
      Class.forName("com.google.android.apps.gmm.map.internal.vector.GLSurfaceView$Renderer");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.vector.GLTextureView");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.vector.GLTextureView$DefaultContextFactory");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.vector.GLTextureView$DefaultWindowSurfaceFactory");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.vector.GLTextureView$EGLContextFactory");
    } catch (Exception e) {
      counter++;
    }
    try {
      // The GLTextureView outer name plus seven nested names make eight consecutive lookups. If
      // the whole outer class and its nested files were removed, these eight alone would add 8 to
      // counter.
      Class.forName("com.google.android.apps.gmm.map.internal.vector.GLTextureView$EglHelper");
    } catch (Exception e) {
      // Case inside a name matters here as elsewhere. EglHelper and EGLContextFactory differ in
      // letter case, and each must match its class file exactly to avoid being counted.
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.vector.GLTextureView$EGLWindowSurfaceFactory");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.vector.GLTextureView$GLRunner");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.vector.GLTextureView$GLThreadManager");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.d");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup 276. CalloutStyle is followed by two names nested in it, so three related lookups
      // add between 0 and 3 to counter.
      Class.forName("com.google.android.apps.gmm.map.label.callout.CalloutStyle");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.label.callout.CalloutStyle$AnchorPosition");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.label.callout.CalloutStyle$IconAlignment");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.h");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.m");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.t");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.w");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.an");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.ao");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.aq");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.az");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup 287. The outer LabelControllerImpl does not appear under that exact name in this
      // stretch; only the nested name is tried here.
      Class.forName("com.google.android.apps.gmm.map.label.LabelControllerImpl$LabelingThreadHolder");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.aw");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.ax");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.ci");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.cq");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.bh");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.cr");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.cs");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.bj");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.label.LabelModApplier$ApplierCache");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.bl");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.bm");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.bp");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.cb");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup number 300. Counter is at most 300 once this block ends, with 436 lookups still to
      // run.
      Class.forName("com.google.android.apps.gmm.map.p.cc");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.c.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.label.library.IconGenerator$IconTextureAtlasPainter");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.c.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.c.d");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.p.d.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.legacy.internal.overlay.EventBusSubscriber");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.a.a.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.a.a.t");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.a.a.y");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.legacy.internal.overlay.TileOverlay$TileUpdateBehavior");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.a.a.ac");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.a.a.ad");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.a.b.a.n");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup 315, a nested name two package levels deep under legacy.internal.vector.gl. Depth
      // of the package path does not change how the lookup resolves or how a miss is counted.
      Class.forName("com.google.android.apps.gmm.map.legacy.internal.vector.gl.RoadStrokeShaderState$NativeRoadShaderProgram");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.a.b.a.o");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.a.b.a.r");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.a.b.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.a.b.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      // TextGenerator's nested Font and TextTextureAtlasPainter are two lookups. Finding one does
      // not imply the other, because each nested type has its own class file.
      Class.forName("com.google.android.apps.gmm.map.legacy.internal.vector.TextGenerator$Font");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.legacy.internal.vector.TextGenerator$TextTextureAtlasPainter");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.a.b.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.a.b.d");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.a.b.e");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.legacy.internal.vector.VectorMapGestureListener");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.legacy.internal.vector.VectorMapGestureListener$DoubleTapState");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.legacy.internal.vector.VectorMapGestureListener$GestureView");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.legacy.internal.vector.VectorMapViewImpl");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.legacy.internal.vector.VectorMapViewImpl$OnMapGestureListener");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.b.a.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.b.a.d");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.b.a.f");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.b.a.g");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.b.b.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.b.b.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.b.b.h");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Three names nested under TileFetcher come one after another. If all three are absent they
      // add 3, and the outer TileFetcher is not looked up under that exact name here.
      Class.forName("com.google.android.apps.gmm.map.legacy.vector.fetch.TileFetcher$AdHocRequestCallback");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.legacy.vector.fetch.TileFetcher$AutomaticRequestCallback");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.legacy.vector.fetch.TileFetcher$DiffTileRefreshCallback");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.b.b.l");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.b.b.g");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.b.c.a.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.b.c.a.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.b.c.a.d");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.legacy.vector.gl.drawable.GLLineMesh");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.b.c.a.m");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.legacy.vector.gl.drawable.GLVectorTile$DefaultGeometryUtilFactory");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.legacy.vector.gl.drawable.GLVectorTile$GeometryUtilFactory");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.b.c.a.z");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q.b.c.a.aa");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup 351, close to the midpoint of the 736-entry list. A run that has failed every
      // lookup so far would show counter at 351 after this block.
      Class.forName("com.google.android.apps.gmm.map.q.b.c.a.b.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.r.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.r.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.i");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.MapContainer$LocationListener");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.MapCameraUtil");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.s.a.j");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.s.c.i");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.t.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.t.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.q");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.x");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.u.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      // This name sits among the map.u lookups though its package is different. Position in the
      // list affects only the order in which static initializers run, never the final count.
      Class.forName("com.google.android.apps.gmm.ai.c.a.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.u.d");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.u.e");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup 367. A nested name under renderer.GmmGeoEntity; like the other map.renderer names
      // around it, it is looked up by its complete binary name.
      Class.forName("com.google.android.apps.gmm.map.renderer.GmmGeoEntity$BillboardMode");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.u.f");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.renderer.GmmPicker");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.renderer.GmmPicker$PickerRunner");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.u.i");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.u.j");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.u.o");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.u.t");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.u.w");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.runnables.AnimationRunnable");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.runnables.TransformAnimationRunnable");
    } catch (Exception e) {
      counter++;
    }
    try {
      // CompassButtonView and its nested DisplayMode and VisibilityMode are looked up separately.
      // A missing outer class adds one even if the nested files are still present.
      Class.forName("com.google.android.apps.gmm.map.ui.CompassButtonView");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.ui.h");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.ui.j");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.ui.CompassButtonView$DisplayMode");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.ui.CompassButtonView$VisibilityMode");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.util.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.util.b.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.util.b.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.util.b.e");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.util.h");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.util.i");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.util.j");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.a.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.a.k");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.a.l");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.b.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.b.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.api.MyLocationAnimationProvider");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.c.a.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.c.a.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.c.a.d");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Another nested DisplayMode was looked up under CompassButtonView. The outer class in each
      // binary name keeps the two apart, so both must exist for neither to be counted.
      Class.forName("com.google.android.apps.gmm.mylocation.controller.api.MyLocationMarkerController$DisplayMode");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.p");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.c.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.c.r");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.c.u");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.c.v");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.c.w");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.c.j");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.c.z");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup 408. IAmHereLocationEntity and its nested Type are next to each other, and the
      // Phoenix-prefixed entity names further down are different full names with their own
      // lookups.
      Class.forName("com.google.android.apps.gmm.mylocation.entities.IAmHereLocationEntity");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.entities.IAmHereLocationEntity$Type");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.d.l");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.d.m");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.d.t");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.d.w");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.d.ag");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.d.ah");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.entities.PhoenixIAmHereLocationEntity");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.entities.PhoenixMyLocationEntity");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.d.ao");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.e.e");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.au");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.av");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.aw");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.mylocation.ax");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.personalplaces.a.q");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.personalplaces.bh");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup 426, the start of the navigation names. This stretch mixes short and long segments,
      // but each entry is still one exact lookup.
      Class.forName("com.google.android.apps.gmm.navigation.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.navigation.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.navigation.service.detection.StartDetectionReceiverInjector");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.navigation.ui.c.a.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.navigation.f.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.navigation.ui.common.a.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.navigation.ui.common.inject.api.GenericNavigationComponent");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.navigation.ui.common.c.e");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.navigation.ui.common.f.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.navigation.ui.common.f.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.navigation.ui.d.d");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.navigation.ui.d.e");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.navigation.ui.freenav.a.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.navigation.ui.freenav.d.h");
    } catch (Exception e) {
      counter++;
    }
    try {
      // The u.a names here are short top-level names under com.google.android.apps.gmm. Nothing is
      // known about them beyond the lookup, which succeeds or counts a miss like any other.
      Class.forName("com.google.android.apps.gmm.u.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.u.a.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.u.a.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.u.a.e");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.offline.paint.a.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup 445. A callback type nested in OfflineDataDispatcher is looked up by itself, with
      // no separate lookup of the dispatcher in this list.
      Class.forName("com.google.android.apps.gmm.offline.OfflineDataDispatcher$OnProcessingFinishedCallback");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.y.g");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.y.ab");
    } catch (Exception e) {
      counter++;
    }
    try {
      // The list returns to map.m.c names after the navigation and offline entries. map.m.c.q and
      // map.m.c.aa were not tried earlier, so these are new lookups, not repeats.
      Class.forName("com.google.android.apps.gmm.map.m.c.q");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.m.c.aa");
    } catch (Exception e) {
      counter++;
    }
    try {
      // AndroidEglConfigChooser and its nested AndroidEglConfig form a pair of lookups. On a build
      // that has both, neither changes counter.
      Class.forName("com.google.android.apps.gmm.map.internal.vector.AndroidEglConfigChooser");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.map.internal.vector.AndroidEglConfigChooser$AndroidEglConfig");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.animation.TransformAnimation3D");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.api.Animation3D");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.api.Behavior");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.api.BehaviorManager");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.api.BehaviorManager$Priority");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.a.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Underscores are ordinary characters in a binary name, so this names one top-level class in
      // the renderer package. It has no lookup link to RenderTarget$Size further down, which names
      // a type nested in RenderTarget.
      Class.forName("com.google.android.apps.gmm.renderer.AutoValue_RenderTarget_Size");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.BehaviorManagerImpl");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.BehaviorManagerImpl$PrioritizedBehaviorSet");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.t");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.Camera3D$ProjectionType");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.y");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.z");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.ab");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.ae");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.an");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.ao");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.EntityState");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.EntityState$State");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.ba");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.bc");
    } catch (Exception e) {
      counter++;
    }
    try {
      // GmmDrawOrder appears only through nested names, here and with TileLayersDrawOrder a few
      // entries later. Each is tried on its own.
      Class.forName("com.google.android.apps.gmm.renderer.GmmDrawOrder$DrawOrder");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.bj");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.GmmDrawOrder$TileLayersDrawOrder");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.bo");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.b.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.b.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.geom.Transformable");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.b.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.at");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.bp");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.br");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.bt");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.bv");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.cd");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.cc");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.cf");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.cj");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup 490. RenderTarget$Size is distinct from the underscore name tried earlier, so a
      // build with only one of them counts exactly one failure across the two.
      Class.forName("com.google.android.apps.gmm.renderer.RenderTarget$Size");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.cm");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.cn");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.cp");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.cz");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.TextureAtlasManager$TextureUpdateBehavior");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.TextureAtlasPainter");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.dd");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.de");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.TextureShaderState$TextureShaderProgramModulate");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.TextureShaderState$TextureShaderProgramReplace");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.df");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.renderer.di");
    } catch (Exception e) {
      counter++;
    }
    try {
      // A top-level name directly under com.google.android.apps.gmm. Lookup 503, counter at most
      // 503 afterward.
      Class.forName("com.google.android.apps.gmm.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.search.f.h");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.search.j.n");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.shared.cache.s");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.shared.cache.u");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.shared.g.j");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.shared.g.o");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup 510 begins the shared.inject.car names. Class.forName only loads and initializes
      // these types; nothing is instantiated here.
      Class.forName("com.google.android.apps.gmm.shared.inject.car.android.CarActivityModule");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.shared.inject.car.android.OverlayModule");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.shared.inject.car.api.GenericCarActivityComponent");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.shared.inject.car.api.GenericOverlayComponent");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.shared.j.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.shared.net.c.s");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup 516. Because lookups continue after a miss, a missing name here does not stop the
      // remaining 220 from being tried.
      Class.forName("com.google.android.apps.gmm.shared.net.dispatchers.RequestDispatcherFactory");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.shared.net.e.a.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.shared.net.dispatchers.utils.ResponseChecker");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.shared.q.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.shared.util.b.d");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.shared.util.b.e");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.shared.util.o");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.shared.util.u");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.startpage.StartPageRequestManager$CameraMoveBehavior");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.ac.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.tutorial.navigation.b.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.ai.b.v");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.ai.b.ad");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.ai.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.ai.e");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.util.cardui.w");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.util.b.a.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.util.b.k");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.util.b.b.ct");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.util.b.b.dl");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.util.b.b.ds");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.util.b.b.du");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.util.b.b.dx");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.util.b.b.ga");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.apps.gmm.voice.actions.api.VoiceActionsVeneer");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup 541, the first name outside com.google.android.apps.gmm since the eighth. From here
      // the list covers other package roots.
      Class.forName("com.google.android.gms.car.CarActivityService$InputFocusChangeCallback");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.gms.car.a.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.gms.clearcut.o");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.gms.clearcut.r");
    } catch (Exception e) {
      counter++;
    }
    try {
      // The libraries.curvular names run from this lookup, 545, through 632: 88 in all. If that
      // whole package set were absent, they alone would add 88 to counter.
      Class.forName("com.google.android.libraries.curvular.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.e");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.v");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.ax");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.az");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.ba");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.bb");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.bc");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.bd");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.bg");
    } catch (Exception e) {
      counter++;
    }
    try {
      // CurvularViewStub is one of the few long names among the curvular entries. It is looked up
      // and counted exactly like the two-letter names around it.
      Class.forName("com.google.android.libraries.curvular.CurvularViewStub");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.bi");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.bj");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.bl");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.bm");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.bn");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.bq");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.br");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.f.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.f.e");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.f.f");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.f.h");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.f.i");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.f.k");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.f.l");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.f.m");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.f.w");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.f.x");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.f.y");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.f.z");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.f.ac");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.f.ae");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.f.aj");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.cc");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.g.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.g.d");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.g.e");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.g.g");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.g.h");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.g.i");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.cg");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.cf");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.ck");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.v7support.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.v7support.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.v7support.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.v7support.o");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup 593. A nested name under CurvularToolbar inside v7support; only this nested type is
      // tried, not the toolbar itself.
      Class.forName("com.google.android.libraries.curvular.v7support.CurvularToolbar$ViewPropertyApplier");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.e");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.f");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.r");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.v");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.ac");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.ae");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.af");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.ag");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.av");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.aw");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.ax");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.bz");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.cc");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.ce");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.cf");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.cg");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.ch");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.ci");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.cj");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.ck");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.cl");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.cm");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.j.cn");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup 619. Short names in curvular.j and curvular itself alternate near the end of the
      // curvular block, each adding at most one.
      Class.forName("com.google.android.libraries.curvular.cl");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.cm");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.cy");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.dc");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.df");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.dh");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.di");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.dw");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.dk");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.dr");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.dx");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.dz");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.ec");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.android.libraries.curvular.ed");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup 633, the first name under com.google.common. From here to the end the names come
      // from several package roots rather than one.
      Class.forName("com.google.common.a.u");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.common.c.ay");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.common.c.dg");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.common.c.fd");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.common.c.ii");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.common.c.iz");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Two names nested under MapMaker come next. Each counts separately, so a build without
      // MapMaker's nested types would add 2 here.
      Class.forName("com.google.common.collect.MapMaker$RemovalCause");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.common.collect.MapMaker$RemovalNotification");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.common.c.oi");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.common.c.os");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.common.c.ps");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.common.c.pt");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.common.c.pu");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.common.c.pv");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.common.c.pw");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.common.c.px");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.common.c.py");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.common.m.j");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup 651. A nested name under Eventid; the OrBuilder suffix is part of the binary name
      // and must match exactly.
      Class.forName("com.google.common.logging.Eventid$ClientEventIdMessageOrBuilder");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.common.logging.a.b.cs");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.common.logging.cs");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.common.o.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.geostore.base.proto.Polygon$PolygonProtoOrBuilder");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup 656 opens the com.google.maps names, which continue for a short stretch before
      // other roots take over.
      Class.forName("com.google.maps.g.a.a.ah");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.maps.g.a.a.aq");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.maps.g.a.a.ar");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.maps.g.a.a.av");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.maps.g.a.a.az");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.maps.g.a.a.ba");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.maps.k.e");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.maps.k.a.c");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.maps.k.a.lx");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.maps.k.eo");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.maps.k.lf");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.maps.k.na");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.maps.k.g.hq");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.maps.k.d.e");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.maps.k.aav");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.maps.k.acv");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.maps.k.aqd");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.ah.r.a.eg");
    } catch (Exception e) {
      counter++;
    }
    try {
      // BeyondParametersProto, its OrBuilder and its nested Side are three lookups. The OrBuilder
      // name has no dollar sign, so it is a top-level name in the same package, not a nested one.
      Class.forName("com.google.wireless.googlenav.proto.BeyondParametersProto");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.wireless.googlenav.proto.BeyondParametersProtoOrBuilder");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.wireless.googlenav.proto.BeyondParametersProto$Side");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup 677 starts the com.google.au names. Like the ones before, a miss here adds one and
      // the next name is still tried.
      Class.forName("com.google.au.a.a.aj");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.au.a.a.an");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.au.a.a.du");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.au.a.a.fw");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.au.a.a.ga");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.au.a.a.gn");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.au.a.a.vb");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.au.a.a.vd");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.au.a.a.ve");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.au.a.a.vg");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.au.a.a.vn");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.au.a.a.vl");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.au.a.a.ada");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.au.a.a.acx");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.au.a.a.abg");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.au.a.a.ann");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.au.a.a.bfb");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Two dollar signs mean two levels of nesting: FetchType inside MapTileRequestHeader inside
      // Tile. The lookup succeeds only if the class file for that innermost name exists.
      Class.forName("com.google.wireless.googlenav.proto.Tile$MapTileRequestHeader$FetchType");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.wireless.googlenav.proto.TransitInfo$TransitVehicleTypeProtoOrBuilder");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.au.a.a.bpx");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("com.google.au.a.a.bzo");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup 698. The dagger.internal name is looked up like the rest. A short simple name gives
      // forName nothing extra to match on beyond the full dotted string.
      Class.forName("dagger.internal.d");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup 699 starts the last group, 38 names under e.a.a.a, running through lookup 736.
      Class.forName("e.a.a.a.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.a.a");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.a.b");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.d.m");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.d.s");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.d.t");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.d.bi");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.d.bm");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.d.bq");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.d.bu");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.d.bv");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.d.bw");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.d.bx");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.d.by");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.d.bz");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.d.ck");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.d.cl");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.d.cq");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.d.cr");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.e.bn");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Lookup 720. With only 16 lookups left after this one, counter here is at most 720.
      Class.forName("e.a.a.a.e.bo");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.e.ca");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.f.s");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.f.ag");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.f.ah");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.f.bu");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.f.bz");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.f.ca");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.f.cc");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.f.cd");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.f.cp");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.f.cu");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.f.cv");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.f.cw");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.f.de");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.f.dh");
    } catch (Exception e) {
      counter++;
    }
    try {
      Class.forName("e.a.a.a.f.di");
    } catch (Exception e) {
      counter++;
    }
    try {
      // Last lookup, number 736. Once it returns or throws an Exception, no more class loading is
      // attempted by this method.
      Class.forName("e.a.a.a.f.dj");
    } catch (Exception e) {
      // After this line counter is final. With no Error thrown, it equals the number of the 736
      // lookups that threw an Exception, for example 5 if five names were not found.
      counter++;
    }
    // 54 is only the initial capacity, and StringBuilder grows if the text is longer. The widest
    // possible summary is 38 characters (736 out of 736), so this buffer never needs to grow.
    StringBuilder sb = new StringBuilder(54);
    // append(int) writes decimal digits. With counter at 12 the text is "12 out of 736 classes
    // failed to load.", which is 2 + 8 + 3 + 24 = 37 characters. A count of 0 still produces a
    // full sentence starting with "0 out of".
    sb.append(counter).append(" out of ").append(totalCount).append(" classes failed to load.");
  }
}
