/*
 * Orders reflected fields by name in case-sensitive String order, so Zeta sorts before alpha
 * because Z is 90 and a is 97.
 */
package com.welrenex;

import java.lang.reflect.Field;
import java.util.Comparator;

public class FieldNameComparator implements Comparator<Field> {

	public final FieldHolder owner;

	@Override
	public int compare(final Field first, final Field second) {
		return first.getName().compareTo(second.getName());
	}

	public FieldNameComparator(FieldHolder owner) {
		this.owner = owner;
	}

}
