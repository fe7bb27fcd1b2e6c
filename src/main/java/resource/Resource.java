package resource;

/** Wraps a loaded resource. */
public interface Resource {
    Object get();
}
