package com.welrenex;

/**
 * Checked exception with no message and no cause; callers learn only its type.
 */
public class AdException2 extends Exception{

	public static final long serialVersionUID = 1528602765971232481L;

	public AdException2(){
		super();
	}
	
	
}
