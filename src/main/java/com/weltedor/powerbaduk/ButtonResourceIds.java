/*
 * Holds four fixed integer ids as public constants; the class has no behavior of its own.
 */
package com.weltedor.powerbaduk;

public final class ButtonResourceIds {

    public static final int firstButtonId   = 2131427331;
    
    public static final int secondButtonId  = 2131427328;
    
    public static final int thirdButtonId   = 2131427329;
    
    public static final int fourthButtonId  = 2131427330;
}
