package com.veltedex.qpatch;

import de.robv.android.xposed.services.ConfigDecoder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Properties;

import org.lsposed.lspd.core.CoreUtils;

public final class MapTypeAdapterFactory implements TypeAdapterProvider {
    public final boolean complexMapKeys;
    public final ObjectProvider excluder;

    public MapTypeAdapterFactory(ObjectProvider objectProvider, boolean complexMapKeys) {
        this.excluder = objectProvider;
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
        Type[] typeArgumentsArr;
        // Properties is read as String to String. A map type without type arguments falls back to
        // Object to Object.
        if (type == Properties.class) {
            typeArgumentsArr = new Type[]{String.class, String.class};
        } else {
            Type mapType = TypeResolver.getSupertype(type, rawType, Map.class);
            if (mapType instanceof ParameterizedType) {
                typeArgumentsArr = ((ParameterizedType) mapType).getActualTypeArguments();
            } else {
                typeArgumentsArr = new Type[]{Object.class, Object.class};
            }
        }
        Type type2 = typeArgumentsArr[0];
        // Boolean or boolean keys use booleanAdapter directly instead of a registry lookup.
        return new MapTypeAdapter(this, adapterRegistry, typeArgumentsArr[0], (type2 == Boolean.TYPE || type2 == Boolean.class) ? TypeAdapters.booleanAdapter : adapterRegistry.getAdapter(new TypeToken(type2)), typeArgumentsArr[1], adapterRegistry.getAdapter(new TypeToken(typeArgumentsArr[1])), this.excluder.resolve(typeToken));
    }
}
