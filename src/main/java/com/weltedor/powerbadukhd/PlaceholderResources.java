/*
 * Declares an empty final class with no fields or methods.
 */
package com.weltedor.powerbadukhd;

public final class PlaceholderResources {
}
