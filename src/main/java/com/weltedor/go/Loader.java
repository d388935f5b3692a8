/*
 * Keeps a GameRecord together with its record and that record's children list, both read once at
 * construction.
 */
package com.weltedor.go;

import java.util.ArrayList;

public final class Loader
{		
	int index;
	
	String name;
	String text;
	String title;
	
	int code;
	
	String[] parts;
	
	GameRecord2 buffer;
	ArrayList entries;
	GameRecord owner;	
	
	public Loader(GameRecord _owner)
	{
		owner = _owner;
		buffer = owner.record;
		entries = buffer.children;
	}
}
