/*
 * Holds four fixed integer constants, each assigned once in the static initializer, for other
 * classes to read.
 */
package com.weltedor.powerbadukld;

public final class MenuIds {

    public static final int firstId;
    public static final int secondId;
    public static final int thirdId;
    public static final int fourthId;

    static {
        firstId = 2131296281;
        secondId = 2131296280;
        thirdId = 2131296279;
        fourthId = 2131296277;
    }

}
