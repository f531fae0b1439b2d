package resources2;

/**
 * Implements InsetsCompat.Impl and adds no members of its own.
 */
public final class InsetsCompatImpl implements InsetsCompat.Impl {}
