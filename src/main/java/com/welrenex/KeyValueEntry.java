/*
 * Serializable Map.Entry with a final key and a volatile value; setValue stores the new value and
 * returns the previous one. equals and hashCode are inherited from Object.
 */
package com.welrenex;

import java.io.Serializable;
import java.util.Map;

public class KeyValueEntry<Key,Value> implements Map.Entry<Key, Value>,Serializable{

	public static final long serialVersionUID = 1450937660141010085L;

	public KeyValueEntry(Key key, Value value) {
		super();
		this.key = key;
		this.value = value;
	}

	public final Key key;
	public volatile Value value;

	@Override
	public Key getKey() {
		return key;
	}

	@Override
	public Value getValue() {
		return value;
	}

	@Override
	public Value setValue(Value object) {
		// Reading the old value and writing the new one are two separate volatile accesses, not
		// one atomic swap.
		Value old=value;
		value=object;
		return old;
	}

}
