/*
 * Serializable AdRequest3 subtype built from a message plus a height, width, count and id list,
 * all exposed through getters. The id list is stored as given, without a copy. Width is a long
 * while height and count are ints.
 */
package com.welrenex;

import java.io.Serializable;
import java.util.List;

public class TimedAdException extends AdRequest3 implements Serializable{
	
	public static final long serialVersionUID = -2237687843845037813L;
	
	public final int height;
	public final long width;
	public final int count;
	public final List<Integer> ids;

	public TimedAdException(int height, long width, int count, List<Integer> ids, String s) {
		super(s);
		this.ids = ids;
		this.count = count;
		this.width = width;
		this.height = height;
	}
	
	public List<Integer> getIds() {
		return ids;
	}

	public int getHeight() {
		return height;
	}

	public int getCount() {
		return count;
	}

	public long getWidth() {
		return width;
	}

}
