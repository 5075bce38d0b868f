/*
 * Appends each name passed to handle onto a public list, keeping call order and duplicates.
 */
package org.lsposed.lspd.service;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the module names it is handed, in order.
 */
public class ModuleDatabase {
    public final List<String> names = new ArrayList<>();

    public void handle(String name) {
        names.add(name);
    }
}
