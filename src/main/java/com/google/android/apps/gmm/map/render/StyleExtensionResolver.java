/*
 * Resolves the style for a label feature or a line layout element by trying three sources in a
 * fixed order. The first is a nonzero numeric id from the message's style extension, the second is
 * the message's namespaceId looked up in the manager's tile table, and the third is styleId in the
 * namespace the caller names. When none applies, the shared NULL_RESULT is returned. Both methods
 * take the same steps and differ only in message type and flag bits.
 */
package com.google.android.apps.gmm.map.render;

import com.google.ag.bd;
import com.google.ag.bk;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.ci;
import com.google.android.apps.gmm.map.camera.LabelMarkerFactory;
import com.google.android.apps.gmm.map.camera.BitmapCache;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.maps.rendering.FeatureExtension;
import com.google.maps.rendering.FeatureExtensionKey;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.FeatureProto;

final class StyleExtensionResolver implements LabelMarkerFactory {
    private final RenderStyleManager manager;

    public StyleExtensionResolver(RenderStyleManager manager) {
        this.manager = manager;
    }

    @Override
    public RenderContext resolveLabelStyle(FeatureProto featureProto, int styleReferenceNamespaceId) {
        bq extension = bk.a(FeatureExtensionKey.featureProtoExtension);
        if (extension.a != (bk) featureProto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensions = featureProto.D;
        bp descriptor = extension.c;
        // The extension value is read straight from the message's extension map under the
        // extension's descriptor.
        Object value = extensions.b.get(descriptor);
        if (value instanceof ci) {
            value = ci.a();
        }
        // A missing value falls back to extension.b; otherwise the stored value is converted
        // through extension.a.
        FeatureExtension fcx = (FeatureExtension) (value != null ? extension.a(value) : extension.b);
        // Bit 0 of flags gates the numeric id, and an id of 0 falls through to the checks below;
        // for example, flags 1 with value 0 behaves as if the bit were clear.
        if ((fcx.flags & 1) != 0) {
            int id = fcx.value;
            if (id != 0) {
                return manager.numericNamespace.getStyle((long) id);
            }
        }
        // Bit 0x1000 wins over bit 0x800, so bits of 0x1800 take the tile-table path.
        if ((featureProto.bits & 0x1000) == 0x1000) {
            return manager.getTileStyle(featureProto.namespaceId);
        }
        // An unregistered caller namespace makes getNamespace return null, and the method then
        // falls through to NULL_RESULT.
        if ((featureProto.bits & 0x800) == 0x800) {
            BitmapCache namespace = manager.getNamespace(styleReferenceNamespaceId);
            if (namespace != null) {
                return namespace.getStyle(featureProto.styleId);
            }
        }
        return RenderStyleManager.NULL_RESULT;
    }

    @Override
    public RenderContext resolveLineStyle(FeatureLayoutElement featureLayoutElement, int styleReferenceNamespaceId) {
        bq extension = bk.a(FeatureExtensionKey.layoutElementExtension);
        if (extension.a != (bk) featureLayoutElement.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensions = featureLayoutElement.D;
        bp descriptor = extension.c;
        Object value = extensions.b.get(descriptor);
        if (value instanceof ci) {
            value = ci.a();
        }
        FeatureExtension fcx = (FeatureExtension) (value != null ? extension.a(value) : extension.b);
        if ((fcx.flags & 1) != 0) {
            int id = fcx.value;
            if (id != 0) {
                return manager.numericNamespace.getStyle((long) id);
            }
        }
        // The order is the same as for labels, with bit 4 for the tile lookup and bit 2 for the
        // namespace lookup, so bits of 6 take the tile path.
        if ((featureLayoutElement.bits & 4) == 4) {
            return manager.getTileStyle(featureLayoutElement.namespaceId);
        }
        if ((featureLayoutElement.bits & 2) == 2) {
            BitmapCache namespace = manager.getNamespace(styleReferenceNamespaceId);
            if (namespace != null) {
                return namespace.getStyle(featureLayoutElement.styleId);
            }
        }
        return RenderStyleManager.NULL_RESULT;
    }
}
