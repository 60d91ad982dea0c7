/*
 * Argument checks. a(String) treats null or whitespace-only text as blank, and a(Object, String)
 * throws IllegalArgumentException on null.
 */
package com.amazon.a.a.o;

public final class f {
    public static boolean a(String value) {
        return value == null || value.trim().length() == 0;
    }

    public static void a(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null");
        }
    }
}
