package binding;

/** Receives bound arguments by 1-based index. */
public interface BindingTarget {
    void bindNull(int index);

    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);
}
