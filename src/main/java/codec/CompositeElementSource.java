package codec;

public interface CompositeElementSource {

}
