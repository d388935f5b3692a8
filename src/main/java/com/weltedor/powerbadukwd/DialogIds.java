/*
 * Exposes the problemname view resource id as the static constant dialogId.
 */
package com.weltedor.powerbadukwd;

public final class DialogIds {
    public final static int dialogId = R.id.problemname;
}
