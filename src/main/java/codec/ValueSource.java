package codec;

public interface ValueSource {

}
