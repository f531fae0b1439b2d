package serialization;

public interface Serializer {

}
