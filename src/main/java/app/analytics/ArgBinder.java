/*
 * Binds positional arguments into a BindingTarget and exposes a tag string to go with them.
 */
package app.analytics;

import binding.BindingTarget;

public interface ArgBinder {
    void bindArgs(BindingTarget target);

    String getTag();
}
