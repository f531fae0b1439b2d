package contracts;

import codec.CompositeElementSource;
import codec.ElementSource;

/**
 * Joins ElementSource and CompositeElementSource into one type and adds no members.
 */
public interface CombinedSource extends ElementSource, CompositeElementSource {

}
