package codec;

public interface CompositeSource {

}
