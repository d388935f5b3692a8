/*
 * Holds four fixed integer constants, each assigned once in the static initializer, for other
 * classes to read.
 */
package com.weltedor.powerbadukld;

public final class ButtonIds {

    public static final int firstId;
    public static final int secondId;
    public static final int thirdId;
    public static final int fourthId;

    static {
        firstId = 2131427331;
        secondId = 2131427328;
        thirdId = 2131427329;
        fourthId = 2131427330;
    }

}
