/*
 * An empty class whose instances compare by identity, since it overrides nothing.
 */
package org.lsposed.lspd.models;

public class Module {
}
