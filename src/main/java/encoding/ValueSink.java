package encoding;

/**
 * Write target with one method per value kind: char, long, string and name.
 */
public interface ValueSink {

    void writeChar(char value);

    void writeLong(long value);

    void writeString(String value);

    void writeName(String value);
}
