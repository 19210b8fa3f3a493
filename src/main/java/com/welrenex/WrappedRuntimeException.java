/*
 * Runtime exception that copies a wrapped throwable's message and returns it from getCause. With
 * the message-only constructor, getCause returns null.
 */
package com.welrenex;

public class WrappedRuntimeException extends RuntimeException {
	
	public static final long serialVersionUID = 0L;

	public Throwable cause;

	public WrappedRuntimeException(String message) {
		super(message);
	}
	
    @Override
    public Throwable getCause(){
    	return cause;
    }
	
	public WrappedRuntimeException(Throwable e){
		super(e.getMessage());
		cause = e;
	}
	
	
}
