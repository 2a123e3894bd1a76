/*
 * One helper, Toogle, returns the negation of its boolean argument.
 */
package com.jalravia.zpay.Utils;

public class JavaUtils {

    public static boolean Toogle(boolean value) {
        return !value;
    }
}
