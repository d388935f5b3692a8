/*
 * Holds four fixed integer ids as public constants; the class has no behavior of its own.
 */
package com.weltedor.powerbaduk;

public final class LabelResourceIds {

    public static final int firstLabelId   = 2131296281;
    
    public static final int secondLabelId  = 2131296280;
    
    public static final int thirdLabelId   = 2131296279;
    
    public static final int fourthLabelId  = 2131296277;
}
