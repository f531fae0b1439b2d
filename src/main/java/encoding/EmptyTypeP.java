package encoding;

/**
 * Abstract and empty, so it has no instances and no state.
 */
public abstract class EmptyTypeP {

}
