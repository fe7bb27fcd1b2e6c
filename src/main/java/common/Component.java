package common;

/** A component a ValueHolder can hold. */
public interface Component {
}
