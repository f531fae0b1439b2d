package functions;

/**
 * A function that turns one value into another and may throw.
 */
public interface Transformer {

    Object apply(Object value) throws Exception;
}
