package function;

/** Produces a value on demand. */
public interface Producer {
    Object invoke();
}
