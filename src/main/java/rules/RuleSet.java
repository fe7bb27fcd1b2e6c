package rules;

import network.Callbacks;

/**
 * One request for the data document, with what to call on its answer.
 */
public class RuleSet {
    public final Callbacks.SuccessCallback success;
    public final Callbacks.ErrorCallback error;
    /**
     * Whether a cached answer may serve it.
     */
    public boolean enabled = true;

    public RuleSet(Callbacks.SuccessCallback success, Callbacks.ErrorCallback error) {
        this.success = success;
        this.error = error;
    }
}
