/*
 * Converts objects to and from byte arrays with Java object serialization. Null input to either
 * method is rejected with a NullPointerException.
 */
package com.welrenex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class DataUtils {

    public static final Logger2 LOG = LoggerFactory.create(DataUtils.class);

    public static byte[] serialize(final Object object) throws IOException {
        if (object == null) {
            throw new NullPointerException("<DataUtils><1>, object cannot be null");
        }

        final ByteArrayOutputStream bos = new ByteArrayOutputStream();
        final ObjectOutputStream out = new ObjectOutputStream(bos);
        // The object graph must be Serializable, or writeObject throws NotSerializableException.
        out.writeObject(object);
        // Flushing and closing before toByteArray make sure all buffered bytes reach the output
        // array.
        out.flush();
        out.close();

        return bos.toByteArray();
    }

    public static <T> T deserialize(final byte[] data) throws IOException, ClassNotFoundException {
        if (data == null) {
            throw new NullPointerException("<DataUtils><2>, bytes cannot be null");
        }

        final ByteArrayInputStream bis = new ByteArrayInputStream(data);
        final ObjectInputStream in = new ObjectInputStream(bis);
        // The cast is unchecked, so a wrong T surfaces as ClassCastException where the caller uses
        // the result.
        return (T) in.readObject();
    }
}
