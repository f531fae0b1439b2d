/*
 * Serializer contract exposing child and type-parameter serializers; the nested default hands back
 * the shared empty array.
 */
package app.serial;

import serialization.Serializer;

public interface GenericSerializer extends Serializer {
    Serializer[] childSerializers();

    Serializer[] typeParametersSerializers();

    abstract class Defaults {

        public static Serializer[] defaultSerializers(GenericSerializer serializer) {
            return SerializerArrays.EMPTY;
        }
    }
}
