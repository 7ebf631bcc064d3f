/*
 * Shared constant: CONNECT_DURATION is 1000 × 60 × 300 ms, that is 300 minutes (five hours).
 */
package com.lorsavex.utils;

public class Constants {
    public static final long CONNECT_DURATION = (1000 * 60 * 300);
}
