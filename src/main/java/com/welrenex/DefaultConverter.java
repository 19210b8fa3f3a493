package com.welrenex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Turns a serializable value into bytes with Java serialization, and back.
 */
public class DefaultConverter<Value, Bytes> implements Converter<Value, byte[]> {

	@Override
	public byte[] convert(Value value) throws AdConversionException {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(value);
			out.close();
			return bytes.toByteArray();
		} catch (IOException e) {
			throw new AdConversionException("<DefaultConverter><1>, " + e);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public Value reverse(byte[] bytes) throws AdConversionException {
		try {
			return (Value) new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new AdConversionException("<DefaultConverter><2>, " + e);
		}
	}
}
