package rules;

/** A check on one value. */
public interface ValueRule {
    boolean test(Object value);
}
