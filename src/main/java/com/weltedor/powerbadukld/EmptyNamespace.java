/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.weltedor.powerbadukld;

public final class EmptyNamespace
{
    
}
