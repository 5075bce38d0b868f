/*
 * Declares an empty final class with no members.
 */
package com.veltedex.qpatch;

public final class PatchConstants2 {
}
