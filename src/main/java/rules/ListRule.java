package rules;

import java.util.List;

/** A check on a list. */
public interface ListRule {
    boolean isValid(List list);
}
