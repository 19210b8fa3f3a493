package com.welrenex;

import java.lang.reflect.Field;
import java.util.Comparator;

public class FieldNameComparator implements Comparator<Field> {

	public final FieldHolder owner;

	@Override
	public int compare(final Field arg0, final Field arg1) {
		// Orders by name only, so fields with equal names compare as equal, even from different
		// classes.
		return arg0.getName().compareTo(arg1.getName());
	}

	public FieldNameComparator(FieldHolder owner) {
		this.owner = owner;
	}

}
