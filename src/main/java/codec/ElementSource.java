package codec;

public interface ElementSource {

}
