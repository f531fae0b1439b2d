/*
 * Receives lists of work spec ids whose constraints became met or unmet.
 */
package constraints;

import java.util.List;

public interface ConstraintsCallback {
    void onConstraintsUnmet(List workSpecIds);

    void onConstraintsMet(List workSpecIds);
}
