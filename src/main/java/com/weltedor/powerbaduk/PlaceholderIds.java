/*
 * Public final class that declares no members.
 */
package com.weltedor.powerbaduk;

public final class PlaceholderIds {
}
