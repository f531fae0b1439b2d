package encoding;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentMaps {

	/**
	 * Instantiate the default ConcurrentMap implementation: ConcurrentHashMap.
	 */
	public static final Map newConcurrentMap(int initialCapacity) {
		// ConcurrentHashMap rejects null keys and null values.
		return new ConcurrentHashMap(initialCapacity);
	}
}
