/*
 * Appends moves to the record held by a GameRecord and converts board letters to numbers. The
 * constructor caches owner.record as buffer and its children list as entries. addRecord writes
 * each (id, value) pair at the next index through buffer.setRecord, then advances its own index
 * and the buffer's stoneCount. charToValue is static and shares no state with the rest.
 */
package com.weltedor.go;

import java.util.ArrayList;

public final class Recorder
{
	GameRecord2 buffer;
	
	int index;
	
	String text;
	String title;
	
	GameRecord owner;	
	/**
	 * This initial list is replaced in the constructor, so it is never used after construction.
	 */
	ArrayList entries = new ArrayList();
	
	public Recorder(GameRecord _owner)
	{		
		owner = _owner;
		buffer = owner.record;
		// entries is the same list object as buffer.children, so changes through either reference
		// are seen by both.
		entries = buffer.children;
	}
	
	// Maps a board coordinate letter (C..T, case-insensitive) to 1..18; anything else gives 0.
	public final static int charToValue(char ch) 
	{ 
		// 0 is the result for every character outside C..T, such as 'A', 'B' or a digit, so those
		// cannot be told apart from one another.
		int value = 0;
		
		switch(ch) 
		{         
	        case 'C':
	        case 'c':	        
	        {	        	
	            value = 1;
	            break;	            
	        }	        
	        case 'D':
	        case 'd':	        
	        {	        	
	            value = 2;
	            break;	            
	        }	        
	        case 'E':
	        case 'e':	        
	        {	        	
	            value = 3;
	            break;	            
	        }	        
	        case 'F':
	        case 'f':	        
	        {	        	
	            value = 4;
	            break;	            
	        }	        
	        case 'G':
	        case 'g':	        
	        {	        	
	            value = 5;
	            break;	            
	        }	        
	        case 'H':
	        case 'h':	        
	        {	        	
	            value = 6;
	            break;	            
	        }	        	        
	        // 'I' is mapped like any other letter, so 'H' gives 6, 'I' gives 7 and 'J' gives 8.
	        case 'I':
	        case 'i':	        
	        {	        	
	            value = 7;
	            break;	            
	        }	        
	        case 'J':
	        case 'j':	        
	        {	        	
	            value = 8;
	            break;	            
	        }	        
	        case 'K':
	        case 'k':	        
	        {	        	
	            value = 9;
	            break;	            
	        }	        
	        case 'L':
	        case 'l':	        
	        {	        	
	            value = 10;
	            break;	            
	        }	        
	        case 'M':
	        case 'm':	        
	        {	        	
	            value = 11;
	            break;	            
	        }	        
	        case 'N':
	        case 'n':	        
	        {	        	
	            value = 12;
	            break;	            
	        }	        
	        case 'O':
	        case 'o':	        
	        {	        	
	            value = 13;
	            break;	            
	        }	        
	        case 'P':
	        case 'p':	        
	        {	        	
	            value = 14;
	            break;	            
	        }	        
	        case 'Q':
	        case 'q':	        
	        {	        	
	            value = 15;
	            break;	            
	        }	        
	        case 'R':
	        case 'r':	        
	        {	        	
	            value = 16;
	            break;	            
	        }	        
	        case 'S':
	        case 's':	        
	        {	        	
	            value = 17;
	            break;	            
	        }	        
	        case 'T':
	        case 't':	        
	        {	        	
	            value = 18;
	            break;	            
	        }	        	        	        	        	        	        	        	        	        	        	        	        	        	        	        	        	        	        	        		    
		} 
		
		return value; 
	} 
	
	/**
	 * Each record is stored with count 1. index and buffer.stoneCount advance together even when the
	 * slot is beyond the buffer and nothing is stored, so they always match the number of calls.
	 */
	public final void addRecord(int _id, int _value)
	{
		// index is read before it is incremented, so the first call fills slot 0 and the second
		// fills slot 1.
		buffer.setRecord(_id, _value, 1, index);
		
		index++;
		
		buffer.stoneCount++;
	}
}
