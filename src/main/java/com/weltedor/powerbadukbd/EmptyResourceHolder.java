package com.weltedor.powerbadukbd;

/**
 * Public final class with no members, so it holds no data or behavior.
 */
public final class EmptyResourceHolder {
}
