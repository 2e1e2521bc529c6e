/*
 * Shared string constants: two pick action names and the relative image cache directory path.
 */
package com.norlano.micafaculty.utility;

public class Action {
    public static final String ACTION_MULTIPLE_PICK = "luminous.ACTION_MULTIPLE_PICK";
    public static final String ACTION_PICK = "luminous.ACTION_PICK";
    public static final String CACHE_DIR = ".multipleImage/Cache";
}
