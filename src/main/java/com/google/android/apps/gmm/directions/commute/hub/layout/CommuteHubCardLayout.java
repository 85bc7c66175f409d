/*
 * Builds the node tree for a white card bound to a CommuteBannerModel. The root container's last
 * child is an inner container that repeats CommuteHubIconLayout over the model's items(). The
 * model is fetched into u_3 on first use, and AppStyleConfig.defaultInstance is created on first
 * use and then kept in its static field.
 */
package com.google.android.apps.gmm.directions.commute.hub.layout;

import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.directions.commute.hub.models.CommuteBannerModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class CommuteHubCardLayout extends bs<CommuteBannerModel> {
	
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        m[] rootNodes = new m[5];
        rootNodes[0] = v.B(-1);
        rootNodes[1] = v.r(-2);
        rootNodes[2] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
        // A new config is built only while the static field is still null; any instance already
        // stored there is reused unchanged.
        if (AppStyleConfig.defaultInstance == null) {
        	AppStyleConfig.defaultInstance = new AppStyleConfig(false);
        }
        rootNodes[3] = v.u(AppStyleConfig.defaultInstance);
        // All five slots are filled below. The fourth holds an int chosen by a ternary: 1025 when
        // a_2.a(4.0) is true, otherwise a value whose low 24 bits are shifted up by eight and
        // whose low byte is set to 0x11.
        m[] linearLayout = new m[5];
        linearLayout[0] = v.B(-1);
        linearLayout[1] = v.r(-2);
        linearLayout[2] = v.t(16);
        // Packed dimension value for 4 with its unit flags
        linearLayout[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        CommuteHubIconLayout iconLayout = new CommuteHubIconLayout();
        // This is the model's first read in this method, so this block fills u_3. The raw class is
        // taken from a parameterized type before lookup.
        if (this.u_3 == null) {
            Type type = this.b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType)type).getRawType();
            }
            this.u_3 = (di)com.google.android.libraries.curvular.g.e_2.a((Class)type);
        }
        // The icon layout is repeated once per element of items(); an empty list yields an inner
        // container with no icons.
        linearLayout[4] = v.a(iconLayout, ((CommuteBannerModel)this.u_3).items(), 
        		new m[0]);
        rootNodes[4] = v.e(linearLayout);
        return v.e(rootNodes);
    }
    
}
