/*
 * Gathers four toolbar button resource ids from R.id as static constants, numbered first to
 * fourth.
 */
package com.weltedor.powerbadukwd;

public final class ToolbarIds {
    public final static int firstId = R.id.lvprogressbutton;
    public final static int secondId = R.id.settingsbutton;
    public final static int thirdId = R.id.librarybutton;
    public final static int fourthId = R.id.reviewbutton;
}
