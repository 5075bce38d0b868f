package com.veltedex.qpatch;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What a program creates to read and write JSON. Each type is handed to the providers in order,
 * and the first adapter given is used and kept for that type.
 */
public final class AdapterRegistry {
    public final List<TypeAdapterProvider> providers = new ArrayList<>();
    private final Map<Type, TypeAdapter> adapters = new ConcurrentHashMap<>();

    public AdapterRegistry(Excluder excluder, boolean complexMapKeys) {
        providers.add(excluder);
        providers.add(new AdapterFactory(0));
        providers.add(DateAdapter.FACTORY);
        providers.add(new MapTypeAdapterFactory(new ObjectProvider(), complexMapKeys));
    }

    public TypeAdapter getAdapter(TypeToken typeToken) {
        TypeAdapter adapter = adapters.get(typeToken.type);
        if (adapter == null) {
            adapter = getDelegateAdapter(null, typeToken);
            if (adapter != null) {
                adapters.put(typeToken.type, adapter);
            }
        }
        return adapter;
    }

    /**
     * Asks only the providers after skipPast; with null, all of them.
     */
    public TypeAdapter getDelegateAdapter(TypeAdapterProvider skipPast, TypeToken typeToken) {
        for (int i = providers.indexOf(skipPast) + 1; i < providers.size(); i++) {
            TypeAdapter adapter = providers.get(i).createAdapter(this, typeToken);
            if (adapter != null) {
                return adapter;
            }
        }
        return null;
    }
}
