/*
 * Exposes four submode menu item resource ids from R.id as numbered static constants.
 */
package com.weltedor.powerbadukwd;

public final class MenuIds {
    public final static int firstId = R.id.submode1;
    public final static int secondId = R.id.submode2;
    public final static int thirdId = R.id.submode3;
    public final static int fourthId = R.id.submode4;
}
