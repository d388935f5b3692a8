/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.weltedor.powerbadukwd;

public final class Placeholder {
	
}
