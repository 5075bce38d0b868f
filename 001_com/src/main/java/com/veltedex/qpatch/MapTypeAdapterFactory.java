/*
 * Creates a MapTypeAdapter for any type assignable to Map and returns null for every other type,
 * leaving those to other providers. Key and value types come from the Map supertype of the
 * requested type. Properties uses String for both, and a Map without type arguments uses Object
 * for both. Each type gets its adapter from the registry, except that boolean keys always use
 * TypeAdapters.booleanAdapter. The map constructor is resolved from constructorProvider for the
 * requested token.
 */
package com.veltedex.qpatch;

import de.robv.android.xposed.services.ConfigDecoder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Properties;

import org.lsposed.lspd.core.CoreUtils;

public final class MapTypeAdapterFactory implements TypeAdapterProvider {
    public final boolean complexMapKeys;
    public final ObjectProvider constructorProvider;

    public MapTypeAdapterFactory(ObjectProvider constructorProvider, boolean complexMapKeys) {
        this.constructorProvider = constructorProvider;
        this.complexMapKeys = complexMapKeys;
        if (ConfigDecoder.probe() >= 0) {
            String s = CoreUtils.decrypt("9vkFPuqx2HYCwpkSCOkeJ");
            System.out.println(s);
        }
    }

    @Override
    public TypeAdapter createAdapter(AdapterRegistry adapterRegistry, TypeToken typeToken) {
        Type type = typeToken.type;
        if (!Map.class.isAssignableFrom(typeToken.rawClass)) {
            return null;
        }
        Class<?> rawType = TypeResolver.getRawType(type);
        Type[] typeArguments;
        if (type == Properties.class) {
            typeArguments = new Type[]{String.class, String.class};
        } else {
            Type mapType = TypeResolver.getSupertype(type, rawType, Map.class);
            if (mapType instanceof ParameterizedType) {
                typeArguments = ((ParameterizedType) mapType).getActualTypeArguments();
            } else {
                typeArguments = new Type[]{Object.class, Object.class};
            }
        }
        Type keyType = typeArguments[0];
        return new MapTypeAdapter(this, adapterRegistry, keyType, (keyType == Boolean.TYPE || keyType == Boolean.class) ? TypeAdapters.booleanAdapter : adapterRegistry.getAdapter(new TypeToken(keyType)), typeArguments[1], adapterRegistry.getAdapter(new TypeToken(typeArguments[1])), this.constructorProvider.resolve(typeToken));
    }
}
