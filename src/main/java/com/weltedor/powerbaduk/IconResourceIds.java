/*
 * Holds one fixed integer id as a public constant.
 */
package com.weltedor.powerbaduk;

public final class IconResourceIds {

    public static final int iconId   = 2131165217;
    
}
