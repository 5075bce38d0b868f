package com.veltedex.qpatch;

public class HookTarget {
}
