/*
 * Installs object bindings on demand. bindModule looks up the requested class's name in a table of
 * 33 entries that it builds on first use, then runs the matching case, which puts one or more
 * values into the supplied binder. Every case first checks a static holder field under the holder
 * class's lock and creates a singleton there if the field is still null, then registers values
 * under a key class. Some cases read back values bound under other keys, so those keys must be
 * resolvable first. The no-argument a() lists twelve module class names, b() is empty, and
 * a(Context, Class, binder) forwards to bindModule with a null object.
 */
package welrivio.root;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.apps.gmm.locationsharing.wiring.LocationSharingBinderKeys;
import com.google.android.apps.gmm.locationsharing.wiring.LocationSharingBinderModule;
import com.google.android.apps.gmm.locationsharing.dependencies.LocationSharingComponent;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.libraries.gcoreclient.core.impl.d_2;
import com.google.android.libraries.gcoreclient.core.a_2;
import com.google.android.libraries.gcoreclient.logging.impl.k_2;
import com.google.android.libraries.gcoreclient.logging.impl.p;
import com.google.android.libraries.gcoreclient.common.a.a.f_2;
import com.google.android.libraries.gcoreclient.common.a.a.g_2;
import com.google.android.libraries.gcoreclient.common.result.ab;
import com.google.android.libraries.gcoreclient.common.result.y;
import com.google.android.libraries.gcoreclient.feedback.impl.o;
import com.google.android.libraries.gcoreclient.l.a.i_2;
import com.google.android.libraries.gcoreclient.l.a.l;
import com.google.android.libraries.gcoreclient.l.a.n;
import com.google.android.libraries.gcoreclient.l.j_2;
import com.google.android.libraries.social.a.c.e_2;
import com.google.android.libraries.social.g.a.h_2;
import com.google.android.libraries.social.g.aa;
import com.google.android.libraries.social.g.u;
import com.google.android.libraries.social.g.x;
import com.google.android.libraries.social.g.z;
import com.google.android.libraries.social.sendkit.config.r;
import com.google.android.libraries.social.sendkit.config.s;
import com.google.android.libraries.stitch.a.b_2;
import com.google.android.libraries.stitch.a.m;
import com.google.android.libraries.stitch.incompat.install.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.chromium.net.CronetEngine;

/**
 * Instances hold only the name table. The singletons the cases create live in static fields on
 * other classes, so every instance of this module shares them.
 */
@UsedByReflection
public final class RootModule$Generated implements m {
    // Maps the name of each bound class to its case in bindModule.
    private HashMap<String, Integer> classIndices;

    /**
     * Selects a case by clazz.getName(), not by Class identity, so two Class objects with the same
     * name pick the same case. A name missing from the table, or a non-null object, leaves the
     * binder untouched. Example: a class whose name equals n.b gives index 6, so case 6 makes sure
     * n.e exists and then binds gcoreclient.l.d_2 to a new i_2 built from the context.
     */
    public final void bindModule(Context context, Class<?> clazz, Object object, b_2 objectBinder) {
        // Shared loop counter for cases 10, 18, 24 and 30. Only one case runs per call, so each of
        // those loops starts at 0.
        int i = 0;
        // Fills the table under this instance's lock, so two first callers do not both fill it.
        // Because the null check is inside the lock, a thread that waited sees the filled table
        // and skips the fill.
        synchronized (this) {
            if (classIndices == null) {
                // A requested capacity of 33 rounds up to a 64-bucket table with a resize
                // threshold of 48, so the 33 puts below never trigger a rehash.
                classIndices = new HashMap<>(33);
                // Keys are String constants matched against Class.getName(), so each must hold a
                // fully qualified class name. If two constants were equal, the later put would
                // replace the earlier index, and the earlier case could not be reached.
                classIndices.put(g_2.a, 0);
                classIndices.put(d_2.a, 1);
                classIndices.put(p.b, 2);
                classIndices.put(o.b, 3);
                classIndices.put(g_2.b, 4);
                classIndices.put(n.c, 5);
                classIndices.put(n.b, 6);
                classIndices.put(n.d, 7);
                classIndices.put(o.g, 8);
                classIndices.put(s.b, 9);
                classIndices.put(s.a, 10);
                classIndices.put(LocationSharingBinderKeys.GCORE_C_CLIENT, 11);
                classIndices.put(h_2.a, 12);
                classIndices.put(n.a, 13);
                classIndices.put(p.d, 14);
                classIndices.put(LocationSharingBinderKeys.SOCIAL_CLIENT, 15);
                classIndices.put(e_2.a, 16);
                classIndices.put(o.e, 17);
                classIndices.put(aa.a, 18);
                classIndices.put(LocationSharingBinderKeys.CRONET_ENGINE, 19);
                classIndices.put(o.c, 20);
                classIndices.put(p.c, 21);
                // Written fully qualified because a different g_2 is imported and used for indices
                // 0, 4 and 27.
                classIndices.put(com.google.android.libraries.social.sendkit.dependencies.a.g_2.a, 22);
                classIndices.put(p.a, 23);
                classIndices.put(c_2.a, 24);
                classIndices.put(s.c, 25);
                classIndices.put(LocationSharingBinderKeys.GCORE_A_CLIENT, 26);
                classIndices.put(g_2.c, 27);
                classIndices.put(o.d, 28);
                classIndices.put(aa.b, 29);
                classIndices.put(aa.c, 30);
                classIndices.put(o.f, 31);
                classIndices.put(o.a, 32);
            }
        }
        // A name that is not in the table gives null, and the method then returns without binding
        // anything.
        Integer num = classIndices.get(clazz.getName());
        if (num != null) {
            // Unboxes the Integer. The null check just above keeps this from throwing.
            switch (num) {
                case 0:
                    // Every case does its work only when object is null. A caller that passes an
                    // existing object gets no holder initialisation and no bindings for that
                    // class.
                    if (object == null) {
                        // g_2.d is shared with cases 4 and 27, which run the same check on the
                        // same field. Whichever of the three runs first creates it, and the other
                        // two reuse it.
                        synchronized (g_2.class) {
                            if (g_2.d == null) {
                                g_2.d = new f_2();
                            }
                        }
                        // Each call that reaches here builds a fresh instance from the context and
                        // binds it to the key class.
                        objectBinder.a((Object) com.google.android.libraries.gcoreclient.common.a.d_2.class,
                                (Object) new com.google.android.libraries.gcoreclient.common.a.a.d_2(context));
                    }
                    break;
                case 1:
                    if (object == null) {
                        synchronized (d_2.class) {
                            if (d_2.b == null) {
                                d_2.b = new com.google.android.libraries.gcoreclient.a.a.c_2();
                            }
                        }
                        objectBinder.a((Object) a_2.class, (Object) new com.google.android.libraries.gcoreclient.a.a.b_2());
                    }
                    break;
                case 2:
                    if (object == null) {
                        // p.e is the holder shared by cases 2, 14, 21 and 23.
                        synchronized (p.class) {
                            if (p.e == null) {
                                p.e = new com.google.android.libraries.gcoreclient.c.a.o();
                            }
                        }
                        // This key is the one case 22 reads back as its loggerFactory, so it must
                        // be bound before case 22 builds its value.
                        objectBinder.a((Object) com.google.android.libraries.gcoreclient.c.e_2.class, (Object) new k_2());
                    }
                    break;
                case 3:
                    if (object == null) {
                        synchronized (o.class) {
                            // o.h is the holder shared by cases 3, 8, 17, 20, 28, 31 and 32.
                            if (o.h == null) {
                                o.h = new com.google.android.libraries.gcoreclient.e.a.n();
                            }
                        }
                        objectBinder.a((Object) com.google.android.libraries.gcoreclient.e.g_2.class,
                                (Object) new com.google.android.libraries.gcoreclient.e.a.g_2());
                    }
                    break;
                case 4:
                    if (object == null) {
                        synchronized (g_2.class) {
                            if (g_2.d == null) {
                                g_2.d = new f_2();
                            }
                        }
                        objectBinder.a((Object) com.google.android.libraries.gcoreclient.common.a.e_2.class,
                                (Object) new com.google.android.libraries.gcoreclient.common.a.a.e_2());
                    }
                    break;
                case 5:
                    if (object == null) {
                        // n.e is the holder shared by cases 5, 6, 7 and 13.
                        synchronized (n.class) {
                            if (n.e == null) {
                                n.e = new com.google.android.libraries.gcoreclient.l.a.m();
                            }
                        }
                        objectBinder.a((Object) j_2.class, (Object) new com.google.android.libraries.gcoreclient.l.a.j_2());
                    }
                    break;
                case 6:
                    if (object == null) {
                        synchronized (n.class) {
                            if (n.e == null) {
                                n.e = new com.google.android.libraries.gcoreclient.l.a.m();
                            }
                        }
                        // Unlike cases 5, 7 and 13, which bind instances made with no arguments,
                        // this case passes the context to i_2.
                        objectBinder.a((Object) com.google.android.libraries.gcoreclient.l.d_2.class, (Object) new i_2(context));
                    }
                    break;
                case 7:
                    if (object == null) {
                        synchronized (n.class) {
                            if (n.e == null) {
                                n.e = new com.google.android.libraries.gcoreclient.l.a.m();
                            }
                        }
                        objectBinder.a((Object) com.google.android.libraries.gcoreclient.l.i_2.class, (Object) new l());
                    }
                    break;
                case 8:
                    if (object == null) {
                        synchronized (o.class) {
                            if (o.h == null) {
                                o.h = new com.google.android.libraries.gcoreclient.e.a.n();
                            }
                        }
                        objectBinder.a((Object) com.google.android.libraries.gcoreclient.e.m.class,
                                (Object) new com.google.android.libraries.gcoreclient.e.a.m());
                    }
                    break;
                case 9:
                    if (object == null) {
                        // s.d is the holder shared by cases 9, 10 and 25.
                        synchronized (s.class) {
                            if (s.d == null) {
                                s.d = new r();
                            }
                        }
                        Class<com.google.android.libraries.social.sendkit.a.j_2> key = com.google.android.libraries.social.sendkit.a.j_2.class;
                        // Reads the payload sink factory back from the binder by class. Case 22 is
                        // the case in this method that binds this key, and case 25 reads it the
                        // same way.
                        com.google.android.libraries.social.sendkit.dependencies.a.b_2 payloadSinkFactory = objectBinder.a(com.google.android.libraries.social.sendkit.dependencies.a.b_2.class);
                        // Builds the j_2 value from the string literal, the factory and a fresh
                        // a_2. Case 25 passes the same literal to its own constructor.
                        objectBinder.a((Object) key,
                                (Object) new com.google.android.libraries.social.sendkit.a.l("214298162", payloadSinkFactory,
                                new com.google.android.libraries.social.a.b.a.a.a_2<>()));
                    }
                    break;
                case 10:
                    if (object == null) {
                        synchronized (s.class) {
                            if (s.d == null) {
                                s.d = new r();
                            }
                        }
                        // Wraps the j_2 value bound by case 9 in a one-element array typed as
                        // social.a.c.b_2, which requires j_2 to be assignable to that type.
                        com.google.android.libraries.social.a.c.b_2[] onPhotoTakenModuleArr = {(com.google.android.libraries.social.sendkit.a.j_2) objectBinder.a(com.google.android.libraries.social.sendkit.a.j_2.class)};
                        // With one element, the loop runs once, for index 0.
                        for (; i <= 0; i++) {
                            // Adds the element through b rather than a, as cases 18 and 30 do for
                            // their arrays.
                            objectBinder.b(com.google.android.libraries.social.a.c.b_2.class, onPhotoTakenModuleArr[i]);
                        }
                    }
                    break;
                case 11:
                    if (object == null) {
                        // LocationSharingBinderKeys.instance is the holder shared by cases 11, 15,
                        // 19 and 26. The instance created here is not read anywhere in this
                        // method.
                        synchronized (LocationSharingBinderKeys.class) {
                            if (LocationSharingBinderKeys.instance == null) {
                                LocationSharingBinderKeys.instance = new LocationSharingBinderModule();
                            }
                        }
                        // The value is fetched, not constructed: it comes from the
                        // LocationSharingComponent returned through the static componentFactory.
                        // If that field is null, this call throws NullPointerException.
                        objectBinder.a((Object) com.google.android.libraries.gcoreclient.b.c_2.class,
                                (Object) ComponentFactoryHolder.componentFactory.getComponent(LocationSharingComponent.class)
                                .getGcoreCClient());
                    }
                    break;
                case 12:
                    if (object == null) {
                        synchronized (h_2.class) {
                            if (h_2.b == null) {
                                h_2.b = new com.google.android.libraries.social.g.a.g_2();
                            }
                        }
                        // The d_2 wraps the result of the static b_2.a lookup for
                        // gcoreclient.b.a_2 with the context. Case 26 is the case here that binds
                        // that key.
                        objectBinder.a((Object) com.google.android.libraries.social.g.a.a_2.class,
                                (Object) new com.google.android.libraries.social.g.a.d_2(b_2.a(context,
                                com.google.android.libraries.gcoreclient.b.a_2.class)));
                    }
                    break;
                case 13:
                    if (object == null) {
                        synchronized (n.class) {
                            if (n.e == null) {
                                n.e = new com.google.android.libraries.gcoreclient.l.a.m();
                            }
                        }
                        objectBinder.a((Object) com.google.android.libraries.gcoreclient.l.g_2.class,
                                (Object) new com.google.android.libraries.gcoreclient.l.a.d_2());
                    }
                    break;
                case 14:
                    if (object == null) {
                        synchronized (p.class) {
                            if (p.e == null) {
                                p.e = new com.google.android.libraries.gcoreclient.c.a.o();
                            }
                        }
                        new ab();
                        objectBinder.a((Object) com.google.android.libraries.gcoreclient.c.h_2.class,
                                (Object) new com.google.android.libraries.gcoreclient.c.a.n());
                    }
                    break;
                case 15:
                    if (object == null) {
                        synchronized (LocationSharingBinderKeys.class) {
                            if (LocationSharingBinderKeys.instance == null) {
                                LocationSharingBinderKeys.instance = new LocationSharingBinderModule();
                            }
                        }
                        // Binds u to a new no-argument instance. Unlike cases 11, 19 and 26, this
                        // value does not come from LocationSharingComponent.
                        objectBinder.a((Object) u.class, (Object) new com.google.android.libraries.social.g.b.b_2());
                    }
                    break;
                case 16:
                    if (object == null) {
                        synchronized (e_2.class) {
                            if (e_2.b == null) {
                                e_2.b = new com.google.android.libraries.social.a.c.c_2();
                            }
                        }
                        Class<com.google.android.libraries.social.a.b_2> key = com.google.android.libraries.social.a.b_2.class;
                        // The context is wrapped in a d_2 that is handed to the bound a_2, rather
                        // than passed to it directly.
                        com.google.android.libraries.social.a.c.d_2 contextProvider = new com.google.android.libraries.social.a.c.d_2(context);
                        objectBinder.a((Object) key, (Object) new com.google.android.libraries.social.a.c.a_2(contextProvider));
                    }
                    break;
                case 17:
                    if (object == null) {
                        synchronized (o.class) {
                            if (o.h == null) {
                                o.h = new com.google.android.libraries.gcoreclient.e.a.n();
                            }
                        }
                        objectBinder.a((Object) com.google.android.libraries.gcoreclient.e.c_2.class,
                                (Object) new com.google.android.libraries.gcoreclient.e.a.e_2());
                    }
                    break;
                case 18:
                    if (object == null) {
                        synchronized (aa.class) {
                            if (aa.d == null) {
                                aa.d = new z();
                            }
                        }
                        com.google.android.libraries.stitch.b.a.b_2[] bindings;
                        // Binds x only when the stitch d_2.a check on the constant of the stitch
                        // b_2 type passes. Otherwise the array is empty.
                        if (com.google.android.libraries.stitch.c.d_2.a(com.google.android.libraries.stitch.b.a.b_2.a)) {
                            bindings = new com.google.android.libraries.stitch.b.a.b_2[]{new x()};
                        } else {
                            bindings = new com.google.android.libraries.stitch.b.a.b_2[0];
                        }
                        // With an empty array the loop body never runs, and nothing is bound for
                        // this key.
                        for (; i < bindings.length; i++) {
                            objectBinder.b(com.google.android.libraries.stitch.b.a.b_2.class, bindings[i]);
                        }
                    }
                    break;
                case 19:
                    if (object == null) {
                        synchronized (LocationSharingBinderKeys.class) {
                            if (LocationSharingBinderKeys.instance == null) {
                                LocationSharingBinderKeys.instance = new LocationSharingBinderModule();
                            }
                        }
                        // Follows the same path as case 11: the CronetEngine comes from
                        // LocationSharingComponent, so each call binds whatever engine that
                        // component returns.
                        objectBinder.a((Object) CronetEngine.class,
                                (Object) ComponentFactoryHolder.componentFactory.getComponent(LocationSharingComponent.class)
                                .getCronetEngine());
                    }
                    break;
                case 20:
                    if (object == null) {
                        synchronized (o.class) {
                            if (o.h == null) {
                                o.h = new com.google.android.libraries.gcoreclient.e.a.n();
                            }
                        }
                        objectBinder.a((Object) com.google.android.libraries.gcoreclient.e.h_2.class,
                                (Object) new com.google.android.libraries.gcoreclient.e.a.i_2());
                    }
                    break;
                case 21:
                    if (object == null) {
                        synchronized (p.class) {
                            if (p.e == null) {
                                p.e = new com.google.android.libraries.gcoreclient.c.a.o();
                            }
                        }
                        objectBinder.a((Object) com.google.android.libraries.gcoreclient.c.g_2.class,
                                (Object) new com.google.android.libraries.gcoreclient.c.a.m());
                    }
                    break;
                case 22:
                    if (object == null) {
                        synchronized (com.google.android.libraries.social.sendkit.dependencies.a.g_2.class) {
                            if (com.google.android.libraries.social.sendkit.dependencies.a.g_2.b == null) {
                                com.google.android.libraries.social.sendkit.dependencies.a.g_2.b = new com.google.android.libraries.social.sendkit.dependencies.a.f_2();
                            }
                        }
                        Class<com.google.android.libraries.social.sendkit.dependencies.a.b_2> key = com.google.android.libraries.social.sendkit.dependencies.a.b_2.class;
                        // Reads the logger factory that case 2 binds. The resulting c_2 becomes
                        // the payload sink factory that cases 9 and 25 read.
                        com.google.android.libraries.gcoreclient.c.e_2 loggerFactory = objectBinder.a(com.google.android.libraries.gcoreclient.c.e_2.class);
                        objectBinder.a((Object) key,
                                (Object) new com.google.android.libraries.social.sendkit.dependencies.a.c_2(context, loggerFactory));
                    }
                    break;
                case 23:
                    if (object == null) {
                        synchronized (p.class) {
                            if (p.e == null) {
                                p.e = new com.google.android.libraries.gcoreclient.c.a.o();
                            }
                        }
                        objectBinder.a((Object) com.google.android.libraries.gcoreclient.c.b_2.class,
                                (Object) new com.google.android.libraries.gcoreclient.c.a.h_2());
                    }
                    break;
                case 24:
                    if (object == null) {
                        synchronized (c_2.class) {
                            if (c_2.b == null) {
                                c_2.b = new com.google.android.libraries.stitch.incompat.a.b_2();
                            }
                        }
                        com.google.android.libraries.stitch.incompat.a_2[] corruptedInstallDetectorArr = {new com.google.android.libraries.stitch.incompat.a.a_2()};
                        // One element, so the loop registers index 0 once, through a(key, value).
                        for (; i <= 0; i++) {
                            objectBinder.a(com.google.android.libraries.stitch.incompat.a_2.class, corruptedInstallDetectorArr[i]);
                        }
                    }
                    break;
                case 25:
                    if (object == null) {
                        synchronized (s.class) {
                            if (s.d == null) {
                                s.d = new r();
                            }
                        }
                        Class<com.google.android.libraries.social.sendkit.a.n> key = com.google.android.libraries.social.sendkit.a.n.class;
                        // Same factory lookup as case 9. The o built here takes the string and the
                        // factory but no third argument.
                        com.google.android.libraries.social.sendkit.dependencies.a.b_2 payloadSinkFactory = objectBinder.a(com.google.android.libraries.social.sendkit.dependencies.a.b_2.class);
                        objectBinder.a((Object) key,
                                (Object) new com.google.android.libraries.social.sendkit.a.o("214298162", payloadSinkFactory));
                    }
                    break;
                case 26:
                    if (object == null) {
                        synchronized (LocationSharingBinderKeys.class) {
                            if (LocationSharingBinderKeys.instance == null) {
                                LocationSharingBinderKeys.instance = new LocationSharingBinderModule();
                            }
                        }
                        // Fetched from LocationSharingComponent like cases 11 and 19. This is the
                        // key that case 12 resolves through b_2.a.
                        objectBinder.a((Object) com.google.android.libraries.gcoreclient.b.a_2.class,
                                (Object) ComponentFactoryHolder.componentFactory.getComponent(LocationSharingComponent.class)
                                .getGcoreAClient());
                    }
                    break;
                case 27:
                    if (object == null) {
                        synchronized (g_2.class) {
                            if (g_2.d == null) {
                                g_2.d = new f_2();
                            }
                        }
                        // Shares the g_2.d holder with cases 0 and 4, then binds a new y.
                        objectBinder.a((Object) com.google.android.libraries.gcoreclient.common.a.m.class, (Object) new y());
                    }
                    break;
                case 28:
                    if (object == null) {
                        synchronized (o.class) {
                            if (o.h == null) {
                                o.h = new com.google.android.libraries.gcoreclient.e.a.n();
                            }
                        }
                        objectBinder.a((Object) com.google.android.libraries.gcoreclient.e.i_2.class,
                                (Object) new com.google.android.libraries.gcoreclient.e.a.j_2());
                    }
                    break;
                case 29:
                    if (object == null) {
                        synchronized (aa.class) {
                            if (aa.d == null) {
                                aa.d = new z();
                            }
                        }
                        objectBinder.a((Object) com.google.android.libraries.social.g.f_2.class,
                                (Object) new com.google.android.libraries.social.g.c_2(context));
                    }
                    break;
                case 30:
                    if (object == null) {
                        synchronized (aa.class) {
                            if (aa.d == null) {
                                aa.d = new z();
                            }
                        }
                        // Capacity 2 covers the most this case can add: at most one provider from
                        // each of the two checks below.
                        List arrayList = new ArrayList<>(2);
                        // Adds the d_2 provider only when the d_2.a check on its constant passes.
                        if (com.google.android.libraries.stitch.c.d_2.a(com.google.android.libraries.social.g.d_2.a)) {
                            arrayList.add(new com.google.android.libraries.social.g.d_2());
                        }
                        // Unlike the b_2.a lookup in case 12, this result is tested for null. A
                        // null result just leaves the s provider out.
                        com.google.android.libraries.social.e.a_2 accountsOptionalModulesProvider = b_2.b(context,
                                com.google.android.libraries.social.e.a_2.class);
                        if (accountsOptionalModulesProvider != null) {
                            arrayList.add(new com.google.android.libraries.social.g.s(accountsOptionalModulesProvider));
                        }
                        // Example: if the check fails but the provider is found, the list holds
                        // one s, the array has length 1 and the loop makes one b call. With
                        // neither, the array is empty and nothing is bound.
                        com.google.android.libraries.social.g.g_2[] socialExtensionProviderArr = (com.google.android.libraries.social.g.g_2[]) arrayList.toArray(new com.google.android.libraries.social.g.g_2[arrayList.size()]);
                        for (; i < socialExtensionProviderArr.length; i++) {
                            objectBinder.b(com.google.android.libraries.social.g.g_2.class, socialExtensionProviderArr[i]);
                        }
                    }
                    break;
                case 31:
                    if (object == null) {
                        synchronized (o.class) {
                            if (o.h == null) {
                                o.h = new com.google.android.libraries.gcoreclient.e.a.n();
                            }
                        }
                        objectBinder.a((Object) com.google.android.libraries.gcoreclient.e.k_2.class,
                                (Object) new com.google.android.libraries.gcoreclient.e.a.k_2());
                    }
                    break;
                case 32:
                    if (object == null) {
                        synchronized (o.class) {
                            if (o.h == null) {
                                o.h = new com.google.android.libraries.gcoreclient.e.a.n();
                            }
                        }
                        objectBinder.a((Object) com.google.android.libraries.gcoreclient.e.e_2.class,
                                (Object) new com.google.android.libraries.gcoreclient.e.a.c_2());
                    }
                    break;
                // Every index the table holds, 0 to 32, has its own case above, so a looked-up
                // number never lands here.
                default:
                    break;
            }
        }
    }

    /**
     * Returns a new set on each call, so a caller that changes it does not affect later calls.
     */
    @Override
    public final Set<String> a() {
        // A capacity of 12 gives a 16-bucket table with a threshold of 12, so the twelve adds
        // below do not rehash.
        Set<String> hashSet = new HashSet<>(12);
        hashSet.add("com.google.android.apps.gmm.locationsharing.wiring.PersonAutocompleteBinderModule");
        hashSet.add("com.google.android.libraries.gcoreclient.account.impl.StitchModule");
        hashSet.add("com.google.android.libraries.gcoreclient.clearcut.impl.StitchModule");
        hashSet.add("com.google.android.libraries.gcoreclient.common.api.impl.StitchModule");
        hashSet.add("com.google.android.libraries.gcoreclient.feedback.impl.StitchModule");
        hashSet.add("com.google.android.libraries.gcoreclient.phenotype.impl.StitchModule");
        hashSet.add("com.google.android.libraries.social.analytics.impl.StitchModule");
        hashSet.add("com.google.android.libraries.social.rpc.RpcModule");
        hashSet.add("com.google.android.libraries.social.rpc.apiary.ApiaryModule");
        hashSet.add("com.google.android.libraries.social.sendkit.analytics.StitchModule");
        hashSet.add("com.google.android.libraries.social.sendkit.dependencies.logger.StitchModule");
        hashSet.add("com.google.android.libraries.stitch.incompat.missinglibs.MissingLibsModule");
        return hashSet;
    }

    /**
     * Has no body, so calling it changes nothing.
     */
    @Override
    public final void b() {
    }

    /**
     * Entry point that supplies no existing object for the requested class.
     */
    @Override
    public final void a(Context context, Class<?> clazz, b_2 objectBinder) {
        // Passing null means the object == null guard holds in every case on this path, so any
        // class found in the table gets its bindings.
        bindModule(context, clazz, null, objectBinder);
    }
}
