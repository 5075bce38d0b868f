/*
 * Factory asked with the registry and a type, returning that type's adapter.
 */
package com.veltedex.qpatch;

/**
 * Gives the adapter for a type, or null for a type it does not handle.
 */
public interface TypeAdapterProvider {
    TypeAdapter createAdapter(AdapterRegistry adapterRegistry, TypeToken typeToken);
}
