package com.veltedex.qpatch;

public class HeaderContext {
}
