/*
 * Holds one shared zero-length Serializer array that callers can reuse.
 */
package app.serial;

import serialization.Serializer;

abstract public class SerializerArrays {
    public final static Serializer[] EMPTY = new Serializer[0];

}
